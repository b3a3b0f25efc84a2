/*
 * Connects the on-site seal screen to its layout. The constructor finds each view by id inside
 * source, casts it, and stores it in the activity's fields. The switch bar and commit button both
 * get click listeners that call onViewClicked. unbind clears those fields, removes the two
 * listeners, and marks the binding as done.
 */
package com.oa.sihongyj.view.activity.flow.seal;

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
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

/**
 * <功能描述> 现场印章使用
 */
public class LocaleUseSealActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It becomes null after unbind.
   */
  private LocaleUseSealActivity target;

  private View switch1BarView;

  private View commitBtnView;

  @UiThread
  public LocaleUseSealActivity_ViewBinding(final LocaleUseSealActivity target, View source) {
    this.target = target;

    View view;
    // The switch bar is both a bound field and a click target, so its view is also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_conn_v, "field 'commConnV'", CommConnModuleView.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commSealV = Utils.findRequiredViewAsType(source, R.id.comm_seal_v, "field 'commSealV'", CommMultiSelectView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    // Only the click method is bound to the commit button, so no activity field is set and this
    // stored view is the only handle.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    // The debouncing listener blocks rapid repeat clicks before it calls the activity's shared
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocaleUseSealActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.titleBar = null;
    target.commConnV = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.commSealV = null;
    target.commApV = null;

    // Removing the listeners drops their references to the activity.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
