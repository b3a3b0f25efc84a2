// Stand-in for the calendar library (com.haibin.calendarview): one day. a/b/c set or give the year,
// month (1-12) and day; b(text) and d(color) set a mark's text and colour; d() says whether the day
// is in the month shown, e() whether it is today, f() gives its mark text ("" if none), h() the mark
// colour, j() the weekday (0 Sunday .. 6 Saturday).
package com.haibin.calendarview;

import java.util.Calendar;

public class b {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    String scheme;
    boolean currentMonth;
    boolean currentDay;

    public b() {
    }

    static b of(int year, int month, int day) {
        b date = new b();
        date.year = year;
        date.month = month;
        date.day = day;
        Calendar today = Calendar.getInstance();
        date.currentDay = year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1
                && day == today.get(Calendar.DAY_OF_MONTH);
        return date;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    public void a(int year) {
        this.year = year;
    }

    public int a() {
        return year;
    }

    public void b(int month) {
        this.month = month;
    }

    public int b() {
        return month;
    }

    public void b(String scheme) {
        this.scheme = scheme;
    }

    public void c(int day) {
        this.day = day;
    }

    public int c() {
        return day;
    }

    public void d(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean d() {
        return currentMonth;
    }

    public boolean e() {
        return currentDay;
    }

    public String f() {
        return scheme == null ? "" : scheme;
    }

    public int h() {
        return schemeColor;
    }

    public int j() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
