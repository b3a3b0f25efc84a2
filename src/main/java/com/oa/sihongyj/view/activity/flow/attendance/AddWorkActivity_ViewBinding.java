/*
 * Binds AddWorkActivity's annotated fields to the views of the given layout and connects the start
 * bar, the end bar and the commit button to onViewClicked. Each lookup in the constructor fails
 * right away if the id is missing or the view has the wrong type. The three clickable views are
 * held in fields so that unbind can detach their listeners.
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

public class AddWorkActivity_ViewBinding implements Unbinder {
  private AddWorkActivity target;

  @UiThread
  public AddWorkActivity_ViewBinding(AddWorkActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method and is shown in the error if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.start_date_bar, "field 'startDateBar' and method 'onViewClicked'");
    target.startDateBar = Utils.castView(view, R.id.start_date_bar, "field 'startDateBar'", DefaultMenuBar.class);
    // Stored so unbind can later remove this listener.
    startDateView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_bar, "field 'endDateBar' and method 'onViewClicked'");
    target.endDateBar = Utils.castView(view, R.id.end_date_bar, "field 'endDateBar'", DefaultMenuBar.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views receive no click listener, so they need no stored reference for unbind.
    target.timeLengthBar = Utils.findRequiredViewAsType(source, R.id.time_length_bar, "field 'timeLengthBar'", DefaultMenuBar.class);
    target.commReasonV = Utils.findRequiredViewAsType(source, R.id.comm_reason_v, "field 'commReasonV'", CommReasonView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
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
    AddWorkActivity target = this.target;
    // Calling unbind a second time finds target null and throws, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled here, so activity code run after unbind would see null
    // views.
    target.startDateBar = null;
    target.endDateBar = null;
    target.timeLengthBar = null;
    target.commReasonV = null;
    target.commApV = null;
    target.titleBar = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }

  private View startDateView;
  private View endDateView;
  private View commitView;
}
