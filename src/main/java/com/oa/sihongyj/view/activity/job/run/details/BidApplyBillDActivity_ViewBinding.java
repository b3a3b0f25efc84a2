/*
 * Connects BidApplyBillDActivity to its views. The constructor looks up each view in source by id
 * and stores it in the matching activity field, cast to that field's declared type; unbind later
 * nulls those same fields. Both lists must cover the same twenty fields, so that unbind releases
 * every view the constructor set.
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

public class BidApplyBillDActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it; unbind uses the null value
   * to detect a second call.
   */
  private BidApplyBillDActivity target;

  /**
   * Meant for the UI thread. findRequiredViewAsType throws an IllegalStateException that names the
   * quoted field when an id is absent from source or the view has another type. A layout change
   * therefore fails at binding time rather than leaving a null field to fail later.
   */
  @UiThread
  public BidApplyBillDActivity_ViewBinding(BidApplyBillDActivity target, View source) {
    this.target = target;

    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", CBar1.class);
    target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
    target.cTimeTv = Utils.findRequiredViewAsType(source, R.id.c_time_tv, "field 'cTimeTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
    target.modeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'modeTv'", CBar1.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", CBar1.class);
    target.tempMoneyTv = Utils.findRequiredViewAsType(source, R.id.temp_money_tv, "field 'tempMoneyTv'", CBar1.class);
    target.partnersTv = Utils.findRequiredViewAsType(source, R.id.partners_tv, "field 'partnersTv'", CBar1.class);
    target.principalTv = Utils.findRequiredViewAsType(source, R.id.principal_tv, "field 'principalTv'", CBar1.class);
    // From here the bars are CBar2, matching the field types declared in the activity.
    target.websiteTv = Utils.findRequiredViewAsType(source, R.id.website_tv, "field 'websiteTv'", CBar2.class);
    target.businessTv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'businessTv'", CBar2.class);
    target.aptitudeTv = Utils.findRequiredViewAsType(source, R.id.aptitude_tv, "field 'aptitudeTv'", CBar2.class);
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'otherTv'", CBar2.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    // The approval list and operation bar use their own custom view classes, so each cast must
    // name that exact class.
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidApplyBillDActivity target = this.target;
    // A second call finds target null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself stops referencing the activity.
    this.target = null;

    // Nulling each field removes the activity's references to its views after unbind.
    target.stateIv = null;
    target.titleTv = null;
    target.projectNameTv = null;
    target.cPersonTv = null;
    target.cTimeTv = null;
    target.departmentTv = null;
    target.typeTv = null;
    target.modeTv = null;
    target.companyTv = null;
    target.tempMoneyTv = null;
    target.partnersTv = null;
    target.principalTv = null;
    target.websiteTv = null;
    target.businessTv = null;
    target.aptitudeTv = null;
    target.otherTv = null;
    target.remarksTv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
