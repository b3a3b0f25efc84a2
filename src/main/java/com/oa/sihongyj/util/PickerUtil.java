/*
 * Builds and shows wheel-picker dialogs for dates, date-times, year-months, times and option lists
 * on top of the qqtheme picker library. The string-based entry points parse text with getYear,
 * getMonth, getDay, getHour and getMinute, then hand the numbers to the int-based show methods.
 * Those getters fall back to the current date or time when the text is empty or lacks its
 * separator. The show methods set a range start and end, defaulting to 1950-01-01 and either today
 * or 2030-12-31. They then pull the preselected value into that range, attach the caller's
 * listener and show the dialog.
 */
package com.oa.sihongyj.util;

import android.app.Activity;
import android.graphics.Color;

import com.oa.sihongyj.model.model.CitysBean;

import java.util.List;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.TimeUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public class PickerUtil {

    /**
     * Chooses how getHour and getMinute find their fields. SmallFormat splits "HH:mm" on the
     * colon, while ComplexFormat reads fixed positions of "yyyy-MM-dd HH:mm". The description
     * holds one example of each layout.
     */
    public enum DateFormatType{
        SmallFormat("09:16 or 2018-04-10"),
        ComplexFormat("2018-04-10 09:16");

        String description;
        DateFormatType(String description){ this.description = description; }
    }

    /**
     * 根据yyyy-MM-dd, 获取yyyy
     */
    public static int getYear(String date) {
        // The length check matters because a string made only of dashes splits to an empty array.
        // For "2018-04-10" the first part, "2018", is converted.
        if (EmptyUtil.isNotEmpty(date) && date.contains("-") && date.split("-").length>0) {
            return ConversionUtil.covInteger(date.split("-")[0]);
        } else {
            return TimeUtil.getNowYearInteger();
        }
    }

    /**
     * 根据yyyy-MM-dd, 获取MM
     */
    public static int getMonth(String date) {
        // Takes the second dash-separated part, "04" for "2018-04-10", so the text needs a month
        // after its first dash.
        if (EmptyUtil.isNotEmpty(date) && date.contains("-") && date.split("-").length > 0) {
            return ConversionUtil.covInteger(date.split("-")[1]);
        } else {
            return TimeUtil.getNowMonthInteger();
        }
    }

    /**
     * 根据yyyy-MM-dd, 获取dd
     */
    public static int getDay(String date) {
        if (EmptyUtil.isNotEmpty(date) && date.contains("-") && (date.split("-").length > 0)) {
            // Unlike the year and month, the day is cut from fixed positions 8 to 10. The text
            // must therefore start with a full "yyyy-MM-dd" of at least ten characters, and
            // "2018-04-10" gives "10".
            return ConversionUtil.covInteger(date.substring(8, 10));
        } else {
            return TimeUtil.getNowDayInteger();
        }
    }

    /**
     * 根据HH:mm或yyyy-MM-dd HH:mm, 获取HH
     */
    public static int getHour(String date, DateFormatType format) {
        if (EmptyUtil.isNotEmpty(date) && date.contains(":") && date.split(":").length>0) {
            // For "09:16" SmallFormat takes "09". For "2018-04-10 09:16" ComplexFormat takes
            // characters 11 to 13, also "09", which needs the full date-and-time layout.
            return (format == DateFormatType.SmallFormat)
                    ? ConversionUtil.covInteger(date.split(":")[0])
                    : ConversionUtil.covInteger(date.substring(11, 13));
        } else {
            return TimeUtil.getNowHourInteger();
        }
    }

    /**
     * 根据HH:mm或yyyy-MM-dd HH:mm, 获取mm
     */
    public static int getMinute(String date, DateFormatType format) {
        if (EmptyUtil.isNotEmpty(date) && date.contains(":") &&  date.split(":").length>0) {
            // ComplexFormat takes everything from position 14 to the end. So "2018-04-10 09:16"
            // gives "16", while trailing seconds would stay in the string, as in "16:30".
            return (format == DateFormatType.SmallFormat)
                    ? ConversionUtil.covInteger(date.split(":")[1])
                    : ConversionUtil.covInteger(date.substring(14, date.length()));
        } else {
            return TimeUtil.getNowMinuteInteger();
        }
    }

    /**
     * 日期/时间dialog
     * @param isNow 界限为现在
     * @param selectedYear 默认选择
     * @param selectedMonth 默认选择
     * @param selectedDay 默认选择
     * @param listener  回调
     */
    @Deprecated
    public static void showDateTimePickerDefault(Activity activity, boolean isNow, int selectedYear, int selectedMonth, int selectedDay, int selectedHour, int selectedMinute, DateTimePicker.OnYearMonthDayTimePickListener listener) {
        // Passing null bounds makes showDateTimePicker use its default range.
        showDateTimePicker(activity, null, null, isNow, selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute, listener);
    }

    /**
     * 日期/时间dialog
     * @param selectedDate 选中 日期
     * @param startDate  起始日期
     * @param endDate 终止日期
     * @param isNow 界限为现在
     * @param listener 回调
     */
    public static void showDateTimePickerFromString(Activity activity, String selectedDate, String startDate, String endDate, boolean isNow, DateTimePicker.OnYearMonthDayTimePickListener listener) {
        // Every field is read from selectedDate in the "yyyy-MM-dd HH:mm" layout. An empty
        // selectedDate makes each getter fall back to the current time.
        showDateTimePicker(activity, startDate, endDate, isNow, getYear(selectedDate), getMonth(selectedDate), getDay(selectedDate), getHour(selectedDate, DateFormatType.ComplexFormat), getMinute(selectedDate, DateFormatType.ComplexFormat), listener);
    }

    /**
     * 日期/时间dialog
     * @param startDate  起始日期
     * @param endDate 终止日期
     * @param isNow 界限为现在
     * @param selectedYear 默认选择
     * @param selectedMonth 默认选择
     * @param selectedDay 默认选择
     * @param listener  回调
     */
    @Deprecated
    public static void showDateTimePicker(Activity activity, String startDate, String endDate, boolean isNow, int selectedYear, int selectedMonth, int selectedDay, int selectedHour, int selectedMinute, DateTimePicker.OnYearMonthDayTimePickListener listener) {
        DateTimePicker picker = new DateTimePicker(activity, 3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);

        // A missing start defaults to 1950-01-01. A given start is read with the date getters, so
        // it must follow the yyyy-MM-dd layout.
        int sy = EmptyUtil.isEmpty(startDate) ? 1950 : getYear(startDate);
        int sm = EmptyUtil.isEmpty(startDate) ? 1 : getMonth(startDate);
        int sd = EmptyUtil.isEmpty(startDate) ? 1 : getDay(startDate);
        if (!EmptyUtil.isEmpty(startDate)) {
            getMinute(startDate, DateFormatType.ComplexFormat);
        }
        if (!EmptyUtil.isEmpty(startDate)) {
            getMinute(startDate, DateFormatType.ComplexFormat);
        }
        picker.setDateRangeStart(sy, sm, sd);

        // Without an end date the range stops today when isNow is true, and at 2030-12-31
        // otherwise.
        int ey = EmptyUtil.isEmpty(endDate) ? (isNow ? TimeUtil.getNowYearInteger() : 2030) : getYear(endDate);
        int em = EmptyUtil.isEmpty(endDate) ? (isNow ? TimeUtil.getNowMonthInteger() : 12) : getMonth(endDate);
        int ed = EmptyUtil.isEmpty(endDate) ? (isNow ? TimeUtil.getNowDayInteger() : 31) : getDay(endDate);
        if (!EmptyUtil.isEmpty(endDate)) {
            getMinute(endDate, DateFormatType.ComplexFormat);
        }
        if (!EmptyUtil.isEmpty(endDate)) {
            getMinute(endDate, DateFormatType.ComplexFormat);
        }
        picker.setDateRangeEnd(ey, em, ed);

        // Clamping runs year, then month, then day, and each step uses the earlier fields that
        // were already clamped. Month and day are bounded only inside the boundary year or month.
        // For example, a range of 2018-03-05 to 2018-06-20 with a selection of 2019-07-25 gives
        // year 2018, month 6 (7 > 6 in the end year) and day 20. Values that EmptyUtil reports as
        // empty fall back to today, and hour and minute pass through unclamped.
        selectedYear = EmptyUtil.isEmpty(selectedYear) ? TimeUtil.getNowYearInteger() : ((selectedYear > ey) ? ey : ((selectedYear < sy) ? sy : selectedYear));
        selectedMonth = EmptyUtil.isEmpty(selectedMonth) ? TimeUtil.getNowMonthInteger() : ((selectedYear == ey && selectedMonth > em) ? em : ((selectedYear == sy && selectedMonth < sm) ? sm : selectedMonth));
        selectedDay = EmptyUtil.isEmpty(selectedDay) ? TimeUtil.getNowDayInteger() : ((selectedYear == ey && selectedMonth == em && selectedDay > ed) ? ed : ((selectedYear == sy && selectedMonth == sm && selectedDay < sd) ? sd : selectedDay));

        picker.setSelectedItem(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);
        picker.setOnDateTimePickListener(listener);
        picker.show();
    }

    /**
     * 日期dialog
     * @param selectedYear 默认选择
     * @param selectedMonth 默认选择
     * @param selectedDay 默认选择
     * @param listener  回调
     */
    @Deprecated
    public static void showDatePickerDefault(Activity activity, boolean isNow, int selectedYear, int selectedMonth, int selectedDay, DatePicker.OnYearMonthDayPickListener listener) {
        showDatePicker(activity, null, null, isNow, selectedYear, selectedMonth, selectedDay, listener);
    }

    /**
     * 日期dialog
     * @param selectedDate 选中 日期
     * @param startDate  起始日期
     * @param endDate 终止日期
     * @param isNow 界限为现在
     * @param listener 回调
     */
    public static void showDatePickerFromString(Activity activity, String selectedDate, String startDate, String endDate, boolean isNow, DatePicker.OnYearMonthDayPickListener listener) {
        // Only the date part of selectedDate is read, so a plain "yyyy-MM-dd" is enough.
        showDatePicker(activity, startDate, endDate, isNow, getYear(selectedDate), getMonth(selectedDate), getDay(selectedDate), listener);
    }

    /**
     * 日期dialog
     * @param startDate  起始日期
     * @param endDate 终止日期
     * @param isNow 界限为现在
     * @param selectedYear 默认选择
     * @param selectedMonth 默认选择
     * @param selectedDay 默认选择
     * @param listener  回调
     */
    @Deprecated
    public static void showDatePicker(Activity activity, String startDate, String endDate, boolean isNow, int selectedYear, int selectedMonth, int selectedDay, DatePicker.OnYearMonthDayPickListener listener) {
        DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.c(ConvertUtils.toPx(activity, 10.0F));

        // Uses the same range defaults and clamping as showDateTimePicker, without hour and
        // minute.
        int sy = EmptyUtil.isEmpty(startDate) ? 1950 : getYear(startDate);
        int sm = EmptyUtil.isEmpty(startDate) ? 1 : getMonth(startDate);
        int sd = EmptyUtil.isEmpty(startDate) ? 1 : getDay(startDate);
        picker.setRangeStart(sy, sm, sd);

        int ey = EmptyUtil.isEmpty(endDate) ? (isNow ? TimeUtil.getNowYearInteger() : 2030) : getYear(endDate);
        int em = EmptyUtil.isEmpty(endDate) ? (isNow ? TimeUtil.getNowMonthInteger() : 12) : getMonth(endDate);
        int ed = EmptyUtil.isEmpty(endDate) ? (isNow ? TimeUtil.getNowDayInteger() : 31) : getDay(endDate);
        picker.setRangeEnd(ey, em, ed);

        selectedYear = EmptyUtil.isEmpty(selectedYear) ? TimeUtil.getNowYearInteger() : ((selectedYear > ey) ? ey : ((selectedYear < sy) ? sy : selectedYear));
        selectedMonth = EmptyUtil.isEmpty(selectedMonth) ? TimeUtil.getNowMonthInteger() : ((selectedYear == ey && selectedMonth > em) ? em : ((selectedYear == sy && selectedMonth < sm) ? sm : selectedMonth));
        selectedDay = EmptyUtil.isEmpty(selectedDay) ? TimeUtil.getNowDayInteger() : ((selectedYear == ey && selectedMonth == em && selectedDay > ed) ? ed : ((selectedYear == sy && selectedMonth == sm && selectedDay < sd) ? sd : selectedDay));
        picker.setSelectedItem(selectedYear, selectedMonth, selectedDay);

        picker.b(false);
        picker.setOnDatePickListener(listener);
        picker.show();
    }

    /**
     * 月份/年份 dialog
     * @param selectedTime 选中 日期
     * @param startTime  起始日期
     * @param endTime 终止日期
     * @param isNow 界限为现在
     * @param listener 回调
     */
    public static void showYearMonthPicker(Activity activity, String selectedTime, String startTime, String endTime, boolean isNow, DatePicker.OnYearMonthPickListener listener) {
        DatePicker picker = new DatePicker(activity, 1);

        // Only year and month are read here, so "yyyy-MM" bounds are enough. Missing bounds
        // default to 1950-01 at the start, and to either the current month or 2030-12 at the end.
        int sy = EmptyUtil.isEmpty(startTime) ? 1950 : getYear(startTime);
        int sm = EmptyUtil.isEmpty(startTime) ? 1 : getMonth(startTime);
        picker.setRangeStart(sy, sm);

        int ey = EmptyUtil.isEmpty(endTime) ? (isNow ? TimeUtil.getNowYearInteger() : 2030) : getYear(endTime);
        int em = EmptyUtil.isEmpty(endTime) ? (isNow ? TimeUtil.getNowMonthInteger() : 12) : getMonth(endTime);
        picker.setRangeEnd(ey, em);

        // The year is clamped into [sy, ey]. The month is then lowered to em when the clamped year
        // equals ey, and raised to sm when the year is not after sy. For example, a range of
        // 2018-05 to 2020-03 with the selection "2017-02" gives 2018, then 5, since 2018 is not
        // after sy and 2 < 5.
        int st = EmptyUtil.isEmpty(selectedTime) ? TimeUtil.getNowYearInteger() : ((getYear(selectedTime) > ey) ? ey : ((getYear(selectedTime) >= sy) ? getYear(selectedTime) : sy));
        int et = EmptyUtil.isEmpty(selectedTime) ? TimeUtil.getNowMonthInteger() : ((st == ey && getMonth(selectedTime) > em) ? em : ((st > sy || getMonth(selectedTime) >= sm) ? getMonth(selectedTime) : sm));
        picker.setSelectedItem(st, et);
        picker.setOnDatePickListener(listener);
        picker.show();
    }

    /**
     * 时间dialog
     * @param selectedTime 选中 时间
     * @param startTime  起始日期
     * @param listener 回调
     */
    public static void showTimePicker(Activity activity, String selectedTime, String startTime, TimePicker.OnTimePickListener listener) {
        TimePicker picker = new TimePicker(activity, 3);
        picker.setUseWeight(true);
        picker.setCycleDisable(true);
        // The start comes from "HH:mm" text, so an empty startTime opens the range at 00:00, and
        // the end is fixed at 23:59.
        picker.setRangeStart(parseHour(startTime), parseMinute(startTime));
        int hour = 23;
        int minute = 59;
        picker.setRangeEnd(hour, minute);
        // Without a selectedTime the picker keeps its own default selection.
        if (EmptyUtil.isNotEmpty(selectedTime)) {
            picker.setSelectedItem(parseHour(selectedTime), parseMinute(selectedTime));
        }
        picker.setOnTimePickListener(listener);
        picker.show();
    }
    /**
     * Both parsers return 0 for empty text or text without a colon. For "9:05" they give "9" for
     * the hour and "05" for the minute.
     */
    private static int parseHour(String date) {
        if (EmptyUtil.isEmpty(date) || !date.contains(":")) return 0;
        return ConversionUtil.covInteger(date.split(":")[0]);
    }
    private static int parseMinute(String date) {
        if (EmptyUtil.isEmpty(date) || !date.contains(":")) return 0;
        return ConversionUtil.covInteger(date.split(":")[1]);
    }

    /**
     * 选项dialog
     */
    public static void showOptionPicker(Activity activity, String[] items, String item, OptionPicker.OnOptionPickListener listener) {
        // An empty array returns without any dialog or message, unlike the list variant.
        if (EmptyUtil.isEmpty(items)) return;
        OptionPicker picker = new OptionPicker(activity, items);
        picker.a(0f);
        // An empty item leaves the picker's default selection.
        if (EmptyUtil.isNotEmpty(item)) {
            picker.setSelectedItem(item);
        }
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(listener);
        picker.show();
    }

    /**
     * 选项dialog，选项为对象列表（显示各项的 toString）
     */
    public static <T> void showOptionPicker(Activity activity, List<T> items, String item, SinglePicker.OnItemPickListener<T> listener) {
        showListPicker(activity, items, item, listener);
    }

    /**
     * Delegates with needMatch false, so the elements can be of any type.
     */
    public static <T> void showListPicker(Activity activity, List<T> items, String item, SinglePicker.OnItemPickListener<T> listener) {
        showListPickerWithMatch(activity, items, item, false, listener);
    }
    /**
     * 选项dialog
     */
    @Deprecated
    public static <T> void showListPickerWithMatch(Activity activity, List<T> items, String item, boolean needMatch, SinglePicker.OnItemPickListener<T> listener) {
        // An empty list shows a short toast ("数据源为空", data source empty) and returns without a
        // dialog.
        if (EmptyUtil.isEmpty(items)) {
            ToastUtil.showShort("数据源为空");
            return;
        }
        SinglePicker picker = new SinglePicker<>(activity, items);
        if (EmptyUtil.isNotEmpty(item)) {
            // Preselects the first element whose toString equals item. If none matches, the
            // default selection stays.
            for (int i = 0; i < items.size(); i++) {
                if (item.equals(items.get(i).toString())) {
                    picker.setSelectedIndex(i);
                    break;
                }
            }
        }
        // With needMatch every element must be a CitysBean.DataBean, or the casts throw
        // ClassCastException. The label starts as the first element's value and follows the wheel
        // as it turns.
        if (needMatch) {
            picker.setLabelTextColor(Color.BLACK);
            picker.setLabel(((CitysBean.DataBean) items.get(0)).getValue());
            picker.setOnWheelListener((item1, itemObject) -> {
                picker.setLabel(((CitysBean.DataBean) itemObject).getValue());
            });
        }
        picker.setOnItemPickListener(listener);
        picker.show();
    }
}
