/*
 * Attaches SealBorrowsDActivity's view fields, including the seal list's PRecyclerView, to its
 * inflated layout and detaches them later. The constructor assigns each field from the root view
 * with findRequiredViewAsType, which throws if an id is missing or has the wrong type. unbind
 * drops its activity reference before nulling the fields, so the activity stops holding its views.
 */
package com.oa.sihongyj.view.activity.job.seal.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

public class SealBorrowsDActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, and that null is how a repeated unbind is detected.
     */
    private SealBorrowsDActivity activity;

    @UiThread
    public SealBorrowsDActivity_ViewBinding(SealBorrowsDActivity activity, View view) {
        this.activity = activity;
        // All eleven ids are required, so the layout must provide each of them with the listed
        // view type.
        activity.stateIv = Utils.findRequiredViewAsType(view, R.id.state_iv, "field 'stateIv'", ImageView.class);
        activity.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", CBar1.class);
        activity.cPersonTv = Utils.findRequiredViewAsType(view, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        activity.cTimeTv = Utils.findRequiredViewAsType(view, R.id.c_time_tv, "field 'cTimeTv'", CBar1.class);
        activity.departmentTv = Utils.findRequiredViewAsType(view, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        activity.moduleTv = Utils.findRequiredViewAsType(view, R.id.module_tv, "field 'moduleTv'", CBar1.class);
        activity.remarksTv = Utils.findRequiredViewAsType(view, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", PRecyclerView.class);
        activity.approvalRV = Utils.findRequiredViewAsType(view, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        activity.operationRv = Utils.findRequiredViewAsType(view, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        activity.bar = Utils.findRequiredViewAsType(view, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SealBorrowsDActivity activity = this.activity;
        // Calling unbind a second time throws IllegalStateException.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulls every field that the constructor assigned.
        activity.stateIv = null;
        activity.titleTv = null;
        activity.cPersonTv = null;
        activity.cTimeTv = null;
        activity.departmentTv = null;
        activity.moduleTv = null;
        activity.remarksTv = null;
        activity.rv = null;
        activity.approvalRV = null;
        activity.operationRv = null;
        activity.bar = null;
    }
}
