/*
 * Binds the contract-detail page's views into a CommContractDActivity and releases them again. The
 * constructor looks up each view in the given root by its resource id and assigns it straight into
 * a field of the target, so those fields need at least package access. unbind later sets every one
 * of them back to null. A binding instance serves one target once, and after unbind it refuses a
 * second call.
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

public class CommContractDActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binding that has already been
   * released.
   */
  private CommContractDActivity target;

  /**
   * Must run on the UI thread, after the target's layout is inflated into source. Each lookup
   * throws if its id is absent or the view has another type, and the quoted field name is what
   * that error message reports.
   */
  @UiThread
  public CommContractDActivity_ViewBinding(CommContractDActivity target, View source) {
    this.target = target;

    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
    target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
    target.receivingMoneyCb1 = Utils.findRequiredViewAsType(source, R.id.receiving_money_cb1, "field 'receivingMoneyCb1'", CBar1.class);
    target.forCollectionCb1 = Utils.findRequiredViewAsType(source, R.id.for_collection_cb1, "field 'forCollectionCb1'", CBar1.class);
    target.signDateTv = Utils.findRequiredViewAsType(source, R.id.sign_date_tv, "field 'signDateTv'", CBar1.class);
    target.laterTv = Utils.findRequiredViewAsType(source, R.id.later_tv, "field 'laterTv'", CBar1.class);
    target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
    target.cNumberTv = Utils.findRequiredViewAsType(source, R.id.c_number_tv, "field 'cNumberTv'", CBar1.class);
    target.threeNameTv = Utils.findRequiredViewAsType(source, R.id.three_name_tv, "field 'threeNameTv'", CBar1.class);
    target.threeMainPersonTv = Utils.findRequiredViewAsType(source, R.id.three_main_person_tv, "field 'threeMainPersonTv'", CBar1.class);
    target.singNameTv = Utils.findRequiredViewAsType(source, R.id.sing_name_tv, "field 'singNameTv'", CBar1.class);
    target.mainTermsTv = Utils.findRequiredViewAsType(source, R.id.main_terms_tv, "field 'mainTermsTv'", CBar1.class);
    // remarksTv is the one text row typed CBar2 rather than CBar1, so the layout's remarks_tv view
    // must be a CBar2.
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", com.oa.sihongyj.view.custom.CBar2.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", com.oa.sihongyj.view.custom.OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    CommContractDActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the views be collected while the activity object itself
    // may still be reachable.
    target.stateIv = null;
    target.titleTv = null;
    target.cPersonTv = null;
    target.aDateTv = null;
    target.departmentTv = null;
    target.moduleTv = null;
    target.typeTv = null;
    target.moneyTv = null;
    target.receivingMoneyCb1 = null;
    target.forCollectionCb1 = null;
    target.signDateTv = null;
    target.laterTv = null;
    target.aPersonTv = null;
    target.cNumberTv = null;
    target.threeNameTv = null;
    target.threeMainPersonTv = null;
    target.singNameTv = null;
    target.mainTermsTv = null;
    target.remarksTv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
