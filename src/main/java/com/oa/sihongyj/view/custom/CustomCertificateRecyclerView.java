/*
 * Subclasses RecyclerView with only the three standard constructors passed straight to the parent,
 * so it behaves like a plain RecyclerView while being usable by its own name in layouts.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomCertificateRecyclerView extends RecyclerView {

    public CustomCertificateRecyclerView(Context context) {
        super(context);
    }

    public CustomCertificateRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCertificateRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
