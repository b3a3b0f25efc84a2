// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceBottom = 10f;

    /** Room under the lowest value, in percent of the range. */
    public void setSpaceBottom(float percent) {
        this.spaceBottom = percent;
    }
}
