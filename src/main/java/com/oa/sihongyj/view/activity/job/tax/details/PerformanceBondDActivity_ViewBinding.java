/*
 * Binds a PerformanceBondDActivity to its layout using ButterKnife's Unbinder contract. The
 * constructor looks up each view by resource id inside the given root and writes it into the
 * matching activity field. unbind clears exactly those fields. The constructor must run before the
 * activity reads any bound field, and unbind may run only once, so adding a view means touching
 * both lists.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

public class PerformanceBondDActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; null marks a binding that is already cleared.
	 */
	private PerformanceBondDActivity target;

	@UiThread
	public PerformanceBondDActivity_ViewBinding(PerformanceBondDActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is absent from source or the view has another
		// class. The quoted field text names the field in that error, so a missing state_iv stops
		// binding here instead of leaving stateIv null.
		target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
		target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
		target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
		target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
		target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
		target.originTv = Utils.findRequiredViewAsType(source, R.id.origin_tv, "field 'originTv'", CBar1.class);
		target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
		target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
		target.modeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'modeTv'", CBar1.class);
		target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", CBar1.class);
		target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", CBar1.class);
		target.haveReturnedTv = Utils.findRequiredViewAsType(source, R.id.have_returned_tv, "field 'haveReturnedTv'", CBar1.class);
		target.eDateTv = Utils.findRequiredViewAsType(source, R.id.e_date_tv, "field 'eDateTv'", CBar1.class);
		target.companyAccountTv = Utils.findRequiredViewAsType(source, R.id.company_account_tv, "field 'companyAccountTv'", CBar1.class);
		// remarksTv is the only text row looked up as CBar2, so its field must accept a CBar2.
		target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
		target.payeePersonTv = Utils.findRequiredViewAsType(source, R.id.payee_person_tv, "field 'payeePersonTv'", CBar1.class);
		target.payeeAccountTv = Utils.findRequiredViewAsType(source, R.id.payee_account_tv, "field 'payeeAccountTv'", CBar1.class);
		// Unlike its neighbours this row uses the id payee_bank_bar, so the layout id and the
		// field must be renamed together.
		target.payeeBankBar = Utils.findRequiredViewAsType(source, R.id.payee_bank_bar, "field 'payeeBankBar'", CBar1.class);
		// rv is a PRecyclerView that later receives the payee row adapter.
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
		// collectionLl is a LinearLayout that the activity hides for refund-type bills.
		target.collectionLl = Utils.findRequiredViewAsType(source, R.id.collection_ll, "field 'collectionLl'", LinearLayout.class);
		target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
		target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
		target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PerformanceBondDActivity target = this.target;
		// A repeated unbind throws instead of nulling the fields a second time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so any repeated call is caught by the check above.
		this.target = null;

		target.stateIv = null;
		target.titleTv = null;
		target.aPersonTv = null;
		target.aTimeTv = null;
		target.departmentTv = null;
		target.originTv = null;
		target.projectTv = null;
		target.typeTv = null;
		target.modeTv = null;
		target.totalMoneyTv = null;
		target.numberTv = null;
		target.haveReturnedTv = null;
		target.eDateTv = null;
		target.companyAccountTv = null;
		target.remarksTv = null;
		target.payeePersonTv = null;
		target.payeeAccountTv = null;
		target.payeeBankBar = null;
		target.rv = null;
		target.collectionLl = null;
		target.approvalRV = null;
		target.operationRv = null;
		target.bar = null;
	}
}
