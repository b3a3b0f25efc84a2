/*
 * Binds ServiceTelsActivity's single recycler view field on construction and clears it in unbind,
 * which may run only once.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.review.PRecyclerView;

public class ServiceTelsActivity_ViewBinding implements Unbinder {
  private ServiceTelsActivity target;

  @UiThread
  public ServiceTelsActivity_ViewBinding(ServiceTelsActivity target, View source) {
    this.target = target;

    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTelsActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prv = null;
  }
}
