// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Keeps the data, draws "no data" text without it, and turns a tap into a selection: the value
 * tapped is highlighted, the marker (if any) drawn beside it and the listener told.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T data;
    private String noDataText = "No chart data available.";
    private Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private boolean highlightPerTap = true;
    private Highlight highlighted;
    private MarkerView marker;
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Call after changing the values of the data sets. */
    public void notifyDataSetChanged() {
        highlighted = null;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setMarkerView(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /** The stand-in doesn't animate; the chart is just redrawn. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Only kept: the stand-in neither drags nor spins. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Extra room around the drawing, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float d = getResources().getDisplayMetrics().density;
        extraLeft = left * d;
        extraTop = top * d;
        extraRight = right * d;
        extraBottom = bottom * d;
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /**
     * Selects the entry at x of the data set (for a pie, x is the slice index) and tells the
     * listener; when there is none, clears the selection and tells the listener so.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry e = data == null ? null : entryFor(x, dataSetIndex);
        highlighted = e == null ? null : new Highlight(x, e.getY(), dataSetIndex);
        if (selectionListener != null) {
            if (e != null) selectionListener.onValueSelected(e, highlighted);
            else selectionListener.onNothingSelected();
        }
        invalidate();
    }

    protected Entry entryFor(float x, int dataSetIndex) {
        IDataSet<? extends Entry> set = data.getDataSetByIndex(dataSetIndex);
        if (set == null) return null;
        for (Entry e : set.getValues()) {
            if (e.getX() == x) return e;
        }
        return null;
    }

    /** The highlight a tap at pixel (x, y) makes, or null when it hits no value. */
    protected abstract Highlight highlightForTouch(float x, float y);

    /** Pixel of a value, where its marker is drawn. */
    protected abstract float[] pixelFor(Entry e, int dataSetIndex);

    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTap && data != null) {
            Highlight h = highlightForTouch(event.getX(), event.getY());
            if (h == null) highlightValue(Float.NaN, -1);
            else highlightValue(h.getX(), h.getDataSetIndex());
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawChart(canvas);
        if (highlighted != null && marker != null) {
            Entry e = entryFor(highlighted.getX(), highlighted.getDataSetIndex());
            if (e != null) {
                float[] p = pixelFor(e, highlighted.getDataSetIndex());
                marker.refreshContent(e, highlighted);
                marker.draw(canvas, p[0], p[1]);
            }
        }
    }

    protected float sp(float size) {
        return size * getResources().getDisplayMetrics().scaledDensity;
    }
}
