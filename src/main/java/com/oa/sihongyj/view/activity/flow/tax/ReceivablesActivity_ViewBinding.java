/*
 * Binds a ReceivablesActivity's views into its fourteen annotated fields and sends clicks on five
 * views to its onViewClicked. These are the two switch bars, the receipt bar, the add-row text and
 * the commit button. The constructor finds each view by id under the source view, casts it to the
 * field's type, and for clickable ones keeps a reference and attaches a debouncing listener.
 * unbind nulls the fields, detaches those five listeners and can run only once.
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
import win.zwping.plib.natives.review.PRecyclerView;

public class ReceivablesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Set to null by unbind, and a second unbind detects that null and throws.
   */
  private ReceivablesActivity target;

  /**
   * Saved only for clickable views, so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View switch1View;

  private View receiptView;

  private View switch2View;

  private View addView;

  private View commitView;

  /**
   * Each required lookup throws if the id is missing under source or the view has the wrong class,
   * so a layout mismatch fails as soon as binding runs.
   */
  @UiThread
  public ReceivablesActivity_ViewBinding(ReceivablesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1View = view;
    // Repeated quick taps are dropped by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handling are bound by id and type in one call, and no reference to them
    // is saved here.
    target.departmentBar = Utils.findRequiredViewAsType(source, R.id.department_bar, "field 'departmentBar'", DefaultMenuBar.class);
    target.peopleBar = Utils.findRequiredViewAsType(source, R.id.people_bar, "field 'peopleBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.receipt_bar, "field 'receiptBar' and method 'onViewClicked'");
    target.receiptBar = Utils.castView(view, R.id.receipt_bar, "field 'receiptBar'", DefaultMenuBar.class);
    receiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reasonBar = Utils.findRequiredViewAsType(source, R.id.r_reason_bar, "field 'reasonBar'", CommReasonView.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.receiveRv = Utils.findRequiredViewAsType(source, R.id.receive_rv, "field 'receiveRv'", PRecyclerView.class);
    target.originMoneyPeopleBar = Utils.findRequiredViewAsType(source, R.id.origin_money_people_bar, "field 'originMoneyPeopleBar'", DefaultMenuBar.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_module_v, "field 'commConnV'", CommConnModuleView.class);
    view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
    target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
    switch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // add_business_licence_tv has no activity field. Its listener is what lets onViewClicked
    // append a detail row.
    view = Utils.findRequiredView(source, R.id.add_business_licence_tv, "method 'onViewClicked'");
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
   * The target is read into a local before being nulled, so the fields can still be cleared while
   * a repeated call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceivablesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.departmentBar = null;
    target.peopleBar = null;
    target.receiptBar = null;
    target.reasonBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.receiveRv = null;
    target.originMoneyPeopleBar = null;
    target.commApV = null;
    target.commConnV = null;
    target.switch2Bar = null;
    target.layout2Ll = null;
    target.titleBar = null;

    // Detaching the listeners stops these views from keeping the activity reachable. This assumes
    // the constructor ran to completion.
    switch1View.setOnClickListener(null);
    switch1View = null;
    receiptView.setOnClickListener(null);
    receiptView = null;
    switch2View.setOnClickListener(null);
    switch2View = null;
    addView.setOnClickListener(null);
    addView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
