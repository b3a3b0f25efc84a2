/*
 * Binds AddPunchClockActivity's annotated fields to views in the given layout and routes clicks on
 * the date bar, the shift bar and the commit button to onViewClicked. The constructor looks up
 * each view by id; missing or wrongly typed views fail at this point instead of later. Clickable
 * views are kept in fields so that unbind can detach their listeners.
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

public class AddPunchClockActivity_ViewBinding implements Unbinder {
  private AddPunchClockActivity target;

  @UiThread
  public AddPunchClockActivity_ViewBinding(AddPunchClockActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and appears in the error if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.remedy_date_bar, "field 'remedyDateBar' and method 'onViewClicked'");
    target.remedyDateBar = Utils.castView(view, R.id.remedy_date_bar, "field 'remedyDateBar'", DefaultMenuBar.class);
    // Kept so unbind can remove this listener; the activity field alone is cleared separately.
    remedyDateView = view;
    // The debouncing listener drops rapid repeat taps before forwarding, so one tap cannot open
    // the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_count_bar, "field 'orderCountBar' and method 'onViewClicked'");
    target.orderCountBar = Utils.castView(view, R.id.order_count_bar, "field 'orderCountBar'", DefaultMenuBar.class);
    orderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commReasonV = Utils.findRequiredViewAsType(source, R.id.comm_reason_v, "field 'commReasonV'", CommReasonView.class);
    target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
    // The commit button is only clicked, not stored on the activity, so only this binding holds
    // it.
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
    AddPunchClockActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled before the listeners are removed; after this, any activity code
    // touching these views would see null.
    target.remedyDateBar = null;
    target.orderCountBar = null;
    target.commReasonV = null;
    target.commApV = null;
    target.titleBar = null;

    remedyDateView.setOnClickListener(null);
    remedyDateView = null;
    orderCountView.setOnClickListener(null);
    orderCountView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }

  private View remedyDateView;
  private View orderCountView;
  private View commitView;
}
