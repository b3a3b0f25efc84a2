package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

/**
 * description: 默认样式
 */
public class IndexMonthView extends MonthView {


    private Paint markPaint = new Paint();
    private int markRadius, dotOffset;
    private float dotRadius;
    private float basePadding;

    public IndexMonthView(Context context) {
        super(context);
        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.RED);

        basePadding = dpToPx(getContext(), 7);
        dotOffset = dpToPx(getContext(), 4);
        dotRadius = dpToPx(context, 3);
    }

    @Override
    protected void onPreviewHook() {
        // Divides before multiplying: with mItemWidth = 100 and mItemHeight = 80, the smaller value
        // is 80, 80 / 11 = 7, and 7 * 5 = 35.
        markRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, markRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
        markPaint.setColor(calendar.getSchemeColor());
        // The dot is three dotOffset steps above y + mItemHeight. At density 2, dotOffset is 8 px, so
        // the centre is 24 px above y + mItemHeight.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotOffset * 3, dotRadius, markPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;

        // The selected state wins over hasScheme, and hasScheme wins over the plain state. Every
        // branch draws the number at cy + mTextBaseLine and the second text at
        // mTextBaseLine + y + mItemHeight / 12.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine, mSelectTextPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + y + mItemHeight / 12, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + y + mItemHeight / 12, mCurMonthLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + y + mItemHeight / 12,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);

        }
    }

    /**
     * Rounds to the nearest pixel: 7 dp at density 2.75 gives 19.25 + 0.5 = 19.75, which truncates
     * to 19.
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
