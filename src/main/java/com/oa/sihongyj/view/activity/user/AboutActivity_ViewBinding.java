/*
 * Connects AboutActivity's annotated fields and its onViewClicked handler to views found under the
 * given root, and detaches them again in unbind. The version info, website, feedback and agreement
 * views each get a debouncing click listener that forwards to onViewClicked. Their View references
 * are kept here so unbind can remove the listeners. Every lookup goes through ButterKnife's
 * required-view helpers, so a layout lacking one of these ids fails during binding, and the quoted
 * text names the field or method involved.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.plib.frame.review.PImageView;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, and a second unbind detects this.
   */
  private AboutActivity target;

  /**
   * Each of these four view fields exists only so unbind can clear that view's listener.
   */
  private View versionInfoMbView;

  private View websiteMbView;

  private View feedbackMbView;

  private View agreementMbView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    // A single lookup both fills the field and gives the view that gets the listener, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.version_info_mb, "field 'versionInfoMb' and method 'onViewClicked'");
    target.versionInfoMb = Utils.castView(view, R.id.version_info_mb, "field 'versionInfoMb'", DefaultMenuBar.class);
    versionInfoMbView = view;
    // The debouncing listener drops repeated taps that arrive before the previous one has been
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", PImageView.class);
    view = Utils.findRequiredView(source, R.id.website_mb, "field 'websiteMb' and method 'onViewClicked'");
    target.websiteMb = Utils.castView(view, R.id.website_mb, "field 'websiteMb'", DefaultMenuBar.class);
    websiteMbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailMb = Utils.findRequiredViewAsType(source, R.id.email_mb, "field 'emailMb'", DefaultMenuBar.class);
    target.statementTv = Utils.findRequiredViewAsType(source, R.id.statement_tv, "field 'statementTv'", TextView.class);
    // The feedback and agreement views have no field in the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.feedback_mb, "method 'onViewClicked'");
    feedbackMbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_mb, "method 'onViewClicked'");
    agreementMbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.versionTv = null;
    target.versionInfoMb = null;
    target.logoIv = null;
    target.websiteMb = null;
    target.emailMb = null;
    target.statementTv = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    versionInfoMbView.setOnClickListener(null);
    versionInfoMbView = null;
    websiteMbView.setOnClickListener(null);
    websiteMbView = null;
    feedbackMbView.setOnClickListener(null);
    feedbackMbView = null;
    agreementMbView.setOnClickListener(null);
    agreementMbView = null;
  }
}
