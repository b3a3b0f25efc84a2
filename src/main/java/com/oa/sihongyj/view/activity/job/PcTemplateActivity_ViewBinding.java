/*
 * Binds PcTemplateActivity's bar, refresh layout and recycler view by id, in the Butter Knife
 * pattern. The constructor looks each view up in the source view and assigns its field, and unbind
 * sets the fields back to null. findRequiredViewAsType throws if a view is missing or of the wrong
 * type. A second unbind throws because target is already cleared.
 */
package com.oa.sihongyj.view.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class PcTemplateActivity_ViewBinding implements Unbinder {
  private PcTemplateActivity target;

  @UiThread
  public PcTemplateActivity_ViewBinding(PcTemplateActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.refreshLayout = null;
    target.prv = null;
  }
}
