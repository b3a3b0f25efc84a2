/*
 * Styles a CustomMenuBar once per construction: every constructor calls the superclass and then
 * applyPadding, which paints the background white and colours the inherited bottomLineV light grey
 * (#dedede).
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import win.zwping.custombar_lib.CustomMenuBar;

public class DefaultMenuBar extends CustomMenuBar {

    public DefaultMenuBar(Context context) {
        super(context);
        applyPadding();
    }

    public DefaultMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPadding();
    }

    public DefaultMenuBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPadding();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DefaultMenuBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyPadding();
    }

    /**
     * Touches only colours; bottomLineV is used without a null check, so it has to be set by the
     * time super returns.
     */
    private void applyPadding() {
        setBackgroundColor(Color.WHITE);
        bottomLineV.setColor(Color.parseColor("#dedede"));
    }
}
