/*
 * Shows a list of image strings as a grid that does not scroll, optionally ending with an
 * empty-string placeholder cell. Callers configure it through chained setters, then call update(),
 * which trims the list to maxItem, adds or drops the placeholder, and posts refresh(). On its
 * first run refresh() builds the adapter, grid layout, spacing decoration and touch listener; on
 * later runs it rebuilds only the layout and decoration so a changed column count takes effect.
 * displayImages hands the loader and listener to DisplayNineImgActivity through its static fields,
 * and the image data through Intent extras.
 */
package win.zwping.nineimg_lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;

import win.zwping.nineimg_lib.adapter.GridSpacingDecoration;
import win.zwping.nineimg_lib.adapter.NineImgAdapter;
import win.zwping.nineimg_lib.adapter.TouchGestureListener;
import win.zwping.nineimg_lib.binder.BaseItemBinder;
import win.zwping.nineimg_lib.loader.BaseImageLoader;
import win.zwping.nineimg_lib.util.DensityUtil;

public class NineImg extends RecyclerView {
    /**
     * When true, update and removeImage keep an empty string "" at the end of imageList as a
     * placeholder cell; it also turns one-image beautify off.
     */
    public boolean enablePlusItem;
    public boolean enableOpenDisplay;
    /**
     * May end with the "" placeholder; getCurrentData returns the list without it.
     */
    public ArrayList<String> imageList;
    private BaseImageLoader loader;
    private int column;
    private NineImgAdapter adapter;
    private BaseItemBinder listener;
    /**
     * Gap in pixels between cells, handed to GridSpacingDecoration.
     */
    public int dividerSize;
    /**
     * 0 means no limit; otherwise it caps the list, and a trailing placeholder counts toward the
     * cap.
     */
    private int maxItem;
    /**
     * Only read when opening the display page, where it travels as "saveState".
     */
    private boolean enableSave;
    private boolean enableOneBeautify;

    public NineImg(Context context) {
        super(context);
        initAttrs(null);
    }

    public NineImg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public NineImg(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    /**
     * Called by every constructor; with null attrs, column, dividerSize and maxItem stay 0 and
     * every flag stays false until a setter changes them.
     */
    private void initAttrs(AttributeSet attrs){
        setFocusableInTouchMode(false);
        requestFocus();
        // Zero change duration makes notifyDataSetChanged redraw cells at once instead of
        // cross-fading them.
        getItemAnimator().setChangeDuration(0);
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NineImg);
            try {
                column = typedArray.getInt(R.styleable.NineImg_column, 3);
                // The default gap is 2dp, converted to pixels for this screen's density.
                dividerSize = typedArray.getDimensionPixelSize(R.styleable.NineImg_dividerSize, DensityUtil.dp2px(getContext(), 2.0F));
                maxItem = typedArray.getInt(R.styleable.NineImg_maxItem, 0);
                enablePlusItem = typedArray.getBoolean(R.styleable.NineImg_enablePlusItem, false);
                enableOpenDisplay = typedArray.getBoolean(R.styleable.NineImg_enableOpenDisplayNineImg, false);
                enableSave = typedArray.getBoolean(R.styleable.NineImg_enableDisplayNineImgSave, false);
                enableOneBeautify = typedArray.getBoolean(R.styleable.NineImg_enableOneBeautify, false);
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                typedArray.recycle();
            }
        }
        imageList = new ArrayList<>();
    }

    /**
     * The span count is read from getColumn at each call, so a switch between one image and
     * several can move between 1 column and the configured column count.
     */
    public void refresh() {
        if (adapter == null) {
            adapter = new NineImgAdapter(this);
            // Vertical scrolling is disabled so the grid lays out all its rows inside its parent
            // instead of scrolling.
            setLayoutManager(new GridLayoutManager(getContext(), getColumn()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            addItemDecoration(new GridSpacingDecoration(getColumn(), dividerSize, false));
            setAdapter(adapter);
            // The gesture listener keeps the listener set at this moment; a later setListener does
            // not reach it.
            addOnItemTouchListener(new TouchGestureListener(this
                    , getListener()));
        } else {
            // Decoration 0 is the spacing decoration added on the first run; removing it first
            // keeps the offsets from stacking.
            removeItemDecoration(getItemDecorationAt(0));
            addItemDecoration(new GridSpacingDecoration(getColumn(), dividerSize, false));
            setLayoutManager(new GridLayoutManager(getContext(), getColumn()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps only the first maxItem entries in a new list; for example, maxItem 9 with 12 entries
     * keeps indices 0 to 8.
     */
    private void trimMaxItem() {
        if (maxItem == 0 || imageList.size() <=  maxItem)
            return;
        ArrayList<String> trimList = new ArrayList<>();
        for (int i = 0; i < maxItem; i++)
            trimList.add(imageList.get(i));
        imageList = trimList;

    }

    /**
     * 向 imageList 尾部添加一个占位符 ""
     * @return 是否添加成功, 以此判定是否刷新
     */
    private boolean appendPlusItem() {
        // 如果没有设置 plusItem 属性, 且图片不为空, 且 List尾部是占位符 的情况下删除这个占位符
        if (!enablePlusItem
                && imageList.size() > 0
                && TextUtils.isEmpty(imageList.get(imageList.size() - 1)))
            imageList.remove(imageList.size() - 1);

        // 未设置最大图片数, 或者没有达到最大图片数
        boolean notOverMaxItem = (maxItem == 0 || maxItem > imageList.size()) ;
        // 列表为空, 或者尾部不是占位符
        boolean noNulImgPlus = imageList.size() == 0 || !TextUtils.isEmpty(imageList.get(imageList.size() - 1));

        // 不超过最大数, 不存在空位占位, 设置了占位符属性, 则添加占位符
        if (enablePlusItem && notOverMaxItem && noNulImgPlus) {
            // For example, with maxItem 3, [a, b] becomes [a, b, ""] because 3 > 2, while [a, b,
            // c] gets no placeholder because 3 > 3 is false.
            imageList.add("");
            return true;
        } else return false;
    }

    public NineImg setLoader(BaseImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public BaseImageLoader getLoader() {
        return loader;
    }

    public NineImg setData(ArrayList<String> data) {
        imageList = new ArrayList<>();
        // The caller's list itself is kept, not a copy, so appendPlusItem and removeImage change
        // it in place.
        imageList = data;
        return this;
    }

    public NineImg addImage(String url) {
        // Inserts at the front, so an existing placeholder stays last; nothing is redrawn until
        // update() runs.
        imageList.add(0, url);
        return this;
    }

    /**
     * Trimming runs before the placeholder step; with maxItem 3, [a, b, c, ""] trims to [a, b, c]
     * and gets no placeholder back. post() delays refresh until the view's message queue runs it.
     */
    public void update() {
        trimMaxItem();
        appendPlusItem();
        post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    public NineImg setListener(BaseItemBinder listener) {
        this.listener = listener;
        return this;
    }

    public BaseItemBinder getListener() {
        return listener;
    }

    public NineImg setColumn(int column) {
        this.column = column;
        return this;
    }

    public NineImg setEnablePlusItem(boolean enablePlusItem) {
        this.enablePlusItem = enablePlusItem;
        return this;
    }

    /**
     * With a trailing placeholder, a copy without it is returned; otherwise the live imageList
     * itself is returned.
     */
    public ArrayList<String> getCurrentData() {
        if (enablePlusItem
                && imageList.size() > 0
                && TextUtils.isEmpty(imageList.get(imageList.size() - 1))){
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++)
                if (i != imageList.size() - 1) list.add(imageList.get(i));
            return list;
        }else {
            return imageList;
        }
    }

    // 单张图片且开启单图美化时占满一列
    public int getColumn() {
        // For example, with beautify on, the plus item off and exactly one image, the span is 1
        // and the image fills the full width.
        return !getOneBeautify() || imageList.size() != 1 ? column : 1;
    }

    public boolean getOneBeautify() {
        // Beautify is ignored while the plus item is on.
        return !enablePlusItem && enableOneBeautify;
    }

    /**
     * After removing an item, the placeholder may come back; with maxItem 3, removing from [a, b,
     * c] leaves two images, so "" is appended and its insertion is notified.
     */
    public void removeImage(int position) {
        if ( (adapter != null) && position < imageList.size()) {
            imageList.remove(position);
            adapter.notifyItemRemoved(position);
        }
        if (appendPlusItem()) {
            adapter.notifyItemInserted(imageList.size() - 1);
        }
    }

    /**
     * 设置是否可以打开九宫图展示页
     */
    public NineImg setEnableOpenDisplay(boolean enable) {
        this.enableOpenDisplay = enable;
        return this;
    }

    /**
     * 通过 DisplayNineImgActivity 的静态变量传递加载器和监听器
     */
    public void displayImages(ArrayList<String> list, int currentPosition) {
        DisplayNineImgActivity.loader = loader;
        DisplayNineImgActivity.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", list);
        bundle.putInt("currentPosition", currentPosition);
        bundle.putBoolean("saveState", enableSave);
        Intent intent = new Intent(getContext(), DisplayNineImgActivity.class);
        intent.putExtras(bundle);
        ((Activity)getContext()).startActivity(intent);
        (( Activity)getContext()).overridePendingTransition(R.anim.create_zoomin, R.anim.create_zoomout);
    }
}
