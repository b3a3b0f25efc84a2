/*
 * Number tile. The constructors inflate child_pc_number_view and keep its title and number text
 * views. When XML attributes are present, the title comes from index 0 of the PCNumberView
 * styleable. setNumber later writes the count followed by the given suffix into the number view.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.utils.SpanUtil;

public class PCNumberView extends RelativeLayout {
    private TextView titleText;
    private TextView numberText;

    public PCNumberView(Context context) {
        super(context);
        initView(null);
    }

    public PCNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PCNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PCNumberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }


    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.child_pc_number_view, this);
        titleText = findViewById(R.id.title_tv);
        numberText = findViewById(R.id.number_tv);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PCNumberView);
            // recycle sits in finally so the TypedArray is returned even if setText throws.
            try {
                titleText.setText(typedArray.getString(0));
            } finally {
                typedArray.recycle();
            }
        }
    }

    public void setNumber(int number, String title) {
        // The size 18 and #36a6ff colour calls follow the number's append, before title is
        // appended. setNumber(12, "项") puts "12" and then "项" into numberText; titleText is not
        // touched.
        numberText.setText(new SpanUtil()
                .append(String.valueOf(number)).setFontSize(18, true)
                .setForegroundColor(Color.parseColor("#36a6ff"))
                .append(title).create());
    }
}
