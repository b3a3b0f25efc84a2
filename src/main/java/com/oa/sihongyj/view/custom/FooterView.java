/*
 * Footer label: both constructors inflate child_footer_view into this layout and keep its tv text
 * view, which setFooterText fills before returning this for chaining.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * description: 底部文案
 */
public class FooterView extends RelativeLayout {
    private TextView footerText;

    public FooterView(Context context) {
        super(context);
        initView(null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }


    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.child_footer_view, this);
        footerText = findViewById(R.id.tv);
    }

    public FooterView setFooterText(@Nullable CharSequence text) {
        // Empty text leaves the current text untouched, so repeated calls with no content keep the
        // last real text.
        if (footerText != null && EmptyUtil.isNotEmpty(text)) footerText.setText(text);
        return this;
    }
}
