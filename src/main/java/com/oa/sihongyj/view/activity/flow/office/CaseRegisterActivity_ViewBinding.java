/*
 * Wires CaseRegisterActivity's view fields and click handling with Butter Knife's helpers. The
 * constructor looks up each id in the source view and casts it to the field's type. Five ids get a
 * listener that calls onViewClicked, and those views are kept in fields. unbind then clears the
 * activity's fields, removes those five listeners and drops the kept views. It works once; a
 * second call throws.
 */
package com.oa.sihongyj.view.activity.flow.office;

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

public class CaseRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the "already unbound" marker.
   */
  private CaseRegisterActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View switchBarView;

  private View receiveDateBarView;

  private View holdCourtDateBarView;

  private View typeBarView;

  private View commitBtnView;

  @UiThread
  public CaseRegisterActivity_ViewBinding(final CaseRegisterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout this throws, and the text names the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.switch_bar, "field 'switchBar' and method 'onViewClicked'");
    target.switchBar = Utils.castView(view, R.id.switch_bar, "field 'switchBar'", CustomMenuBar.class);
    switchBarView = view;
    // The debouncing listener lets a burst of quick taps reach onViewClicked once instead of once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the other fields bound with findRequiredViewAsType get no click handler.
    target.commConnModuleView = Utils.findRequiredViewAsType(source, R.id.comm_module_v, "field 'commConnModuleView'", CommConnModuleView.class);
    view = Utils.findRequiredView(source, R.id.receive_date_bar, "field 'receiveDateBar' and method 'onViewClicked'");
    target.receiveDateBar = Utils.castView(view, R.id.receive_date_bar, "field 'receiveDateBar'", DefaultMenuBar.class);
    receiveDateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hold_court_date_bar, "field 'holdCourtDateBar' and method 'onViewClicked'");
    target.holdCourtDateBar = Utils.castView(view, R.id.hold_court_date_bar, "field 'holdCourtDateBar'", DefaultMenuBar.class);
    holdCourtDateBarView = view;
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
    target.cityBar = Utils.findRequiredViewAsType(source, R.id.city_bar, "field 'cityBar'", DefaultMenuBar.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", DefaultMenuBar.class);
    target.layoutLl = Utils.findRequiredViewAsType(source, R.id.layout_ll, "field 'layoutLl'", LinearLayout.class);
    target.commContentV = Utils.findRequiredViewAsType(source, R.id.comm_content_v, "field 'commContentV'", CommReasonView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // commit_btn has no field in the activity, only a click handler, which is why the description
    // names just the method.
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
    // Keeps a local reference so the activity's fields can still be cleared after this.target is
    // nulled.
    CaseRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchBar = null;
    target.commConnModuleView = null;
    target.receiveDateBar = null;
    target.holdCourtDateBar = null;
    target.typeBar = null;
    target.cityBar = null;
    target.remarksBar = null;
    target.layoutLl = null;
    target.commContentV = null;
    target.commApV = null;
    target.titleBar = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    switchBarView.setOnClickListener(null);
    switchBarView = null;
    receiveDateBarView.setOnClickListener(null);
    receiveDateBarView = null;
    holdCourtDateBarView.setOnClickListener(null);
    holdCourtDateBarView = null;
    typeBarView.setOnClickListener(null);
    typeBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
