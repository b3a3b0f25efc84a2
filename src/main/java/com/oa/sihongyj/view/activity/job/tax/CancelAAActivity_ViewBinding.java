/*
 * Connects CancelAAActivity's bar, timeBar and remarksBar fields to views found in the source
 * layout, and forwards commit button clicks to onViewClicked. unbind reverses this and may run
 * only once per binding.
 */
package com.oa.sihongyj.view.activity.job.tax;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;

public class CancelAAActivity_ViewBinding implements Unbinder {
  private CancelAAActivity target;

  private View commitBtn;

  @UiThread
  public CancelAAActivity_ViewBinding(final CancelAAActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.timeBar = Utils.findRequiredViewAsType(source, R.id.time_bar, "field 'timeBar'", CommReasonView.class);
    target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtn = view;
    // The debouncing listener ignores repeated clicks in quick succession, which limits duplicate
    // commits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAAActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.timeBar = null;
    target.remarksBar = null;

    // Detaching the listener leaves the button holding no reference to the activity.
    commitBtn.setOnClickListener(null);
    commitBtn = null;
  }
}
