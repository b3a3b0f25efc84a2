/*
 * Connects each @BindView field of ReceivablesDActivity to its view in the inflated layout and
 * clears those fields again on unbind.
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

/**
 * @description: butterknife 绑定初始化
 */
public class ReceivablesDActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as spent.
     */
    private ReceivablesDActivity target;

    /**
     * Must run on the UI thread after the activity's layout is inflated, because every lookup
     * searches the given source view.
     */
    @UiThread
    public ReceivablesDActivity_ViewBinding(ReceivablesDActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the stated
        // class, and the quoted field name appears in that error.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.personCb1 = Utils.findRequiredViewAsType(source, R.id.person_cb1, "field 'personCb1'", CBar1.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", CBar1.class);
        target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
        target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", CBar1.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
        target.isOpenReceipt = Utils.findRequiredViewAsType(source, R.id.is_open_receipt, "field 'isOpenReceipt'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.toPeopleTv = Utils.findRequiredViewAsType(source, R.id.to_people_tv, "field 'toPeopleTv'", CBar1.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the field can be cleared before the views are released.
        ReceivablesDActivity target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field stops the activity from holding references to its layout after
        // unbinding.
        target.stateIv = null;
        target.personCb1 = null;
        target.titleTv = null;
        target.dateTv = null;
        target.departmentTv = null;
        target.personTv = null;
        target.moduleTv = null;
        target.totalMoneyTv = null;
        target.reasonTv = null;
        target.isOpenReceipt = null;
        target.remarksTv = null;
        target.toPeopleTv = null;
        target.rv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
