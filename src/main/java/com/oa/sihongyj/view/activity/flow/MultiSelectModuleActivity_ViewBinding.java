/*
 * Wires a MultiSelectModuleActivity to its layout. The constructor looks up four required views by
 * id and stores them in the activity's fields. It also hooks the commit button to the activity's
 * onViewClicked through a debouncing listener, which drops repeat clicks that come in quick
 * succession. unbind reverses this: it nulls the fields and detaches the click listener, and a
 * second call throws.
 */
package com.oa.sihongyj.view.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class MultiSelectModuleActivity_ViewBinding implements Unbinder {
  private MultiSelectModuleActivity target;

  /**
   * Held here so that unbind can remove the click listener set below, because the activity has no
   * field for this button.
   */
  private View commitBtnView;

  @UiThread
  public MultiSelectModuleActivity_ViewBinding(final MultiSelectModuleActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.moduleDetailsRv = Utils.findRequiredViewAsType(source, R.id.module_details_rv, "field 'moduleDetailsRv'", PRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectModuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the guard above.
    this.target = null;

    target.bar = null;
    target.searchEt = null;
    target.moduleDetailsRv = null;
    target.refreshLayout = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
