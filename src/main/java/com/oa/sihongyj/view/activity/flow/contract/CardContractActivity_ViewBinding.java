/*
 * Connects CardContractActivity's layout views to its package-visible fields and sends clicks on
 * six views, the commit button among them, to its single onViewClicked handler. The constructor
 * needs a source view whose tree already holds every id, since each lookup is required. The binder
 * keeps the target and every clicked view so that unbind can null the fields and detach the
 * listeners, and unbind works only once per instance.
 */
package com.oa.sihongyj.view.activity.flow.contract;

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

public class CardContractActivity_ViewBinding implements Unbinder {
  private CardContractActivity target;

  /**
   * Kept apart from the target's fields because unbind must still reach these views to remove
   * their listeners after the fields are nulled.
   */
  private View switch1BarView;

  private View typeBarView;

  private View modeBarView;

  private View startDateBarView;

  private View endDateBarView;

  private View commitBtnView;

  @UiThread
  public CardContractActivity_ViewBinding(final CardContractActivity target, View source) {
    this.target = target;

    View view;
    // The raw View is fetched first because both the typed field and the listener need it;
    // castView raises an error naming the field when the view is not a CustomMenuBar.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // The debouncing listener drops a click that comes while another debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once; the handler tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    typeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click method are found and cast in one call, and no View is kept, as unbind
    // has no listener to remove from them.
    target.majorBar = Utils.findRequiredViewAsType(source, R.id.major_bar, "field 'majorBar'", DefaultMenuBar.class);
    target.nameBar = Utils.findRequiredViewAsType(source, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.mode_bar, "field 'modeBar' and method 'onViewClicked'");
    target.modeBar = Utils.castView(view, R.id.mode_bar, "field 'modeBar'", DefaultMenuBar.class);
    modeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date_bar, "field 'startDateBar' and method 'onViewClicked'");
    target.startDateBar = Utils.castView(view, R.id.start_date_bar, "field 'startDateBar'", DefaultMenuBar.class);
    startDateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_bar, "field 'endDateBar' and method 'onViewClicked'");
    target.endDateBar = Utils.castView(view, R.id.end_date_bar, "field 'endDateBar'", DefaultMenuBar.class);
    endDateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commReasonV = Utils.findRequiredViewAsType(source, R.id.comm_reason_v, "field 'commReasonV'", CommReasonView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.cNumberBar = Utils.findRequiredViewAsType(source, R.id.c_number_bar, "field 'cNumberBar'", DefaultMenuBar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button has no field on the target, so commitBtnView is the only reference to it.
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
    CardContractActivity target = this.target;
    // Because the first unbind sets target to null, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.typeBar = null;
    target.majorBar = null;
    target.nameBar = null;
    target.moneyBar = null;
    target.modeBar = null;
    target.startDateBar = null;
    target.endDateBar = null;
    target.layout1Ll = null;
    target.commReasonV = null;
    target.commApV = null;
    target.cNumberBar = null;
    target.titleBar = null;

    // Removing each listener cuts the path from the views back to the captured target before the
    // stored views are dropped.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    typeBarView.setOnClickListener(null);
    typeBarView = null;
    modeBarView.setOnClickListener(null);
    modeBarView = null;
    startDateBarView.setOnClickListener(null);
    startDateBarView = null;
    endDateBarView.setOnClickListener(null);
    endDateBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
