// Stand-in for the tab indicator library (com.shizhefei.view.indicator): a carousel, an indicator
// and pager that turn to the next page on a timer (c() starts it, d() stops it, g() reloads the
// pages and tabs after the adapter's data changed).
package com.shizhefei.view.indicator;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

public class a_2 extends d {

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
    public a_2(Indicator indicator, ViewPager viewPager, boolean loop) {
        super(indicator, viewPager);
    }

    /** Time between page turns, in ms. */
    public void a(long intervalMillis) {
        this.interval = intervalMillis;
    }

    /** Length of a page turn's animation in the real carousel; ViewPager's own is kept here. */
    public void a(int durationMillis) {
    }

    public void a(d.c adapter) {
        setAdapter(adapter);
    }

    public void c() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, interval);
    }

    public void d() {
        handler.removeCallbacks(turn);
    }

    public void g() {
        if (adapter == null) return;
        indicator.setAdapter(adapter.tabAdapter);
        adapter.getPagerAdapter().notifyDataSetChanged();
        indicator.setCurrentItem(viewPager.getCurrentItem(), false);
    }
}
