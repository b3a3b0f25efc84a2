/*
 * Connects EngineeringPledgesCardActivity to the views of its inflated layout. It fills nine
 * fields, and five views send their clicks to the activity's onViewClicked: the switch, name, type
 * and date bars and the commit button. onViewClicked tells them apart by view id. Each of those
 * five views is also kept here so unbind can remove its listener. unbind may run only once, and it
 * nulls every field it set.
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
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.custom.SecondaryMultiSelectView;

import win.zwping.custombar_lib.CustomMenuBar;

public class EngineeringPledgesCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses it to reject a second call.
   */
  private EngineeringPledgesCardActivity target;

  private View viewSwitch1Bar;

  /**
   * Each of these view fields exists only so unbind can clear the matching listener.
   */
  private View viewNameBar;

  private View viewTypeBar;

  private View viewDateBar;

  private View viewCommitBtn;

  @UiThread
  public EngineeringPledgesCardActivity_ViewBinding(final EngineeringPledgesCardActivity target,
      View source) {
    this.target = target;

    View view;
    // The name bar, type bar, date bar and switch bar each need both a field and a click listener.
    // They use a separate find and cast rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
    target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
    viewSwitch1Bar = view;
    // Debounced, so a double tap does not open two dialogs or pickers at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
    target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
    viewNameBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleBar and remarksBar only need a field. They have no listener and no reference kept here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
    target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
    viewTypeBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
    target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
    viewDateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
    // The field secondaryMSView is bound to the comm_pc_v id, which the other screens bind to a
    // CommMultiSelectView field.
    target.secondaryMSView = Utils.findRequiredViewAsType(source, R.id.comm_pc_v, "field 'secondaryMSView'", SecondaryMultiSelectView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    // The commit button has no field on the activity, so it is only looked up to attach and later
    // remove its listener.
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
    EngineeringPledgesCardActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure further down still leaves the binding marked as unbound.
    this.target = null;

    target.switch1Bar = null;
    target.nameBar = null;
    target.titleBar = null;
    target.remarksBar = null;
    target.typeBar = null;
    target.dateBar = null;
    target.layout1Ll = null;
    target.secondaryMSView = null;
    target.commApV = null;

    // Removing the listeners breaks the reference from each view to the activity held by the
    // anonymous listeners.
    viewSwitch1Bar.setOnClickListener(null);
    viewSwitch1Bar = null;
    viewNameBar.setOnClickListener(null);
    viewNameBar = null;
    viewTypeBar.setOnClickListener(null);
    viewTypeBar = null;
    viewDateBar.setOnClickListener(null);
    viewDateBar = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
