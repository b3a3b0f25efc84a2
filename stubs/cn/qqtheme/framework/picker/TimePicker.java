// Stand-in for the picker library's TimePicker (cn.qqtheme.framework.picker): 24-hour hour-minute
// wheels; setRangeStart/setRangeEnd/setSelectedItem(h, m) set the earliest, latest and first
// choice; the chosen time goes to the listener as two-digit strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

public class TimePicker extends WheelDialog {

    private OnTimePickListener listener;

    /** mode 3 (HOUR_24) is the 24-hour clock, the only one the app uses. */
    public TimePicker(Activity activity, int mode) {
        super(activity);
    }

    /* Look settings of the real picker, not rebuilt here. */
    public void setUseWeight(boolean value) {
    }

    public void setCycleDisable(boolean value) {
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    void addWheels(LinearLayout row) {
        addTimeWheels(row);
    }

    @Override
    void onConfirm() {
        if (listener != null) listener.onTimePicked(two(hourWheel.getValue()), two(minuteWheel.getValue()));
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
