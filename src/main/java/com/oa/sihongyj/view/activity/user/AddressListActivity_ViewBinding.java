/*
 * Finds the search field, tab indicator and view pager for AddressListActivity under the given
 * root and assigns them; unbind nulls them again. Missing ids fail during binding with the quoted
 * field name.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to reject a second call.
   */
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.fixedIndicator = Utils.findRequiredViewAsType(source, R.id.fixed_indicator, "field 'fixedIndicator'", FixedIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.fixedIndicator = null;
    target.viewPager = null;
  }
}
