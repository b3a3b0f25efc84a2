// Stand-in for the picker library (cn.qqtheme.framework): what its pickers share. A picker shows as
// a dialog of wheels (NumberPickers); show() shows it, and its confirm button hands the wheels' values
// to the picker's listener. Date wheels keep within the range set (a later year, month or day
// can't pass the end, an earlier one the start); numbers go out two digits wide ("03").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

abstract class WheelDialog {

    final Activity activity;
    int startYear = 1950, startMonth = 1, startDay = 1, endYear = 2050, endMonth = 12, endDay = 31;
    int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    /** The values the wheels start at. */
    int year, month, day, hour, minute;
    NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

    WheelDialog(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    /** Puts the picker's wheels into the row. */
    abstract void addWheels(LinearLayout row);

    /** Hands the wheels' values to the listener. */
    abstract void onConfirm();

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        addWheels(row);
        // This stub shows a plain AlertDialog with fixed 取消 and 确定 buttons, whereas the library
        // shows its own popup with a top bar of cancel and submit texts.
        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onConfirm())
                .show();
    }

    NumberPicker wheel(LinearLayout row, String unit) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (unit != null) {
            TextView label = new TextView(activity);
            label.setText(unit);
            row.addView(label);
        }
        return wheel;
    }

    static void fit(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(Math.max(min, max), value)));
        wheel.setFormatter(WheelDialog::two);
    }

    static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    void addDateWheels(LinearLayout row, boolean withDay) {
        yearWheel = wheel(row, "年");
        monthWheel = wheel(row, "月");
        if (withDay) dayWheel = wheel(row, "日");
        fit(yearWheel, startYear, endYear, year);
        yearWheel.setOnValueChangedListener((w, old, now) -> fitMonth(monthWheel.getValue()));
        monthWheel.setOnValueChangedListener((w, old, now) -> fitDay(withDay ? dayWheel.getValue() : 1));
        fitMonth(month);
        if (withDay) dayWheel.setValue(Math.max(dayWheel.getMinValue(), Math.min(dayWheel.getMaxValue(), day)));
    }

    private void fitMonth(int value) {
        int y = yearWheel.getValue();
        fit(monthWheel, y == startYear ? startMonth : 1, y == endYear ? endMonth : 12, value);
        fitDay(dayWheel == null ? 1 : dayWheel.getValue());
    }

    private void fitDay(int value) {
        if (dayWheel == null) return;
        int y = yearWheel.getValue();
        int m = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (y == endYear && m == endMonth) max = Math.min(max, endDay);
        fit(dayWheel, y == startYear && m == startMonth ? startDay : 1, max, value);
    }

    void addTimeWheels(LinearLayout row) {
        hourWheel = wheel(row, "时");
        minuteWheel = wheel(row, "分");
        fit(hourWheel, startHour, endHour, hour);
        hourWheel.setOnValueChangedListener((w, old, now) -> fitMinute(minuteWheel.getValue()));
        fitMinute(minute);
    }

    private void fitMinute(int value) {
        int h = hourWheel.getValue();
        fit(minuteWheel, h == startHour ? startMinute : 0, h == endHour ? endMinute : 59, value);
    }
}
