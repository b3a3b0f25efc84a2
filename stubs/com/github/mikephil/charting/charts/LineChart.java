// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase<LineData> {

    private final LineChartRenderer renderer = new LineChartRenderer();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.drawData(canvas, this);
        drawValues(canvas);
    }
}
