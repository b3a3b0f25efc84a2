// Stand-in for the tab indicator library (com.shizhefei.view.indicator): gives the selected tab's
// text one colour and the other tabs' text another.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OnTransitionTextListener {

    private int selectColor;
    private int unSelectColor;
    private boolean colorSet;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        this.colorSet = true;
        return this;
    }

    /** Colours the text of a tab view: the view itself if it is a TextView, else its first TextView. */
    public void apply(View tab, boolean selected) {
        TextView text = findText(tab);
        if (colorSet && text != null) text.setTextColor(selected ? selectColor : unSelectColor);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
