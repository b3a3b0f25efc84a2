/*
 * Looks up the `R.id.prv` view in the given root and stores it in the fragment's `prv` field;
 * `unbind` clears that field along with the stored target.
 */
package com.oa.sihongyj.view.fragment.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.review.PRecyclerView;

public class StaffManageDepartmentFragment_ViewBinding implements Unbinder {
  private StaffManageDepartmentFragment target;

  @UiThread
  public StaffManageDepartmentFragment_ViewBinding(StaffManageDepartmentFragment target,
      View source) {
    this.target = target;

    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManageDepartmentFragment target = this.target;
    // The first `unbind` nulls `target`, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prv = null;
  }
}
