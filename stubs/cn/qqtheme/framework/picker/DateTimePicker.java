// Stand-in for the picker library's DateTimePicker (cn.qqtheme.framework.picker): year-month-day and
// 24-hour hour-minute wheels. setDateRangeStart/setDateRangeEnd(y, m, d) set the first and last day,
// setSelectedItem(y, m, d, h, min) the first choice; the chosen values go to the listener as
// two-digit strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

public class DateTimePicker extends WheelDialog {

    private OnYearMonthDayTimePickListener listener;

    /** timeMode 3 (HOUR_24) is the 24-hour clock, the only one the app uses. */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
    }

    /* Look and dialog settings of the real picker, not rebuilt here. */
    public void setUseWeight(boolean value) {
    }

    public void setCanceledOnTouchOutside(boolean value) {
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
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

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
