// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;
    private IValueFormatter valueFormatter;
    private Float valueTextSize;
    private Integer valueTextColor;
    private boolean drawValues = true;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The text drawn for a value: the formatter's, or the value with one decimal. */
    public String formatValue(float value, Entry entry, int dataSetIndex) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, entry, dataSetIndex, null);
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    /** For every data set, in sp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize(int dataSetIndex) {
        return valueTextSize != null ? valueTextSize : dataSets.get(dataSetIndex).getValueTextSize();
    }

    /** For every data set. */
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor(int dataSetIndex) {
        return valueTextColor != null ? valueTextColor : dataSets.get(dataSetIndex).getValueTextColor();
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
