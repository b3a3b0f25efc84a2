// Stand-in for the picker library's SinglePicker (cn.qqtheme.framework.picker): one wheel showing
// the items' toString(); setSelectedIndex(index) starts it there; a label beside the wheel
// (setLabel(text), coloured with setLabelTextColor(color)); the wheel listener hears each turn;
// the chosen index and item go to the pick listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class SinglePicker<T> extends WheelDialog {

    private final List<T> items;
    private int selected;
    private String labelText;
    private Integer labelColor;
    private TextView label;
    private OnWheelListener<T> wheelListener;
    private OnItemPickListener<T> pickListener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        this.selected = index;
    }

    public void setLabel(String text) {
        this.labelText = text;
        if (label != null) label.setText(text);
    }

    public void setLabelTextColor(int color) {
        this.labelColor = color;
        if (label != null) label.setTextColor(color);
    }

    public void setOnWheelListener(OnWheelListener<T> listener) {
        this.wheelListener = listener;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.pickListener = listener;
    }

    @Override
    void addWheels(LinearLayout row) {
        String[] texts = new String[items.size()];
        for (int n = 0; n < texts.length; n++) texts[n] = String.valueOf(items.get(n));
        // A platform NumberPicker serves as the wheel here, whereas the library draws its own
        // WheelView, so its look settings have no counterpart.
        wheel = wheel(row, null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(texts.length - 1, selected)));
        wheel.setOnValueChangedListener((w, old, now) -> {
            if (wheelListener != null) wheelListener.onWheeled(now, items.get(now));
        });
        if (labelText != null || labelColor != null) {
            label = new TextView(activity);
            if (labelText != null) label.setText(labelText);
            if (labelColor != null) label.setTextColor(labelColor);
            row.addView(label);
        }
    }

    @Override
    void onConfirm() {
        if (pickListener != null) pickListener.onItemPicked(wheel.getValue(), items.get(wheel.getValue()));
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public interface OnWheelListener<T> {
        void onWheeled(int index, T item);
    }
}
