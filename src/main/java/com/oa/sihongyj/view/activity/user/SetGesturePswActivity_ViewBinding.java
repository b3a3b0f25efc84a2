/*
 * Connects SetGesturePswActivity's five view fields to their layout ids when constructed and nulls
 * them in unbind. No listeners are attached here; the activity wires its own in initView.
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
import com.oa.sihongyj.view.custom.DefaultBar;

public class SetGesturePswActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and throws if it already is.
   */
  private SetGesturePswActivity target;

  @UiThread
  public SetGesturePswActivity_ViewBinding(SetGesturePswActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so a broken layout shows up at bind time.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    target.patternIndicatorView = Utils.findRequiredViewAsType(source, R.id.pattern_indicator_view, "field 'patternIndicatorView'", PatternIndicatorView.class);
    target.patternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockView'", PatternLockerView.class);
    target.resetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'resetTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGesturePswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.textMsg = null;
    target.patternIndicatorView = null;
    target.patternLockView = null;
    target.resetTv = null;
  }
}
