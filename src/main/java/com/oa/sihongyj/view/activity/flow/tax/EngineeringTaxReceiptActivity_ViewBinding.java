/*
 * Connects an EngineeringTaxReceiptActivity to the views in its inflated layout. The constructor
 * finds each required view by resource id under source, casts it to the field's type and stores it
 * on the activity. Five of these views also get a click listener that forwards to the activity's
 * single onViewClicked handler. The binding keeps its own references to those five clickable views
 * so that unbind can later strip their listeners. Construct it once after the layout exists, then
 * call unbind once when the views are torn down; a second unbind fails.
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

public class EngineeringTaxReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how unbind detects that it
   * has already run.
   */
  private EngineeringTaxReceiptActivity target;

  /**
   * Kept only so unbind can clear the click listener on the same View instance; the other View
   * fields below serve the same purpose.
   */
  private View switch1View;

  private View nameView;

  private View dateView;

  private View switch2View;

  private View commitView;

  @UiThread
  public EngineeringTaxReceiptActivity_ViewBinding(final EngineeringTaxReceiptActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is fetched once, cast into the
    // activity field, remembered in its own field and given a listener before the variable moves
    // on.
    View view;
    // The description string appears only in the exception that ButterKnife's Utils throws when
    // source has no view with this id, so a missing view fails here at bind time rather than later
    // as a null field.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    // castView throws if the found view is not a CustomMenuBar, and the exception message names
    // the field.
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1View = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, so a rapid double tap calls onViewClicked once; the activity tells the
    // views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
    target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields like this one are fetched and cast in one step and get no listener, so
    // the binding keeps no View reference for them.
    target.taxMoneyBar = Utils.findRequiredViewAsType(source, R.id.tax_money_bar, "field 'taxMoneyBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taxRateBar = Utils.findRequiredViewAsType(source, R.id.tax_rate_bar, "field 'taxRateBar'", DefaultMenuBar.class);
    target.invoiceNumberBar = Utils.findRequiredViewAsType(source, R.id.invoice_number_bar, "field 'invoiceNumberBar'", DefaultMenuBar.class);
    target.taxNumberBar = Utils.findRequiredViewAsType(source, R.id.tax_number_bar, "field 'taxNumberBar'", DefaultMenuBar.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
    target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
    switch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.governmentSectorBar = Utils.findRequiredViewAsType(source, R.id.government_sector_bar, "field 'governmentSectorBar'", DefaultMenuBar.class);
    target.mainTaxBar = Utils.findRequiredViewAsType(source, R.id.main_tax_bar, "field 'mainTaxBar'", DefaultMenuBar.class);
    target.locationTaxBar = Utils.findRequiredViewAsType(source, R.id.location_tax_bar, "field 'locationTaxBar'", DefaultMenuBar.class);
    target.personalTaxBar = Utils.findRequiredViewAsType(source, R.id.personal_tax_bar, "field 'personalTaxBar'", DefaultMenuBar.class);
    target.businessTaxBar = Utils.findRequiredViewAsType(source, R.id.business_tax_bar, "field 'businessTaxBar'", DefaultMenuBar.class);
    target.cityTaxBar = Utils.findRequiredViewAsType(source, R.id.city_tax_bar, "field 'cityTaxBar'", DefaultMenuBar.class);
    target.educationTaxBar = Utils.findRequiredViewAsType(source, R.id.education_tax_bar, "field 'educationTaxBar'", DefaultMenuBar.class);
    target.locationEducationTaxBar = Utils.findRequiredViewAsType(source, R.id.location_education_tax_bar, "field 'locationEducationTaxBar'", DefaultMenuBar.class);
    target.printingTaxBar = Utils.findRequiredViewAsType(source, R.id.printing_tax_bar, "field 'printingTaxBar'", DefaultMenuBar.class);
    target.priceFundBar = Utils.findRequiredViewAsType(source, R.id.price_fund_bar, "field 'priceFundBar'", DefaultMenuBar.class);
    target.floodTaxBar = Utils.findRequiredViewAsType(source, R.id.flood_tax_bar, "field 'floodTaxBar'", DefaultMenuBar.class);
    target.dataTaxBar = Utils.findRequiredViewAsType(source, R.id.data_tax_bar, "field 'dataTaxBar'", DefaultMenuBar.class);
    target.tradeUnionFundBar = Utils.findRequiredViewAsType(source, R.id.trade_union_fund_bar, "field 'tradeUnionFundBar'", DefaultMenuBar.class);
    target.incrementTaxBar = Utils.findRequiredViewAsType(source, R.id.increment_tax_bar, "field 'incrementTaxBar'", DefaultMenuBar.class);
    target.jianghaiTendingTaxBar = Utils.findRequiredViewAsType(source, R.id.jianghai_tending_tax_bar, "field 'jianghaiTendingTaxBar'", DefaultMenuBar.class);
    target.otherBar = Utils.findRequiredViewAsType(source, R.id.other_bar, "field 'otherBar'", DefaultMenuBar.class);
    target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button has no activity field; it is looked up only to attach the click listener,
    // and commitView is the only reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so it can be cleared before the activity's fields are
    // nulled.
    EngineeringTaxReceiptActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; any activity
    // code that reads these fields after unbind gets null.
    target.switch1Bar = null;
    target.nameBar = null;
    target.taxMoneyBar = null;
    target.dateBar = null;
    target.taxRateBar = null;
    target.invoiceNumberBar = null;
    target.taxNumberBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.switch2Bar = null;
    target.governmentSectorBar = null;
    target.mainTaxBar = null;
    target.locationTaxBar = null;
    target.personalTaxBar = null;
    target.businessTaxBar = null;
    target.cityTaxBar = null;
    target.educationTaxBar = null;
    target.locationEducationTaxBar = null;
    target.printingTaxBar = null;
    target.priceFundBar = null;
    target.floodTaxBar = null;
    target.dataTaxBar = null;
    target.tradeUnionFundBar = null;
    target.incrementTaxBar = null;
    target.jianghaiTendingTaxBar = null;
    target.otherBar = null;
    target.layout2Ll = null;
    target.commApV = null;
    target.titleBar = null;

    // Listeners are removed from the remembered views because each anonymous listener captures
    // target and would otherwise keep the activity reachable from the views.
    switch1View.setOnClickListener(null);
    switch1View = null;
    nameView.setOnClickListener(null);
    nameView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    switch2View.setOnClickListener(null);
    switch2View = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
