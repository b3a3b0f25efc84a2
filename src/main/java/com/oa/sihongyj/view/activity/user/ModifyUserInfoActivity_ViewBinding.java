/*
 * Binds ModifyUserInfoActivity's title bar and edit field from the layout, and sends clicks on the
 * submit button and root layout to onViewClicked. unbind clears the fields and detaches both
 * listeners. The submit button uses the modify_psw_btn id here as well.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity target;

  private View modifyPswBtnView;

  private View rootLayoutView;

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.modifyEt = Utils.findRequiredViewAsType(source, R.id.modify_et, "field 'modifyEt'", EditText.class);
    // Each clickable view is kept in a field so unbind can remove its listener. The debouncing
    // listener ignores a repeat click that comes before the previous one is handled.
    view = Utils.findRequiredView(source, R.id.modify_psw_btn, "method 'onViewClicked'");
    modifyPswBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onViewClicked'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.modifyEt = null;

    modifyPswBtnView.setOnClickListener(null);
    modifyPswBtnView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
