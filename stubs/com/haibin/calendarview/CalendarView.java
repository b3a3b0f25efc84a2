// Stand-in for the calendar library (com.haibin.calendarview): a week bar over a month grid (the
// MonthView subclass named by the layout attribute month_view), with a selected day (today at
// first) and marks. Listeners: `b` hears the month shown change (a(year, month)), `d` hears a day
// selected (a(day, isClick), isClick true for a tap). a(y, m, d, smooth) moves to a day, a() to
// today; both report the selection as not clicked.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private final MonthView monthView;
    private final Map<Integer, com.haibin.calendarview.b> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private com.haibin.calendarview.b selected;
    private b monthListener;
    private d dateListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (char name : "日一二三四五六".toCharArray()) {
            TextView tv = new TextView(context);
            tv.setText(String.valueOf(name));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#666666"));
            weekBar.addView(tv, new LayoutParams(0, (int) (32 * getResources().getDisplayMetrics().density), 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView = createMonthView(context, attrs);
        monthView.host = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Calendar today = Calendar.getInstance();
        selected = com.haibin.calendarview.b.of(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        showMonth(selected.a(), selected.b());
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if ("month_view".equals(attrs.getAttributeName(n))) className = attrs.getAttributeValue(n);
        }
        if (className == null || className.isEmpty()) return new PlainMonthView(context);
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("month_view " + className + " can't be made", ex);
        }
    }

    public interface b {
        void a(int year, int month);
    }

    public interface d {
        void a(com.haibin.calendarview.b calendar, boolean isClick);
    }

    public void setOnMonthChangeListener(b listener) {
        this.monthListener = listener;
    }

    public void setOnDateSelectedListener(d listener) {
        this.dateListener = listener;
        if (listener != null) listener.a(selected, false);
    }

    public com.haibin.calendarview.b getSelectedCalendar() {
        return selected;
    }

    /** Marks: each day given gets its mark text and colour; the earlier marks go. */
    public void setSchemeDate(List<com.haibin.calendarview.b> dates) {
        schemes.clear();
        if (dates != null) for (com.haibin.calendarview.b date : dates) schemes.put(date.key(), date);
        showMonth(shownYear, shownMonth);
    }

    public void a(int year, int month, int day, boolean smoothScroll) {
        select(com.haibin.calendarview.b.of(year, month, day), false);
    }

    public void a() {
        Calendar today = Calendar.getInstance();
        a(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
    }

    /** Shows the month `step` months away and selects its first day (today in today's month). */
    void showMonthBy(int step) {
        Calendar c = Calendar.getInstance();
        Calendar today = (Calendar) c.clone();
        c.clear();
        c.set(shownYear, shownMonth - 1 + step, 1);
        boolean thisMonth = c.get(Calendar.YEAR) == today.get(Calendar.YEAR) && c.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        select(com.haibin.calendarview.b.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                thisMonth ? today.get(Calendar.DAY_OF_MONTH) : 1), false);
    }

    void onDayClicked(com.haibin.calendarview.b day) {
        select(com.haibin.calendarview.b.of(day.a(), day.b(), day.c()), true);
    }

    private void select(com.haibin.calendarview.b day, boolean isClick) {
        day.currentMonth = true;
        selected = day;
        boolean monthChanged = day.a() != shownYear || day.b() != shownMonth;
        showMonth(day.a(), day.b());
        if (monthChanged && monthListener != null) monthListener.a(day.a(), day.b());
        if (dateListener != null) dateListener.a(day, isClick);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int total = (lead + days + 6) / 7 * 7;
        c.add(Calendar.DAY_OF_MONTH, -lead);
        monthView.cells.clear();
        for (int n = 0; n < total; n++) {
            com.haibin.calendarview.b day = com.haibin.calendarview.b.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            day.currentMonth = n >= lead && n < lead + days;
            com.haibin.calendarview.b mark = schemes.get(day.key());
            if (mark != null) {
                day.b(mark.scheme == null ? "" : mark.scheme);
                day.d(mark.h());
            }
            monthView.cells.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        monthView.requestLayout();
        monthView.invalidate();
    }

    /** The grid used when the layout names no month_view: the day number, the selected day on a circle. */
    private static class PlainMonthView extends MonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected void a() {
        }

        @Override
        protected boolean a(android.graphics.Canvas canvas, com.haibin.calendarview.b calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) / 2f * 0.8f, i);
            return true;
        }

        @Override
        protected void a(android.graphics.Canvas canvas, com.haibin.calendarview.b calendar, int x, int y) {
        }

        @Override
        protected void a(android.graphics.Canvas canvas, com.haibin.calendarview.b calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), x + q / 2f, y + r, isSelected ? k : calendar.d() ? b : c);
        }
    }
}
