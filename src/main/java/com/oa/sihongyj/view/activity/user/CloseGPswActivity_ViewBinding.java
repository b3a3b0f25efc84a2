/*
 * Looks up four views of a CloseGPswActivity in a source view by resource id and stores them in
 * the activity's fields, then clears those fields again on unbind. Each lookup is a required one,
 * so the source must already hold all four ids when the constructor runs. Each binding can be
 * unbound only once.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.oa.sihongyj.R;

import win.zwping.plib.frame.review.PImageView;

public class CloseGPswActivity_ViewBinding implements Unbinder {
  private CloseGPswActivity target;

  @UiThread
  public CloseGPswActivity_ViewBinding(CloseGPswActivity target, View source) {
    this.target = target;

    target.userPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'userPhotoIv'", PImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.patternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockView'", PatternLockerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseGPswActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhotoIv = null;
    target.userNameTv = null;
    target.msgTv = null;
    target.patternLockView = null;
  }
}
