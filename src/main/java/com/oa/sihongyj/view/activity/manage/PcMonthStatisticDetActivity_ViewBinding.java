/*
 * Connects the activity's bar and prv fields to the views with the matching ids when constructed.
 * unbind() nulls them again and throws IllegalStateException if called a second time.
 */
package com.oa.sihongyj.view.activity.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PRecyclerView;

public class PcMonthStatisticDetActivity_ViewBinding implements Unbinder {
  private PcMonthStatisticDetActivity target;

  @UiThread
  public PcMonthStatisticDetActivity_ViewBinding(PcMonthStatisticDetActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcMonthStatisticDetActivity target = this.target;
    // Nulling target right after this check is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.prv = null;
  }
}
