/*
 * Connects AddedCDActivity's annotated fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each view by id in source and assigns it, cast to the
 * field's type. unbind sets the same fields back to null. Construction must happen before the
 * activity touches any of these fields, and unbind may succeed only once.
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

public class AddedCDActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as already cleared.
   */
  private AddedCDActivity target;

  /**
   * Butter Knife's Utils.findRequiredViewAsType throws if an id is missing from source or the view
   * has another type, naming the quoted field in the message. A layout lacking one of these ids
   * therefore fails here rather than later with a null field.
   */
  @UiThread
  public AddedCDActivity_ViewBinding(AddedCDActivity target, View source) {
    this.target = target;

    // Each @BindView field of AddedCDActivity has one line here with the same id. A new @BindView
    // field needs a matching line and a matching null in unbind.
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
    target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.contractNumberTv = Utils.findRequiredViewAsType(source, R.id.contract_number_tv, "field 'contractNumberTv'", CBar1.class);
    target.contractNameTv = Utils.findRequiredViewAsType(source, R.id.contract_name_tv, "field 'contractNameTv'", CBar1.class);
    target.originTv = Utils.findRequiredViewAsType(source, R.id.origin_tv, "field 'originTv'", CBar1.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", CBar1.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", CBar1.class);
    target.eRatioTv = Utils.findRequiredViewAsType(source, R.id.e_ratio_tv, "field 'eRatioTv'", CBar1.class);
    target.eTotalRatioTv = Utils.findRequiredViewAsType(source, R.id.e_total_ratio_tv, "field 'eTotalRatioTv'", CBar1.class);
    target.professionalTypeTv = Utils.findRequiredViewAsType(source, R.id.professional_type_tv, "field 'professionalTypeTv'", CBar1.class);
    target.contractTypeTv = Utils.findRequiredViewAsType(source, R.id.contract_type_tv, "field 'contractTypeTv'", CBar1.class);
    target.contractOriginTv = Utils.findRequiredViewAsType(source, R.id.contract_origin_tv, "field 'contractOriginTv'", CBar1.class);
    target.signDateTv = Utils.findRequiredViewAsType(source, R.id.sign_date_tv, "field 'signDateTv'", CBar1.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type_tv, "field 'priceTypeTv'", CBar1.class);
    target.contractTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.contract_total_price_tv, "field 'contractTotalPriceTv'", CBar1.class);
    target.singNameTv = Utils.findRequiredViewAsType(source, R.id.sing_name_tv, "field 'singNameTv'", CBar1.class);
    target.ourLeaderTv = Utils.findRequiredViewAsType(source, R.id.our_leader_tv, "field 'ourLeaderTv'", CBar1.class);
    target.singLeaderTv = Utils.findRequiredViewAsType(source, R.id.sing_leader_tv, "field 'singLeaderTv'", CBar1.class);
    target.thirdNameTv = Utils.findRequiredViewAsType(source, R.id.third_name_tv, "field 'thirdNameTv'", CBar1.class);
    target.thirdLeaderTv = Utils.findRequiredViewAsType(source, R.id.third_leader_tv, "field 'thirdLeaderTv'", CBar1.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", CBar2.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second call finds null and
    // throws instead of silently doing nothing.
    AddedCDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout that is being torn
    // down.
    target.operationRv = null;
    target.stateIv = null;
    target.aPersonTv = null;
    target.aTimeTv = null;
    target.departmentTv = null;
    target.contractNumberTv = null;
    target.contractNameTv = null;
    target.originTv = null;
    target.projectTv = null;
    target.companyTv = null;
    target.totalMoneyTv = null;
    target.eRatioTv = null;
    target.eTotalRatioTv = null;
    target.professionalTypeTv = null;
    target.contractTypeTv = null;
    target.contractOriginTv = null;
    target.signDateTv = null;
    target.priceTypeTv = null;
    target.contractTotalPriceTv = null;
    target.singNameTv = null;
    target.ourLeaderTv = null;
    target.singLeaderTv = null;
    target.thirdNameTv = null;
    target.thirdLeaderTv = null;
    target.remarkTv = null;
    target.approvalRV = null;
    target.bar = null;
  }
}
