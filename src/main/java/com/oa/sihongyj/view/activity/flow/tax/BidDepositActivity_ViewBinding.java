/*
 * Binds the activity's annotated view fields and click handlers from the source view. Each
 * required view is looked up by id; a missing one fails with the quoted field and method
 * description. Views with a field are cast to that field's type. Eight views get a debouncing
 * listener that forwards to onViewClicked. unbind reverses all of this: it clears the target,
 * nulls every field and detaches every listener, and a second call throws.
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
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.review.PScrollView;

public class BidDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private BidDepositActivity target;

  /**
   * These view references are kept only so that unbind can detach the click listeners. The add and
   * commit views have no field in the activity, so only this binder holds them.
   */
  private View switch1View;
  private View nameView;
  private View modeView;
  private View dateView;
  private View switch2View;
  private View switch3View;
  private View addView;
  private View commitView;

  @UiThread
  public BidDepositActivity_ViewBinding(BidDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent and uses this description in the error.
    // castView then checks the view against the field type.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. A quick double tap on the commit button therefore calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A field with no click handler is looked up and cast in one call, and no listener is
    // attached.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", PScrollView.class);
    view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
    target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.totalMoneyBar = Utils.findRequiredViewAsType(source, R.id.total_money_bar, "field 'totalMoneyBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.mode_bar, "field 'modeBar' and method 'onViewClicked'");
    target.modeBar = Utils.castView(view, R.id.mode_bar, "field 'modeBar'", DefaultMenuBar.class);
    modeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.accountBar = Utils.findRequiredViewAsType(source, R.id.account_bar, "field 'accountBar'", DefaultMenuBar.class);
    target.explainBar = Utils.findRequiredViewAsType(source, R.id.explain_bar, "field 'explainBar'", DefaultMenuBar.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
    target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
    switch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layout3Ll = Utils.findRequiredViewAsType(source, R.id.layout_3_ll, "field 'layout3Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_3_bar, "field 'switch3Bar' and method 'onViewClicked'");
    target.switch3Bar = Utils.castView(view, R.id.switch_3_bar, "field 'switch3Bar'", CustomMenuBar.class);
    switch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.payeeBar = Utils.findRequiredViewAsType(source, R.id.payee_bar, "field 'payeeBar'", DefaultMenuBar.class);
    target.payeeAccountBar = Utils.findRequiredViewAsType(source, R.id.payee_account_bar, "field 'payeeAccountBar'", DefaultMenuBar.class);
    target.payeeBankBar = Utils.findRequiredViewAsType(source, R.id.payee_bank_bar, "field 'payeeBankBar'", DefaultMenuBar.class);
    target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
    target.sourcePeopleRv = Utils.findRequiredViewAsType(source, R.id.source_people_rv, "field 'sourcePeopleRv'", PRecyclerView.class);
    target.costBar = Utils.findRequiredViewAsType(source, R.id.cost_bar, "field 'costBar'", DefaultMenuBar.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The add view binds only the method, so no field of the activity is assigned here.
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Commit goes through the same debounced forwarding, and onViewClicked starts its validation
    // from the view's id.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitView = view;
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
    // The target is copied to a local, checked, and then nulled, so any later call to unbind hits
    // the exception.
    BidDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order here matches the binding order in the constructor. Any field added to the
    // activity must be nulled here as well.
    target.switch1Bar = null;
    target.sv = null;
    target.nameBar = null;
    target.totalMoneyBar = null;
    target.modeBar = null;
    target.dateBar = null;
    target.accountBar = null;
    target.explainBar = null;
    target.layout1Ll = null;
    target.switch2Bar = null;
    target.layout3Ll = null;
    target.switch3Bar = null;
    target.payeeBar = null;
    target.payeeAccountBar = null;
    target.payeeBankBar = null;
    target.layout2Ll = null;
    target.sourcePeopleRv = null;
    target.costBar = null;
    target.commApV = null;
    target.titleBar = null;

    // Each listener holds the activity captured by the constructor. Removing the listeners ensures
    // the views no longer reach it after unbind.
    switch1View.setOnClickListener(null);
    switch1View = null;
    nameView.setOnClickListener(null);
    nameView = null;
    modeView.setOnClickListener(null);
    modeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    switch2View.setOnClickListener(null);
    switch2View = null;
    switch3View.setOnClickListener(null);
    switch3View = null;
    addView.setOnClickListener(null);
    addView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
