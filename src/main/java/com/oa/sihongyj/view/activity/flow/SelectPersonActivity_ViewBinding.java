/*
 * Connects SelectPersonActivity to its layout. The bar and recyclerView are looked up by ID and
 * cast, and the commit button is wired to onViewClicked. unbind undoes this and may run only once.
 */
package com.oa.sihongyj.view.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PRecyclerView;

public class SelectPersonActivity_ViewBinding implements Unbinder {
  private SelectPersonActivity target;

  private View commitBtnView;

  @UiThread
  public SelectPersonActivity_ViewBinding(final SelectPersonActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is of another type, so a layout without these IDs fails at
    // bind time.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap does not normally commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.recyclerView = null;

    // The button view is kept only so its listener can be detached here.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
