/*
 * Title and content row like CBar1, but without link handling or a visibility helper. The title
 * can come from the first CBar2 styleable attribute. setTitle and setContent return this for
 * chaining and skip empty input, leaving earlier text in place.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.utils.EmptyUtil;

public class CBar2 extends RelativeLayout {

    private TextView titleTv, contentTv;

    public CBar2(Context context) {
        super(context);
        init(null);
    }

    public CBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * With null attrs, as from the one-argument constructor, only the layout is inflated and both
     * texts keep their layout defaults.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.child_c_bar_2, this);
        titleTv = findViewById(R.id.cbar2_title_tv);
        contentTv = findViewById(R.id.cbar2_content_tv);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CBar2);
            try {
                titleTv.setText(typedArray.getString(0));
            } finally {
                typedArray.recycle();
            }
        }
    }

    public CBar2 setTitle(CharSequence title) {
        if (EmptyUtil.isNotEmpty(title))
            titleTv.setText(title);
        return this;
    }

    public CBar2 setContent(CharSequence content) {
        if (EmptyUtil.isNotEmpty(content))
            contentTv.setText(content);
        return this;
    }
}
