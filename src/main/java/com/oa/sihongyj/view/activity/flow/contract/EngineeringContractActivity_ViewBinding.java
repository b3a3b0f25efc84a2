/*
 * Wires EngineeringContractActivity to its layout: each required view is found by id, cast to its
 * field's type, and stored in the activity's field. Eight of the views also get a click listener
 * that calls onViewClicked. The constructor must run before the activity touches any bound field.
 * unbind clears the fields and listeners again and may be called only once.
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

public class EngineeringContractActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EngineeringContractActivity target;

  /**
   * Views that have click listeners are kept here so unbind can remove the listeners. The commit
   * button has no field in the activity, so this reference is the only one kept for it.
   */
  private View viewSwitch1Bar;

  private View viewTypeBar;

  private View viewNameBar;

  private View viewPartnerBar;

  private View viewPlanEndDateBar;

  private View viewPlanStartDateBar;

  private View viewSignDateBar;

  private View viewCommitBtn;

  @UiThread
  public EngineeringContractActivity_ViewBinding(final EngineeringContractActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    viewSwitch1Bar = view;
    // ButterKnife's debouncing listener drops further clicks until its reset runs on the main
    // thread. A quick double tap therefore does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    viewTypeBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step, with no listener and no
    // extra reference.
    target.buildTeacherBar = Utils.findRequiredViewAsType(source, R.id.build_teacher_bar, "field 'buildTeacherBar'", DefaultMenuBar.class);
    target.companyBar = Utils.findRequiredViewAsType(source, R.id.company_bar, "field 'companyBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.partner_bar, "field 'partnerBar' and method 'onViewClicked'");
    target.partnerBar = Utils.castView(view, R.id.partner_bar, "field 'partnerBar'", DefaultMenuBar.class);
    viewPartnerBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
    target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    viewNameBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_date_bar, "field 'signDateBar' and method 'onViewClicked'");
    target.signDateBar = Utils.castView(view, R.id.sign_date_bar, "field 'signDateBar'", DefaultMenuBar.class);
    viewSignDateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_start_date_bar, "field 'planStartDateBar' and method 'onViewClicked'");
    target.planStartDateBar = Utils.castView(view, R.id.plan_start_date_bar, "field 'planStartDateBar'", DefaultMenuBar.class);
    viewPlanStartDateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_end_date_bar, "field 'planEndDateBar' and method 'onViewClicked'");
    target.planEndDateBar = Utils.castView(view, R.id.plan_end_date_bar, "field 'planEndDateBar'", DefaultMenuBar.class);
    viewPlanEndDateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    target.clauseBar = Utils.findRequiredViewAsType(source, R.id.clause_bar, "field 'clauseBar'", CommReasonView.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.cNumberBar = Utils.findRequiredViewAsType(source, R.id.c_number_bar, "field 'cNumberBar'", DefaultMenuBar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button is bound only for its click. No activity field receives it.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    viewCommitBtn = view;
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
    EngineeringContractActivity target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work so that unbind cannot run twice.
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Any later use of a field
    // throws NullPointerException instead of touching a detached view.
    target.switch1Bar = null;
    target.typeBar = null;
    target.buildTeacherBar = null;
    target.companyBar = null;
    target.partnerBar = null;
    target.nameBar = null;
    target.signDateBar = null;
    target.planStartDateBar = null;
    target.planEndDateBar = null;
    target.moneyBar = null;
    target.clauseBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.commApV = null;
    target.cNumberBar = null;
    target.titleBar = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    viewSwitch1Bar.setOnClickListener(null);
    viewSwitch1Bar = null;
    viewTypeBar.setOnClickListener(null);
    viewTypeBar = null;
    viewPartnerBar.setOnClickListener(null);
    viewPartnerBar = null;
    viewNameBar.setOnClickListener(null);
    viewNameBar = null;
    viewSignDateBar.setOnClickListener(null);
    viewSignDateBar = null;
    viewPlanStartDateBar.setOnClickListener(null);
    viewPlanStartDateBar = null;
    viewPlanEndDateBar.setOnClickListener(null);
    viewPlanEndDateBar = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
