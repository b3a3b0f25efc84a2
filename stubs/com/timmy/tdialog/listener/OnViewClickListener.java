// Stand-in for the TDialog library (com.timmy.tdialog): the view click listener, called with the
// holder, the clicked view (one of the registered ids) and the dialog.
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

@FunctionalInterface
public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
