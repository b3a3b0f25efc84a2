/*
 * Connects BankOADActivity's fifteen view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each view in source by id, casts it to the field's type
 * and assigns it to the activity. unbind sets every one of those fields back to null. Each binder
 * is meant for one constructor call followed by at most one unbind.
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
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

public class BankOADActivity_ViewBinding implements Unbinder {
    /**
     * Refers to the activity until unbind; null afterwards marks this binder as already used.
     */
    private BankOADActivity target;

    /**
     * findRequiredViewAsType throws an IllegalStateException that names the field when an id is
     * missing from source or the view has a different class. The layout must therefore contain all
     * fifteen ids with matching types.
     */
    @UiThread
    public BankOADActivity_ViewBinding(BankOADActivity target, View source) {
        this.target = target;

        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
        target.cancelRecordTv = Utils.findRequiredViewAsType(source, R.id.cancel_record_tv, "field 'cancelRecordTv'", CBar.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.accTypeTv = Utils.findRequiredViewAsType(source, R.id.acc_type_tv, "field 'accTypeTv'", CBar1.class);
        target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", CBar1.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", CBar1.class);
        target.otherPersonTv = Utils.findRequiredViewAsType(source, R.id.other_person_tv, "field 'otherPersonTv'", CBar1.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.cancelRv = Utils.findRequiredViewAsType(source, R.id.cancel_rv, "field 'cancelRv'", PRecyclerView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankOADActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to the views, so showData or any handler
        // that uses them must not run after unbind.
        target.stateIv = null;
        target.titleTv = null;
        target.aDateTv = null;
        target.cancelRecordTv = null;
        target.departmentTv = null;
        target.accTypeTv = null;
        target.bankTv = null;
        target.addressTv = null;
        target.otherPersonTv = null;
        target.reasonTv = null;
        target.remarksTv = null;
        target.approvalRV = null;
        target.cancelRv = null;
        target.operationRv = null;
        target.bar = null;
    }
}
