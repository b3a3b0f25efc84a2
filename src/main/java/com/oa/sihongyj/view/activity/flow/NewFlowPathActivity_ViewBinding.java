/*
 * Binds NewFlowPathActivity's two required recycler views into its fields from the given root
 * view. unbind nulls them again and throws if it is called a second time.
 */
package com.oa.sihongyj.view.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.review.PRecyclerView;

public class NewFlowPathActivity_ViewBinding implements Unbinder {
  private NewFlowPathActivity target;

  @UiThread
  public NewFlowPathActivity_ViewBinding(NewFlowPathActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
    target.branchRecyclerView = Utils.findRequiredViewAsType(source, R.id.branch_recycler_view, "field 'branchRecyclerView'", PRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFlowPathActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind call hits the guard above instead of nulling
    // fields twice.
    this.target = null;

    target.recyclerView = null;
    target.branchRecyclerView = null;
  }
}
