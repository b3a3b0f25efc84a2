// Stand-in for the tab indicator library (com.shizhefei.view.indicator): joins an indicator and a
// support ViewPager; a tab click turns the pager, a page turn selects the tab and is reported.
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps an indicator and a ViewPager on the same position. A tab click turns the pager without
 * animation, and a finished page turn selects the tab and reports the old and new page to the
 * listener. Only whole page changes reach the indicator here. The real class also passes the
 * pager's scroll offsets, so its tab bar moves during a swipe.
 */
public class IndicatorViewPager {

    protected final Indicator indicator;
    protected final ViewPager viewPager;
    protected IndicatorPagerAdapter adapter;
    private OnIndicatorPageChangeListener pageChangeListener;
    private int current;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener((v, select, preSelect) -> viewPager.setCurrentItem(select, false));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int pre = current;
                current = position;
                indicator.setCurrentItem(position, true);
                if (pageChangeListener != null) pageChangeListener.onIndicatorPageChange(pre, position);
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        this.adapter = adapter;
        indicator.setAdapter(adapter.tabAdapter);
        viewPager.setAdapter(adapter.getPagerAdapter());
        current = viewPager.getCurrentItem();
        indicator.setCurrentItem(current, false);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicator.setCurrentItem(item, anim);
    }

    /** The adapter set. */
    public IndicatorPagerAdapter getAdapter() {
        return adapter;
    }

    /** How many pages on each side of the shown one stay built. */
    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    /** The page shown. */
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /** What both adapters give: the tabs, and the pager's own adapter. */
    public abstract static class IndicatorPagerAdapter {

        final Indicator.IndicatorAdapter tabAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        public abstract int getCount();

        /** The tabs' adapter (its notifyDataSetChanged() rebuilds the tabs). */
        public Indicator.IndicatorAdapter getIndicatorAdapter() {
            return tabAdapter;
        }

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        abstract PagerAdapter getPagerAdapter();
    }

    /** Pages that are views; a page's earlier view comes back as convertView. */
    public abstract static class IndicatorViewPagerAdapter extends IndicatorPagerAdapter {

        private final SparseArray<View> pages = new SparseArray<>();
        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getViewForPage(position, pages.get(position), container);
                pages.put(position, page);
                if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        @Override
        PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }
    }

    /** Pages that are fragments. */
    public abstract static class IndicatorFragmentPagerAdapter extends IndicatorPagerAdapter {

        private final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract Fragment getFragmentForPage(int position);

        @Override
        PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }
    }
}
