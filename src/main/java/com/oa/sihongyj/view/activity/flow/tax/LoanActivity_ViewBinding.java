/*
 * Binds LoanActivity's fields to the views of its inflated layout and sends clicks on the switch
 * bar, date bar and commit button to the activity's onViewClicked. unbind reverses both steps and
 * may run only once.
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

public class LoanActivity_ViewBinding implements Unbinder {

  /**
   * Non-null between construction and unbind; unbind treats null as the already-cleared marker.
   */
  private LoanActivity target;

  /**
   * These three View fields exist only so unbind can remove listeners from the same instances that
   * received them.
   */
  private View switch1View;

  private View dateView;

  private View commitView;

  @UiThread
  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if source has no such id, so a layout missing
    // the view fails during binding.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1View = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap on commit produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, and the binding keeps no extra
    // reference to them.
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loanReasonBar = Utils.findRequiredViewAsType(source, R.id.loan_reason_bar, "field 'loanReasonBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_module_v, "field 'commConnV'", CommConnModuleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button is not stored on the activity; only its listener is wired.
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
    LoanActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.moneyBar = null;
    target.dateBar = null;
    target.loanReasonBar = null;
    target.layout1Ll = null;
    target.commApV = null;
    target.commConnV = null;
    target.titleBar = null;

    // Detaching the listeners matters because each anonymous listener holds a reference to the
    // activity.
    switch1View.setOnClickListener(null);
    switch1View = null;
    dateView.setOnClickListener(null);
    dateView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
