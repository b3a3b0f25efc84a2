// Stand-in for the TDialog library (com.timmy.tdialog): the holder that a TDialog's bind and
// click listeners receive, and a TListDialog row's holder. It looks up views of the dialog's
// layout and sets their text, hint (b, still the obfuscated name) or visibility.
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
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** Sets the text of the TextView with the given id. */
    public BindViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** Sets the hint of the TextView with the given id. */
    public BindViewHolder b(@IdRes int viewId, CharSequence hint) {
        TextView view = getView(viewId);
        view.setHint(hint);
        return this;
    }

    /** Shows the view with the given id, or hides it (GONE). */
    public BindViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Sets the visibility (View.VISIBLE, INVISIBLE or GONE) of the view with the given id. */
    public BindViewHolder setVisibility(@IdRes int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
