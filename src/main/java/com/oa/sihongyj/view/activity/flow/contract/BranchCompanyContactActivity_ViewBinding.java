/*
 * Connects BranchCompanyContactActivity's annotated fields to views found under a source view, and
 * routes clicks on five views to its single onViewClicked handler. Views that carry a click
 * handler are looked up once, cast into their field where one exists, and kept in a private field
 * of this binding. This lets unbind detach their listeners after it has nulled the activity's
 * fields. The constructor must run before any field is read, and unbind may run only once.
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

public class BranchCompanyContactActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BranchCompanyContactActivity target;

  /**
   * Holds the clickable views apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View viewStartDateBar;

  private View viewSignDateBar;

  private View viewSwitch1Bar;

  private View viewEndDateBar;

  private View viewCommitBtn;

  @UiThread
  public BranchCompanyContactActivity_ViewBinding(BranchCompanyContactActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its description names both the field and
    // the method so a layout mismatch can be traced.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    // castView checks that the found view really is a CustomMenuBar before assigning it.
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    viewSwitch1Bar = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and each of the five listeners forwards
    // to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no kept reference, so lookup and cast happen in one call.
    target.branchCompanyNameBar = Utils.findRequiredViewAsType(source, R.id.branch_company_name_bar, "field 'branchCompanyNameBar'", DefaultMenuBar.class);
    target.branchCompanyMainPeopleBar = Utils.findRequiredViewAsType(source, R.id.branch_company_main_people_bar, "field 'branchCompanyMainPeopleBar'", DefaultMenuBar.class);
    target.telBar = Utils.findRequiredViewAsType(source, R.id.tel_bar, "field 'telBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.sign_date_bar, "field 'signDateBar' and method 'onViewClicked'");
    target.signDateBar = Utils.castView(view, R.id.sign_date_bar, "field 'signDateBar'", DefaultMenuBar.class);
    viewSignDateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date_bar, "field 'startDateBar' and method 'onViewClicked'");
    target.startDateBar = Utils.castView(view, R.id.start_date_bar, "field 'startDateBar'", DefaultMenuBar.class);
    viewStartDateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_bar, "field 'endDateBar' and method 'onViewClicked'");
    target.endDateBar = Utils.castView(view, R.id.end_date_bar, "field 'endDateBar'", DefaultMenuBar.class);
    viewEndDateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contractPeriodBar = Utils.findRequiredViewAsType(source, R.id.contract_period_bar, "field 'contractPeriodBar'", DefaultMenuBar.class);
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    target.depositBar = Utils.findRequiredViewAsType(source, R.id.deposit_bar, "field 'depositBar'", DefaultMenuBar.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commReasonV = Utils.findRequiredViewAsType(source, R.id.comm_reason_v, "field 'commReasonV'", CommReasonView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.cNumberBar = Utils.findRequiredViewAsType(source, R.id.c_number_bar, "field 'cNumberBar'", DefaultMenuBar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button has no field in the activity; only this binding keeps it, for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    viewCommitBtn = view;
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
    BranchCompanyContactActivity target = this.target;
    // A second unbind fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.branchCompanyNameBar = null;
    target.branchCompanyMainPeopleBar = null;
    target.telBar = null;
    target.signDateBar = null;
    target.startDateBar = null;
    target.endDateBar = null;
    target.contractPeriodBar = null;
    target.moneyBar = null;
    target.depositBar = null;
    target.layout1Ll = null;
    target.commReasonV = null;
    target.commApV = null;
    target.cNumberBar = null;
    target.titleBar = null;

    // The anonymous listeners capture the target activity, so removing them stops these views from
    // keeping it reachable.
    viewSwitch1Bar.setOnClickListener(null);
    viewSwitch1Bar = null;
    viewSignDateBar.setOnClickListener(null);
    viewSignDateBar = null;
    viewStartDateBar.setOnClickListener(null);
    viewStartDateBar = null;
    viewEndDateBar.setOnClickListener(null);
    viewEndDateBar = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
