/*
 * Finds the four views AddGesturePswActivity needs under the given root and assigns them to its
 * fields; unbind nulls them again. Missing ids fail during binding with the quoted field name.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.oa.sihongyj.R;

public class AddGesturePswActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; it doubles as the guard against a second unbind.
   */
  private AddGesturePswActivity target;

  @UiThread
  public AddGesturePswActivity_ViewBinding(AddGesturePswActivity target, View source) {
    this.target = target;

    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    target.patternIndicatorView = Utils.findRequiredViewAsType(source, R.id.pattern_indicator_view, "field 'patternIndicatorView'", PatternIndicatorView.class);
    target.patternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockView'", PatternLockerView.class);
    target.resetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'resetTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGesturePswActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views alive after unbinding.
    target.textMsg = null;
    target.patternIndicatorView = null;
    target.patternLockView = null;
    target.resetTv = null;
  }
}
