/*
 * Fills the activity's five @BindView fields from the inflated layout and clears them again on
 * unbind. Butter Knife's findRequiredViewAsType throws when an id is missing or has the wrong
 * type, so the layout must contain all five views.
 */
package com.oa.sihongyj.view.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.nanchen.wavesidebar.SearchEditText;
import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PRecyclerView;

public class PcTemplateMapActivity_ViewBinding implements Unbinder {
  private PcTemplateMapActivity activity;

  @UiThread
  public PcTemplateMapActivity_ViewBinding(PcTemplateMapActivity activity, View view) {
    this.activity = activity;
    activity.bar = Utils.findRequiredViewAsType(view, R.id.bar, "field 'bar'", DefaultBar.class);
    activity.searchRl = Utils.findRequiredViewAsType(view, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    activity.searchEt = Utils.findRequiredViewAsType(view, R.id.search_et, "field 'searchEt'", SearchEditText.class);
    activity.mapView = Utils.findRequiredViewAsType(view, R.id.amap, "field 'mapView'", MapView.class);
    activity.prv = Utils.findRequiredViewAsType(view, R.id.prv, "field 'prv'", PRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcTemplateMapActivity activity = this.activity;
    // A second unbind finds activity already null and throws, so unbinding happens once;
    // afterwards mapView is null, which the activity's lifecycle hooks check for.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.bar = null;
    activity.searchRl = null;
    activity.searchEt = null;
    activity.mapView = null;
    activity.prv = null;
  }
}
