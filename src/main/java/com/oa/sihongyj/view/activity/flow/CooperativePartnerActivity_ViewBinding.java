/*
 * Binds CooperativePartnerActivity's list, refresh layout and search box by id into its fields,
 * failing at once if one is missing or has the wrong type. unbind() clears them again.
 */
package com.oa.sihongyj.view.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class CooperativePartnerActivity_ViewBinding implements Unbinder {
    private CooperativePartnerActivity target;

    @UiThread
    public CooperativePartnerActivity_ViewBinding(CooperativePartnerActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperativePartnerActivity target = this.target;
        // A second unbind() throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.searchEt = null;
    }
}
