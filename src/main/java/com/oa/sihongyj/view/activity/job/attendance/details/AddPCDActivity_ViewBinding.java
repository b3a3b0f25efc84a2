/*
 * Connects the eleven bound view fields of AddPCDActivity to views found under a given root, and
 * later releases them. The constructor looks up each id in source and assigns the cast view to its
 * field. unbind clears the stored target and nulls the same fields, so it works only once per
 * binding. accFragment and pcData are not touched here.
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

public class AddPCDActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private AddPCDActivity target;

    @UiThread
    public AddPCDActivity_ViewBinding(AddPCDActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message. A layout without state_iv therefore fails at binding time, not
        // at first use.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.peopleCb1 = Utils.findRequiredViewAsType(source, R.id.people_cb1, "field 'peopleCb1'", CBar1.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cCTimeTv = Utils.findRequiredViewAsType(source, R.id.c_c_time_tv, "field 'cCTimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.pcDateTv = Utils.findRequiredViewAsType(source, R.id.pc_date_tv, "field 'pcDateTv'", CBar1.class);
        target.pcShiftTv = Utils.findRequiredViewAsType(source, R.id.pc_shift_tv, "field 'pcShiftTv'", CBar1.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPCDActivity target = this.target;
        // A second unbind throws IllegalStateException instead of nulling fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be garbage collected while the activity object lives
        // on. The list matches the constructor's assignments one for one.
        target.stateIv = null;
        target.peopleCb1 = null;
        target.titleTv = null;
        target.cCTimeTv = null;
        target.departmentTv = null;
        target.pcDateTv = null;
        target.pcShiftTv = null;
        target.reasonTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
