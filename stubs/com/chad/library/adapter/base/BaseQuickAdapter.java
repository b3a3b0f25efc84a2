// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): a RecyclerView
// adapter (support library 28) that keeps a list of items, inflates one item layout, hands each
// row to convert(), reports item and child-view clicks, and can show an empty view and a footer.
// Expand/collapse of AbstractExpandableItem groups lives here too, as BaseMultiItemQuickAdapter
// callers use it.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** Load animation: rows slide in from the left the first time they show. */
    public static final int SLIDEIN_LEFT = 0x00000004;

    static final int EMPTY_VIEW = 0x00000555;
    static final int FOOTER_VIEW = 0x00000819;

    protected List<T> mData;
    private final int layoutResId;
    private View emptyView;
    private View footerView;
    private int loadAnimation;
    private int lastAnimatedPosition = -1;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }


    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        // Both addData forms refresh the whole list in this stub; the library reports only the
        // inserted rows.
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An out-of-range position is ignored here; the library has no such check, so its list's
        // remove throws.
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setFooterView(View footer) {
        this.footerView = footer;
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (footerView == null) return;
        footerView = null;
        notifyDataSetChanged();
    }

    /**
     * Only SLIDEIN_LEFT animates in this stub; the library's other types (alpha, scale, slide from
     * bottom or right) are kept but ignored.
     */
    public void openLoadAnimation(int animationType) {
        this.loadAnimation = animationType;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    // ---- expandable groups ----

    /** Inserts the group's sub-items right below it; returns how many rows were added. */
    public int expand(int position) {
        AbstractExpandableItem group = expandableAt(position);
        if (group == null || group.isExpanded()) return 0;
        group.setExpanded(true);
        List subItems = group.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        if (count > 0) {
            @SuppressWarnings("unchecked") List<T> items = (List<T>) subItems;
            mData.addAll(position + 1, items);
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    /** Removes the group's sub-items from below it; returns how many rows were removed. */
    public int collapse(int position) {
        // Only as many rows as the group's direct sub-items are removed; unlike the library,
        // nested groups left expanded are not collapsed with it, so their rows stay.
        AbstractExpandableItem group = expandableAt(position);
        if (group == null || !group.isExpanded()) return 0;
        group.setExpanded(false);
        List subItems = group.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        for (int i = 0; i < count; i++) mData.remove(position + 1);
        if (count > 0) notifyItemRangeRemoved(position + 1, count);
        notifyItemChanged(position);
        return count;
    }

    /** Expands every group, from the last row up so that earlier positions stay valid. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) expand(i);
    }

    private AbstractExpandableItem expandableAt(int position) {
        T item = position >= 0 && position < mData.size() ? mData.get(position) : null;
        return item instanceof AbstractExpandableItem ? (AbstractExpandableItem) item : null;
    }

    // ---- RecyclerView.Adapter ----

    private boolean showsEmptyView() {
        return emptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) return 1;
        return mData.size() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) return EMPTY_VIEW;
        if (position >= mData.size()) return FOOTER_VIEW;
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutResId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == EMPTY_VIEW) view = wrap(parent, emptyView);
        else if (viewType == FOOTER_VIEW) view = wrap(parent, footerView);
        else view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        // The holder is always a plain BaseViewHolder in this stub; the library builds the
        // subclass named by K.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    /** Puts the given view in a fresh full-width box, leaving any earlier box it sat in. */
    private static View wrap(ViewGroup parent, View content) {
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        FrameLayout box = new FrameLayout(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(content);
        return box;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW || viewType == FOOTER_VIEW) return;
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onItemClickListener != null)
                    onItemClickListener.onItemClick(this, v, pos);
            });
        }
        convert(holder, mData.get(position));
        if (loadAnimation == SLIDEIN_LEFT && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            ObjectAnimator.ofFloat(holder.itemView, "translationX", -holder.itemView.getRootView().getWidth(), 0)
                    .setDuration(300).start();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
