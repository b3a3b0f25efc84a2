/*
 * Connects an EInvoiceDActivity to its inflated layout. The constructor looks up each required
 * view by resource id under the given root and stores it in the matching activity field, and
 * unbind releases those references. Utils.findRequiredViewAsType throws, naming the field from the
 * quoted string, when an id is missing or the view has another class, so the layout and these
 * field types must change together. The constructor must run before the activity reads any of
 * these fields, and unbind may succeed only once per binding object.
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

public class EInvoiceDActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, which also uses it to
   * detect a repeated call.
   */
  private EInvoiceDActivity target;

  /**
   * Walks the view tree, so it belongs on the UI thread. remarksTv is looked up as CBar2 while the
   * other bars are CBar1, so replacing a view class in the XML means changing the class argument
   * on its line as well.
   */
  @UiThread
  public EInvoiceDActivity_ViewBinding(EInvoiceDActivity object, View source) {
    this.target = object;
    object.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    object.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    object.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
    object.aDateTv = Utils.findRequiredViewAsType(source, R.id.a_date_tv, "field 'aDateTv'", CBar1.class);
    object.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    object.costInvoiceTv = Utils.findRequiredViewAsType(source, R.id.cost_invoice_tv, "field 'costInvoiceTv'", CBar1.class);
    object.voucherTv = Utils.findRequiredViewAsType(source, R.id.voucher_tv, "field 'voucherTv'", CBar1.class);
    object.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
    object.oDateTv = Utils.findRequiredViewAsType(source, R.id.o_date_tv, "field 'oDateTv'", CBar1.class);
    object.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", CBar1.class);
    object.oMoneyTv = Utils.findRequiredViewAsType(source, R.id.o_money_tv, "field 'oMoneyTv'", CBar1.class);
    object.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    object.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", CBar1.class);
    object.taxNumberTv = Utils.findRequiredViewAsType(source, R.id.tax_number_tv, "field 'taxNumberTv'", CBar1.class);
    object.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
    object.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", CBar1.class);
    object.bankAccountTv = Utils.findRequiredViewAsType(source, R.id.bank_account_tv, "field 'bankAccountTv'", CBar1.class);
    object.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", CBar1.class);
    object.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", CBar1.class);
    object.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    object.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    object.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EInvoiceDActivity object = this.target;
    // A null target means unbind already ran. A second call therefore throws instead of quietly
    // doing nothing.
    if (object == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    object.stateIv = null;
    object.titleTv = null;
    object.cPersonTv = null;
    object.aDateTv = null;
    object.departmentTv = null;
    object.costInvoiceTv = null;
    object.voucherTv = null;
    object.typeTv = null;
    object.oDateTv = null;
    object.rateTv = null;
    object.oMoneyTv = null;
    object.remarksTv = null;
    object.companyNameTv = null;
    object.taxNumberTv = null;
    object.projectTv = null;
    object.bankTv = null;
    object.bankAccountTv = null;
    object.telTv = null;
    object.addressTv = null;
    object.approvalRV = null;
    object.operationRv = null;
    object.bar = null;
  }
}
