// Stand-in for the TDialog library (com.timmy.tdialog), obfuscated name of its view holder
// (BindViewHolder): what the obfuscated listeners (b.a, b.b, base.c) receive.
package com.timmy.tdialog.base;

import android.view.View;

public class b extends BindViewHolder {
    public b(View view) {
        super(view);
    }
}
