/*
 * Connects CostInvoiceActivity's annotated fields and its onViewClicked handler to the views of a
 * given source layout. The constructor looks up each id, checks the view's class and stores it in
 * the activity's field. Ten of the views also get a debouncing click listener that forwards to
 * onViewClicked, and those ten are kept in this object's own fields. unbind reverses both steps
 * once: it nulls the activity's fields and detaches the stored listeners.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class CostInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null target is how a second unbind call is detected.
   */
  private CostInvoiceActivity target;

  /**
   * Each view* field keeps a view that received a click listener so unbind can remove that
   * listener; the commit button is held only here, because the activity has no field for it.
   */
  private View viewSwitch1Bar;

  private View viewNameBar;

  private View viewContractNumberBar;

  private View viewEngineeringFundsNumberBar;

  private View viewDateBar;

  private View viewInvoiceTypeBar;

  private View viewGoodsTypeBar;

  private View viewTaxRateBar;

  private View viewSwitch2Bar;

  private View viewCommitBtn;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong class
   * throws at once with the quoted field or method name in the message, so the layout and the
   * activity's fields must stay in step.
   */
  @UiThread
  public CostInvoiceActivity_ViewBinding(final CostInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // For clickable fields the view is looked up once, cast into the activity field, remembered
    // for unbind and then given the listener, always in that order.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    viewSwitch1Bar = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap does not run onViewClicked twice; p0 is the clicked view, whose id picks the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
    target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    viewNameBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_number_bar, "field 'contractNumberBar' and method 'onViewClicked'");
    target.contractNumberBar = Utils.castView(view, R.id.contract_number_bar, "field 'contractNumberBar'", DefaultMenuBar.class);
    viewContractNumberBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.engineering_funds_number_bar, "field 'engineeringFundsNumberBar' and method 'onViewClicked'");
    target.engineeringFundsNumberBar = Utils.castView(view, R.id.engineering_funds_number_bar, "field 'engineeringFundsNumberBar'", DefaultMenuBar.class);
    viewEngineeringFundsNumberBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not remembered here,
    // since unbind has no listener to remove from them.
    target.invoiceNumberBar = Utils.findRequiredViewAsType(source, R.id.invoice_number_bar, "field 'invoiceNumberBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    viewDateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_type_bar, "field 'invoiceTypeBar' and method 'onViewClicked'");
    target.invoiceTypeBar = Utils.castView(view, R.id.invoice_type_bar, "field 'invoiceTypeBar'", DefaultMenuBar.class);
    viewInvoiceTypeBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_type_bar, "field 'goodsTypeBar' and method 'onViewClicked'");
    target.goodsTypeBar = Utils.castView(view, R.id.goods_type_bar, "field 'goodsTypeBar'", DefaultMenuBar.class);
    viewGoodsTypeBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taxQuotaBar = Utils.findRequiredViewAsType(source, R.id.tax_quota_bar, "field 'taxQuotaBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.tax_rate_bar, "field 'taxRateBar' and method 'onViewClicked'");
    target.taxRateBar = Utils.castView(view, R.id.tax_rate_bar, "field 'taxRateBar'", DefaultMenuBar.class);
    viewTaxRateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceMoneyBar = Utils.findRequiredViewAsType(source, R.id.invoice_money_bar, "field 'invoiceMoneyBar'", DefaultMenuBar.class);
    target.containTaxNoRb = Utils.findRequiredViewAsType(source, R.id.contain_tax_no_rb, "field 'containTaxNoRb'", RadioButton.class);
    target.containTaxYesRb = Utils.findRequiredViewAsType(source, R.id.contain_tax_yes_rb, "field 'containTaxYesRb'", RadioButton.class);
    target.containTaxGroup = Utils.findRequiredViewAsType(source, R.id.contain_tax_group, "field 'containTaxGroup'", RadioGroup.class);
    target.whetherContainTaxBar = Utils.findRequiredViewAsType(source, R.id.whether_contain_tax_bar, "field 'whetherContainTaxBar'", DefaultMenuBar.class);
    target.invoiceDetailsBar = Utils.findRequiredViewAsType(source, R.id.invoice_details_bar, "field 'invoiceDetailsBar'", CommReasonView.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
    target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
    viewSwitch2Bar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sealNameBar = Utils.findRequiredViewAsType(source, R.id.seal_name_bar, "field 'sealNameBar'", DefaultMenuBar.class);
    target.taxIdentifyNumberBar = Utils.findRequiredViewAsType(source, R.id.tax_identify_number_bar, "field 'taxIdentifyNumberBar'", DefaultMenuBar.class);
    target.bankBar = Utils.findRequiredViewAsType(source, R.id.bank_bar, "field 'bankBar'", DefaultMenuBar.class);
    target.telBar = Utils.findRequiredViewAsType(source, R.id.tel_bar, "field 'telBar'", DefaultMenuBar.class);
    target.addressBar = Utils.findRequiredViewAsType(source, R.id.address_bar, "field 'addressBar'", DefaultMenuBar.class);
    target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button is bound only for its click, so the description in the lookup names just
    // the method.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works once: a second call finds target null and throws, and a subclass that overrides it has
   * to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CostInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else so that any repeated call is caught by the check
    // above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so code that touches them
    // after unbind meets null.
    target.switch1Bar = null;
    target.nameBar = null;
    target.contractNumberBar = null;
    target.engineeringFundsNumberBar = null;
    target.invoiceNumberBar = null;
    target.dateBar = null;
    target.invoiceTypeBar = null;
    target.goodsTypeBar = null;
    target.taxQuotaBar = null;
    target.taxRateBar = null;
    target.invoiceMoneyBar = null;
    target.containTaxNoRb = null;
    target.containTaxYesRb = null;
    target.containTaxGroup = null;
    target.whetherContainTaxBar = null;
    target.invoiceDetailsBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.switch2Bar = null;
    target.sealNameBar = null;
    target.taxIdentifyNumberBar = null;
    target.bankBar = null;
    target.telBar = null;
    target.addressBar = null;
    target.layout2Ll = null;
    target.commApV = null;
    target.titleBar = null;

    // Removing the listeners detaches the anonymous listeners, which capture target, from views
    // that may outlive this binding.
    viewSwitch1Bar.setOnClickListener(null);
    viewSwitch1Bar = null;
    viewNameBar.setOnClickListener(null);
    viewNameBar = null;
    viewContractNumberBar.setOnClickListener(null);
    viewContractNumberBar = null;
    viewEngineeringFundsNumberBar.setOnClickListener(null);
    viewEngineeringFundsNumberBar = null;
    viewDateBar.setOnClickListener(null);
    viewDateBar = null;
    viewInvoiceTypeBar.setOnClickListener(null);
    viewInvoiceTypeBar = null;
    viewGoodsTypeBar.setOnClickListener(null);
    viewGoodsTypeBar = null;
    viewTaxRateBar.setOnClickListener(null);
    viewTaxRateBar = null;
    viewSwitch2Bar.setOnClickListener(null);
    viewSwitch2Bar = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
