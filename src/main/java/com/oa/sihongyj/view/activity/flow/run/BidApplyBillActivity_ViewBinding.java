/*
 * Binds the views of BidApplyBillActivity to its fields and sends clicks from five views to its
 * single onViewClicked method, which tells them apart by view id. The constructor looks up each
 * view in source and assigns it. For the clickable views it also keeps the view in a field and
 * attaches a debouncing listener. unbind reverses all of this and may be called only once: it
 * clears the target's fields, removes the listeners and drops its own references.
 */
package com.oa.sihongyj.view.activity.flow.run;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class BidApplyBillActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the "already unbound" flag: unbind sets it to null and throws if it finds it
   * null.
   */
  private BidApplyBillActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the target's
   * fields are cleared.
   */
  private View switch1BarView;

  private View typeBarView;

  private View modeBarView;

  private View partnerBarView;

  private View commitBtnView;

  /**
   * Lookups throw if a view id is missing or the view has the wrong type. The quoted string names
   * the field or method in that error.
   */
  @UiThread
  public BidApplyBillActivity_ViewBinding(final BidApplyBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach the shared
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    typeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_bar, "field 'modeBar' and method 'onViewClicked'");
    target.modeBar = Utils.castView(view, R.id.mode_bar, "field 'modeBar'", DefaultMenuBar.class);
    modeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast to their field type; no listener is
    // attached.
    target.constructionUnitBar = Utils.findRequiredViewAsType(source, R.id.construction_unit_bar, "field 'constructionUnitBar'", DefaultMenuBar.class);
    target.nameBar = Utils.findRequiredViewAsType(source, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    target.consignerBar = Utils.findRequiredViewAsType(source, R.id.consigner_bar, "field 'consignerBar'", DefaultMenuBar.class);
    target.achievementRequirementBar = Utils.findRequiredViewAsType(source, R.id.achievement_requirement_bar, "field 'achievementRequirementBar'", CommReasonView.class);
    view = Utils.findRequiredView(source, R.id.partner_bar, "field 'partnerBar' and method 'onViewClicked'");
    target.partnerBar = Utils.castView(view, R.id.partner_bar, "field 'partnerBar'", DefaultMenuBar.class);
    partnerBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.websiteBar = Utils.findRequiredViewAsType(source, R.id.website_bar, "field 'websiteBar'", CommReasonView.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.otherRequirementBar = Utils.findRequiredViewAsType(source, R.id.other_requirement_bar, "field 'otherRequirementBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commMultiSelectV = Utils.findRequiredViewAsType(source, R.id.comm_multi_select_v, "field 'commMultiSelectV'", CommMultiSelectView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button has no field on the target; it is looked up only to attach its listener.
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
    BidApplyBillActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.switch1Bar = null;
    target.typeBar = null;
    target.modeBar = null;
    target.constructionUnitBar = null;
    target.nameBar = null;
    target.moneyBar = null;
    target.consignerBar = null;
    target.achievementRequirementBar = null;
    target.partnerBar = null;
    target.websiteBar = null;
    target.remarksBar = null;
    target.otherRequirementBar = null;
    target.layout1Ll = null;
    target.commMultiSelectV = null;
    target.commApV = null;
    target.titleBar = null;

    // Removing each listener drops its reference to the target, so a later click cannot reach
    // onViewClicked.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    typeBarView.setOnClickListener(null);
    typeBarView = null;
    modeBarView.setOnClickListener(null);
    modeBarView = null;
    partnerBarView.setOnClickListener(null);
    partnerBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
