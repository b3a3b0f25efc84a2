// Stand-in for the picker library's option picker (cn.qqtheme.framework): one wheel of texts;
// a(item) starts it at that text; the chosen index and text go to the listener's a(index, item).
package cn.qqtheme.framework.a;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class c extends WheelDialog {

    private final String[] items;
    private int selected;
    private a listener;
    private NumberPicker wheel;

    public c(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    /* Look settings of the real picker (line spacing, wheel option, text size), not rebuilt here. */
    public void a(float value) {
    }

    public void c(boolean value) {
    }

    public void b(int textSize) {
    }

    public void a(String item) {
        for (int n = 0; n < items.length; n++) {
            if (items[n].equals(item)) selected = n;
        }
    }

    public void a(a listener) {
        this.listener = listener;
    }

    @Override
    void addWheels(LinearLayout row) {
        wheel = wheel(row, null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(selected);
    }

    @Override
    void onConfirm() {
        if (listener != null) listener.a(wheel.getValue(), items[wheel.getValue()]);
    }

    public interface a {
        void a(int index, String item);
    }
}
