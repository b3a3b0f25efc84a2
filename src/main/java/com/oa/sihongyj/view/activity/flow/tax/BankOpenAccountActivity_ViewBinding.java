/*
 * Connects the annotated fields and the click handler of BankOpenAccountActivity to views in the
 * inflated layout, and releases them later. The constructor looks up each id in source and assigns
 * ten fields. It also puts a debouncing listener on three views, each forwarding to onViewClicked.
 * unbind may run only once: it clears the target reference first, then the fields and the
 * listeners.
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

public class BankOpenAccountActivity_ViewBinding implements Unbinder {
  private BankOpenAccountActivity target;

  /**
   * Kept so unbind can remove their listeners. commit_btn has no activity field, so commitView is
   * the only reference held to it.
   */
  private View switchView;
  private View typeView;
  private View commitView;

  @UiThread
  public BankOpenAccountActivity_ViewBinding(final BankOpenAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switchView = view;
    // The debouncing listener ignores a click that follows right after another click on any view
    // bound this way, so a double tap runs onViewClicked once.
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
    // Views with no click handling are looked up and type-checked in one call.
    target.addressBar = Utils.findRequiredViewAsType(source, R.id.address_bar, "field 'addressBar'", DefaultMenuBar.class);
    target.bankBar = Utils.findRequiredViewAsType(source, R.id.bank_bar, "field 'bankBar'", DefaultMenuBar.class);
    target.peopleBar = Utils.findRequiredViewAsType(source, R.id.people_bar, "field 'peopleBar'", DefaultMenuBar.class);
    target.openReasonBar = Utils.findRequiredViewAsType(source, R.id.open_reason_bar, "field 'openReasonBar'", CommReasonView.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // commit_btn is bound only for its listener.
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
    BankOpenAccountActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.typeBar = null;
    target.addressBar = null;
    target.bankBar = null;
    target.peopleBar = null;
    target.openReasonBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.commApV = null;
    target.titleBar = null;

    // Removing the listeners drops the anonymous listeners' hold on target, so the views no longer
    // keep the activity reachable.
    switchView.setOnClickListener(null);
    switchView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
