// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.utils;

/** The drawing area handed to value formatters; the stand-in hands them null. */
public class ViewPortHandler {
}
