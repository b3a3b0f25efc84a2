// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.components;

/** The chart's description; the stand-in draws none. */
public class Description extends ComponentBase {
}
