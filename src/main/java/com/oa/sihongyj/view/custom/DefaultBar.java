/*
 * Gives the CustomBar a fixed look when it is built. Each of the four constructors calls the
 * superclass first and then refreshViews. refreshViews sets a white background, the return icon,
 * black text colours with sizes 16, 20 and 16, and the return and menu paddings.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.oa.sihongyj.R;

import win.zwping.custombar_lib.CustomBar;

/**
 * description: 自定义样式BAR
 */
public class DefaultBar extends CustomBar {

    public DefaultBar(Context context) {
        super(context);
        refreshViews();
    }

    public DefaultBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshViews();
    }

    public DefaultBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DefaultBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        refreshViews();
    }

    /**
     * Runs after super in every constructor, so these setter values are the ones in place once
     * construction ends.
     */
    private void refreshViews() {
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        setBarStyle(R.mipmap.return_icon, null, Color.BLACK, 16.0F, Color.BLACK, 20.0F,
                Color.BLACK, 16.0F);
        setReturnPadding(12.0F, 7.0F);
        setMenuPadding(7, 14);
    }
}
