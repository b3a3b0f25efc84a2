/*
 * Connects the seal-engraving screen to its layout. The constructor finds each view by id inside
 * source, casts it, and stores it in the activity's fields. It also gives the switch bar, type bar
 * and commit button click listeners that all call onViewClicked. References to those three
 * clickable views are kept so that unbind can remove their listeners and clear every activity
 * field the constructor set.
 */
package com.oa.sihongyj.view.activity.flow.seal;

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

/**
 * <功能描述>刻印申请
 */
public class EngraveSealApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and a null target marks this
   * binding as already cleared.
   */
  private EngraveSealApplyActivity target;

  /**
   * The commit button has no field in the activity, so this reference is the only handle unbind
   * has for removing its listener.
   */
  private View commitBtnView;

  private View switch1BarView;

  private View typeBarView;

  @UiThread
  public EngraveSealApplyActivity_ViewBinding(final EngraveSealApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id. The description string names the field
    // and method, so the error points to them.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // The debouncing listener blocks rapid repeat clicks before it forwards to the activity's
    // single handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_conn_v, "field 'commConnV'", CommConnModuleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    target.textBar = Utils.findRequiredViewAsType(source, R.id.text_bar, "field 'textBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    typeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    // Only the click method is bound to the commit button, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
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
    EngraveSealApplyActivity target = this.target;
    // A second call to unbind throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.commConnV = null;
    target.titleBar = null;
    target.textBar = null;
    target.typeBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.commApV = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    typeBarView.setOnClickListener(null);
    typeBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
