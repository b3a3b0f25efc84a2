/*
 * Connects MaterialReturnsActivity's annotated fields and click method to the views under a given
 * root. The constructor finds each required id, casts it into its field, and installs debouncing
 * listeners on the header and the commit button that both route to onViewClicked. unbind clears
 * these exactly once; a second call throws.
 */
package com.oa.sihongyj.view.activity.flow.material;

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

public class MaterialReturnsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also guards against a second unbind.
   */
  private MaterialReturnsActivity target;

  private View commitBtnView;

  /**
   * Kept only so unbind can detach the header listener.
   */
  private View switch1BarView;

  @UiThread
  public MaterialReturnsActivity_ViewBinding(final MaterialReturnsActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used for both the field and the listener. The description text appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    switch1BarView = view;
    // Drops clicks that follow too quickly after the previous one, so repeated taps do not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commSealV = Utils.findRequiredViewAsType(source, R.id.comm_seal_v, "field 'commSealV'", CommMultiSelectView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    // The commit button is bound for its click only; no field holds it.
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
    MaterialReturnsActivity target = this.target;
    // Calling unbind again is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1Bar = null;
    target.remarksBar = null;
    target.titleBar = null;
    target.layout1Ll = null;
    target.commSealV = null;
    target.commApV = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    switch1BarView.setOnClickListener(null);
    switch1BarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
