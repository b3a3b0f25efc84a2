/*
 * Copies the activity layout's views into its @BindView fields and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type;
 * findRequiredViewAsType fails if a view is missing or of another type. unbind nulls every field
 * so the activity no longer holds the views, and it can succeed only once, because it clears
 * target first.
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

public class BidDepositDActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null value is the marker that the
   * bindings have been cleared.
   */
  private BidDepositDActivity target;

  @UiThread
  public BidDepositDActivity_ViewBinding(BidDepositDActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the error message when the id is missing or the view
    // has the wrong type.
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
    target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
    target.modeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'modeTv'", CBar1.class);
    target.remitNumberCb1 = Utils.findRequiredViewAsType(source, R.id.remit_number_cb1, "field 'remitNumberCb1'", CBar1.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", CBar1.class);
    target.companyAccountTv = Utils.findRequiredViewAsType(source, R.id.company_account_tv, "field 'companyAccountTv'", CBar1.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.payeePersonTv = Utils.findRequiredViewAsType(source, R.id.payee_person_tv, "field 'payeePersonTv'", CBar1.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
    target.payeeAccountTv = Utils.findRequiredViewAsType(source, R.id.payee_account_tv, "field 'payeeAccountTv'", CBar1.class);
    target.payeeBankBar = Utils.findRequiredViewAsType(source, R.id.payee_bank_bar, "field 'payeeBankBar'", CBar1.class);
    target.originRv = Utils.findRequiredViewAsType(source, R.id.origin_rv, "field 'originRv'", PRecyclerView.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    // bar is filled here like the other fields, even though it is declared first in the activity;
    // binding order does not matter, because each lookup is independent.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidDepositDActivity target = this.target;
    // A second unbind call fails here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding holds no reference to the activity once
    // unbind returns.
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object is still
    // referenced.
    target.stateIv = null;
    target.titleTv = null;
    target.aPersonTv = null;
    target.aTimeTv = null;
    target.departmentTv = null;
    target.moneyTv = null;
    target.typeTv = null;
    target.modeTv = null;
    target.remitNumberCb1 = null;
    target.totalMoneyTv = null;
    target.companyAccountTv = null;
    target.remarksTv = null;
    target.payeePersonTv = null;
    target.projectTv = null;
    target.payeeAccountTv = null;
    target.payeeBankBar = null;
    target.originRv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
