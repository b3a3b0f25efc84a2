/*
 * Connects LaborContractActivity's @BindView fields to the views in its layout and routes clicks
 * to its onViewClicked handler. The constructor looks up every required view by id, stores it in
 * the target's fields and keeps the seven clickable views so their listeners can be detached
 * later. unbind reverses this: it nulls every target field, clears the stored listeners and can be
 * called only once.
 */
package com.oa.sihongyj.view.activity.flow.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class LaborContractActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private LaborContractActivity target;

  /**
   * The seven clickable views are kept here only so unbind can remove the listeners set in the
   * constructor.
   */
  private View switch1View;

  private View switch2View;

  private View switch3View;

  private View startDateView;

  private View endDateView;

  private View signDateView;

  private View commitView;

  /**
   * Must run on the UI thread after the layout is inflated. Any missing or wrongly typed view
   * fails here, and the quoted field and method names in each call appear in that error message.
   */
  @UiThread
  public LaborContractActivity_ViewBinding(final LaborContractActivity target, View source) {
    this.target = target;

    View view;
    // For views that need both a field and a click handler, the view is found once, cast to the
    // field's type and given a listener. Views with only a field use findRequiredViewAsType
    // instead.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. This keeps a fast double tap on commit from running onViewClicked twice. Every
    // listener passes the clicked view, so onViewClicked tells the seven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.partyANameBar = Utils.findRequiredViewAsType(source, R.id.party_a_name_bar, "field 'partyANameBar'", DefaultMenuBar.class);
    target.partyATelBar = Utils.findRequiredViewAsType(source, R.id.party_a_tel_bar, "field 'partyATelBar'", DefaultMenuBar.class);
    target.partyAAddressBar = Utils.findRequiredViewAsType(source, R.id.party_a_address_bar, "field 'partyAAddressBar'", DefaultMenuBar.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
    target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
    switch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.partyBNameBar = Utils.findRequiredViewAsType(source, R.id.party_b_name_bar, "field 'partyBNameBar'", DefaultMenuBar.class);
    target.partyBTelBar = Utils.findRequiredViewAsType(source, R.id.party_b_tel_bar, "field 'partyBTelBar'", DefaultMenuBar.class);
    target.partyBIdBar = Utils.findRequiredViewAsType(source, R.id.party_b_id_bar, "field 'partyBIdBar'", DefaultMenuBar.class);
    target.partyBAddressBar = Utils.findRequiredViewAsType(source, R.id.party_b_address_bar, "field 'partyBAddressBar'", DefaultMenuBar.class);
    target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_3_bar, "field 'switch3Bar' and method 'onViewClicked'");
    target.switch3Bar = Utils.castView(view, R.id.switch_3_bar, "field 'switch3Bar'", CustomMenuBar.class);
    switch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jobPositionBar = Utils.findRequiredViewAsType(source, R.id.job_position_bar, "field 'jobPositionBar'", DefaultMenuBar.class);
    target.salaryBar = Utils.findRequiredViewAsType(source, R.id.salary_bar, "field 'salaryBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.start_date_bar, "field 'startDateBar' and method 'onViewClicked'");
    target.startDateBar = Utils.castView(view, R.id.start_date_bar, "field 'startDateBar'", DefaultMenuBar.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_bar, "field 'endDateBar' and method 'onViewClicked'");
    target.endDateBar = Utils.castView(view, R.id.end_date_bar, "field 'endDateBar'", DefaultMenuBar.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cNumberBar = Utils.findRequiredViewAsType(source, R.id.c_number_bar, "field 'cNumberBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.sign_date_bar, "field 'signDateBar' and method 'onViewClicked'");
    target.signDateBar = Utils.castView(view, R.id.sign_date_bar, "field 'signDateBar'", DefaultMenuBar.class);
    signDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout3Ll = Utils.findRequiredViewAsType(source, R.id.layout_3_ll, "field 'layout3Ll'", LinearLayout.class);
    // The bar and commit button are bound last, but lookup order has no effect because each view
    // is found by id in the same source.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitView = view;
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
    LaborContractActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field loop makes the binding unusable even if a later line
    // throws.
    this.target = null;

    target.switch1Bar = null;
    target.partyANameBar = null;
    target.partyATelBar = null;
    target.partyAAddressBar = null;
    target.layout1Ll = null;
    target.switch2Bar = null;
    target.partyBNameBar = null;
    target.partyBTelBar = null;
    target.partyBIdBar = null;
    target.partyBAddressBar = null;
    target.layout2Ll = null;
    target.switch3Bar = null;
    target.jobPositionBar = null;
    target.salaryBar = null;
    target.startDateBar = null;
    target.endDateBar = null;
    target.cNumberBar = null;
    target.signDateBar = null;
    target.layout3Ll = null;
    target.bar = null;
    target.commitBtn = null;

    // Each stored view has its listener removed before the reference is dropped, so a released
    // view no longer holds a listener that calls back into the activity.
    switch1View.setOnClickListener(null);
    switch1View = null;
    switch2View.setOnClickListener(null);
    switch2View = null;
    switch3View.setOnClickListener(null);
    switch3View = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    signDateView.setOnClickListener(null);
    signDateView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
