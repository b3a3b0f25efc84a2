/*
 * Binds four views that StaffManageTwoActivity uses: the bar, the search box, the recycler view
 * and the side bar. Each is looked up by id in the inflated layout, and the lookup throws if one
 * is missing or of another class. unbind clears those fields and the stored target, so the
 * activity stops referencing the views; a second unbind throws because target is then null.
 */
package com.oa.sihongyj.view.activity.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nanchen.wavesidebar.SearchEditText;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PRecyclerView;

public class StaffManageTwoActivity_ViewBinding implements Unbinder {
  private StaffManageTwoActivity target;

  @UiThread
  public StaffManageTwoActivity_ViewBinding(StaffManageTwoActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", SearchEditText.class);
    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
    target.mainSideBar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'mainSideBar'", WaveSideBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManageTwoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target before the fields makes the null check above the only guard against
    // unbinding twice.
    this.target = null;

    target.bar = null;
    target.searchEt = null;
    target.prv = null;
    target.mainSideBar = null;
  }
}
