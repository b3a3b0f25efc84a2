// Stand-in for the picker library's time picker (cn.qqtheme.framework): 24-hour hour-minute
// wheels; e/f/g(h, m) set the earliest, latest and first choice; the chosen time goes to the
// listener as two-digit strings.
package cn.qqtheme.framework.a;

import android.app.Activity;
import android.widget.LinearLayout;

public class e extends WheelDialog {

    private a listener;

    /** mode 3 is the 24-hour clock, the only one the app uses. */
    public e(Activity activity, int mode) {
        super(activity);
    }

    /* Look settings of the real picker, not rebuilt here. */
    public void a(boolean value) {
    }

    public void c(boolean value) {
    }

    public void e(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void f(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void g(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void a(a listener) {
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

    public interface a {
        void onTimePicked(String hour, String minute);
    }
}
