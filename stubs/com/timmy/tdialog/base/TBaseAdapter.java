// Stand-in for the TDialog library (com.timmy.tdialog): the readable-name form of the list
// dialog's adapter (base.c), whose rows are filled through a(BindViewHolder, position, item).
package com.timmy.tdialog.base;

import android.support.annotation.LayoutRes;

import java.util.List;

public abstract class TBaseAdapter<T> extends c<T> {

    public TBaseAdapter(@LayoutRes int layoutRes, List<T> data) {
        super(layoutRes, data);
    }

    protected abstract void a(BindViewHolder holder, int position, T item);

    @Override
    protected void a(b holder, int position, T item) {
        a((BindViewHolder) holder, position, item);
    }

    public interface OnAdapterItemClickListener<T> extends c.a<T> {
    }
}
