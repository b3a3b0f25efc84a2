// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private int labelCount = 6;
    private IndexAxisValueFormatter valueFormatter;
    private boolean granularityEnabled;
    private Float axisMaximum;
    private Float axisMinimum;

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The label for an axis value: the formatter's, or the value as a whole number. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(Math.round(value));
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    /** The maximum set, or the fallback when none is. */
    public float getAxisMaximum(float fallback) {
        return axisMaximum != null ? axisMaximum : fallback;
    }

    /** The minimum set, or the fallback when none is. */
    public float getAxisMinimum(float fallback) {
        return axisMinimum != null ? axisMinimum : fallback;
    }
}
