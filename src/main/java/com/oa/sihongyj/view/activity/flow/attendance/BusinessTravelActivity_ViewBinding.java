/*
 * Connects BusinessTravelActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and gives both date bars and the commit button debounced
 * listeners that call onViewClicked. unbind undoes this by clearing the fields and listeners, and
 * it can succeed only once.
 */
package com.oa.sihongyj.view.activity.flow.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

public class BusinessTravelActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; unbind sets it to null, which is how a second call
   * is detected.
   */
  private BusinessTravelActivity target;

  /**
   * The clickable views are stored separately so unbind can remove their listeners, since the
   * commit button has no field on the activity.
   */
  private View commitBtnView;

  private View endDateBarView;

  private View startDateBarView;

  @UiThread
  public BusinessTravelActivity_ViewBinding(final BusinessTravelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the id is not
    // in the layout, and castView throws when the view is not a DefaultMenuBar.
    view = Utils.findRequiredView(source, R.id.start_date_bar, "field 'startDateBar' and method 'onViewClicked'");
    target.startDateBar = Utils.castView(view, R.id.start_date_bar, "field 'startDateBar'", DefaultMenuBar.class);
    startDateBarView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved on past the
    // first one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_bar, "field 'endDateBar' and method 'onViewClicked'");
    target.endDateBar = Utils.castView(view, R.id.end_date_bar, "field 'endDateBar'", DefaultMenuBar.class);
    endDateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeLengthBar = Utils.findRequiredViewAsType(source, R.id.time_length_bar, "field 'timeLengthBar'", DefaultMenuBar.class);
    target.addressBar = Utils.findRequiredViewAsType(source, R.id.address_bar, "field 'addressBar'", DefaultMenuBar.class);
    target.commReasonV = Utils.findRequiredViewAsType(source, R.id.comm_reason_v, "field 'commReasonV'", CommReasonView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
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
    BusinessTravelActivity target = this.target;
    // The target is copied to a local and then cleared, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDateBar = null;
    target.endDateBar = null;
    target.timeLengthBar = null;
    target.addressBar = null;
    target.commReasonV = null;
    target.commApV = null;
    target.titleBar = null;

    // Removing the listeners drops the hold that the anonymous listeners keep on the activity.
    startDateBarView.setOnClickListener(null);
    startDateBarView = null;
    endDateBarView.setOnClickListener(null);
    endDateBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
