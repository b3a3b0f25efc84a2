// Stand-in for the tab indicator library (com.shizhefei.view.indicator): what an indicator view
// offers, and the click listener MainActivity implements.
package com.shizhefei.view.indicator;

import android.view.View;

public interface Indicator {

    void setAdapter(c.b adapter);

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
}
