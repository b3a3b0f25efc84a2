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
    protected void a() {
        // Divides before multiplying: with q = 100 and p = 80, the smaller value is 80, 80 / 11 =
        // 7, and 7 * 5 = 35.
        markRadius = Math.min(q, p) / 11 * 5;
    }


    @Override
    protected boolean a(Canvas canvas, com.haibin.calendarview.b calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, y + p / 2, markRadius, i);
        return true;
    }

    @Override
    protected void a(Canvas canvas, com.haibin.calendarview.b calendar, int x, int y) {
        markPaint.setColor(calendar.h());
        // The dot is three dotOffset steps above y + p. At density 2, dotOffset is 8 px, so the
        // centre is 24 px above y + p.
        canvas.drawCircle(x + q / 2, y + p - dotOffset * 3, dotRadius, markPaint);
    }

    @Override
    protected void a(Canvas canvas, com.haibin.calendarview.b calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = y - p / 6;

        // The selected state wins over hasScheme, and hasScheme wins over the plain state. Every
        // branch draws the number at cy + r and the second text at r + y + p / 12.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), cx, cy + r, k);
            canvas.drawText(calendar.f(), cx, r + y + p / 12, e);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.c()), cx, cy + r, calendar.d() ? j : c);
            canvas.drawText(calendar.f(), cx, r + y + p / 12, d_3);
        } else {
            canvas.drawText(String.valueOf(calendar.c()), cx, cy + r, calendar.e() ? l : calendar.d() ? b : c);
            canvas.drawText(calendar.f(), cx, r + y + p / 12, calendar.e() ? m : calendar.d() ? d_3 : f);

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
