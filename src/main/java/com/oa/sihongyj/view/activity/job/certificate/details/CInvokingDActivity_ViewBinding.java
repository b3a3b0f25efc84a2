/*
 * Binds each @BindView field of CInvokingDActivity to its view in the inflated layout, and clears
 * them again on unbind(). Unlike the CInvoking2DActivity binding, it sets no click listeners, so
 * unbind() only has to null fields.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

/**
 * target is non-null from construction until the first unbind(), and it is the only record of
 * whether the binding is still live.
 */
public class CInvokingDActivity_ViewBinding implements Unbinder {
    private CInvokingDActivity target;

    /**
     * Must run on the UI thread once the layout exists. Each lookup is required: a missing id, or
     * a view of another type, makes ButterKnife throw IllegalStateException naming the field, and
     * no partial binding is returned.
     */
    @UiThread
    public CInvokingDActivity_ViewBinding(CInvokingDActivity target, View source) {
        this.target = target;

        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.outLl = Utils.findRequiredViewAsType(source, R.id.out_ll, "field 'outLl'", LinearLayout.class);
        target.outTimeTv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'outTimeTv'", CBar1.class);
        target.outAddressTv = Utils.findRequiredViewAsType(source, R.id.out_address_tv, "field 'outAddressTv'", CBar1.class);
        target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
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
        CInvokingDActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared before the fields are, so the live flag flips at once while the
        // local copy is still used below.
        this.target = null;

        target.stateIv = null;
        target.titleTv = null;
        target.cPersonTv = null;
        target.aTimeTv = null;
        target.departmentTv = null;
        target.typeTv = null;
        target.remarksTv = null;
        target.outLl = null;
        target.outTimeTv = null;
        target.outAddressTv = null;
        target.moduleTv = null;
        target.personRv = null;
        target.buildingRv = null;
        target.companyRv = null;
        target.approvalRV = null;
        target.operationRv = null;
        // After this line every view field on the activity is null, so code that touches them,
        // such as showData, must not run after unbind().
        target.bar = null;
    }
}
