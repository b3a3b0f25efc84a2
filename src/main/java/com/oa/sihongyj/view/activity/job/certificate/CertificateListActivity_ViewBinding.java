/*
 * Connects CertificateListActivity's rv and refreshLayout fields to their views and clears them
 * again. The constructor finds each id in source and casts it, failing if either view is absent.
 * unbind nulls both fields and drops the activity reference.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class CertificateListActivity_ViewBinding implements Unbinder {
    private CertificateListActivity target;

    @UiThread
    public CertificateListActivity_ViewBinding(CertificateListActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CertificateListActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refreshLayout = null;
    }
}
