// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): a 3x3 grid that follows
// the finger and reports the indexes (0..8, row by row) of the cells it crosses.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {

    /** How long a completed pattern stays shown before it is cleared. */
    private static final long FREEZE_MS = 1000;

    private final int hitColor = Color.parseColor("#36a6ff");
    private final int errorColor = Color.parseColor("#F44336");
    private final int normalColor = Color.parseColor("#cccccc");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CellBean> cells = new ArrayList<>();
    private final List<Integer> hitList = new ArrayList<>();
    private IHitCellView drawer;
    private OnPatternChangeListener listener;
    private boolean error;
    private boolean touching;
    private float lastX;
    private float lastY;
    private final Runnable clearAction = this::clearHitState;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PatternLockerView(Context context) {
        super(context);
    }

    /**
     * The layout attributes go to View only: this stub's colours, line width, one-second pause and
     * automatic clearing are all fixed, where the library reads them from the attributes and lets
     * automatic clearing be turned off.
     */
    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getHitColor() {
        return hitColor;
    }

    public int getErrorColor() {
        return errorColor;
    }

    /** Sets the drawer of every cell; build() applies it. */
    public PatternLockerView setHitCellView(IHitCellView drawer) {
        this.drawer = drawer;
        return this;
    }

    /** Applies the settings made before it. */
    public PatternLockerView build() {
        invalidate();
        return this;
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the current pattern as right (false) or wrong (true) until it is cleared. */
    public void updateStatus(boolean isError) {
        this.error = isError;
        invalidate();
    }

    /** Clears the pattern and the error state, and tells the listener. */
    public void clearHitState() {
        handler.removeCallbacks(clearAction);
        hitList.clear();
        error = false;
        touching = false;
        invalidate();
        if (listener != null) listener.onClear(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cells.clear();
        float side = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float step = side / 3f;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - side) / 2f;
        for (int i = 0; i < 9; i++) {
            cells.add(new CellBean(i, left + step * (i % 3 + 0.5f), top + step * (i / 3 + 0.5f), step / 3f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cells.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during the pause after a completed pattern clears that pattern first.
                if (!hitList.isEmpty() || error) clearHitState();
                touching = true;
                if (listener != null) listener.onStart(this);
                lastX = event.getX();
                lastY = event.getY();
                hitAlong(lastX, lastY, lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!touching) break;
                for (int i = 0; i < event.getHistorySize(); i++) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (!touching) break;
                moveTo(event.getX(), event.getY());
                touching = false;
                if (!hitList.isEmpty()) {
                    if (listener != null) listener.onComplete(this, new ArrayList<>(hitList));
                    handler.postDelayed(clearAction, FREEZE_MS);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                clearHitState();
                break;
        }
        invalidate();
        return true;
    }

    private void moveTo(float x, float y) {
        hitAlong(lastX, lastY, x, y);
        lastX = x;
        lastY = y;
    }

    /** Adds, in order, every cell the segment from (x0, y0) to (x1, y1) passes through. */
    private void hitAlong(float x0, float y0, float x1, float y1) {
        float len = (float) Math.hypot(x1 - x0, y1 - y0);
        float stepLen = Math.max(1f, cells.get(0).radius / 4f);
        int steps = Math.max(1, (int) Math.ceil(len / stepLen));
        for (int s = 0; s <= steps; s++) {
            float x = x0 + (x1 - x0) * s / steps;
            float y = y0 + (y1 - y0) * s / steps;
            for (CellBean cell : cells) {
                if (cell.contains(x, y) && !hitList.contains(cell.id)) {
                    hitList.add(cell.id);
                    if (listener != null) listener.onChange(this, new ArrayList<>(hitList));
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cells.isEmpty()) return;
        int lineColor = error ? errorColor : hitColor;
        // Lines join the pattern's cells and run on to the finger while it is down.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(cells.get(0).radius / 6f);
        paint.setColor(lineColor);
        for (int i = 1; i < hitList.size(); i++) {
            CellBean from = cells.get(hitList.get(i - 1));
            CellBean to = cells.get(hitList.get(i));
            canvas.drawLine(from.x, from.y, to.x, to.y, paint);
        }
        if (touching && !hitList.isEmpty()) {
            CellBean last = cells.get(hitList.get(hitList.size() - 1));
            canvas.drawLine(last.x, last.y, lastX, lastY, paint);
        }
        for (CellBean cell : cells) {
            boolean hit = hitList.contains(cell.id);
            if (drawer != null) {
                // The drawer is called for every cell in this stub, hit or not, with the flag
                // false for cells that are not hit; the library calls its hit-cell drawer only for
                // hit cells and draws the others with a separate normal-cell drawer.
                drawer.draw(canvas, cell, hit && error);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(hit ? lineColor : normalColor);
                canvas.drawCircle(cell.x, cell.y, cell.radius / 3f, paint);
            }
        }
    }
}
