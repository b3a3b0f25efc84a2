/*
 * Wires LoanDActivity's view fields to the views in an inflated layout, and later releases them.
 * The constructor looks up each field under its layout id in the source view and assigns it
 * directly onto the activity. Those fields must therefore be non-private, and nothing may read
 * them before this runs. unbind clears the same fields, so the activity must not touch them again
 * unless a new binding is made.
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

public class LoanDActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, which is what lets a
   * second unbind be detected.
   */
  private LoanDActivity target;

  @UiThread
  public LoanDActivity_ViewBinding(LoanDActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view is not of the given class. A layout that lacks or retypes
    // any of these ids therefore fails here, not when the field is first used.
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.personCb1 = Utils.findRequiredViewAsType(source, R.id.person_cb1, "field 'personCb1'", CBar1.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
    target.returnMoneyTv = Utils.findRequiredViewAsType(source, R.id.return_money_tv, "field 'returnMoneyTv'", CBar1.class);
    target.returnDateTv = Utils.findRequiredViewAsType(source, R.id.return_date_tv, "field 'returnDateTv'", CBar1.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanDActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Drops each view reference so the activity no longer holds its views after unbinding.
    target.stateIv = null;
    target.personCb1 = null;
    target.titleTv = null;
    target.aDateTv = null;
    target.departmentTv = null;
    target.moduleTv = null;
    target.moneyTv = null;
    target.returnMoneyTv = null;
    target.returnDateTv = null;
    target.reasonTv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
