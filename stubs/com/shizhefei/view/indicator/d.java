// Stand-in for the tab indicator library (com.shizhefei.view.indicator): the indicator-and-pager
// pair under the short names MainFragment's carousels use; `d.c` is its view-page adapter with
// a() the count, a(...) a tab's view and b(...) a page's view.
package com.shizhefei.view.indicator;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class d extends IndicatorViewPager {

    public d(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }

    public abstract static class c extends IndicatorViewPagerAdapter {

        public abstract int a();

        public abstract View a(int position, View convertView, ViewGroup container);

        public abstract View b(int position, View convertView, ViewGroup container);

        @Override
        public final int getCount() {
            return a();
        }

        @Override
        public final View getViewForTab(int position, View convertView, ViewGroup container) {
            return a(position, convertView, container);
        }

        @Override
        public final View getViewForPage(int position, View convertView, ViewGroup container) {
            return b(position, convertView, container);
        }
    }
}
