/*
 * Connects the annotated fields and the click handler of BankGuaranteeActivity to views inside the
 * inflated layout, and releases them later. The constructor looks up each id in source and assigns
 * ten fields. It also puts a debouncing listener on four views, each forwarding to onViewClicked.
 * unbind may run only once: it clears the target reference first, then every field and every
 * listener it installed.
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
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class BankGuaranteeActivity_ViewBinding implements Unbinder {
  private BankGuaranteeActivity target;

  /**
   * These views are kept so unbind can remove their listeners. commit_btn has no field on the
   * activity, so commitView is the only reference held to it.
   */
  private View switchView;
  private View dateView;
  private View typeView;
  private View commitView;

  @UiThread
  public BankGuaranteeActivity_ViewBinding(final BankGuaranteeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source. The description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switchView = view;
    // DebouncingOnClickListener ignores a click that follows right after another click on any view
    // bound this way, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and checked against their type in a single call.
    target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_conn_v, "field 'commConnV'", CommConnModuleView.class);
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.depositBar = Utils.findRequiredViewAsType(source, R.id.deposit_bar, "field 'depositBar'", DefaultMenuBar.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // commit_btn is bound only for its listener; no field is assigned.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankGuaranteeActivity target = this.target;
    // Because target is cleared before anything else, a second unbind fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.commConnV = null;
    target.moneyBar = null;
    target.dateBar = null;
    target.typeBar = null;
    target.depositBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.commApV = null;
    target.titleBar = null;

    // Removing the listeners drops the hold the anonymous listeners have on target, so the views
    // no longer keep the activity reachable.
    switchView.setOnClickListener(null);
    switchView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
