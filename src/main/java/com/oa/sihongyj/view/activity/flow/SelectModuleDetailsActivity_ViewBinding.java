/*
 * Looks up the four views of SelectModuleDetailsActivity by id in the given root view, checks
 * their types and stores them in its fields, then clears those fields on unbind. The target
 * reference is kept only so that unbind can clear it.
 */
package com.oa.sihongyj.view.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class SelectModuleDetailsActivity_ViewBinding implements Unbinder {
    private SelectModuleDetailsActivity target;

    @UiThread
    public SelectModuleDetailsActivity_ViewBinding(SelectModuleDetailsActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
        // another type. The quoted field name is used in that error message.
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.moduleDetailsRv = Utils.findRequiredViewAsType(source, R.id.module_details_rv, "field 'moduleDetailsRv'", PRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectModuleDetailsActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.searchEt = null;
        target.moduleDetailsRv = null;
        target.refreshLayout = null;
    }
}
