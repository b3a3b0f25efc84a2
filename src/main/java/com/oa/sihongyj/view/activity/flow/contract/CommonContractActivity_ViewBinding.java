/*
 * Connects CommonContractActivity's layout views to its package-visible fields and sends clicks on
 * the switch, type, sign-date and commit views to its one onViewClicked method. Every id is
 * required in the source tree, so binding must follow inflation of the layout that holds them all.
 * unbind reverses the work once: it nulls the activity's fields, then detaches and releases the
 * four listened views.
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
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class CommonContractActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind clears it first, and a null here means the bindings are
   * gone.
   */
  private CommonContractActivity target;

  /**
   * Only views that carry a listener are stored, one field each, so unbind can clear those
   * listeners.
   */
  private View switch1BarView;

  private View typeBarView;

  private View signDateBarView;

  private View commitBtnView;

  @UiThread
  public CommonContractActivity_ViewBinding(final CommonContractActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // Every listener forwards the clicked view itself and the activity switches on its id, so a
    // new clickable id needs both a binding here and a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // commModuleV, mainTermsBar and remarksBar are bound to custom view classes, and
    // findRequiredViewAsType fails if the found view is not of the given class.
    target.commModuleV = Utils.findRequiredViewAsType(source, R.id.comm_module_v, "field 'commModuleV'", CommConnModuleView.class);
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    typeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_date_bar, "field 'signDateBar' and method 'onViewClicked'");
    target.signDateBar = Utils.castView(view, R.id.sign_date_bar, "field 'signDateBar'", DefaultMenuBar.class);
    signDateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nameBar = Utils.findRequiredViewAsType(source, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    target.contractorNameBar = Utils.findRequiredViewAsType(source, R.id.contractor_name_bar, "field 'contractorNameBar'", DefaultMenuBar.class);
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    target.ourLeaderBar = Utils.findRequiredViewAsType(source, R.id.our_leader_bar, "field 'ourLeaderBar'", DefaultMenuBar.class);
    target.contractorLeaderBar = Utils.findRequiredViewAsType(source, R.id.contractor_leader_bar, "field 'contractorLeaderBar'", DefaultMenuBar.class);
    target.thirdNameBar = Utils.findRequiredViewAsType(source, R.id.third_name_bar, "field 'thirdNameBar'", DefaultMenuBar.class);
    target.thirdLeaderBar = Utils.findRequiredViewAsType(source, R.id.third_leader_bar, "field 'thirdLeaderBar'", DefaultMenuBar.class);
    target.mainTermsBar = Utils.findRequiredViewAsType(source, R.id.main_terms_bar, "field 'mainTermsBar'", CommReasonView.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.cNumberBar = Utils.findRequiredViewAsType(source, R.id.c_number_bar, "field 'cNumberBar'", DefaultMenuBar.class);
    // The description names only the method because the commit button has no field on the
    // activity.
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
    CommonContractActivity target = this.target;
    // Calling unbind twice reaches this throw, since the earlier call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code reading the bound fields gets null, so it must not
    // run past unbind.
    target.switch1Bar = null;
    target.commModuleV = null;
    target.typeBar = null;
    target.signDateBar = null;
    target.nameBar = null;
    target.contractorNameBar = null;
    target.moneyBar = null;
    target.ourLeaderBar = null;
    target.contractorLeaderBar = null;
    target.thirdNameBar = null;
    target.thirdLeaderBar = null;
    target.mainTermsBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.commApV = null;
    target.cNumberBar = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    typeBarView.setOnClickListener(null);
    typeBarView = null;
    signDateBarView.setOnClickListener(null);
    signDateBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
