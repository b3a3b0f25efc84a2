/*
 * Finds the title bar and web view of a CompanyQueryActivity by id in a source view and assigns
 * them to its fields. unbind nulls both fields and may be called once; a repeat throws
 * IllegalStateException.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PWebView;

public class CompanyQueryActivity_ViewBinding implements Unbinder {
  private CompanyQueryActivity target;

  @UiThread
  public CompanyQueryActivity_ViewBinding(CompanyQueryActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", PWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails fast on the null check.
    this.target = null;

    target.bar = null;
    target.webView = null;
  }
}
