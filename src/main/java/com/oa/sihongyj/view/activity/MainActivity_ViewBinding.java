/*
 * Binds MainActivity's fixed indicator view from the source layout and clears it on unbind; the
 * lookup fails, naming the field, if the id is missing or the view has another type.
 */
package com.oa.sihongyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.fixedIndicatorView = Utils.findRequiredViewAsType(source, R.id.fixed_indicator, "field 'fixedIndicatorView'", FixedIndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fixedIndicatorView = null;
    }
}
