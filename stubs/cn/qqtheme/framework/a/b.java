// Stand-in for the picker library's date-and-time picker (cn.qqtheme.framework): year-month-day and
// 24-hour hour-minute wheels. a/b(y, m, d) set the first and last day, a(y, m, d, h, min) the first
// choice; the chosen values go to the listener as two-digit strings.
package cn.qqtheme.framework.a;

import android.app.Activity;
import android.widget.LinearLayout;

public class b extends WheelDialog {

    private e listener;

    /** timeMode 3 is the 24-hour clock, the only one the app uses. */
    public b(Activity activity, int timeMode) {
        super(activity);
    }

    /* Look settings of the real picker, not rebuilt here. */
    public void a(boolean value) {
    }

    public void d(boolean value) {
    }

    public void a(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void b(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void a(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void a(e listener) {
        this.listener = listener;
    }

    @Override
    void addWheels(LinearLayout row) {
        addDateWheels(row, true);
        addTimeWheels(row);
    }

    @Override
    void onConfirm() {
        if (listener != null) listener.onDateTimePicked(String.valueOf(yearWheel.getValue()), two(monthWheel.getValue()),
                two(dayWheel.getValue()), two(hourWheel.getValue()), two(minuteWheel.getValue()));
    }

    public interface e {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
