// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a data set's entries, label, colours and value-text style; a null list becomes an empty
 * one, and getColor cycles through the colours, a negative index counting by its absolute value.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private List<T> values;
    private final String label;
    private int[] colors = {Color.rgb(140, 234, 255)};
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public void setValues(List<T> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    @Override
    public List<T> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) this.colors = colors.clone();
    }

    public void setColor(int color) {
        this.colors = new int[]{color};
    }

    @Override
    public int getColor(int index) {
        return colors[Math.abs(index) % colors.length];
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }
}
