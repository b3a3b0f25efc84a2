/*
 * Binds AccFm's four view fields from the inflated layout and clears them again. The constructor
 * looks up each id and fails if a view is missing or of the wrong type. unbind nulls the fields
 * and may run only once.
 */
package com.oa.sihongyj.view.fragment.job.det;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;

import win.zwping.nineimg_lib.NineImg;
import win.zwping.plib.natives.review.PRecyclerView;

public class AccFm_ViewBinding implements Unbinder {
  private AccFm target;

  @UiThread
  public AccFm_ViewBinding(AccFm target, View source) {
    this.target = target;

    target.nineImg = Utils.findRequiredViewAsType(source, R.id.nine_img, "field 'nineImg'", NineImg.class);
    target.imgCl = Utils.findRequiredViewAsType(source, R.id.img_cl, "field 'imgCl'", ConstraintLayout.class);
    target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
    target.fileCl = Utils.findRequiredViewAsType(source, R.id.file_cl, "field 'fileCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccFm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    this.target = null;

    target.nineImg = null;
    target.imgCl = null;
    target.prv = null;
    target.fileCl = null;
  }
}
