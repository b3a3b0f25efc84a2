// Stand-in for the calendar library (com.haibin.calendarview): the grid of one month, a week to a
// row (Sunday first), filled out with the neighbouring months' days. Subclasses draw each day
// through the hooks: onPreviewHook() once sizes are known, then for every cell
// onDrawSelected(canvas, day, x, y, hasMark) if it is the selected day (true: draw its mark too),
// onDrawScheme(canvas, day, x, y) if it has a mark, and onDrawText(canvas, day, x, y, hasMark,
// isSelected) for its text. A tap on a day selects it; a sideways swipe shows the next or previous
// month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {

    /** Day text: this month, other months. */
    protected Paint mCurMonthTextPaint = text(Color.parseColor("#333333"), 15);
    protected Paint mOtherMonthTextPaint = text(Color.parseColor("#cccccc"), 15);
    /** Second line: this month (and marked days), selected day. */
    protected Paint mCurMonthLunarTextPaint = text(Color.parseColor("#999999"), 10);
    protected Paint mSelectedLunarTextPaint = text(Color.WHITE, 10);
    /** Second line of other months' days. */
    protected Paint mOtherMonthLunarTextPaint = text(Color.parseColor("#e1e1e1"), 10);
    /** Fill of the selected day. */
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of a marked day in this month. */
    protected Paint mSchemeTextPaint = text(Color.parseColor("#333333"), 15);
    /** Day text of the selected day. */
    protected Paint mSelectTextPaint = text(Color.WHITE, 15);
    /** Day text and second line of today. */
    protected Paint mCurDayTextPaint = text(Color.parseColor("#37a6ff"), 15);
    protected Paint mCurDayLunarTextPaint = text(Color.parseColor("#37a6ff"), 10);
    /** Height and width of a day cell, and the baseline of the day text within it. */
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    CalendarView host;
    final List<Calendar> cells = new ArrayList<>();
    private float downX, downY;

    public MonthView(Context context) {
        super(context);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#37a6ff"));
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
    }

    private Paint text(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    protected abstract void onPreviewHook();

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), cells.size() / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        Calendar selected = host == null ? null : host.getSelectedCalendar();
        for (int n = 0; n < cells.size(); n++) {
            Calendar day = cells.get(n);
            int x = n % 7 * mItemWidth;
            int y = n / 7 * mItemHeight;
            boolean hasScheme = day.scheme != null;
            boolean isSelected = selected != null && selected.key() == day.key();
            boolean drawScheme = true;
            if (isSelected) drawScheme = onDrawSelected(canvas, day, x, y, hasScheme);
            if (hasScheme && drawScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(dx) > slop * 3 && Math.abs(dx) > Math.abs(dy)) {
                    if (host != null) host.showMonthBy(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= slop && Math.abs(dy) <= slop && mItemWidth > 0 && mItemHeight > 0) {
                    int n = (int) (downY / mItemHeight) * 7 + Math.min(6, (int) (downX / mItemWidth));
                    if (host != null && n >= 0 && n < cells.size()) host.onDayClicked(cells.get(n));
                }
                return true;
            default:
                return true;
        }
    }
}
