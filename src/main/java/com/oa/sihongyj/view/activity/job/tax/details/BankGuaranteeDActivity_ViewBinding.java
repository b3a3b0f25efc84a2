/*
 * Connects BankGuaranteeDActivity to its layout through ButterKnife. The constructor looks up each
 * of the fifteen annotated views in the source view by id and assigns it, with its declared type,
 * to the matching activity field. unbind clears the same fields and drops the activity reference.
 * unbind may run only once, because a second call finds target null and throws.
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

public class BankGuaranteeDActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private BankGuaranteeDActivity target;

  @UiThread
  public BankGuaranteeDActivity_ViewBinding(BankGuaranteeDActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error. A layout that lacks one of these ids
    // therefore fails here rather than later with a null field.
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.personCb1 = Utils.findRequiredViewAsType(source, R.id.person_cb1, "field 'personCb1'", CBar1.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
    target.moduleNumberTv = Utils.findRequiredViewAsType(source, R.id.module_number_tv, "field 'moduleNumberTv'", CBar1.class);
    target.eDateTv = Utils.findRequiredViewAsType(source, R.id.e_date_tv, "field 'eDateTv'", CBar1.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'depositTv'", CBar1.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankGuaranteeDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any further unbind call fails at the check
    // above.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds the views after unbinding.
    target.stateIv = null;
    target.personCb1 = null;
    target.titleTv = null;
    target.aDateTv = null;
    target.departmentTv = null;
    target.moduleTv = null;
    target.moduleNumberTv = null;
    target.eDateTv = null;
    target.typeTv = null;
    target.moneyTv = null;
    target.depositTv = null;
    target.remarksTv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
