// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a layout around its content
// view that starts a refresh when the content, scrolled to its top, is pulled down far enough (or
// on autoRefresh), and a load-more when the content, scrolled to its end, is pulled up far enough.
// It keeps the refreshing/loading state until finishRefresh/finishLoadMore. No header or footer
// art is drawn; the content just follows the finger and springs back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** How far (in dp) the content has to follow the finger before a release starts the action. */
    private static final int TRIGGER_DP = 60;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean pureScrollMode;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private float downY;
    /** +1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /** Pure scroll mode: the content still follows a pull and springs back, but nothing starts. */
    public SmartRefreshLayout setEnablePureScrollMode(boolean enabled) {
        this.pureScrollMode = enabled;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts a refresh now, as if the user had pulled: the refresh listener is called. */
    public boolean autoRefresh() {
        if (!canRefresh()) return false;
        startRefresh();
        return true;
    }

    /** Starts a refresh after the given delay in milliseconds. */
    public boolean autoRefresh(int delayed) {
        if (!canRefresh()) return false;
        postDelayed(() -> {
            if (canRefresh()) startRefresh();
        }, delayed);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private boolean canRefresh() {
        return enableRefresh && !pureScrollMode && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !pureScrollMode && !refreshing && !loading && loadMoreListener != null;
    }

    private void startRefresh() {
        refreshing = true;
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    // ---- pull gesture ----

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i).canScrollVertically(direction)) return true;
        return false;
    }

    private boolean canPullDown() {
        return (pureScrollMode || canRefresh()) && !contentCanScroll(-1);
    }

    private boolean canPullUp() {
        return (pureScrollMode || canLoadMore()) && !contentCanScroll(1);
    }

    /** Starts a drag once the finger has moved past the touch slop in a direction that can pull. */
    private void startDragIfPulled(float dy) {
        if (dy > touchSlop && canPullDown()) dragDirection = 1;
        else if (dy < -touchSlop && canPullUp()) dragDirection = -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragDirection != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        int action = ev.getActionMasked();
        if (dragDirection == 0) {
            // Reached when no child took the touch: the layout follows the gesture itself.
            if (action == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                return canPullDown() || canPullUp() || super.onTouchEvent(ev);
            }
            if (action == MotionEvent.ACTION_MOVE) startDragIfPulled(ev.getY() - downY);
            if (dragDirection == 0) return super.onTouchEvent(ev);
        }
        // The content follows half of the finger's way, only in the direction of the pull.
        float offset = (ev.getY() - downY) / 2;
        if (dragDirection > 0) offset = Math.max(0, offset);
        else offset = Math.min(0, offset);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                setContentOffset(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setContentOffset(0);
                boolean farEnough = action == MotionEvent.ACTION_UP
                        && Math.abs(offset) >= TRIGGER_DP * getResources().getDisplayMetrics().density;
                if (farEnough && dragDirection > 0 && canRefresh()) startRefresh();
                else if (farEnough && dragDirection < 0 && canLoadMore()) startLoadMore();
                dragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(offset);
        }
    }
}
