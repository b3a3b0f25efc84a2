// Stand-in for the tab indicator library (com.shizhefei.view.indicator): a row of tabs sharing the
// width evenly, built from the adapter; a click selects the tab unless the click listener keeps it.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's tabs out in a row and rebuilds them whenever the adapter reports a change. It
 * marks the selected tab and draws the color bar under it. Here the bar jumps straight to the
 * selected tab, while the real indicator also slides it along with the pager's scroll.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    private final List<View> tabs = new ArrayList<>();
    private IndicatorAdapter adapter;
    private final Runnable rebuild = this::buildTabs;
    private int current;
    private OnIndicatorItemClickListener itemClickListener;
    private OnItemSelectedListener itemSelectListener;
    private OnTransitionTextListener transitionListener;
    private ColorBar scrollBar;
    /** False inside ScrollIndicatorView, where tabs keep their own widths. */
    boolean splitEvenly = true;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unobserve(rebuild);
        this.adapter = adapter;
        if (adapter != null) adapter.observe(rebuild);
        buildTabs();
    }

    private void buildTabs() {
        List<View> old = new ArrayList<>(tabs);
        removeAllViews();
        tabs.clear();
        int count = adapter == null ? 0 : adapter.getCount();
        if (current >= count) current = 0;
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(v, position));
            addView(tab, splitEvenly ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        refreshTabs();
    }

    private void onTabClick(View tab, int position) {
        if (itemClickListener != null && itemClickListener.onItemClick(tab, position)) return;
        int pre = current;
        setCurrentItem(position, true);
        if (itemSelectListener != null && pre != position) itemSelectListener.onItemSelected(tab, position, pre);
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.itemSelectListener = listener;
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        this.transitionListener = listener;
        refreshTabs();
    }

    public void setScrollBar(ColorBar bar) {
        this.scrollBar = bar;
        invalidate();
    }

    /**
     * The anim flag is ignored here, so the selection and the bar move at once, where the real
     * view can animate the change.
     */
    @Override
    public void setCurrentItem(int item, boolean anim) {
        if (item < 0 || item >= tabs.size()) return;
        current = item;
        refreshTabs();
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    View getTab(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    private void refreshTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == current);
            if (transitionListener != null) transitionListener.apply(tabs.get(i), i == current);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getTab(current);
        if (scrollBar != null && tab != null) scrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
    }
}
