/*
 * Binds the five view fields of BaseJobListActivity by id from the given source view, with
 * Utils.findRequiredViewAsType failing when a view is missing or of another type. unbind clears
 * the same fields and forgets the target.
 */
package com.oa.sihongyj.view.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class BaseJobListActivity_ViewBinding implements Unbinder {
  private BaseJobListActivity target;

  @UiThread
  public BaseJobListActivity_ViewBinding(BaseJobListActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.indicatorV = Utils.findRequiredViewAsType(source, R.id.indicator_v, "field 'indicatorV'", ScrollIndicatorView.class);
    target.commSsV = Utils.findRequiredViewAsType(source, R.id.comm_ss_v, "field 'commSsV'", CommSSView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.barScreenTv = Utils.findRequiredViewAsType(source, R.id.bar_screen_tv, "field 'barScreenTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseJobListActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.indicatorV = null;
    target.commSsV = null;
    target.viewpager = null;
    target.barScreenTv = null;
  }
}
