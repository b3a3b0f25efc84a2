/*
 * Binds the two menu bars and the text field of a FeedbackActivity from a source view, and hooks
 * the login_btn view to its onViewClicked. The button is held only in loginBtnView, not in an
 * activity field, so unbind can detach its listener. unbind nulls everything and throws if called
 * twice.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.plib.natives.review.PEditText;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View loginBtnView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.typeMb = Utils.findRequiredViewAsType(source, R.id.type_mb, "field 'typeMb'", DefaultMenuBar.class);
    target.contactModeMb = Utils.findRequiredViewAsType(source, R.id.contact_mode_mb, "field 'contactModeMb'", DefaultMenuBar.class);
    target.contentPet = Utils.findRequiredViewAsType(source, R.id.content_pet, "field 'contentPet'", PEditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not submit the feedback twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeMb = null;
    target.contactModeMb = null;
    target.contentPet = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
