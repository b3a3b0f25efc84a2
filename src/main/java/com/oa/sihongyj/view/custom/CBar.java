/*
 * Header bar with a title and a state text, filled from XML attributes at inflation and changed
 * later through setters. init reads the CBar styleable by index, stores the title in a field and
 * applies it after the typed array is recycled. The setters ignore empty input, so any earlier
 * text stays; setApproveMode also turns the state text gray.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.utils.EmptyUtil;

public class CBar extends RelativeLayout {

    private TextView titleTv, stateTv;

    private String title;

    public CBar(Context context) {
        super(context);
        init(null);
    }

    public CBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Every constructor funnels here. Without attrs only the layout is inflated, and the title
     * keeps whatever the layout defines.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.child_c_bar, this);
        titleTv = findViewById(R.id.cbar_title_tv);
        stateTv = findViewById(R.id.state_tv);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CBar);
            // The try/finally recycles the TypedArray even if one of the reads throws.
            try {
                title = typedArray.getString(2);
                stateTv.setText(typedArray.getString(1));
                boolean showLine = typedArray.getBoolean(0, false);
                // When the boolean at index 0 is true, the line_v view is set to GONE. The boolean
                // defaults to false when the attribute is absent.
                if (showLine) findViewById(R.id.line_v).setVisibility(View.GONE);
            } finally {
                typedArray.recycle();
            }
        }
        if (title != null) titleTv.setText(title);
    }

    public void setTitle(CharSequence title) {
        if (EmptyUtil.isNotEmpty(title))
            titleTv.setText(title);
    }

    public void setState(CharSequence state) {
        if (EmptyUtil.isNotEmpty(state))
            stateTv.setText(state);
    }

    public void setApproveMode(CharSequence approveMode) {
        if (EmptyUtil.isNotEmpty(approveMode)) {
            stateTv.setTextColor(Color.parseColor("#999999"));
            stateTv.setText(approveMode);
        }
    }
}
