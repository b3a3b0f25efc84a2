// Stand-in for the picker library's OptionPicker (cn.qqtheme.framework.picker): one wheel of texts;
// setSelectedItem(item) starts it at that text; the chosen index and text go to the listener's
// onOptionPicked(index, item).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class OptionPicker extends WheelDialog {

    private final String[] items;
    private int selected;
    private OnOptionPickListener listener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    /* Look settings of the real picker (a: a wheel line setting), not rebuilt here. */
    public void a(float value) {
    }

    public void setCycleDisable(boolean value) {
    }

    public void setTextSize(int textSize) {
    }

    public void setSelectedItem(String item) {
        for (int n = 0; n < items.length; n++) {
            if (items[n].equals(item)) selected = n;
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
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
        if (listener != null) listener.onOptionPicked(wheel.getValue(), items[wheel.getValue()]);
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
