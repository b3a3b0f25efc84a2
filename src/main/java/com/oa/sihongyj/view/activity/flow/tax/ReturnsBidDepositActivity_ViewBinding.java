/*
 * Wires the screen's fields to their views by id and gives seven views debounced click listeners
 * that all call onViewClicked. The constructor must run before the activity uses any bound field.
 * unbind then clears the fields and removes the listeners, and it can run only once.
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
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;

public class ReturnsBidDepositActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings are already cleared, and a
   * second unbind throws.
   */
  private ReturnsBidDepositActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners it set.
   */
  private View switch1BarView;

  private View nameBarView;

  private View costBarView;

  private View modeBarView;

  private View dateBarView;

  private View switch2BarView;

  private View commitBtnView;

  @UiThread
  public ReturnsBidDepositActivity_ViewBinding(final ReturnsBidDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and uses the description text in
    // its error. The view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding the view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
    target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    nameBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.numberBar = Utils.findRequiredViewAsType(source, R.id.number_bar, "field 'numberBar'", DefaultMenuBar.class);
    target.totalMoneyBar = Utils.findRequiredViewAsType(source, R.id.total_money_bar, "field 'totalMoneyBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.cost_bar, "field 'costBar' and method 'onViewClicked'");
    target.costBar = Utils.castView(view, R.id.cost_bar, "field 'costBar'", DefaultMenuBar.class);
    costBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_bar, "field 'modeBar' and method 'onViewClicked'");
    target.modeBar = Utils.castView(view, R.id.mode_bar, "field 'modeBar'", DefaultMenuBar.class);
    modeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accountBar = Utils.findRequiredViewAsType(source, R.id.account_bar, "field 'accountBar'", DefaultMenuBar.class);
    target.explainBar = Utils.findRequiredViewAsType(source, R.id.explain_bar, "field 'explainBar'", DefaultMenuBar.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
    target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
    switch2BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    // The commit button has no field on the activity; only its listener is bound, and the view is
    // kept so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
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
    // Taking a local copy and nulling the field first makes any later call hit the exception
    // above.
    ReturnsBidDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding, so it must not
    // use them afterwards.
    target.switch1Bar = null;
    target.nameBar = null;
    target.numberBar = null;
    target.totalMoneyBar = null;
    target.costBar = null;
    target.modeBar = null;
    target.dateBar = null;
    target.accountBar = null;
    target.explainBar = null;
    target.layout1Ll = null;
    target.switch2Bar = null;
    target.layout2Ll = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.commApV = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    nameBarView.setOnClickListener(null);
    nameBarView = null;
    costBarView.setOnClickListener(null);
    costBarView = null;
    modeBarView.setOnClickListener(null);
    modeBarView = null;
    dateBarView.setOnClickListener(null);
    dateBarView = null;
    switch2BarView.setOnClickListener(null);
    switch2BarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
