// Stand-in for the calendar library (com.haibin.calendarview): one day. setYear/getYear,
// setMonth/getMonth (1-12) and setDay/getDay set or give the date; setScheme(text) and
// setSchemeColor(color) set a mark's text and colour; isCurrentMonth() says whether the day is in
// the month shown, isCurrentDay() whether it is today, getScheme() gives its mark text ("" if
// none), getSchemeColor() the mark colour, getWeek() the weekday (0 Sunday .. 6 Saturday).
package com.haibin.calendarview;

public class Calendar {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    String scheme;
    boolean currentMonth;
    boolean currentDay;

    public Calendar() {
    }

    static Calendar of(int year, int month, int day) {
        Calendar date = new Calendar();
        date.year = year;
        date.month = month;
        date.day = day;
        java.util.Calendar today = java.util.Calendar.getInstance();
        date.currentDay = year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
        return date;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonth() {
        return month;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public String getScheme() {
        return scheme == null ? "" : scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public int getWeek() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }
}
