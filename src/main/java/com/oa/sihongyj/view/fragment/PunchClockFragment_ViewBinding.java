/*
 * Finds PunchClockFragment's views in the inflated layout, assigns fourteen of them to its fields
 * and routes clicks on eight views to onViewClicked through debouncing listeners. The clickable
 * views are kept in their own fields so that unbind can detach the listeners, each of which holds
 * the fragment. The constructor runs once per binding, and unbind may be called only once.
 */
package com.oa.sihongyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.PCNumberView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;

public class PunchClockFragment_ViewBinding implements Unbinder {
  private PunchClockFragment target;

  /**
   * Each of these view fields keeps a clicked view only so that unbind can remove its listener;
   * dateTv is also a fragment field, the others are not.
   */
  private View viewDateTv;

  private View viewInternalPunchClockRl;

  private View viewExternalPunchClockRl;

  private View viewPleaseVacationRl;

  private View viewRemedyVacationRl;

  private View viewApplyRemedyPunchClockTv;

  private View viewMsgIconIv;

  private View viewAddIconIv;

  @UiThread
  public PunchClockFragment_ViewBinding(final PunchClockFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view looked up below.
    View view;
    target.bar_cl = Utils.findRequiredViewAsType(source, R.id.bar_cl, "field 'bar_cl'", ConstraintLayout.class);
    target.userPhoneIv = Utils.findRequiredViewAsType(source, R.id.user_phone_iv, "field 'userPhoneIv'", PImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    // date_tv is both a field and a click target, so it is found untyped and then cast with
    // castView, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'onViewClicked'");
    target.dateTv = Utils.castView(view, R.id.date_tv, "field 'dateTv'", TextView.class);
    viewDateTv = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields are looked up and type-checked in one step; a missing id or a wrong type
    // throws.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.punchClockCountTv = Utils.findRequiredViewAsType(source, R.id.punch_clock_count_tv, "field 'punchClockCountTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
    target.abnormalRv = Utils.findRequiredViewAsType(source, R.id.abnormal_rv, "field 'abnormalRv'", PRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.attendancePcnv = Utils.findRequiredViewAsType(source, R.id.attendance_pcnv, "field 'attendancePcnv'", PCNumberView.class);
    target.laterPcnv = Utils.findRequiredViewAsType(source, R.id.later_pcnv, "field 'laterPcnv'", PCNumberView.class);
    target.leaveEarlyPcnv = Utils.findRequiredViewAsType(source, R.id.leave_early_pcnv, "field 'leaveEarlyPcnv'", PCNumberView.class);
    target.unCardPcnv = Utils.findRequiredViewAsType(source, R.id.un_card_pcnv, "field 'unCardPcnv'", PCNumberView.class);
    // These ids are only click targets, so findRequiredView is enough and no cast is needed; each
    // view is saved for unbind.
    view = Utils.findRequiredView(source, R.id.internal_punch_clock_rl, "method 'onViewClicked'");
    viewInternalPunchClockRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.external_punch_clock_rl, "method 'onViewClicked'");
    viewExternalPunchClockRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.please_vacation_rl, "method 'onViewClicked'");
    viewPleaseVacationRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remedy_vacation_rl, "method 'onViewClicked'");
    viewRemedyVacationRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_remedy_punch_clock_tv, "method 'onViewClicked'");
    viewApplyRemedyPunchClockTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_icon_iv, "method 'onViewClicked'");
    viewMsgIconIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_icon_iv, "method 'onViewClicked'");
    viewAddIconIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's fields first, then removes every click listener. The listeners capture
   * target, so leaving them on the views would keep the fragment reachable from its layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    PunchClockFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
 target.bar_cl = null; target.userPhoneIv = null; target.userNameTv = null; target.itemLl = null; target.dateTv = null; target.calendarView = null; target.punchClockCountTv = null; target.recyclerView = null; target.abnormalRv = null; target.refreshLayout = null; target.attendancePcnv = null; target.laterPcnv = null; target.leaveEarlyPcnv = null; target.unCardPcnv = null; 
    // Listener removal relies on all eight view fields set by the constructor; each is nulled
    // after its listener is detached.
    viewDateTv.setOnClickListener(null);
    viewDateTv = null;
    viewInternalPunchClockRl.setOnClickListener(null);
    viewInternalPunchClockRl = null;
    viewExternalPunchClockRl.setOnClickListener(null);
    viewExternalPunchClockRl = null;
    viewPleaseVacationRl.setOnClickListener(null);
    viewPleaseVacationRl = null;
    viewRemedyVacationRl.setOnClickListener(null);
    viewRemedyVacationRl = null;
    viewApplyRemedyPunchClockTv.setOnClickListener(null);
    viewApplyRemedyPunchClockTv = null;
    viewMsgIconIv.setOnClickListener(null);
    viewMsgIconIv = null;
    viewAddIconIv.setOnClickListener(null);
    viewAddIconIv = null;
  }
}
