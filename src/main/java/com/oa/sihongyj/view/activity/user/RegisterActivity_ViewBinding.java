/*
 * Wires RegisterActivity's layout into its fields. The constructor looks up each required view in
 * source and installs two click listeners. unbind reverses all of it exactly once, nulling the
 * fields and detaching the listeners so the activity and views can be released.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommGetVerify;
import com.xw.repo.XEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * The two views that get listeners are kept so unbind can remove their click listeners.
   */
  private View rootLayoutView;

  private View frPswBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.userEt = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'userEt'", XEditText.class);
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", XEditText.class);
    target.getVerifyBtn = Utils.findRequiredViewAsType(source, R.id.get_verify_btn, "field 'getVerifyBtn'", CommGetVerify.class);
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", XEditText.class);
    target.secondPswEt = Utils.findRequiredViewAsType(source, R.id.second_psw_et, "field 'secondPswEt'", XEditText.class);
    // root_layout serves both as a field and as a click target, so it is found once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onViewClicked'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    rootLayoutView = view;
    // Debouncing listeners ignore repeated clicks in quick succession. Both views route to the
    // same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_psw_btn, "method 'onViewClicked'");
    frPswBtnView = view;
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
    RegisterActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEt = null;
    target.verifyEt = null;
    target.getVerifyBtn = null;
    target.pswEt = null;
    target.secondPswEt = null;
    target.rootLayout = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    frPswBtnView.setOnClickListener(null);
    frPswBtnView = null;
  }
}
