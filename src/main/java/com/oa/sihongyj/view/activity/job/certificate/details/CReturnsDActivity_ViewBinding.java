/*
 * Connects CReturnsDActivity's annotated view fields to the views of its layout and clears them
 * again. The constructor finds each of the thirteen ids in source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is missing or of another type, so the
 * layout must contain all of them. unbind drops the references once the views are no longer used.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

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

public class CReturnsDActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; it also serves as the flag that
     * shows whether the binding is still active.
     */
    private CReturnsDActivity target;

    @UiThread
    public CReturnsDActivity_ViewBinding(CReturnsDActivity target, View source) {
        this.target = target;
        // The quoted field description goes into the exception message when the lookup fails.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.personRv = Utils.findRequiredViewAsType(source, R.id.person_rv, "field 'personRv'", PRecyclerView.class);
        target.buildingRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'buildingRv'", PRecyclerView.class);
        target.companyRv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'companyRv'", PRecyclerView.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CReturnsDActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the activity is no longer reachable from this binding.
        this.target = null;

        target.stateIv = null;
        target.titleTv = null;
        target.cPersonTv = null;
        target.aTimeTv = null;
        target.departmentTv = null;
        target.numberTv = null;
        target.remarksTv = null;
        target.personRv = null;
        target.buildingRv = null;
        target.companyRv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
