/*
 * Connects PledgesCardReturnsActivity to the views of its inflated layout and undoes that link
 * later. The constructor fills seven fields on the target, and clicks on the switch bar and the
 * commit button go to target.onViewClicked. Only those two views are kept here, because unbind
 * must remove their listeners. After unbind, every field is null and a second call throws.
 */
package com.oa.sihongyj.view.activity.flow.certificate;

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

public class PledgesCardReturnsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This is the check that rejects a repeated call.
   */
  private PledgesCardReturnsActivity target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View viewSwitch1Bar;

  private View viewCommitBtn;

  @UiThread
  public PledgesCardReturnsActivity_ViewBinding(final PledgesCardReturnsActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the switch bar id is not in the layout. The text identifies the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    viewSwitch1Bar = view;
    // Repeated taps are debounced, so toggleMenuBar is not called twice for a single quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields have no click handling, so each is looked up and cast in one call with no local
    // reference kept.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    target.oddNumberBar = Utils.findRequiredViewAsType(source, R.id.odd_number_bar, "field 'oddNumberBar'", DefaultMenuBar.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    target.commPcV = Utils.findRequiredViewAsType(source, R.id.comm_pc_v, "field 'commPcV'", CommMultiSelectView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    // The commit button has no activity field. Its reference lives here only for unbinding.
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
    PledgesCardReturnsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked unbound before any field is cleared.
    this.target = null;

    target.switch1Bar = null;
    target.titleBar = null;
    target.oddNumberBar = null;
    target.remarksBar = null;
    target.layout1Ll = null;
    target.commPcV = null;
    target.commApV = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewSwitch1Bar.setOnClickListener(null);
    viewSwitch1Bar = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
