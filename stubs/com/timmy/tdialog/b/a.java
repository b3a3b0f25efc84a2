// Stand-in for the TDialog library (com.timmy.tdialog), obfuscated name of its bind listener:
// called once the dialog's layout is inflated, with the obfuscated holder type.
// It is also an OnBindViewListener (the readable form) and, doing nothing there, a
// DialogInterface.OnDismissListener: the builders take all three under the one name `a(...)`, and
// being the subtype of both makes a plain one-argument lambda resolve to this bind listener.
package com.timmy.tdialog.b;

import android.content.DialogInterface;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.base.b;
import com.timmy.tdialog.listener.OnBindViewListener;

@FunctionalInterface
public interface a extends OnBindViewListener, DialogInterface.OnDismissListener {
    void a(b holder);

    @Override
    default void bindView(BindViewHolder holder) {
        a((b) holder);
    }

    @Override
    default void onDismiss(DialogInterface dialog) {
    }
}
