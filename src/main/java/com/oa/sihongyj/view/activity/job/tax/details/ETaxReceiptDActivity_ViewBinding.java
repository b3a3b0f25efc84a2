/*
 * Butter Knife binding for ETaxReceiptDActivity. The constructor looks up each view by id in the
 * given root and assigns it to the matching activity field, and unbind clears those fields again.
 * The binding keeps the activity as its target from construction until unbind, and a second unbind
 * throws. Every id here must exist in the layout with the declared type, and each field name must
 * match a @BindView field in the activity.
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

/**
 * Writes straight to the activity's fields, which is why Butter Knife needs those fields to be
 * non-private.
 */
public class ETaxReceiptDActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private ETaxReceiptDActivity target;

  /**
   * Binds 31 views. A lookup fails with an exception when the id is missing or the view has
   * another type, and the quoted field description is the name that exception reports.
   */
  @UiThread
  public ETaxReceiptDActivity_ViewBinding(ETaxReceiptDActivity target, View source) {
    this.target = target;

    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
    target.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.taxMoneyTv = Utils.findRequiredViewAsType(source, R.id.tax_money_tv, "field 'taxMoneyTv'", CBar1.class);
    target.oDateTv = Utils.findRequiredViewAsType(source, R.id.o_date_tv, "field 'oDateTv'", CBar1.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", CBar1.class);
    target.invoiceNumberTv = Utils.findRequiredViewAsType(source, R.id.invoice_number_tv, "field 'invoiceNumberTv'", CBar1.class);
    target.taxNumberTv = Utils.findRequiredViewAsType(source, R.id.tax_number_tv, "field 'taxNumberTv'", CBar1.class);
    // remarksTv is the only CBar2 among the bound rows; the other text rows are CBar1, so a layout
    // change must keep that type.
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", CBar1.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", CBar1.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", CBar1.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", CBar1.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", CBar1.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", CBar1.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", CBar1.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", CBar1.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", CBar1.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", CBar1.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", CBar1.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", CBar1.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", CBar1.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", CBar1.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", CBar1.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", CBar1.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ETaxReceiptDActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields below be cleared after the binding itself has dropped its
    // reference.
    this.target = null;

    // After this the activity holds no references to the bound views; accFragment is not a bound
    // field and is left as it is.
    target.stateIv = null;
    target.titleTv = null;
    target.aPersonTv = null;
    target.aDateTv = null;
    target.projectTv = null;
    target.departmentTv = null;
    target.taxMoneyTv = null;
    target.oDateTv = null;
    target.rateTv = null;
    target.invoiceNumberTv = null;
    target.taxNumberTv = null;
    target.remarksTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
