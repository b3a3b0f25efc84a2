/*
 * Connects PleaseVacationActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and gives the start bar, end bar, type bar and commit
 * button debounced listeners that all call onViewClicked. unbind clears those fields, removes the
 * four listeners, and works only on its first call.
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

public class PleaseVacationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; the null left there afterwards is how a repeated unbind is
   * caught.
   */
  private PleaseVacationActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners later.
   */
  private View pvStartDateBarView;

  private View pvTypeBarView;

  private View pvEndDateBarView;

  private View commitBtnView;

  @UiThread
  public PleaseVacationActivity_ViewBinding(final PleaseVacationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException carrying the quoted description when the id is
    // missing from the layout or the view is of the wrong type, so a broken layout fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.pv_start_date_bar, "field 'pvStartDateBar' and method 'onViewClicked'");
    target.pvStartDateBar = Utils.castView(view, R.id.pv_start_date_bar, "field 'pvStartDateBar'", DefaultMenuBar.class);
    pvStartDateBarView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has moved
    // on from the first, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pv_end_date_bar, "field 'pvEndDateBar' and method 'onViewClicked'");
    target.pvEndDateBar = Utils.castView(view, R.id.pv_end_date_bar, "field 'pvEndDateBar'", DefaultMenuBar.class);
    pvEndDateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type bar is stored and also made clickable, which is what lets onViewClicked open the
    // leave-type picker.
    view = Utils.findRequiredView(source, R.id.pv_type_bar, "field 'pvTypeBar' and method 'onViewClicked'");
    target.pvTypeBar = Utils.castView(view, R.id.pv_type_bar, "field 'pvTypeBar'", DefaultMenuBar.class);
    pvTypeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeLengthBar = Utils.findRequiredViewAsType(source, R.id.time_length_bar, "field 'timeLengthBar'", DefaultMenuBar.class);
    target.commReasonV = Utils.findRequiredViewAsType(source, R.id.comm_reason_v, "field 'commReasonV'", CommReasonView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button has no activity field, so only the local reference that unbind needs is
    // kept.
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
    PleaseVacationActivity target = this.target;
    // The target is taken into a local first, then cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvStartDateBar = null;
    target.pvEndDateBar = null;
    target.pvTypeBar = null;
    target.timeLengthBar = null;
    target.commReasonV = null;
    target.commApV = null;
    target.titleBar = null;

    // Removing the listeners breaks the link from the views to the activity that the anonymous
    // listeners hold.
    pvStartDateBarView.setOnClickListener(null);
    pvStartDateBarView = null;
    pvEndDateBarView.setOnClickListener(null);
    pvEndDateBarView = null;
    pvTypeBarView.setOnClickListener(null);
    pvTypeBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
