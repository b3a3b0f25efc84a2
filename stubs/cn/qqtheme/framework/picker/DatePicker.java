// Stand-in for the picker library's DatePicker (cn.qqtheme.framework.picker): year-month-day wheels,
// or year-month ones when made with mode 1 (YEAR_MONTH). setRangeStart/setRangeEnd/setSelectedItem
// with (y, m, d) set the start, end and first choice of a day, with (y, m) those of a month; the
// chosen date goes to the listener as two-digit strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

public class DatePicker extends WheelDialog {

    private final boolean yearMonth;
    private OnYearMonthDayPickListener dayListener;
    private OnYearMonthPickListener monthListener;

    public DatePicker(Activity activity) {
        this(activity, 0);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.yearMonth = mode == 1;
    }

    /* Look and dialog settings of the real picker (b: a wheel option; c: a padding), not rebuilt here. */
    public void setUseWeight(boolean value) {
    }

    public void b(boolean value) {
    }

    public void c(int padding) {
    }

    public void setCanceledOnTouchOutside(boolean value) {
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, 31);
    }

    public void setSelectedItem(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.dayListener = listener;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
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

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
