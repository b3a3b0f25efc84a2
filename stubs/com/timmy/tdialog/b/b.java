// Stand-in for the TDialog library (com.timmy.tdialog), obfuscated name of its view click
// listener: called with the holder, the clicked view (one of the registered ids) and the dialog.
package com.timmy.tdialog.b;

import android.view.View;

import com.timmy.tdialog.a_2;

@FunctionalInterface
public interface b {
    void a(com.timmy.tdialog.base.b holder, View view, a_2 dialog);
}
