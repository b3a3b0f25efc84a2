// Stand-in for the calendar library (com.haibin.calendarview): a week bar over a month grid (the
// MonthView subclass named by the layout attribute month_view), with a selected day (today at
// first) and marks. Listeners: OnMonthChangeListener hears the month shown change
// (onMonthChange(year, month)), OnDateSelectedListener hears a day selected
// (onDateSelected(day, isClick), isClick true for a tap). scrollToCalendar(y, m, d, smooth) moves
// to a day, scrollToCurrent() to today; both report the selection as not clicked.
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

/**
 * Builds the month grid itself: showMonth fills the MonthView's cells with whole weeks from the
 * Sunday on or before the 1st, flags the days of the shown month, and copies each day's mark from
 * schemes, keyed year*10000+month*100+day. For a 31-day month whose 1st is a Wednesday, lead is 3
 * and total is (3+31+6)/7*7 = 35 cells. Taps through onDayClicked, steps through showMonthBy and
 * scrolls all go through select. select redraws the month, calls the month listener only when the
 * year or month changed, then calls the date listener. The grid class named by month_view is made
 * by reflection through a public Context constructor; with none named, PlainMonthView is used.
 */
public class CalendarView extends LinearLayout {

    private final MonthView monthView;
    private final Map<Integer, com.haibin.calendarview.Calendar> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private com.haibin.calendarview.Calendar selected;
    private OnMonthChangeListener monthListener;
    private OnDateSelectedListener dateListener;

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
        selected = com.haibin.calendarview.Calendar.of(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        showMonth(selected.getYear(), selected.getMonth());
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

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
        if (listener != null) listener.onDateSelected(selected, false);
    }

    public com.haibin.calendarview.Calendar getSelectedCalendar() {
        return selected;
    }

    /** Marks: each day given gets its mark text and colour; the earlier marks go. */
    public void setSchemeDate(List<com.haibin.calendarview.Calendar> dates) {
        schemes.clear();
        if (dates != null) for (com.haibin.calendarview.Calendar date : dates) schemes.put(date.key(), date);
        showMonth(shownYear, shownMonth);
    }

    /**
     * smoothScroll is ignored here and the month changes at once, whereas the library animates the
     * move to the new month when it is true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(com.haibin.calendarview.Calendar.of(year, month, day), false);
    }

    public void scrollToCurrent() {
        Calendar today = Calendar.getInstance();
        scrollToCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
    }

    /** Shows the month `step` months away and selects its first day (today in today's month). */
    void showMonthBy(int step) {
        Calendar c = Calendar.getInstance();
        Calendar today = (Calendar) c.clone();
        c.clear();
        c.set(shownYear, shownMonth - 1 + step, 1);
        boolean thisMonth = c.get(Calendar.YEAR) == today.get(Calendar.YEAR) && c.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        select(com.haibin.calendarview.Calendar.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                thisMonth ? today.get(Calendar.DAY_OF_MONTH) : 1), false);
    }

    void onDayClicked(com.haibin.calendarview.Calendar day) {
        select(com.haibin.calendarview.Calendar.of(day.getYear(), day.getMonth(), day.getDay()), true);
    }

    private void select(com.haibin.calendarview.Calendar day, boolean isClick) {
        day.currentMonth = true;
        selected = day;
        boolean monthChanged = day.getYear() != shownYear || day.getMonth() != shownMonth;
        showMonth(day.getYear(), day.getMonth());
        if (monthChanged && monthListener != null) monthListener.onMonthChange(day.getYear(), day.getMonth());
        if (dateListener != null) dateListener.onDateSelected(day, isClick);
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
            com.haibin.calendarview.Calendar day = com.haibin.calendarview.Calendar.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            day.currentMonth = n >= lead && n < lead + days;
            com.haibin.calendarview.Calendar mark = schemes.get(day.key());
            if (mark != null) {
                day.setScheme(mark.scheme == null ? "" : mark.scheme);
                day.setSchemeColor(mark.getSchemeColor());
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
        protected void onPreviewHook() {
        }

        @Override
        protected boolean onDrawSelected(android.graphics.Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f * 0.8f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(android.graphics.Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(android.graphics.Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
