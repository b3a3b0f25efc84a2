/*
 * Binds ReimbursementActivity's annotated fields and its click handler to views in an inflated
 * layout, and later undoes that binding. The constructor looks up each id in source and fails if a
 * required view is missing or has the wrong type. It assigns each view to the activity's field and
 * gives the four clickable ids a debouncing listener that calls onViewClicked. Those four views
 * are also kept here so unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's bound fields are null.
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

public class ReimbursementActivity_ViewBinding implements Unbinder {
  private ReimbursementActivity target;
  /**
   * These four fields are kept only so unbind can clear the click listeners; add_tv and commit_btn
   * have no field on the activity.
   */
  private View switch1BarView;
  private View switch3BarView;
  private View addTvView;
  private View commitBtnView;

  @UiThread
  public ReimbursementActivity_ViewBinding(ReimbursementActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reasonBar = Utils.findRequiredViewAsType(source, R.id.r_reason_bar, "field 'reasonBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_3_bar, "field 'switch3Bar' and method 'onViewClicked'");
    target.switch3Bar = Utils.castView(view, R.id.switch_3_bar, "field 'switch3Bar'", CustomMenuBar.class);
    switch3BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sourcePeopleRv = Utils.findRequiredViewAsType(source, R.id.source_people_rv, "field 'sourcePeopleRv'", PRecyclerView.class);
    target.layout3Ll = Utils.findRequiredViewAsType(source, R.id.layout_3_ll, "field 'layout3Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_conn_v, "field 'commConnV'", CommConnModuleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // add_tv and commit_btn are only looked up and wired to the handler; neither is stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onViewClicked'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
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
    ReimbursementActivity target = this.target;
    // A second unbind throws at once instead of clearing things a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the activity's fields are nulled.
    this.target = null;

    target.switch1Bar = null;
    target.reasonBar = null;
    target.layout1Ll = null;
    target.switch3Bar = null;
    target.sourcePeopleRv = null;
    target.layout3Ll = null;
    target.commApV = null;
    target.commConnV = null;
    target.titleBar = null;

    // The listeners are removed as well as the references, so the views no longer reach the
    // activity through the anonymous listeners.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    switch3BarView.setOnClickListener(null);
    switch3BarView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
