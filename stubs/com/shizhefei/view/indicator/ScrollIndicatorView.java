// Stand-in for the tab indicator library (com.shizhefei.view.indicator): a row of tabs that keep
// their own widths and scroll sideways, the selected one brought into view.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final FixedIndicatorView strip;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new FixedIndicatorView(context);
        strip.splitEvenly = false;
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        strip.setAdapter(adapter);
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        strip.setOnIndicatorItemClickListener(listener);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        strip.setOnItemSelectListener((v, select, pre) -> {
            showTab(select);
            if (listener != null) listener.onItemSelected(v, select, pre);
        });
    }

    /**
     * Only an OnTransitionTextListener is accepted here; the library takes any
     * OnTransitionListener.
     */
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        strip.setOnTransitionListener(listener);
    }

    /**
     * This stub accepts only a ColorBar, while the library's setScrollBar takes any ScrollBar,
     * such as a DrawableBar or LayoutBar.
     */
    public void setScrollBar(ColorBar bar) {
        strip.setScrollBar(bar);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        strip.setCurrentItem(item, anim);
        showTab(item);
    }

    @Override
    public int getCurrentItem() {
        return strip.getCurrentItem();
    }

    private void showTab(int position) {
        post(() -> {
            View tab = strip.getTab(position);
            if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        });
    }
}
