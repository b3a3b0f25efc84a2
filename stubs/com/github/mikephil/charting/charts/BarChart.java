// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                paint.setColor(set.getColor(i));
                // Bars are drawn plainly, with no shading on a selected bar, whereas the library
                // shades the highlighted bar.
                canvas.drawRect(xToPixel(e.getX() - half), yToPixel(e.getY()), xToPixel(e.getX() + half), yToPixel(0f), paint);
            }
        }
        drawValues(canvas);
    }
}
