/*
 * Connects each view field of CostInvoiceDActivity to its view and later releases those fields.
 * The constructor looks up every id in the given root view and assigns the result to the matching
 * activity field. unbind drops the activity reference and nulls the same fields, so the
 * constructor and unbind must list the same set, and unbind may run only once.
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

/**
 * Returned as a ButterKnife Unbinder, so whoever created it can release the views through unbind.
 */
public class CostInvoiceDActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is what marks the binding as cleared.
     */
    private CostInvoiceDActivity target;

    @UiThread
    public CostInvoiceDActivity_ViewBinding(CostInvoiceDActivity target, View source) {
        this.target = target;

        // Each lookup is required. ButterKnife throws, with the quoted field name in the message,
        // when the id is missing from source or the view is not the given class. So a layout
        // change that drops or retypes one of these ids fails at bind time.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.commNumberTv = Utils.findRequiredViewAsType(source, R.id.comm_number_tv, "field 'commNumberTv'", CBar1.class);
        target.eNumberTv = Utils.findRequiredViewAsType(source, R.id.e_number_tv, "field 'eNumberTv'", CBar1.class);
        target.taxNumberTv = Utils.findRequiredViewAsType(source, R.id.tax_number_tv, "field 'taxNumberTv'", CBar1.class);
        target.oDateTv = Utils.findRequiredViewAsType(source, R.id.o_date_tv, "field 'oDateTv'", CBar1.class);
        target.taxTypeTv = Utils.findRequiredViewAsType(source, R.id.tax_type_tv, "field 'taxTypeTv'", CBar1.class);
        target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
        target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goodsTypeTv'", CBar1.class);
        target.taxMoneyTv = Utils.findRequiredViewAsType(source, R.id.tax_money_tv, "field 'taxMoneyTv'", CBar1.class);
        target.taxRateTv = Utils.findRequiredViewAsType(source, R.id.tax_rate_tv, "field 'taxRateTv'", CBar1.class);
        target.invoiceMoneyTv = Utils.findRequiredViewAsType(source, R.id.invoice_money_tv, "field 'invoiceMoneyTv'", CBar1.class);
        target.invoiceDetailsTv = Utils.findRequiredViewAsType(source, R.id.invoice_details_tv, "field 'invoiceDetailsTv'", CBar1.class);
        // remarksTv is the only field looked up as CBar2, and the field declared in the activity
        // must be that same type.
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", CBar1.class);
        target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", CBar1.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", CBar1.class);
        target.bankAccountTv = Utils.findRequiredViewAsType(source, R.id.bank_account_tv, "field 'bankAccountTv'", CBar1.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference into a local first, so the fields can still be nulled after
        // this.target is cleared.
        CostInvoiceDActivity target = this.target;
        // A second call finds the reference already null and throws, which makes unbind
        // single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that touches these fields gets null.
        target.stateIv = null;
        target.titleTv = null;
        target.cPersonTv = null;
        target.aTimeTv = null;
        target.departmentTv = null;
        target.commNumberTv = null;
        target.eNumberTv = null;
        target.taxNumberTv = null;
        target.oDateTv = null;
        target.taxTypeTv = null;
        target.projectTv = null;
        target.goodsTypeTv = null;
        target.taxMoneyTv = null;
        target.taxRateTv = null;
        target.invoiceMoneyTv = null;
        target.invoiceDetailsTv = null;
        target.remarksTv = null;
        target.nameTv = null;
        target.telTv = null;
        target.numberTv = null;
        target.bankAccountTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
