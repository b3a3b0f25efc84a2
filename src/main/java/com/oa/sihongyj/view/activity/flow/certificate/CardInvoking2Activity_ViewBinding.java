/*
 * Connects CardInvoking2Activity's annotated fields to the views in the inflated layout and sends
 * clicks on six views to onViewClicked. The constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, casts it to the field's type and stores it on
 * the target. It also keeps each clickable view in its own field so unbind can detach the listener
 * later. unbind may run only once: it nulls the target's fields and removes every listener.
 */
package com.oa.sihongyj.view.activity.flow.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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
 * 描述：调证 2
 */
public class CardInvoking2Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that is how a second unbind call is detected.
   */
  private CardInvoking2Activity target;

  /**
   * Clickable views are held here because the target fields alone would not give unbind a way back
   * to commit_btn, which has no field.
   */
  private View switch1BarView;

  private View switch3BarView;

  private View typeBarView;

  private View dateBarView;

  private View returnsDateBarView;

  private View commitBtnView;

  @UiThread
  public CardInvoking2Activity_ViewBinding(final CardInvoking2Activity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, for the error message
    // raised if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked, including the commit
    // branch, is not entered twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_3_bar, "field 'switch3Bar' and method 'onViewClicked'");
    target.switch3Bar = Utils.castView(view, R.id.switch_3_bar, "field 'switch3Bar'", CustomMenuBar.class);
    switch3BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar gets no click listener because its id is not in onViewClicked's list.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    typeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_conn_v, "field 'commConnV'", CommConnModuleView.class);
    target.addressBar = Utils.findRequiredViewAsType(source, R.id.address_bar, "field 'addressBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returns_date_bar, "field 'returnsDateBar' and method 'onViewClicked'");
    target.returnsDateBar = Utils.castView(view, R.id.returns_date_bar, "field 'returnsDateBar'", DefaultMenuBar.class);
    returnsDateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.layout3Ll = Utils.findRequiredViewAsType(source, R.id.layout_3_ll, "field 'layout3Ll'", LinearLayout.class);
    target.commPcV = Utils.findRequiredViewAsType(source, R.id.comm_pc_v, "field 'commPcV'", CommMultiSelectView.class);
    target.commCqV = Utils.findRequiredViewAsType(source, R.id.comm_cq_v, "field 'commCqV'", CommMultiSelectView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.businessLicenseRemarksEt = Utils.findRequiredViewAsType(source, R.id.business_license_remarks_et, "field 'businessLicenseRemarksEt'", EditText.class);
    // commit_btn is bound only for the click handler, so the activity has no field for it.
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
   * Must be called at most once; subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CardInvoking2Activity target = this.target;
    // A second call fails at once instead of clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means later use of these views in the activity sees null.
    target.switch1Bar = null;
    target.switch3Bar = null;
    target.titleBar = null;
    target.typeBar = null;
    target.commConnV = null;
    target.addressBar = null;
    target.dateBar = null;
    target.returnsDateBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.layout3Ll = null;
    target.commPcV = null;
    target.commCqV = null;
    target.commApV = null;
    target.businessLicenseRemarksEt = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    switch3BarView.setOnClickListener(null);
    switch3BarView = null;
    typeBarView.setOnClickListener(null);
    typeBarView = null;
    dateBarView.setOnClickListener(null);
    dateBarView = null;
    returnsDateBarView.setOnClickListener(null);
    returnsDateBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
