// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Slices of the first data set, clockwise from rotationAngle (0 = the right, 90 = the bottom),
 * with an optional hole and centre text. A highlight's x is the slice index.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values reach the formatter as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    /** In degrees, clockwise from the right. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    /** Only kept: the stand-in doesn't spin. */
    public void setRotationEnabled(boolean enabled) {
    }

    private float total(List<PieEntry> values) {
        float total = 0;
        for (PieEntry e : values) total += e.getY();
        return total;
    }

    private RectF circle() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - extraLeft - extraRight;
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - extraTop - extraBottom;
        float r = Math.max(0, Math.min(w, h) / 2f);
        float cx = getPaddingLeft() + extraLeft + w / 2f;
        float cy = getPaddingTop() + extraTop + h / 2f;
        return new RectF(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected Entry entryFor(float x, int dataSetIndex) {
        PieDataSet set = data.getDataSetByIndex(dataSetIndex);
        int index = (int) x;
        if (set == null || x != index || index < 0 || index >= set.getValues().size()) return null;
        return set.getValues().get(index);
    }

    @Override
    protected Highlight highlightForTouch(float x, float y) {
        PieDataSet set = data.getDataSetByIndex(0);
        RectF c = circle();
        float dx = x - c.centerX();
        float dy = y - c.centerY();
        double dist = Math.hypot(dx, dy);
        float r = c.width() / 2f;
        if (set == null || dist > r || (drawHole && dist < r * holeRadius / 100f)) return null;
        float total = total(set.getValues());
        if (total <= 0) return null;
        double angle = ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360 + 360) % 360;
        float start = 0;
        for (int i = 0; i < set.getValues().size(); i++) {
            float sweep = set.getValues().get(i).getY() / total * 360f;
            if (angle >= start && angle < start + sweep) return new Highlight(i, set.getValues().get(i).getY(), 0);
            start += sweep;
        }
        return null;
    }

    @Override
    protected float[] pixelFor(Entry e, int dataSetIndex) {
        // This stub puts the marker at the pie's centre, whereas the library places it out along
        // the highlighted slice's middle angle.
        RectF c = circle();
        return new float[]{c.centerX(), c.centerY()};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSetByIndex(0);
        List<PieEntry> values = set.getValues();
        float total = total(values);
        RectF c = circle();
        float r = c.width() / 2f;
        float start = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; total > 0 && i < values.size(); i++) {
            float sweep = values.get(i).getY() / total * 360f;
            paint.setColor(set.getColor(i));
            // The highlighted slice is drawn like the others here, whereas the library pushes it
            // outward by its selection shift.
            canvas.drawArc(c, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(c.centerX(), c.centerY(), r * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(c.centerX(), c.centerY(), r * holeRadius / 100f, paint);
        }
        // Only the values are written on the slices, whereas the library also draws each entry's
        // label by default.
        if (data.isDrawValuesEnabled() && total > 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(sp(data.getValueTextSize(0)));
            paint.setColor(data.getValueTextColor(0));
            float textRadius = drawHole ? r * (1 + holeRadius / 100f) / 2f : r * 0.6f;
            start = rotationAngle;
            for (int i = 0; i < values.size(); i++) {
                PieEntry e = values.get(i);
                float sweep = e.getY() / total * 360f;
                double mid = Math.toRadians(start + sweep / 2f);
                float value = usePercentValues ? e.getY() / total * 100f : e.getY();
                canvas.drawText(data.formatValue(value, e, 0), c.centerX() + (float) Math.cos(mid) * textRadius,
                        c.centerY() + (float) Math.sin(mid) * textRadius, paint);
                start += sweep;
            }
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().density);
            paint.setColor(Color.BLACK);
            canvas.drawText(centerText.toString(), c.centerX(), c.centerY() + paint.getTextSize() / 3f, paint);
        }
    }
}
