/*
 * Binds OutBMDActivity's view fields to views found in an inflated layout, then clears them on
 * unbind. The constructor resolves each field by layout id and writes it straight onto the
 * activity, so binding must happen before any of those fields is read. After unbind, the fields
 * are null and the binding cannot be reused.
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

public class OutBMDActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value marks bindings that are already
   * cleared.
   */
  private OutBMDActivity target;

  @UiThread
  public OutBMDActivity_ViewBinding(OutBMDActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view is of another class. A layout mismatch therefore surfaces at bind time.
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.cCPersonTv = Utils.findRequiredViewAsType(source, R.id.c_c_person_tv, "field 'cCPersonTv'", CBar1.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
    target.validDateTv = Utils.findRequiredViewAsType(source, R.id.valid_date_tv, "field 'validDateTv'", CBar1.class);
    target.sssTv = Utils.findRequiredViewAsType(source, R.id.sss_tv, "field 'sssTv'", CBar1.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutBMDActivity target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later unbind call hits the check above.
    this.target = null;

    // Releases every view reference so the activity no longer holds its layout.
    target.stateIv = null;
    target.titleTv = null;
    target.cCPersonTv = null;
    target.dateTv = null;
    target.departmentTv = null;
    target.moneyTv = null;
    target.validDateTv = null;
    target.sssTv = null;
    target.projectTv = null;
    target.remarksTv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
