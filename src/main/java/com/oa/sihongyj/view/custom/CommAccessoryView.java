/*
 * Inflates an attachment layout and hands its DefaultMenuBar and NineImg grid to callers, which
 * configure them directly.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.oa.sihongyj.R;

import win.zwping.nineimg_lib.NineImg;

public class CommAccessoryView extends RelativeLayout {

    private DefaultMenuBar menuBar;
    private NineImg nineImg;

    public CommAccessoryView(Context context) {
        super(context);
        init(null);
    }

    public CommAccessoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_accessory_comm, this);
        menuBar = findViewById(R.id.accessory_bar);
        nineImg = findViewById(R.id.nine_img);
    }

    /**
     * Returns the bar found during construction. Both getters return the same instances for the
     * whole life of the view.
     */
    public DefaultMenuBar getBar() {
        return menuBar;
    }

    public NineImg getNineImg() {
        return nineImg;
    }
}
