/*
 * Empty-state panel: the constructors inflate child_empty_view into this layout and keep its text
 * view. showEmpty then toggles the image and forwards the text, and both public setters return
 * this so calls can be chained.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * description: 统一空布局样式
 */
public class EmptyView extends RelativeLayout {
    private TextView emptyText;
    private ImageView emptyImage;

    public EmptyView(Context context) {
        super(context);
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.child_empty_view, this);
        emptyText = findViewById(R.id.empty_tv);
    }

    /**
     * Null or empty text is ignored, so whatever text is already shown stays; the emptyText check
     * covers a layout without empty_tv.
     */
    public EmptyView setEmptyText(@Nullable CharSequence text) {
        if (emptyText != null && EmptyUtil.isNotEmpty(text)) {
            emptyText.setText(text);
        }
        return this;
    }


    public EmptyView showEmpty(boolean isShow, @Nullable CharSequence text) {
        // The image view is looked up on the first showEmpty call and cached in the field
        // afterwards.
        if (emptyImage == null) emptyImage = findViewById(R.id.empty_v);
        emptyImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
        setEmptyText(text);
        return this;
    }

}
