/*
 * Attaches JobFragment's recyclerView and refreshLayout by id, and sends clicks from the message
 * and add icons through debouncing listeners to onViewClicked, which tells them apart by view id.
 * Both icon views are kept only so unbind can remove their listeners; unbind clears the fields,
 * and a second call throws IllegalStateException.
 */
package com.oa.sihongyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class JobFragment_ViewBinding implements Unbinder {
  private JobFragment target;

  private View msgIconView;

  private View addIconView;

  @UiThread
  public JobFragment_ViewBinding(final JobFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Neither icon has a field in the fragment, so the description string names only the click
    // method.
    view = Utils.findRequiredView(source, R.id.msg_icon_iv, "method 'onViewClicked'");
    msgIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_icon_iv, "method 'onViewClicked'");
    addIconView = view;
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
    JobFragment target = this.target;
    // target is nulled on the first unbind, which makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    msgIconView.setOnClickListener(null);
    msgIconView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;
  }
}
