// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Bars and lines over an x axis at the bottom and a left y axis: x runs over the entries' x
 * values (with half a slot of room each side for bars), y from the left axis minimum to maximum.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float[] viewPortOffsets;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Only kept: the stand-in neither drags nor zooms. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Only kept: the stand-in neither drags nor zooms. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Only kept: the stand-in neither drags nor zooms. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Fixed room, in pixels, between the view's edges and the data area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Room each side of the x values, in x units. */
    protected abstract float xSpace();

    private float left() {
        return viewPortOffsets != null ? viewPortOffsets[0] : sp(30);
    }

    private float top() {
        return viewPortOffsets != null ? viewPortOffsets[1] : sp(15);
    }

    private float right() {
        return getWidth() - (viewPortOffsets != null ? viewPortOffsets[2] : sp(15));
    }

    private float bottom() {
        return getHeight() - (viewPortOffsets != null ? viewPortOffsets[3] : sp(20));
    }

    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry e : data.getDataSetByIndex(s).getValues()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        if (min > max) return new float[]{0, 1};
        float lo = min - xSpace();
        float hi = max + xSpace();
        return hi > lo ? new float[]{lo, hi} : new float[]{lo - 0.5f, hi + 0.5f};
    }

    private float[] yRange() {
        float max = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry e : data.getDataSetByIndex(s).getValues()) max = Math.max(max, e.getY());
        }
        float lo = axisLeft.getAxisMinimum(0f);
        float hi = axisLeft.getAxisMaximum(max);
        return new float[]{lo, hi > lo ? hi : lo + 1};
    }

    public float xToPixel(float x) {
        float[] r = xRange();
        return left() + (x - r[0]) / (r[1] - r[0]) * (right() - left());
    }

    public float yToPixel(float y) {
        float[] r = yRange();
        return bottom() - (y - r[0]) / (r[1] - r[0]) * (bottom() - top());
    }

    @Override
    protected float[] pixelFor(Entry e, int dataSetIndex) {
        return new float[]{xToPixel(e.getX()), yToPixel(e.getY())};
    }

    /** The nearest x to the tap, on the data set whose value there is nearest the tap. */
    @Override
    protected Highlight highlightForTouch(float px, float py) {
        if (px < left() || px > right() || py < top() || py > bottom()) return null;
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry e : data.getDataSetByIndex(s).getValues()) {
                float dx = Math.abs(xToPixel(e.getX()) - px);
                float dy = Math.abs(yToPixel(e.getY()) - py);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        return best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] yr = yRange();
        float[] xr = xRange();
        paint.setStrokeWidth(1f);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(sp(axisLeft.getTextSize()));
        // Left axis: five labels with grid lines.
        for (int i = 0; i <= 4; i++) {
            float v = yr[0] + (yr[1] - yr[0]) * i / 4f;
            float y = yToPixel(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(left(), y, right(), y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getFormattedLabel(v), left() - 4, y, paint);
            }
        }
        // X axis: a label (one line per text line) under each whole x value.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp(xAxis.getTextSize()));
        for (int x = (int) Math.ceil(xr[0]); x <= xr[1]; x++) {
            float px = xToPixel(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, top(), px, bottom(), paint);
            }
            paint.setColor(xAxis.getTextColor());
            String[] lines = xAxis.getFormattedLabel(x).split("\n");
            for (int l = 0; l < lines.length; l++) {
                canvas.drawText(lines[l], px, bottom() + paint.getTextSize() * (l + 1), paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            canvas.drawLine(left(), bottom(), right(), bottom(), paint);
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    /** Draws the data's text for every value, above its point. */
    protected void drawValues(Canvas canvas) {
        if (!data.isDrawValuesEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            paint.setTextSize(sp(data.getValueTextSize(s)));
            paint.setColor(data.getValueTextColor(s));
            for (Entry e : data.getDataSetByIndex(s).getValues()) {
                canvas.drawText(data.formatValue(e.getY(), e, s), xToPixel(e.getX()), yToPixel(e.getY()) - 6, paint);
            }
        }
    }
}
