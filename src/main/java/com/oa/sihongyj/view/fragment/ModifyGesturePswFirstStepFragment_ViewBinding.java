/*
 * Connects the four views of ModifyGesturePswFirstStepFragment into its fields by id, with no
 * click handlers. unbind nulls the fields and may run only once.
 */
package com.oa.sihongyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.oa.sihongyj.R;

import win.zwping.plib.frame.review.PImageView;

public class ModifyGesturePswFirstStepFragment_ViewBinding implements Unbinder {
  private ModifyGesturePswFirstStepFragment target;

  @UiThread
  public ModifyGesturePswFirstStepFragment_ViewBinding(ModifyGesturePswFirstStepFragment target,
      View source) {
    this.target = target;

    target.userPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'userPhotoIv'", PImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.patternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockView'", PatternLockerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyGesturePswFirstStepFragment target = this.target;
    // A repeated unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhotoIv = null;
    target.userNameTv = null;
    target.msgTv = null;
    target.patternLockView = null;
  }
}
