// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A view drawn by the chart beside the selected value: refreshContent fills and measures it, then
 * it is drawn at the value's pixel moved by getOffsetForDrawingAtPoint.
 */
public class MarkerView extends RelativeLayout {
    private final MPPointF offset = new MPPointF();
    private Chart chartView;

    public MarkerView(Context context) {
        super(context);
    }

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chart) {
        this.chartView = chart;
    }

    public Chart getChartView() {
        return chartView;
    }

    public MPPointF getOffset() {
        return offset;
    }

    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        return offset;
    }

    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker for the value at pixel (posX, posY). */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF off = getOffsetForDrawingAtPoint(posX, posY);
        int count = canvas.save();
        canvas.translate(posX + off.x, posY + off.y);
        draw(canvas);
        canvas.restoreToCount(count);
    }
}
