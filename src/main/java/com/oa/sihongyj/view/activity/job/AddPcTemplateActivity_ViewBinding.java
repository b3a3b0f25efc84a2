/*
 * Binds each annotated field of the activity to its view by id and attaches debounced click
 * listeners that all forward to the activity's single onViewClicked handler. Every lookup is
 * required and throws when the view is missing, so the constructor must run on the UI thread once
 * the layout is in place. Views that carry listeners are also kept here so that unbind can detach
 * them. unbind then clears every bound field and the target, and a second call throws.
 */
package com.oa.sihongyj.view.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

public class AddPcTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind uses this to detect a repeated call.
   */
  private AddPcTemplateActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners it installed.
   */
  private View modeBarView;

  private View firstTime1BarView;

  private View firstTime2BarView;

  private View secondTime1BarView;

  private View secondTime2BarView;

  private View thirdTime1BarView;

  private View thirdTime2BarView;

  private View addressBarView;

  private View commitBtnView;

  @UiThread
  public AddPcTemplateActivity_ViewBinding(final AddPcTemplateActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in one step.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    // Clickable views are looked up and cast in two steps so the raw view can be stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.mode_bar, "field 'modeBar' and method 'onViewClicked'");
    target.modeBar = Utils.castView(view, R.id.mode_bar, "field 'modeBar'", DefaultMenuBar.class);
    modeBarView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so one tap opens one picker
    // or sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_time1_bar, "field 'firstTime1Bar' and method 'onViewClicked'");
    target.firstTime1Bar = Utils.castView(view, R.id.first_time1_bar, "field 'firstTime1Bar'", DefaultMenuBar.class);
    firstTime1BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_time2_bar, "field 'firstTime2Bar' and method 'onViewClicked'");
    target.firstTime2Bar = Utils.castView(view, R.id.first_time2_bar, "field 'firstTime2Bar'", DefaultMenuBar.class);
    firstTime2BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_time1_bar, "field 'secondTime1Bar' and method 'onViewClicked'");
    target.secondTime1Bar = Utils.castView(view, R.id.second_time1_bar, "field 'secondTime1Bar'", DefaultMenuBar.class);
    secondTime1BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_time2_bar, "field 'secondTime2Bar' and method 'onViewClicked'");
    target.secondTime2Bar = Utils.castView(view, R.id.second_time2_bar, "field 'secondTime2Bar'", DefaultMenuBar.class);
    secondTime2BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_time1_bar, "field 'thirdTime1Bar' and method 'onViewClicked'");
    target.thirdTime1Bar = Utils.castView(view, R.id.third_time1_bar, "field 'thirdTime1Bar'", DefaultMenuBar.class);
    thirdTime1BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_time2_bar, "field 'thirdTime2Bar' and method 'onViewClicked'");
    target.thirdTime2Bar = Utils.castView(view, R.id.third_time2_bar, "field 'thirdTime2Bar'", DefaultMenuBar.class);
    thirdTime2BarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_bar, "field 'addressBar' and method 'onViewClicked'");
    target.addressBar = Utils.castView(view, R.id.address_bar, "field 'addressBar'", DefaultMenuBar.class);
    addressBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The range bar is read on commit but has no click handler.
    target.radioBar = Utils.findRequiredViewAsType(source, R.id.radio_bar, "field 'radioBar'", DefaultMenuBar.class);
    // The commit button has a click handler but no field in the activity, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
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
    AddPcTemplateActivity target = this.target;
    // Calling unbind twice fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity even if a later step fails.
    this.target = null;

    target.bar = null;
    target.titleBar = null;
    target.commApV = null;
    target.modeBar = null;
    target.firstTime1Bar = null;
    target.firstTime2Bar = null;
    target.secondTime1Bar = null;
    target.secondTime2Bar = null;
    target.thirdTime1Bar = null;
    target.thirdTime2Bar = null;
    target.addressBar = null;
    target.radioBar = null;

    // Listeners are removed so the views no longer point back to the activity through the
    // anonymous click classes.
    modeBarView.setOnClickListener(null);
    modeBarView = null;
    firstTime1BarView.setOnClickListener(null);
    firstTime1BarView = null;
    firstTime2BarView.setOnClickListener(null);
    firstTime2BarView = null;
    secondTime1BarView.setOnClickListener(null);
    secondTime1BarView = null;
    secondTime2BarView.setOnClickListener(null);
    secondTime2BarView = null;
    thirdTime1BarView.setOnClickListener(null);
    thirdTime1BarView = null;
    thirdTime2BarView.setOnClickListener(null);
    thirdTime2BarView = null;
    addressBarView.setOnClickListener(null);
    addressBarView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
