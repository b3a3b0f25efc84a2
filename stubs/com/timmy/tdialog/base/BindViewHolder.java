// Stand-in for the TDialog library (com.timmy.tdialog): the holder that a TDialog's bind and
// click listeners receive, and a TListDialog row's holder. It looks up views of the dialog's
// layout and sets their text or visibility.
package com.timmy.tdialog.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BindViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BindViewHolder(View view) {
        super(view);
    }

    /** The view with the given id in the layout, or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T a(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T getView(@IdRes int viewId) {
        return a(viewId);
    }

    /** Sets the text of the TextView with the given id. */
    public BindViewHolder a(@IdRes int viewId, CharSequence text) {
        TextView view = a(viewId);
        view.setText(text);
        return this;
    }

    /** Sets the hint of the TextView with the given id. */
    public BindViewHolder b(@IdRes int viewId, CharSequence hint) {
        TextView view = a(viewId);
        view.setHint(hint);
        return this;
    }

    /** Shows the view with the given id, or hides it (GONE). */
    public BindViewHolder a(@IdRes int viewId, boolean visible) {
        a(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BindViewHolder setVisible(@IdRes int viewId, boolean visible) {
        return a(viewId, visible);
    }

    /** Sets the visibility (View.VISIBLE, INVISIBLE or GONE) of the view with the given id. */
    public BindViewHolder a(@IdRes int viewId, int visibility) {
        a(viewId).setVisibility(visibility);
        return this;
    }
}
