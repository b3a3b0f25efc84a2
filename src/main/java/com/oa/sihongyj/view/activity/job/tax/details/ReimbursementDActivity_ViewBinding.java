/*
 * Butter Knife view binding for ReimbursementDActivity. The constructor looks up twelve views by
 * resource id in the given source view and writes them into the activity's fields, checking each
 * one's type. unbind() later sets those same fields back to null. The binding keeps the target
 * only until unbind() clears it, so one instance can be unbound once.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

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

public class ReimbursementDActivity_ViewBinding implements Unbinder {
    private ReimbursementDActivity target;

    @UiThread
    public ReimbursementDActivity_ViewBinding(ReimbursementDActivity target, View source) {
        // The target is kept so that unbind() can reach the same activity and null out the fields
        // it filled here.
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different class, so the layout must contain each of these views with the declared type.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.personCb1 = Utils.findRequiredViewAsType(source, R.id.person_cb1, "field 'personCb1'", CBar1.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so any later call finds
        // null.
        ReimbursementDActivity target = this.target;
        // A second unbind() on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping references to its views after
        // unbinding.
        target.stateIv = null;
        target.personCb1 = null;
        target.titleTv = null;
        target.aDateTv = null;
        target.departmentTv = null;
        target.moduleTv = null;
        target.moneyTv = null;
        target.reasonTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.rv = null;
        target.bar = null;
    }
}
