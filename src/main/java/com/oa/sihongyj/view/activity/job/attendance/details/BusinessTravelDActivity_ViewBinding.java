/*
 * Connects the view fields of BusinessTravelDActivity to the views in its layout and later
 * releases them. The constructor finds all thirteen fields in source by id, and unbind sets the
 * same thirteen back to null. Both lists must match the @BindView fields of the activity one for
 * one, or a field will stay null or keep a stale view.
 */
package com.oa.sihongyj.view.activity.job.attendance.details;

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

public class BusinessTravelDActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private BusinessTravelDActivity target;

    @UiThread
    public BusinessTravelDActivity_ViewBinding(BusinessTravelDActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field text names the field in that error.
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.peopleCb1 = Utils.findRequiredViewAsType(source, R.id.people_cb1, "field 'peopleCb1'", CBar1.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.cCTimeTv = Utils.findRequiredViewAsType(source, R.id.c_c_time_tv, "field 'cCTimeTv'", CBar1.class);
        target.sTimeTv = Utils.findRequiredViewAsType(source, R.id.s_time_tv, "field 'sTimeTv'", CBar1.class);
        target.eTimeTv = Utils.findRequiredViewAsType(source, R.id.e_time_tv, "field 'eTimeTv'", CBar1.class);
        target.longTimeTv = Utils.findRequiredViewAsType(source, R.id.long_time_tv, "field 'longTimeTv'", CBar1.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", CBar1.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessTravelDActivity target = this.target;
        // A second call finds target already null and fails instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field stops the activity from keeping its views after unbind.
        target.operationRv = null;
        target.stateIv = null;
        target.peopleCb1 = null;
        target.titleTv = null;
        target.departmentTv = null;
        target.cCTimeTv = null;
        target.sTimeTv = null;
        target.eTimeTv = null;
        target.longTimeTv = null;
        target.addressTv = null;
        target.reasonTv = null;
        target.approvalRV = null;
        target.bar = null;
    }
}
