/*
 * Connects ModifyPswActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields and routes both clickable views to onViewClicked; unbind reverses
 * every step. The two View fields are kept only so unbind can remove the listeners it attached.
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
import com.xw.repo.XEditText;

public class ModifyPswActivity_ViewBinding implements Unbinder {
  private ModifyPswActivity target;

  private View modifyPswBtnView;

  private View rootLayoutView;

  @UiThread
  public ModifyPswActivity_ViewBinding(final ModifyPswActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails at bind time when the id is absent or has another type, rather than leaving a
    // null field in the activity.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.oldPswEt = Utils.findRequiredViewAsType(source, R.id.old_psw_et, "field 'oldPswEt'", XEditText.class);
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", XEditText.class);
    target.secondPswEt = Utils.findRequiredViewAsType(source, R.id.second_psw_et, "field 'secondPswEt'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.modify_psw_btn, "method 'onViewClicked'");
    modifyPswBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, which guards the submit button against double taps.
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
    ModifyPswActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.oldPswEt = null;
    target.pswEt = null;
    target.secondPswEt = null;

    modifyPswBtnView.setOnClickListener(null);
    modifyPswBtnView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
