// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.data;

/** A candle's value; y is its high. */
public class CandleEntry extends Entry {
    public CandleEntry(float x, float high) {
        super(x, high);
    }

    public float getHigh() {
        return getY();
    }
}
