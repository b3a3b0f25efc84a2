/*
 * Builds a title bar by inflating custom_bar_layout into itself, with a centred title, a return
 * slot and a menu slot, each slot holding a text view and an image view. Every constructor goes
 * through initAttrs, which binds the child views, copies XML attributes into the fields and then
 * calls refreshViews once to push them onto the children. The public setters afterwards write the
 * matching field and the child view directly, without calling refreshViews again. When the return
 * slot is visible it gets a default click handler that finishes the host Activity, and
 * setReturnListener replaces that handler.
 */
package win.zwping.custombar_lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CustomBar extends RelativeLayout {

    private String title;// 标题
    private String returnText, menuText; //返回 & 菜单文字
    private int returnImgResId, menuImgResId; //返回 & 菜单图片ID
    private int titleColor, returnColor, menuColor; //标题 & 返回 & 菜单文字颜色
    private int titlePadding, returnPaddingLeft, returnPaddingRight, menuPaddingLeft, menuPaddingRight; //标题 & 返回 & 菜单padding
    private boolean returnVisible, menuVisible; //返回 & 菜单是否显示
    private float titleSize, returnSize, menuSize; // 标题 & 返回 & 菜单文字大小

    private TextView titleView, returnTv, menuTv;
    private ImageView returnIcon, menuImg;
    private RelativeLayout returnLayout, menuLayout;
    /**
     * Set only by setReturnListener, so it is still null while the constructor runs; that is what
     * lets refreshViews install the default finish handler.
     */
    private OnClickListener returnListener;

    public CustomBar(Context context) {
        super(context);
        // With no attributes every field keeps its Java default, so both visibility flags are
        // false; refreshViews then hides the return and menu slots and leaves the title as the
        // layout defines it.
        initAttrs(null);
    }

    public CustomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CustomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
    }

    /**
     * Must finish before any public setter runs, because it inflates the layout and assigns the
     * child view fields that every other method dereferences.
     */
    private void initAttrs(AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children directly to this bar, which
        // is why the findViewById calls below can find them.
        inflate(getContext(), R.layout.custom_bar_layout, this);
        titleView = findViewById(R.id.custom_bar_title);
        returnIcon = findViewById(R.id.return_img);
        returnTv = findViewById(R.id.return_text);
        returnLayout = findViewById(R.id.return_layout);
        menuImg = findViewById(R.id.menu_img);
        menuTv = findViewById(R.id.menu_text);
        menuLayout = findViewById(R.id.menu_layout);

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomBar);
            try {
                //标题设置
                title = array.getString(R.styleable.CustomBar_title);
                // Title size and color default to what the inflated title view already has, so an
                // unset attribute keeps the layout's styling. Sizes come back from getDimension in
                // pixels and are later applied with COMPLEX_UNIT_PX, so no second conversion
                // happens.
                titleSize = array.getDimension(R.styleable.CustomBar_titleSize, titleView.getTextSize());
                titleColor = array.getColor(R.styleable.CustomBar_titleColor, titleView.getCurrentTextColor());
                titlePadding = array.getDimensionPixelSize(R.styleable.CustomBar_titlePadding, 0);
                //返回按钮 设置
                returnVisible = array.getBoolean(R.styleable.CustomBar_returnVisibility, true);
                returnText = array.getString(R.styleable.CustomBar_returnText);
                // -1 marks the absence of an image; refreshViews compares against exactly this
                // value before setting a resource.
                returnImgResId = array.getResourceId(R.styleable.CustomBar_returnImg, -1);
                returnSize = array.getDimension(R.styleable.CustomBar_returnSize, 0);
                returnColor = array.getColor(R.styleable.CustomBar_returnColor, 0);
                returnPaddingLeft = array.getDimensionPixelSize(R.styleable.CustomBar_returnPaddingLeft, 0);
                returnPaddingRight = array.getDimensionPixelSize(R.styleable.CustomBar_returnPaddingRight, 0);
                //菜单按钮 设置
                menuVisible = array.getBoolean(R.styleable.CustomBar_menuVisibility, true);
                menuText = array.getString(R.styleable.CustomBar_menuText);
                menuImgResId = array.getResourceId(R.styleable.CustomBar_menuImg, -1);
                menuSize = array.getDimension(R.styleable.CustomBar_menuSize, 0);
                menuColor = array.getColor(R.styleable.CustomBar_menuColor, 0);
                menuPaddingLeft = array.getDimensionPixelSize(R.styleable.CustomBar_menuPaddingLeft, 0);
                menuPaddingRight = array.getDimensionPixelSize(R.styleable.CustomBar_menuPaddingRight, 0);
            } finally {
                // Recycled in finally so the TypedArray is released even if a lookup throws.
                array.recycle();
            }
        }
        refreshViews();
    }

    private void refreshViews() {
        //标题视图 设置
        if (null != title) {
            titleView.setText(title);
            titleView.setTextColor(titleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleView.setPadding(titlePadding, 0, titlePadding, 0);
        }

        //返回按钮视图 设置
        if (returnVisible) {
            returnLayout.setVisibility(View.VISIBLE);
            // Text takes priority over an image for the return slot: when both are given the icon
            // is hidden and only the text shows. When only an image is given, its visibility is
            // left as the layout defines it.
            if (null != returnText) {
                returnTv.setVisibility(View.VISIBLE);
                returnIcon.setVisibility(View.GONE);
                returnTv.setText(returnText);
                returnTv.setTextColor(returnColor);
                returnTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, returnSize);
            } else if (-1 != returnImgResId) {
                returnIcon.setImageResource(returnImgResId);
            }
            returnLayout.setPadding(returnPaddingLeft, 0, returnPaddingRight, 0);
        } else {
            returnLayout.setVisibility(View.GONE);
        }

        //菜单按钮视图 设置
        if (menuVisible) {
            menuLayout.setVisibility(View.VISIBLE);
            // The menu slot uses the opposite priority to the return slot: an image id wins over
            // text. With neither, the slot stays visible with whatever the layout contains.
            if (-1 != menuImgResId) {
                menuImg.setVisibility(View.VISIBLE);
                menuTv.setVisibility(View.GONE);
                menuImg.setImageResource(menuImgResId);
            } else if (null != menuText) {
                menuImg.setVisibility(View.GONE);
                menuTv.setVisibility(View.VISIBLE);
                menuTv.setText(menuText);
                menuTv.setTextColor(menuColor);
                menuTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuSize);
            }
            menuLayout.setPadding(menuPaddingLeft, 0, menuPaddingRight, 0);
        } else {
            menuLayout.setVisibility(View.GONE);
        }

        // Because returnListener is always null during construction, a visible return slot always
        // gets this handler. The cast requires the bar's context to be an Activity.
        if (returnVisible && null == returnListener)
            returnLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).finish();
                }
            });
    }


    /**
     * 基本设置 - 包括设置图片&颜色&大小
     * 文字大小单位为sp, 0 表示不修改
     */
    public void setBarStyle(int returnImgId, String returnStr, int titleColor, float returnSize, int returnColor, float titleSize, int menuColor, float menuSize) {
        // Every numeric argument is applied only when nonzero, so a color of 0 cannot be set
        // through this method. Sizes are sp values converted to pixels by DimenUtils.sp and then
        // applied in px, matching the unit of sizes read from XML.
        if (0 != returnImgId) {
            returnImgResId = returnImgId;
            returnIcon.setImageResource(returnImgId);
        }
        // Shows the text and hides the icon, but unlike refreshViews it does not store the string
        // in returnText.
        if (null != returnStr) {
            returnTv.setVisibility(View.VISIBLE);
            returnIcon.setVisibility(View.GONE);
            returnTv.setText(returnStr);
        }
        if (0 != titleColor) {
            this.titleColor = titleColor;
            titleView.setTextColor(titleColor);
        }
        if (0 != returnColor) {
            this.returnColor = returnColor;
            returnTv.setTextColor(returnColor);
        }
        if (0 != menuColor) {
            this.menuColor = menuColor;
            menuTv.setTextColor(menuColor);
        }
        if (0 != titleSize) {
            this.titleSize = DimenUtils.sp(getContext(), titleSize);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleSize);
        }
        if (0 != returnSize) {
            this.returnSize = DimenUtils.sp(getContext(), returnSize);
            returnTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.returnSize);
        }
        if (0 != menuSize) {
            this.menuSize = DimenUtils.sp(getContext(), menuSize);
            menuTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.menuSize);
        }
    }

    /**
     * 设置标题
     * in #title
     *
     * @param title
     */
    public void setTitle(String title) {
        // A null title is ignored rather than clearing the text.
        if (null != title) {
            this.title = title;
            titleView.setText(title);
        }
    }

    /**
     * 设置返回按钮的padding
     * 注 -> enter #dp
     *
     * @param left
     * @param right
     */
    public void setReturnPadding(float left, float right) {
        // Both values are converted from dp to pixels through DimenUtils.dp and stored, replacing
        // any XML padding; vertical padding is always forced to 0.
        this.returnPaddingLeft = DimenUtils.dp(getContext(), left);
        this.returnPaddingRight = DimenUtils.dp(getContext(), right);
        this.returnLayout.setPadding(this.returnPaddingLeft, 0, this.returnPaddingRight, 0);
    }

    /**
     * 设置菜单按钮padding
     * 注 -> enter #dp
     *
     * @param left
     * @param right
     */
    public void setMenuPadding(int left, int right) {
        this.menuPaddingLeft = DimenUtils.dp(getContext(), left);
        this.menuPaddingRight = DimenUtils.dp(getContext(), right);
        this.menuLayout.setPadding(this.menuPaddingLeft, 0, this.menuPaddingRight, 0);
    }

    public void setReturnListener(OnClickListener onClickListener) {
        // Stored as well as applied, so the field records that the default finish handler has been
        // replaced.
        this.returnListener = onClickListener;
        this.returnLayout.setOnClickListener(returnListener);
    }

    public void setMenuListener(OnClickListener onClickListener) {
        // The menu listener is not kept in a field; it lives only on the menu layout.
        this.menuLayout.setOnClickListener(onClickListener);
    }

    /**
     * The getters expose the child views so callers can style them beyond what the setters cover.
     */
    public TextView getMenuTv() {
        return menuTv;
    }

    public ImageView getMenuImg() {
        return menuImg;
    }

    public RelativeLayout getMenuLayout() {
        return menuLayout;
    }

}
