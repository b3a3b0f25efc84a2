// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): a small 3x3 grid that
// shows the last drawn pattern.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitList = new ArrayList<>();
    private boolean error;

    public PatternIndicatorView(Context context) {
        super(context);
    }

    /**
     * The attributes go to View only; this stub's colours are fixed, where the library reads them
     * from the layout.
     */
    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given cells, in the error colour when isError. */
    public void updateState(List<Integer> hitList, boolean isError) {
        this.hitList.clear();
        if (hitList != null) this.hitList.addAll(hitList);
        this.error = isError;
        invalidate();
    }

    /** Clears the shown pattern. */
    public void c() {
        hitList.clear();
        error = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight());
        if (side <= 0) return;
        float step = side / 3f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        // Only dots are drawn here; the library's indicator also joins the hit cells with lines.
        for (int i = 0; i < 9; i++) {
            boolean hit = hitList.contains(i);
            paint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(!hit ? Color.parseColor("#cccccc") : Color.parseColor(error ? "#F44336" : "#36a6ff"));
            canvas.drawCircle(left + step * (i % 3 + 0.5f), top + step * (i / 3 + 0.5f), step / 4f, paint);
        }
    }
}
