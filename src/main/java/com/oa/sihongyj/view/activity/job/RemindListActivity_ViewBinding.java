/*
 * Assigns the activity's rv and refreshLayout from the layout through Butter Knife, failing at
 * once if either id is missing or of the wrong type, and sets both to null on unbind. A second
 * unbind throws because target is already null.
 */
package com.oa.sihongyj.view.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class RemindListActivity_ViewBinding implements Unbinder {
  private RemindListActivity target;

  @UiThread
  public RemindListActivity_ViewBinding(RemindListActivity target, View view) {
    this.target = target;
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", PRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
