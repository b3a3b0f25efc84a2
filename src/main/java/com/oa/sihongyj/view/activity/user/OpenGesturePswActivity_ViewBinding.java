/*
 * Fills OpenGesturePswActivity's photo, name, message and pattern views from the layout by id, and
 * unbind clears them again. No click listeners are bound here; the activity sets its text-link
 * listeners itself in initView.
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

public class OpenGesturePswActivity_ViewBinding implements Unbinder {
  private OpenGesturePswActivity target;

  @UiThread
  public OpenGesturePswActivity_ViewBinding(OpenGesturePswActivity target, View source) {
    this.target = target;

    // A missing or mistyped view makes binding fail immediately instead of leaving a null field.
    target.userPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'userPhotoIv'", PImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.patternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockView'", PatternLockerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenGesturePswActivity target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhotoIv = null;
    target.userNameTv = null;
    target.msgTv = null;
    target.patternLockView = null;
  }
}
