// Stand-in for the progress-ring library (com.github.ring): a ring whose coloured arc shows
// progress out of the maximum set with a(max).
package com.github.ring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey track ring inside the view's largest centred square and a blue round-capped arc
 * from twelve o'clock, sweeping progress/max of 360 degrees with progress clamped to 0..max; a max
 * of 0 or less draws no arc.
 */
public class CircleProgress extends View {

    private float max = 100;
    private float progress;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#e5e5e5"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.parseColor("#36a6ff"));
    }

    /** The maximum, the value of a full ring. */
    public void a(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = track.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawOval(oval, track);
        float sweep = max > 0 ? 360f * Math.max(0, Math.min(progress, max)) / max : 0;
        canvas.drawArc(oval, -90, sweep, false, arc);
    }
}
