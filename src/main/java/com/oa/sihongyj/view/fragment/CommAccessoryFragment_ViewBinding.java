/*
 * Attaches CommAccessoryFragment's three view fields to views found by id in the inflated layout,
 * and routes accessory-bar clicks through a debouncing listener to onViewClicked. The bar is kept
 * in accessoryBarView only so unbind can remove its listener; unbind clears the fields, and a
 * second call throws IllegalStateException.
 */
package com.oa.sihongyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.nineimg_lib.NineImg;
import win.zwping.plib.natives.review.PRecyclerView;

public class CommAccessoryFragment_ViewBinding implements Unbinder {
  private CommAccessoryFragment target;

  private View accessoryBarView;

  @UiThread
  public CommAccessoryFragment_ViewBinding(final CommAccessoryFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method; it is used in the error
    // raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.accessory_bar, "field 'accessoryBar' and method 'onViewClicked'");
    target.accessoryBar = Utils.castView(view, R.id.accessory_bar, "field 'accessoryBar'", DefaultMenuBar.class);
    accessoryBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.nineImg = Utils.findRequiredViewAsType(source, R.id.nine_img, "field 'nineImg'", NineImg.class);
    target.filePrv = Utils.findRequiredViewAsType(source, R.id.file_prv, "field 'filePrv'", PRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommAccessoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accessoryBar = null;
    target.nineImg = null;
    target.filePrv = null;

    // Removing the listener stops the bar's view from keeping a reference to the fragment.
    accessoryBarView.setOnClickListener(null);
    accessoryBarView = null;
  }
}
