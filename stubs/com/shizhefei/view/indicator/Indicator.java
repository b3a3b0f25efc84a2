// Stand-in for the tab indicator library (com.shizhefei.view.indicator): what an indicator view
// offers, the adapter that gives it its tabs, and the click listener MainActivity implements.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    /** Told when a click changes the selected tab (IndicatorViewPager turns its pager with it). */
    void setOnItemSelectListener(OnItemSelectedListener listener);

    interface OnIndicatorItemClickListener {
        /** Returns true to keep the tab from being selected. */
        boolean onItemClick(View clickItemView, int position);
    }

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * Gives an indicator its tab count and each tab's view; notifyDataSetChanged tells the
     * indicators showing it to build their tabs again.
     */
    abstract class IndicatorAdapter {

        private final List<Runnable> observers = new ArrayList<>();

        /** The number of tabs. */
        public abstract int getCount();

        /** The view of tab {@code position}; convertView is the view this tab had before, or null. */
        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** The tabs changed (count or texts): every indicator showing this adapter builds them again. */
        public void notifyDataSetChanged() {
            for (Runnable observer : new ArrayList<>(observers)) observer.run();
        }

        void observe(Runnable observer) {
            observers.add(observer);
        }

        void unobserve(Runnable observer) {
            observers.remove(observer);
        }
    }
}
