/*
 * Looks up the four views the gesture fragment needs in its inflated layout and assigns them to
 * its fields, then clears those fields again on unbind.
 */
package com.oa.sihongyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.oa.sihongyj.R;

public class ModifyGesturePswSecondStepFragment_ViewBinding implements Unbinder {
  private ModifyGesturePswSecondStepFragment target;

  @UiThread
  public ModifyGesturePswSecondStepFragment_ViewBinding(
      ModifyGesturePswSecondStepFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    target.patternIndicatorView = Utils.findRequiredViewAsType(source, R.id.pattern_indicator_view, "field 'patternIndicatorView'", PatternIndicatorView.class);
    target.patternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockView'", PatternLockerView.class);
    target.resetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'resetTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyGesturePswSecondStepFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
 target.textMsg = null; target.patternIndicatorView = null; target.patternLockView = null; target.resetTv = null;
  }
}
