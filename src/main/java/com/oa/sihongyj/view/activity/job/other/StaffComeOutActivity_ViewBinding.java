/*
 * Connects StaffComeOutActivity's bar, prv and refreshLayout fields to the views with matching ids
 * under the source view, and throws with the field name if one is missing or of the wrong type.
 * unbind clears the three fields and the stored target, and it can succeed only once.
 */
package com.oa.sihongyj.view.activity.job.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class StaffComeOutActivity_ViewBinding implements Unbinder {
  private StaffComeOutActivity target;

  @UiThread
  public StaffComeOutActivity_ViewBinding(StaffComeOutActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffComeOutActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.prv = null;
    target.refreshLayout = null;
  }
}
