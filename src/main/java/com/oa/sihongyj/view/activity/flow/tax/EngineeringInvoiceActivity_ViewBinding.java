/*
 * Connects EngineeringInvoiceActivity to its layout through ButterKnife. The constructor finds
 * each required view by id and assigns it to the matching activity field. Nine clickable views get
 * a debouncing listener that forwards the tapped view to onViewClicked, and a reference to each is
 * kept here. unbind reverses all of this: it clears the activity's fields, detaches the nine
 * listeners and drops the activity reference, so a second call fails.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class EngineeringInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private EngineeringInvoiceActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. The commit button has no
   * field on the activity, so this class is the only place its view is kept.
   */
  private View dateBarView;

  private View switch1BarView;

  private View payTaxBarView;

  private View invoiceBarView;

  private View typeBarView;

  private View nameBarView;

  private View taxRateBarView;

  private View switch2BarView;

  private View commitBtnView;

  /**
   * Each clickable view follows the same steps: look it up, cast it into the activity field,
   * remember it, and attach the listener. A missing id or a wrong view type fails here, when the
   * binding is built, and not at first use.
   */
  @UiThread
  public EngineeringInvoiceActivity_ViewBinding(final EngineeringInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from source. The description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type before the assignment.
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before an earlier
    // click's re-enable step has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
    target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    nameBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tax_bar, "field 'payTaxBar' and method 'onViewClicked'");
    target.payTaxBar = Utils.castView(view, R.id.pay_tax_bar, "field 'payTaxBar'", DefaultMenuBar.class);
    payTaxBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_bar, "field 'invoiceBar' and method 'onViewClicked'");
    target.invoiceBar = Utils.castView(view, R.id.invoice_bar, "field 'invoiceBar'", DefaultMenuBar.class);
    invoiceBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    typeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tax_rate_bar, "field 'taxRateBar' and method 'onViewClicked'");
    target.taxRateBar = Utils.castView(view, R.id.tax_rate_bar, "field 'taxRateBar'", DefaultMenuBar.class);
    taxRateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only hold input are looked up and cast in a single call, with no listener and no
    // stored reference.
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
    target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
    switch2BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyNameBar = Utils.findRequiredViewAsType(source, R.id.company_name_bar, "field 'companyNameBar'", DefaultMenuBar.class);
    target.taxNumberBar = Utils.findRequiredViewAsType(source, R.id.tax_number_bar, "field 'taxNumberBar'", DefaultMenuBar.class);
    target.bankBar = Utils.findRequiredViewAsType(source, R.id.bank_bar, "field 'bankBar'", DefaultMenuBar.class);
    target.bankAccountBar = Utils.findRequiredViewAsType(source, R.id.bank_account_bar, "field 'bankAccountBar'", DefaultMenuBar.class);
    target.telBar = Utils.findRequiredViewAsType(source, R.id.tel_bar, "field 'telBar'", DefaultMenuBar.class);
    target.addressBar = Utils.findRequiredViewAsType(source, R.id.address_bar, "field 'addressBar'", DefaultMenuBar.class);
    target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button is bound only for its click, so its description names just the method and
    // no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    EngineeringInvoiceActivity target = this.target;
    // A second unbind throws instead of doing nothing, which makes a double release show up.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The local copy keeps the activity reachable for the clearing below after the field is
    // nulled.
    this.target = null;

    // All twenty injected fields are nulled so the activity no longer holds the views after
    // unbinding.
    target.switch1Bar = null;
    target.nameBar = null;
    target.payTaxBar = null;
    target.invoiceBar = null;
    target.typeBar = null;
    target.dateBar = null;
    target.taxRateBar = null;
    target.moneyBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.switch2Bar = null;
    target.companyNameBar = null;
    target.taxNumberBar = null;
    target.bankBar = null;
    target.bankAccountBar = null;
    target.telBar = null;
    target.addressBar = null;
    target.layout2Ll = null;
    target.commApV = null;
    target.titleBar = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, before the stored reference is dropped.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    nameBarView.setOnClickListener(null);
    nameBarView = null;
    payTaxBarView.setOnClickListener(null);
    payTaxBarView = null;
    invoiceBarView.setOnClickListener(null);
    invoiceBarView = null;
    typeBarView.setOnClickListener(null);
    typeBarView = null;
    dateBarView.setOnClickListener(null);
    dateBarView = null;
    taxRateBarView.setOnClickListener(null);
    taxRateBarView = null;
    switch2BarView.setOnClickListener(null);
    switch2BarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
