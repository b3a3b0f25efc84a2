/*
 * Binds four views of the StaffManageActivity layout to its fields. The constructor looks each one
 * up by id and throws if it is missing or of the wrong class, and unbind nulls them again. No
 * listeners are set here, so unbind only clears fields; calling it a second time throws because
 * target is already null.
 */
package com.oa.sihongyj.view.activity.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nanchen.wavesidebar.SearchEditText;
import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  @UiThread
  public StaffManageActivity_ViewBinding(StaffManageActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", SearchEditText.class);
    target.fixedIndicator = Utils.findRequiredViewAsType(source, R.id.fixed_indicator, "field 'fixedIndicator'", FixedIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.bar = null;
    target.searchEt = null;
    target.fixedIndicator = null;
    target.viewPager = null;
  }
}
