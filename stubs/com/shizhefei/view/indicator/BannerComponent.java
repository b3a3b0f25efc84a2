// Stand-in for the tab indicator library (com.shizhefei.view.indicator): a carousel, an indicator
// and pager that turn to the next page on a timer (startAutoPlay starts it, stopAutoPlay stops it,
// notifyDataSetChanged reloads the pages and tabs after the adapter's data changed).
package com.shizhefei.view.indicator;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

public class BannerComponent extends IndicatorViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 3000L;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, interval);
        }
    };

    /** The last flag asks the real carousel to wrap endlessly; this one wraps from the last page to the first. */
    public BannerComponent(Indicator indicator, ViewPager viewPager, boolean loop) {
        super(indicator, viewPager);
    }

    /** Time between page turns, in ms. */
    public void setAutoPlayTime(long intervalMillis) {
        this.interval = intervalMillis;
    }

    /** Length of a page turn's animation in the real carousel; ViewPager's own is kept here. */
    public void a(int durationMillis) {
    }

    public void startAutoPlay() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, interval);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn);
    }

    public void notifyDataSetChanged() {
        if (adapter == null) return;
        indicator.setAdapter(adapter.tabAdapter);
        adapter.getPagerAdapter().notifyDataSetChanged();
        indicator.setCurrentItem(viewPager.getCurrentItem(), false);
    }
}
