/*
 * Wires the sixteen widget fields of IntroduceMsgDActivity to views found under a root view and
 * clears them on unbind. Every lookup goes through ButterKnife's Utils.findRequiredViewAsType,
 * which throws when an id is missing or the view has a different class. The layout must therefore
 * contain all sixteen ids with matching widget types. unbind drops the binding's own reference
 * first and then nulls each field, leaving the activity with no view references.
 */
package com.oa.sihongyj.view.activity.job.run.details;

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

public class IntroduceMsgDActivity_ViewBinding implements Unbinder {
    private IntroduceMsgDActivity target;

    @UiThread
    public IntroduceMsgDActivity_ViewBinding(IntroduceMsgDActivity target, View source) {
        this.target = target;

        // stateIv is the only plain ImageView, and the rest are custom widgets. The class argument
        // must match what the layout declares for each id.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", CBar1.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.cTimeTv = Utils.findRequiredViewAsType(source, R.id.c_time_tv, "field 'cTimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", CBar1.class);
        target.authorizedTv = Utils.findRequiredViewAsType(source, R.id.authorized_tv, "field 'authorizedTv'", CBar1.class);
        target.authorizedNumberTv = Utils.findRequiredViewAsType(source, R.id.authorized_number_tv, "field 'authorizedNumberTv'", CBar1.class);
        target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", CBar1.class);
        target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", CBar1.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        // The activity later feeds approver data and action labels into these two widgets, so
        // their ids and classes must stay in step with the layout.
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroduceMsgDActivity target = this.target;
        // Calling unbind twice throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding keeps no activity reference once
        // unbind returns.
        this.target = null;

        target.stateIv = null;
        target.titleTv = null;
        target.projectNameTv = null;
        target.cPersonTv = null;
        target.cTimeTv = null;
        target.departmentTv = null;
        target.companyTv = null;
        target.authorizedTv = null;
        target.authorizedNumberTv = null;
        target.dataTv = null;
        target.dayTv = null;
        target.reasonTv = null;
        target.remarksTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
