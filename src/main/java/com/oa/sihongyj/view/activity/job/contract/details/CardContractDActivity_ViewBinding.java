/*
 * Binds the certificate contract detail activity's views and later releases them. The constructor
 * finds each required view by id inside the root, casts it to the declared widget type and writes
 * it into the activity's field. unbind nulls every one of those fields and drops the target, and a
 * repeated call throws.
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

public class CardContractDActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between binding and the first unbind; null marks the bindings as
     * cleared.
     */
    private CardContractDActivity target;

    /**
     * Must be called on the UI thread with the inflated root. A missing id, or a view of the wrong
     * class, makes the required lookup throw an exception that names the quoted field.
     */
    @UiThread
    public CardContractDActivity_ViewBinding(CardContractDActivity target, View source) {
        this.target = target;

        // The field list here must match the activity's @BindView fields one to one, including
        // typeTv, majorTv, nameBar and payModeTv.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
        target.cNumberTv = Utils.findRequiredViewAsType(source, R.id.c_number_tv, "field 'cNumberTv'", CBar1.class);
        target.majorTv = Utils.findRequiredViewAsType(source, R.id.major_tv, "field 'majorTv'", CBar1.class);
        target.nameBar = Utils.findRequiredViewAsType(source, R.id.name_bar, "field 'nameBar'", CBar1.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
        target.sDateTv = Utils.findRequiredViewAsType(source, R.id.s_date_tv, "field 'sDateTv'", CBar1.class);
        target.eDateTv = Utils.findRequiredViewAsType(source, R.id.e_date_tv, "field 'eDateTv'", CBar1.class);
        target.payModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_tv, "field 'payModeTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled before clearing begins, so a second unbind throws
        // IllegalStateException instead of repeating the work.
        CardContractDActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, and any later access to them would
        // throw.
        target.stateIv = null;
        target.titleTv = null;
        target.cPersonTv = null;
        target.aDateTv = null;
        target.departmentTv = null;
        target.typeTv = null;
        target.cNumberTv = null;
        target.majorTv = null;
        target.nameBar = null;
        target.moneyTv = null;
        target.sDateTv = null;
        target.eDateTv = null;
        target.payModeTv = null;
        target.remarksTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
