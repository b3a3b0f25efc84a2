/*
 * Binds a PaymentBillDActivity to its layout using ButterKnife's Unbinder contract. The
 * constructor finds each view by resource id inside the given root and stores it in the matching
 * activity field. unbind later sets those same fields to null. Each field assigned in the
 * constructor is cleared in unbind, so adding a bound view means editing both lists.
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

public class PaymentBillDActivity_ViewBinding implements Unbinder {
	/**
	 * Set only between construction and unbind; null means the bindings are already cleared.
	 */
	private PaymentBillDActivity target;

	@UiThread
	public PaymentBillDActivity_ViewBinding(PaymentBillDActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from source or the view is not of the
		// given class. The quoted field text names the field in that error, so a layout without
		// state_iv fails here instead of leaving stateIv null.
		target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
		target.personCb1 = Utils.findRequiredViewAsType(source, R.id.person_cb1, "field 'personCb1'", CBar1.class);
		target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
		target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", CBar1.class);
		target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
		target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
		target.modeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'modeTv'", CBar1.class);
		target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
		target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
		// reasonTv is the only text row looked up as CBar2. The activity field must have a type
		// that accepts a CBar2, or the cast check fails.
		target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
		target.sourcePersonTv = Utils.findRequiredViewAsType(source, R.id.source_person_tv, "field 'sourcePersonTv'", CBar1.class);
		target.companyAccountTv = Utils.findRequiredViewAsType(source, R.id.company_account_tv, "field 'companyAccountTv'", CBar1.class);
		target.payeePersonTv = Utils.findRequiredViewAsType(source, R.id.payee_person_tv, "field 'payeePersonTv'", CBar1.class);
		target.payeeAccountTv = Utils.findRequiredViewAsType(source, R.id.payee_account_tv, "field 'payeeAccountTv'", CBar1.class);
		target.payeeBankTv = Utils.findRequiredViewAsType(source, R.id.payee_bank_tv, "field 'payeeBankTv'", CBar1.class);
		target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
		target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
		target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PaymentBillDActivity target = this.target;
		// A second unbind call throws instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so any repeated call is caught by the check above.
		this.target = null;

		target.stateIv = null;
		target.personCb1 = null;
		target.titleTv = null;
		target.dateTv = null;
		target.departmentTv = null;
		target.moduleTv = null;
		target.modeTv = null;
		target.typeTv = null;
		target.moneyTv = null;
		target.reasonTv = null;
		target.sourcePersonTv = null;
		target.companyAccountTv = null;
		target.payeePersonTv = null;
		target.payeeAccountTv = null;
		target.payeeBankTv = null;
		target.approvalRV = null;
		target.operationRv = null;
		target.bar = null;
	}
}
