/*
 * Connects CertificateInvokingActivity's annotated fields and click handler to the views of the
 * inflated layout. The constructor looks up each id in source, casts the view to the field's type
 * and stores it on target. The five clickable views also get a debouncing listener that forwards
 * to onViewClicked. They are kept in fields so unbind can detach those listeners. unbind clears
 * every reference and can succeed once per binding.
 */
package com.oa.sihongyj.view.activity.flow.certificate;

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

public class CertificateInvokingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private CertificateInvokingActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other four view fields serve the same
   * purpose.
   */
  private View switch1BarView;

  private View dateBarView;

  private View returnsDateBarView;

  private View typeBarView;

  private View commitBtnView;

  @UiThread
  public CertificateInvokingActivity_ViewBinding(final CertificateInvokingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method "
        + "'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field "
        + "'titleBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method "
        + "'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    typeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_conn_v, "field 'commConnV'", CommConnModuleView.class);
    target.addressBar = Utils.findRequiredViewAsType(source, R.id.address_bar, "field "
        + "'addressBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method "
        + "'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.returns_date_bar, "field 'returnsDateBar' and method 'onViewClicked'");
    target.returnsDateBar = Utils.castView(view, R.id.returns_date_bar, "field 'returnsDateBar'", DefaultMenuBar.class);
    returnsDateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field "
        + "'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field "
        + "'layout1Ll'", LinearLayout.class);
    target.commPcV = Utils.findRequiredViewAsType(source, R.id.comm_pc_v, "field 'commPcV'", CommMultiSelectView.class);
    target.commCqV = Utils.findRequiredViewAsType(source, R.id.comm_cq_v, "field 'commCqV'", CommMultiSelectView.class);
    target.commBlV = Utils.findRequiredViewAsType(source, R.id.comm_bl_v, "field 'commBlV'", CommMultiSelectView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    // The commit button has no field on the activity; only its click is bound, so the view is
    // stored here just for unbinding.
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
    CertificateInvokingActivity target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind hit the check above.
    this.target = null;

    target.switch1Bar = null;
    target.titleBar = null;
    target.typeBar = null;
    target.commConnV = null;
    target.addressBar = null;
    target.dateBar = null;
    target.returnsDateBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.commPcV = null;
    target.commCqV = null;
    target.commBlV = null;
    target.commApV = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference target.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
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
