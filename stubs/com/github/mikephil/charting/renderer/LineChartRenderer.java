// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws a LineChart's lines and point circles. The point at index circlePosition of each line is
 * drawn as a larger ring, marking the selected month.
 */
public class LineChartRenderer {

    public static int circlePosition = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void drawData(Canvas canvas, LineChart chart) {
        LineData data = chart.getData();
        float density = chart.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(1.5f * density);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            List<Entry> values = set.getValues();
            paint.setColor(set.getColor(0));
            paint.setStyle(Paint.Style.STROKE);
            for (int i = 1; i < values.size(); i++) {
                canvas.drawLine(chart.xToPixel(values.get(i - 1).getX()), chart.yToPixel(values.get(i - 1).getY()),
                        chart.xToPixel(values.get(i).getX()), chart.yToPixel(values.get(i).getY()), paint);
            }
            if (!set.isDrawCirclesEnabled()) continue;
            paint.setColor(set.getCircleColor());
            for (int i = 0; i < values.size(); i++) {
                float x = chart.xToPixel(values.get(i).getX());
                float y = chart.yToPixel(values.get(i).getY());
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (i == circlePosition) {
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(x, y, set.getCircleRadius() * density * 2, paint);
                }
            }
        }
    }
}
