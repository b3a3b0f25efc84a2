/*
 * Binds the activity's annotated view fields. The constructor finds each view in source by id,
 * assigns it, and wires pc_btn's clicks to onViewClicked through a debouncing listener. unbind
 * reverses this by nulling the fields and removing the click listener, and it can be called only
 * once.
 */
package com.oa.sihongyj.view.activity.punch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.TimeTextView;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.cview.NiceBackground;
import win.zwping.plib.natives.review.PRecyclerView;

public class ExternalPunchClockActivity_ViewBinding implements Unbinder {
  private ExternalPunchClockActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View pcBtnView;

  @UiThread
  public ExternalPunchClockActivity_ViewBinding(final ExternalPunchClockActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so a
    // layout mismatch shows up at bind time.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.userPhoneIv = Utils.findRequiredViewAsType(source, R.id.user_phone_iv, "field 'userPhoneIv'", PImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userStateTv = Utils.findRequiredViewAsType(source, R.id.user_state_tv, "field 'userStateTv'", TextView.class);
    target.remedyDateTv = Utils.findRequiredViewAsType(source, R.id.remedy_date_tv, "field 'remedyDateTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
    target.pcStatusTv = Utils.findRequiredViewAsType(source, R.id.pc_status_tv, "field 'pcStatusTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TimeTextView.class);
    view = Utils.findRequiredView(source, R.id.pc_btn, "field 'pcBtn' and method 'onViewClicked'");
    target.pcBtn = Utils.castView(view, R.id.pc_btn, "field 'pcBtn'", NiceBackground.class);
    pcBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExternalPunchClockActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.userPhoneIv = null;
    target.userNameTv = null;
    target.userStateTv = null;
    target.remedyDateTv = null;
    target.recyclerView = null;
    target.pcStatusTv = null;
    target.timeTv = null;
    target.pcBtn = null;

    pcBtnView.setOnClickListener(null);
    pcBtnView = null;
  }
}
