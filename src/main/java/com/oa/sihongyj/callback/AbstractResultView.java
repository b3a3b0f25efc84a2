/*
 * Base result callback whose unknown-error handler hides the activity's loading indicator, but
 * only when an activity was supplied.
 */
package com.oa.sihongyj.callback;

import android.app.Activity;

import com.oa.sihongyj.base.BaseActivity;

public abstract class AbstractResultView implements DataView {
    public AbstractResultView() {
    }

    @Deprecated
    public AbstractResultView(Activity activity) {
        // Throws ClassCastException unless the activity is a BaseActivity.
        this.activity = (BaseActivity) activity;
    }

    private BaseActivity activity;

    @Override
    public void onUnKnownError(int code) {
        if (activity != null)
            activity.hideProLoading();
    }
}
