/*
 * Binds the switch and the modify bar of a GPswActivity, and sends clicks on the modify bar to its
 * onViewClicked. The switch gets no listener here; the activity adds its own in initView. unbind
 * nulls both fields, detaches the click listener and throws if called a second time.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

public class GPswActivity_ViewBinding implements Unbinder {
  private GPswActivity target;

  private View modifyGpswBarView;

  @UiThread
  public GPswActivity_ViewBinding(final GPswActivity target, View source) {
    this.target = target;

    View view;
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
    // The modify bar is both a field and a click target, so it is found once and then cast to
    // DefaultMenuBar for the field.
    view = Utils.findRequiredView(source, R.id.modify_gpsw_bar, "field 'modifyGpswBar' and method 'onViewClicked'");
    target.modifyGpswBar = Utils.castView(view, R.id.modify_gpsw_bar, "field 'modifyGpswBar'", DefaultMenuBar.class);
    modifyGpswBarView = view;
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
    GPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompat = null;
    target.modifyGpswBar = null;

    modifyGpswBarView.setOnClickListener(null);
    modifyGpswBarView = null;
  }
}
