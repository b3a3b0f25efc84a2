/*
 * A RecyclerView configured from XML attributes: optional focus removal, a layout manager kind (1
 * linear, 2 grid), a span count and a scroll-lock code. The constructors read these in initView,
 * turn off the change animation, and install a manager through the same public methods callers can
 * use later. In those methods a true flag disables scrolling on that axis, despite the canScroll
 * names.
 */
package win.zwping.plib.natives.review;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import win.zwping.plib.R;

/**
 * description：【RecyclerView】
 */

public class PRecyclerView extends RecyclerView {

    /**
     * 配置LayoutManager
     */
    private int mLayoutManger, mSpanCount, mCanScroll;

    public PRecyclerView(Context context) {
        super(context);
        initView(null);
    }

    public PRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PRecyclerView);
            try {
                if (array.getBoolean(R.styleable.PRecyclerView_removeFocus, false))
                    removeFocus();
                // The attribute default is 1 (linear), but with null attrs the fields stay 0, so
                // neither branch below runs and no layout manager is installed.
                mLayoutManger = array.getInt(R.styleable.PRecyclerView_layout_manager, 1);
                mSpanCount = array.getInt(R.styleable.PRecyclerView_spanCount, 1);
                // Lock code: 1 locks vertical, 2 locks horizontal, 3 locks both; -1 or any other
                // value locks neither.
                mCanScroll = array.getInt(R.styleable.PRecyclerView_canScroll, -1);
            } finally {
                array.recycle();
            }
        }
        // A zero change duration makes notifyItemChanged updates appear at once instead of
        // cross-fading.
        getItemAnimator().setChangeDuration(0);
        // Example: mCanScroll 3 passes (true, true), so neither axis scrolls; mCanScroll 2 passes
        // (false, true).
        if (mLayoutManger == 1)
            setLinearLayoutManager(mCanScroll == 1 || mCanScroll == 3, mCanScroll == 2 || mCanScroll == 3);
        if (mLayoutManger == 2)
            setGridLayoutManager(mSpanCount, mCanScroll == 1 || mCanScroll == 3, mCanScroll == 2 || mCanScroll == 3);
    }

    /*********************** API ***********************/

    /**
     * 布局根本上得不到聚焦，完全没有抢focus的机会
     */
    public void removeFocus() {
        // Run during construction when the removeFocus attribute is true.
        setFocusableInTouchMode(false);
        requestFocus();
    }

    /**
     * 修改LinearLayoutManager：竖向/横向是否可滚动
     *
     * @param canScrollVertical  为true时禁止竖向滚动
     * @param canScrollHorizonal 为true时禁止横向滚动
     */
    public void setLinearLayoutManager(final boolean canScrollVertical, final boolean canScrollHorizonal) {
        setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                // A false flag defers to the manager's own orientation check, so locking the axis
                // the list does not scroll on changes nothing.
                return canScrollVertical ? false : super.canScrollVertically();
            }

            @Override
            public boolean canScrollHorizontally() {
                return canScrollHorizonal ? false : super.canScrollHorizontally();
            }
        });
    }

    /**
     * 修改GridLayoutManager：竖向/横向是否可滚动
     *
     * @param spanCount          列数
     * @param canScrollVertical  为true时禁止竖向滚动
     * @param canScrollHorizonal 为true时禁止横向滚动
     */
    public void setGridLayoutManager(int spanCount, final boolean canScrollVertical, final boolean canScrollHorizonal) {
        // spanCount goes straight to GridLayoutManager, which rejects values below 1; from XML it
        // defaults to 1.
        setLayoutManager(new GridLayoutManager(getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return canScrollVertical ? false : super.canScrollVertically();
            }

            @Override
            public boolean canScrollHorizontally() {
                return canScrollHorizonal ? false : super.canScrollHorizontally();
            }
        });
    }
}
