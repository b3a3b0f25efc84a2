/*
 * Binds the phone, code and both password fields, the code button and the reset button of a
 * ForgetPswActivity. Clicks on the reset button and on root_layout both go to its
 * onViewClicked(View), which tells them apart by id. The listener views are kept in this binding,
 * so unbind can detach them after nulling the activity fields; a second unbind throws
 * IllegalStateException.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommGetVerify;
import com.xw.repo.XEditText;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  private View frPswBtnView;

  private View rootLayoutView;

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    target.userEt = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'userEt'", XEditText.class);
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", XEditText.class);
    target.getVerifyBtn = Utils.findRequiredViewAsType(source, R.id.get_verify_btn, "field 'getVerifyBtn'", CommGetVerify.class);
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", XEditText.class);
    target.secondPswEt = Utils.findRequiredViewAsType(source, R.id.second_psw_et, "field 'secondPswEt'", XEditText.class);
    // The reset button is both a field and a click source, so the view is found once and then cast
    // to Button for the field.
    view = Utils.findRequiredView(source, R.id.fr_psw_btn, "field 'frPswBtn' and method 'onViewClicked'");
    target.frPswBtn = Utils.castView(view, R.id.fr_psw_btn, "field 'frPswBtn'", Button.class);
    frPswBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the single handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // root_layout has a listener but no field, so it is looked up without a type check.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onViewClicked'");
    rootLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEt = null;
    target.verifyEt = null;
    target.getVerifyBtn = null;
    target.pswEt = null;
    target.secondPswEt = null;
    target.frPswBtn = null;

    frPswBtnView.setOnClickListener(null);
    frPswBtnView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
