package com.oa.sihongyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

/**
 * Binds MsgListActivity's list and refresh layout from the source layout and clears both on
 * unbind.
 */
public class MsgListActivity_ViewBinding implements Unbinder {
    private MsgListActivity target;

    @UiThread
    public MsgListActivity_ViewBinding(MsgListActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is absent or the view has
        // another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgListActivity target = this.target;
        // unbind works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refreshLayout = null;
    }
}
