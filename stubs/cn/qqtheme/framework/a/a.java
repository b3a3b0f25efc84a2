// Stand-in for the picker library's date picker (cn.qqtheme.framework): year-month-day wheels, or
// year-month ones when made with mode 1. c/d/e(y, m, d) set the start, end and first choice of a
// day, e/f/g(y, m) those of a month; the chosen date goes to the listener as two-digit strings.
package cn.qqtheme.framework.a;

import android.app.Activity;
import android.widget.LinearLayout;

public class a extends WheelDialog {

    private final boolean yearMonth;
    private c dayListener;
    private d monthListener;

    public a(Activity activity) {
        this(activity, 0);
    }

    public a(Activity activity, int mode) {
        super(activity);
        this.yearMonth = mode == 1;
    }

    /* Look settings of the real picker (a, b, d: wheel options; c: text padding), not rebuilt here. */
    public void a(boolean value) {
    }

    public void b(boolean value) {
    }

    public void c(int padding) {
    }

    public void d(boolean value) {
    }

    public void c(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void d(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void e(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void e(int year, int month) {
        c(year, month, 1);
    }

    public void f(int year, int month) {
        d(year, month, 31);
    }

    public void g(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public void a(c listener) {
        this.dayListener = listener;
    }

    public void a(d listener) {
        this.monthListener = listener;
    }

    @Override
    void addWheels(LinearLayout row) {
        addDateWheels(row, !yearMonth);
    }

    @Override
    void onConfirm() {
        String y = String.valueOf(yearWheel.getValue());
        String m = two(monthWheel.getValue());
        if (yearMonth) {
            if (monthListener != null) monthListener.onDatePicked(y, m);
        } else if (dayListener != null) {
            dayListener.onDatePicked(y, m, two(dayWheel.getValue()));
        }
    }

    public interface c {
        void onDatePicked(String year, String month, String day);
    }

    public interface d {
        void onDatePicked(String year, String month);
    }
}
