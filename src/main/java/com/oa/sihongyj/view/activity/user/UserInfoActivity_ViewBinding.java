/*
 * Binds UserInfoActivity's five views and its call button on construction, routing button clicks
 * to onViewClicked. unbind reverses this, may run only once and also detaches the listener.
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

import win.zwping.plib.frame.review.PImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the call button.
   */
  private View callBtnView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.headImgPiv = Utils.findRequiredViewAsType(source, R.id.head_img_piv, "field 'headImgPiv'", PImageView.class);
    // call_btn is not stored in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'onViewClicked'");
    callBtnView = view;
    // The debouncing listener ignores repeated clicks in quick succession, avoiding a double
    // permission request or dial.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is null once unbound, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.departmentTv = null;
    target.sexTv = null;
    target.telTv = null;
    target.headImgPiv = null;

    callBtnView.setOnClickListener(null);
    callBtnView = null;
  }
}
