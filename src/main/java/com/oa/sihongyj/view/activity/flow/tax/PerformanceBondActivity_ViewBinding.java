/*
 * Binds a PerformanceBondActivity's views from its inflated layout into that activity's fields and
 * sends clicks on nine views to the activity's onViewClicked method. The constructor looks up each
 * view by id under the source view and casts it to the field's type. For views that take clicks,
 * it keeps a private reference and attaches a DebouncingOnClickListener that passes the clicked
 * view on. unbind reverses this: it clears the activity's fields, detaches every listener and
 * drops the saved references. It therefore belongs after the constructor and can succeed only
 * once.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;

public class PerformanceBondActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null doubles as the marker that
   * bindings are already cleared.
   */
  private PerformanceBondActivity target;

  /**
   * Each view that received a click listener is kept in its own field like this one, so unbind can
   * still reach it to detach the listener after the activity's fields are nulled.
   */
  private View switch1View;

  private View switch2View;

  private View switch3View;

  private View originView;

  private View nameView;

  private View modeView;

  private View dateView;

  private View addView;

  private View commitView;

  /**
   * Runs on the UI thread with the activity's root view as source. findRequiredView throws when an
   * id is absent under source, and castView throws when a view is of the wrong class. A layout
   * missing any of these ids therefore fails here, at bind time, not at first use.
   */
  @UiThread
  public PerformanceBondActivity_ViewBinding(PerformanceBondActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message when the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1View = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap on a bar
    // does not run onViewClicked twice. Every clickable view here forwards to the same
    // onViewClicked, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
    target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
    switch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_3_bar, "field 'switch3Bar' and method 'onViewClicked'");
    target.switch3Bar = Utils.castView(view, R.id.switch_3_bar, "field 'switch3Bar'", CustomMenuBar.class);
    switch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.origin_bar, "field 'originBar' and method 'onViewClicked'");
    target.originBar = Utils.castView(view, R.id.origin_bar, "field 'originBar'", DefaultMenuBar.class);
    originView = view;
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
    view = Utils.findRequiredView(source, R.id.mode_bar, "field 'modeBar' and method 'onViewClicked'");
    target.modeBar = Utils.castView(view, R.id.mode_bar, "field 'modeBar'", DefaultMenuBar.class);
    modeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // totalMoneyBar is bound only as a field and gets no listener, so no reference to it is saved
    // for unbind.
    target.totalMoneyBar = Utils.findRequiredViewAsType(source, R.id.total_money_bar, "field 'totalMoneyBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining bars, layouts, list and approval view in this run are plain field bindings
    // with no click handling.
    target.accountBar = Utils.findRequiredViewAsType(source, R.id.account_bar, "field 'accountBar'", DefaultMenuBar.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", DefaultMenuBar.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
    target.layout3Ll = Utils.findRequiredViewAsType(source, R.id.layout_3_ll, "field 'layout3Ll'", LinearLayout.class);
    target.sourcePeopleRv = Utils.findRequiredViewAsType(source, R.id.source_people_rv, "field 'sourcePeopleRv'", PRecyclerView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.temp01 = Utils.findRequiredViewAsType(source, R.id.temp_01, "field 'temp01'", TextView.class);
    target.payeeBar = Utils.findRequiredViewAsType(source, R.id.payee_bar, "field 'payeeBar'", DefaultMenuBar.class);
    target.payeeAccountBar = Utils.findRequiredViewAsType(source, R.id.payee_account_bar, "field 'payeeAccountBar'", DefaultMenuBar.class);
    target.payeeBankBar = Utils.findRequiredViewAsType(source, R.id.payee_bank_bar, "field 'payeeBankBar'", DefaultMenuBar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // add_tv and commit_btn have no field on the activity. Only their listeners are wired, and the
    // saved view exists solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is copied to a local before the field is cleared. The rest of the method can still
   * null the activity's fields, while a second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PerformanceBondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops the activity from holding views of a layout that
    // is being torn down.
    target.switch1Bar = null;
    target.switch2Bar = null;
    target.switch3Bar = null;
    target.originBar = null;
    target.nameBar = null;
    target.modeBar = null;
    target.totalMoneyBar = null;
    target.dateBar = null;
    target.accountBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.layout2Ll = null;
    target.layout3Ll = null;
    target.sourcePeopleRv = null;
    target.commApV = null;
    target.temp01 = null;
    target.payeeBar = null;
    target.payeeAccountBar = null;
    target.payeeBankBar = null;
    target.titleBar = null;

    // Each anonymous listener captured the activity, so detaching it stops the view from keeping
    // the activity reachable. These calls assume the constructor completed, because otherwise the
    // saved views would be null.
    switch1View.setOnClickListener(null);
    switch1View = null;
    switch2View.setOnClickListener(null);
    switch2View = null;
    switch3View.setOnClickListener(null);
    switch3View = null;
    originView.setOnClickListener(null);
    originView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    modeView.setOnClickListener(null);
    modeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    addView.setOnClickListener(null);
    addView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
