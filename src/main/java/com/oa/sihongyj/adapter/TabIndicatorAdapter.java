/*
 * Supplies tab views to an indicator, one for each entry in the icons array, with the title at the
 * same index. The tab at position 2 uses a separate layout with no icon or title set.
 */
package com.oa.sihongyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oa.sihongyj.R;
import com.shizhefei.view.indicator.Indicator;

public class TabIndicatorAdapter extends Indicator.IndicatorAdapter {
    private LayoutInflater inflater;
    private String[] titles;
    private int[] icons;

    public TabIndicatorAdapter(int[] icons, String[] titles, Context context) {
        this.icons = icons;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // The count comes from icons, so titles must have at least as many entries.
        return icons.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is returned unchanged.
        if ( 2 == position )
            return null != convertView ? convertView : inflater.inflate(R.layout.tab_punch_clock_fixed_indicator, parent, false);
        // Icon and title are written only when a new view is inflated; a reused convertView keeps
        // what it already shows.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.tab_fixed_indicator, parent, false);
            ((ImageView) convertView.findViewById(R.id.tab_iv)).setImageResource(icons[position]);
            ((TextView) convertView.findViewById(R.id.tab_tv)).setText(titles[position]);
        }
        return convertView;
    }
}
