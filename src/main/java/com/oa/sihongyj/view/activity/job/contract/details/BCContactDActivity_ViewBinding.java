/*
 * Attaches a detail activity's contract screen views to its fields and detaches them again. The
 * constructor looks up each required view in the given root by its id and stores it, already cast,
 * into the matching field of the target activity. unbind later nulls those same fields and forgets
 * the target. The two steps must run in that order, and only once each. The target reference is
 * the only state held between them.
 */
package com.oa.sihongyj.view.activity.job.contract.details;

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

public class BCContactDActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so a null here is how unbind knows the
     * bindings were already cleared.
     */
    private BCContactDActivity target;

    /**
     * Runs on the UI thread. Every lookup is required: if the root lacks one of these ids, or
     * holds a view of another type there, Butterknife throws and names the quoted field in the
     * message.
     */
    @UiThread
    public BCContactDActivity_ViewBinding(BCContactDActivity target, View source) {
        this.target = target;

        // Each row is fetched from the same root view. Field assignments go straight into the
        // activity, which is why these fields cannot be private there.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.bcNameTv = Utils.findRequiredViewAsType(source, R.id.bc_name_tv, "field 'bcNameTv'", CBar1.class);
        target.bcMainPersonTv = Utils.findRequiredViewAsType(source, R.id.bc_main_person_tv, "field 'bcMainPersonTv'", CBar1.class);
        target.cNumberTv = Utils.findRequiredViewAsType(source, R.id.c_number_tv, "field 'cNumberTv'", CBar1.class);
        target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", CBar1.class);
        target.singDataTv = Utils.findRequiredViewAsType(source, R.id.sing_data_tv, "field 'singDataTv'", CBar1.class);
        target.sDateTv = Utils.findRequiredViewAsType(source, R.id.s_date_tv, "field 'sDateTv'", CBar1.class);
        target.eDateTv = Utils.findRequiredViewAsType(source, R.id.e_date_tv, "field 'eDateTv'", CBar1.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
        target.minMoneyTv = Utils.findRequiredViewAsType(source, R.id.min_money_tv, "field 'minMoneyTv'", CBar1.class);
        target.pledgeMoneyTv = Utils.findRequiredViewAsType(source, R.id.pledge_money_tv, "field 'pledgeMoneyTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before any clearing. A second
        // call then meets null and throws rather than running twice.
        BCContactDActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound view field on the activity reads null, so code that touches them
        // after unbind would hit a NullPointerException.
        target.stateIv = null;
        target.titleTv = null;
        target.cPersonTv = null;
        target.aDateTv = null;
        target.departmentTv = null;
        target.bcNameTv = null;
        target.bcMainPersonTv = null;
        target.cNumberTv = null;
        target.telTv = null;
        target.singDataTv = null;
        target.sDateTv = null;
        target.eDateTv = null;
        target.moneyTv = null;
        target.minMoneyTv = null;
        target.pledgeMoneyTv = null;
        target.remarksTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
