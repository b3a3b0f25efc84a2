/*
 * Title and content row with chainable setters, so calls such as
 * setTitle(..).setContent(..).enableLinks() can be combined. The title may come from the first
 * CBar1 styleable attribute. Empty title or content passed to the setters is ignored, and the
 * previous text stays.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.review.re.LinkMovementMethod;
import win.zwping.plib.natives.utils.EmptyUtil;

public class CBar1 extends RelativeLayout {

    private TextView titleTv, contentTv;

    public CBar1(Context context) {
        super(context);
        init(null);
    }

    public CBar1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.child_c_bar_1, this);
        titleTv = findViewById(R.id.cbar1_title_tv);
        contentTv = findViewById(R.id.cbar1_content_tv);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CBar1);
            try {
                titleTv.setText(typedArray.getString(0));
            } finally {
                typedArray.recycle();
            }
        }
    }

    public CBar1 setTitle(CharSequence title) {
        if (EmptyUtil.isNotEmpty(title))
            titleTv.setText(title);
        return this;
    }

    public CBar1 setContent(CharSequence content) {
        if (EmptyUtil.isNotEmpty(content))
            contentTv.setText(content);
        return this;
    }

    /**
     * Gives the content text the library's LinkMovementMethod, so clickable spans in that text
     * respond to taps.
     */
    public CBar1 enableLinks() {
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }


    /**
     * Passing false uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    public CBar1 setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
