/*
 * Butter Knife view binding for TaxPVoucherDActivity. The constructor finds each of the activity's
 * sixteen @BindView views by id in the source view and assigns it to the matching field after a
 * type check. unbind() clears exactly those fields again. A binding serves one target, and
 * unbind() may run only once.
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

public class TaxPVoucherDActivity_ViewBinding implements Unbinder {
    private TaxPVoucherDActivity target;

    @UiThread
    public TaxPVoucherDActivity_ViewBinding(TaxPVoucherDActivity target, View source) {
        // The target is kept so that unbind() can clear the fields on the same activity instance
        // that was filled here.
        this.target = target;

        // findRequiredViewAsType throws when an id is absent from the layout or the view has a
        // different class, so activity_tax_p_voucher_details must provide all sixteen views with
        // these types.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", CBar1.class);
        // Every field assigned here is read by showData in the activity, so a missing view would
        // fail here before data is displayed.
        target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
        target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.taxNumberTv = Utils.findRequiredViewAsType(source, R.id.tax_number_tv, "field 'taxNumberTv'", CBar1.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", CBar1.class);
        target.totalRateTv = Utils.findRequiredViewAsType(source, R.id.total_rate_tv, "field 'totalRateTv'", CBar1.class);
        target.organTv = Utils.findRequiredViewAsType(source, R.id.organ_tv, "field 'organTv'", CBar1.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are released,
        // so a repeated call sees null.
        TaxPVoucherDActivity target = this.target;
        // A second unbind() fails with this exception instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the view fields to null stops the activity from holding its views after
        // unbinding.
        target.stateIv = null;
        target.titleTv = null;
        target.projectNameTv = null;
        target.aPersonTv = null;
        target.aDateTv = null;
        target.departmentTv = null;
        target.taxNumberTv = null;
        target.dateTv = null;
        target.totalRateTv = null;
        target.organTv = null;
        target.moneyTv = null;
        target.remarksTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.rv = null;
        target.bar = null;
    }
}
