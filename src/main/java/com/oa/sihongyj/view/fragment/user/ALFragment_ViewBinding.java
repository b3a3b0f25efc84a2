/*
 * Connects an ALFragment to its inflated layout: the constructor finds the list and the side bar
 * by id and stores them in the fragment's fields, and unbind clears those fields again, which it
 * may do only once per binding.
 */
package com.oa.sihongyj.view.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nanchen.wavesidebar.WaveSideBarView;
import com.oa.sihongyj.R;

import win.zwping.plib.natives.review.PRecyclerView;

public class ALFragment_ViewBinding implements Unbinder {
  private ALFragment target;

  @UiThread
  public ALFragment_ViewBinding(ALFragment target, View source) {
    this.target = target;

    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
    target.mainSideBar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'mainSideBar'", WaveSideBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ALFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prv = null;
    target.mainSideBar = null;
  }
}
