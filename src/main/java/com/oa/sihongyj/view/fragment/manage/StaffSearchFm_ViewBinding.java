/*
 * Looks up the `R.id.prv` and `R.id.refresh_layout` views in the source and stores them in the
 * fragment's `prv` and `refreshLayout` fields; `findRequiredViewAsType` fails if either id is
 * missing or has the wrong type. `unbind` clears both fields and the stored target.
 */
package com.oa.sihongyj.view.fragment.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class StaffSearchFm_ViewBinding implements Unbinder {
  private StaffSearchFm target;

  @UiThread
  public StaffSearchFm_ViewBinding(StaffSearchFm target, View source) {
    this.target = target;

    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSearchFm target = this.target;
    // `target` is nulled on the first `unbind`, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prv = null;
    target.refreshLayout = null;
  }
}
