/*
 * Butter Knife binding for SplashActivity. The constructor finds splash_image in the source view
 * and assigns it to splashImage, failing if it is missing or of another type. unbind clears the
 * field and throws if called a second time.
 */
package com.oa.sihongyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;

import win.zwping.plib.frame.review.PImageView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashImage = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 'splashImage'", PImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImage = null;
  }
}
