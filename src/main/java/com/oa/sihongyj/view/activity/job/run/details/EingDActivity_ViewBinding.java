/*
 * Connects EingDActivity's @BindView fields to the views of an inflated layout and releases them
 * later. The constructor resolves each id inside source and writes the view straight into the
 * activity's package-visible fields, so those fields can be used only after construction. unbind
 * reverses this by nulling every field. It may run once per binding, and a second call throws.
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

public class EingDActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private EingDActivity target;

    /**
     * Marked to run on the UI thread because it reads views from the hierarchy.
     */
    @UiThread
    public EingDActivity_ViewBinding(EingDActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type. The layout and the field types must therefore stay in step.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
        target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
        target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", CBar1.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", CBar1.class);
        target.partnersTv = Utils.findRequiredViewAsType(source, R.id.partners_tv, "field 'partnersTv'", CBar1.class);
        target.contractMoneyTv = Utils.findRequiredViewAsType(source, R.id.contract_money_tv, "field 'contractMoneyTv'", CBar1.class);
        target.singDataTv = Utils.findRequiredViewAsType(source, R.id.sing_data_tv, "field 'singDataTv'", CBar1.class);
        target.sDateTv = Utils.findRequiredViewAsType(source, R.id.s_date_tv, "field 'sDateTv'", CBar1.class);
        target.eDateTv = Utils.findRequiredViewAsType(source, R.id.e_date_tv, "field 'eDateTv'", CBar1.class);
        target.mainTermsTv = Utils.findRequiredViewAsType(source, R.id.main_terms_tv, "field 'mainTermsTv'", CBar1.class);
        target.contractIdCb1 = Utils.findRequiredViewAsType(source, R.id.contract_id_cb1, "field 'contractIdCb1'", CBar1.class);
        target.contractNameCb1 = Utils.findRequiredViewAsType(source, R.id.contract_name_cb1, "field 'contractNameCb1'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EingDActivity target = this.target;
        // Because target is cleared first, any later unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference keeps the activity from holding on to the old view tree
        // after unbinding.
        target.stateIv = null;
        target.titleTv = null;
        target.aPersonTv = null;
        target.aTimeTv = null;
        target.departmentTv = null;
        target.typeTv = null;
        target.teacherTv = null;
        target.companyTv = null;
        target.partnersTv = null;
        target.contractMoneyTv = null;
        target.singDataTv = null;
        target.sDateTv = null;
        target.eDateTv = null;
        target.mainTermsTv = null;
        target.contractIdCb1 = null;
        target.contractNameCb1 = null;
        target.remarksTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
