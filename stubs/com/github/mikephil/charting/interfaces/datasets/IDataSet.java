// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();

    /** The colour of the entry at index, the colours repeating when there are fewer. */
    int getColor(int index);

    float getValueTextSize();

    int getValueTextColor();
}
