/*
 * Fills the view fields of an EMoneyDActivity from its inflated layout and clears them on
 * teardown. The constructor resolves each required id under the given root, checks the view
 * against the declared class, and writes it into the activity's package-visible field.
 * Utils.findRequiredViewAsType throws with the quoted field name when a view is missing or of the
 * wrong type. This binding must exist before showData or any other activity code uses the fields,
 * and unbind may succeed only once.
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
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

public class EMoneyDActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, and a null value later shows that the bindings were
   * already released.
   */
  private EMoneyDActivity target;

  /**
   * Runs on the UI thread. withdrawingRv and payeeRv are bound as PRecyclerView, stateIv as
   * ImageView, and the remaining info bars as CBar1, so each class argument must match what the
   * layout actually inflates at that id.
   */
  @UiThread
  public EMoneyDActivity_ViewBinding(EMoneyDActivity object, View source) {
    this.target = object;
    object.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    object.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    object.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", CBar1.class);
    object.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
    object.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    object.collectionIv = Utils.findRequiredViewAsType(source, R.id.collection_iv, "field 'collectionIv'", CBar1.class);
    object.taxCompleteTv = Utils.findRequiredViewAsType(source, R.id.tax_complete_tv, "field 'taxCompleteTv'", CBar1.class);
    object.originTv = Utils.findRequiredViewAsType(source, R.id.origin_tv, "field 'originTv'", CBar1.class);
    object.companyAccountTv = Utils.findRequiredViewAsType(source, R.id.company_account_tv, "field 'companyAccountTv'", CBar1.class);
    object.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", CBar1.class);
    object.thisMoney = Utils.findRequiredViewAsType(source, R.id.this_money, "field 'thisMoney'", CBar1.class);
    object.surplusMoneyTv = Utils.findRequiredViewAsType(source, R.id.surplus_money_tv, "field 'surplusMoneyTv'", CBar1.class);
    object.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar1.class);
    object.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
    object.invoiceTv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", CBar1.class);
    object.invoiceTv1 = Utils.findRequiredViewAsType(source, R.id.invoice_tv1, "field 'invoiceTv1'", CBar1.class);
    object.invoiceTv2 = Utils.findRequiredViewAsType(source, R.id.invoice_tv2, "field 'invoiceTv2'", CBar1.class);
    object.invoiceTv3 = Utils.findRequiredViewAsType(source, R.id.invoice_tv3, "field 'invoiceTv3'", CBar1.class);
    // The pay-detail list. EMoneyDActivity later installs PayDetailAdapter here, and this lookup
    // must succeed before that happens.
    object.withdrawingRv = Utils.findRequiredViewAsType(source, R.id.withdrawing_rv, "field 'withdrawingRv'", PRecyclerView.class);
    // The deduction list, which later receives DeductionAdapter.
    object.payeeRv = Utils.findRequiredViewAsType(source, R.id.payee_rv, "field 'payeeRv'", PRecyclerView.class);
    object.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    object.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    object.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EMoneyDActivity object = this.target;
    // Throws on a second call because the target was already cleared.
    if (object == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call is rejected even if
    // the nulling below stops partway.
    this.target = null;

    object.stateIv = null;
    object.titleTv = null;
    object.personTv = null;
    object.aDateTv = null;
    object.departmentTv = null;
    object.collectionIv = null;
    object.taxCompleteTv = null;
    object.originTv = null;
    object.companyAccountTv = null;
    object.totalMoneyTv = null;
    object.thisMoney = null;
    object.surplusMoneyTv = null;
    object.reasonTv = null;
    object.projectTv = null;
    object.invoiceTv = null;
    object.invoiceTv1 = null;
    object.invoiceTv2 = null;
    object.invoiceTv3 = null;
    object.withdrawingRv = null;
    object.payeeRv = null;
    object.approvalRV = null;
    object.operationRv = null;
    object.bar = null;
  }
}
