/*
 * Binds BidListSettingActivity's fields to views in its layout and routes clicks on five views to
 * the activity's onViewClicked, following ButterKnife's Unbinder contract. The constructor looks
 * up each view by id and fails if one is missing or of the wrong type. Views that get click
 * handlers are also kept here, so that unbind can detach their listeners later. unbind may run
 * only once: it clears the activity's view fields and the listeners, and a second call throws.
 */
package com.oa.sihongyj.view.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.plib.natives.review.PRecyclerView;

public class BidListSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which uses a null value here to detect a repeat call.
   */
  private BidListSettingActivity target;

  private View addressView;
  private View wechatView;
  private View cityView;
  private View commitView;
  private View allAddView;

  @UiThread
  public BidListSettingActivity_ViewBinding(final BidListSettingActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
    // Clickable views are fetched as a plain View first, so one reference serves the typed field,
    // the kept view and the listener.
    view = Utils.findRequiredView(source, R.id.address_bar, "field 'addressBar' and method 'onViewClicked'");
    target.addressBar = Utils.castView(view, R.id.address_bar, "field 'addressBar'", DefaultMenuBar.class);
    addressView = view;
    // ButterKnife's DebouncingOnClickListener debounces rapid repeat clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_bar, "field 'wechatBar' and method 'onViewClicked'");
    target.wechatBar = Utils.castView(view, R.id.wechat_bar, "field 'wechatBar'", DefaultMenuBar.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", DefaultMenuBar.class);
    view = Utils.findRequiredView(source, R.id.city_bar, "field 'cityBar' and method 'onViewClicked'");
    target.cityBar = Utils.castView(view, R.id.city_bar, "field 'cityBar'", DefaultMenuBar.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.citysRv = Utils.findRequiredViewAsType(source, R.id.citys_rv, "field 'citysRv'", PRecyclerView.class);
    target.commMultiSelectV = Utils.findRequiredViewAsType(source, R.id.comm_multi_select_v, "field 'commMultiSelectV'", CommMultiSelectView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // all_add_tv has no field in the activity; the view is kept only here so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.all_add_tv, "method 'onViewClicked'");
    allAddView = view;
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
    BidListSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.moneyBar = null;
    target.addressBar = null;
    target.wechatBar = null;
    target.appBar = null;
    target.cityBar = null;
    target.citysRv = null;
    target.commMultiSelectV = null;
    target.commitBtn = null;

    // Each listener holds the activity, so removing them along with the views drops those
    // references.
    addressView.setOnClickListener(null);
    addressView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    allAddView.setOnClickListener(null);
    allAddView = null;
  }
}
