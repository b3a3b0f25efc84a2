/*
 * Connects MeFragment's annotated view fields and its onViewClicked handler to the views found in
 * a source view, and undoes this in unbind. The constructor looks up each required view by id and
 * casts it into the fragment's field. For each clickable view it keeps a private reference and
 * installs a DebouncingOnClickListener that forwards to onViewClicked. unbind clears the fragment
 * fields and the listeners, and may run only once; a second call throws IllegalStateException.
 */
package com.oa.sihongyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.frame.review.PImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null then marks the bindings as cleared.
   */
  private MeFragment target;

  /**
   * Each of these view fields keeps a clicked view so unbind can remove its listener, even where
   * the fragment has no field for that view.
   */
  private View viewApprove;

  private View viewCompanyName;

  private View viewModifyGesturePsw;

  private View viewSwitch;

  private View viewUser;

  private View viewLoginOut;

  private View viewPunchClockData;

  private View viewMeBidList;

  private View viewAddressList;

  private View viewCompanyQuery;

  private View viewContactService;

  private View viewModifyPsw;

  private View viewAbout;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The message string names the field in the error raised when the id is missing or the view
    // has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // approve_iv is both a field and a click target, so it is found once, cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.approve_iv, "field 'approveIv' and method 'onViewClicked'");
    target.approveIv = Utils.castView(view, R.id.approve_iv, "field 'approveIv'", ImageView.class);
    viewApprove = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_name_tv, "field 'companyNameTv' and method 'onViewClicked'");
    target.companyNameTv = Utils.castView(view, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    viewCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are fields only and get no click listener.
    target.headImgPiv = Utils.findRequiredViewAsType(source, R.id.head_img_piv, "field 'headImgPiv'", PImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_gesture_psw_rl, "field 'modifyGesturePswMB' and method 'onViewClicked'");
    target.modifyGesturePswMB = Utils.castView(view, R.id.modify_gesture_psw_rl, "field 'modifyGesturePswMB'", DefaultMenuBar.class);
    viewModifyGesturePsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the views are click targets only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.switch_tv, "method 'onViewClicked'");
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_cl, "method 'onViewClicked'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_tv, "method 'onViewClicked'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.punch_clock_data_rl, "method 'onViewClicked'");
    viewPunchClockData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_bid_list_rl, "method 'onViewClicked'");
    viewMeBidList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_list_rl, "method 'onViewClicked'");
    viewAddressList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_query_mb, "method 'onViewClicked'");
    viewCompanyQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_psw_rl, "method 'onViewClicked'");
    viewModifyPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service_mb, "method 'onViewClicked'");
    viewContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_mb, "method 'onViewClicked'");
    viewAbout = view;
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
    MeFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding the view tree after unbinding.
    target.refreshLayout = null;
    target.approveIv = null;
    target.companyNameTv = null;
    target.headImgPiv = null;
    target.nameTv = null;
    target.jobTv = null;
    target.modifyGesturePswMB = null;

    // Removing each listener stops taps from calling into the fragment after unbind.
    viewApprove.setOnClickListener(null);
    viewApprove = null;
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewModifyGesturePsw.setOnClickListener(null);
    viewModifyGesturePsw = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewPunchClockData.setOnClickListener(null);
    viewPunchClockData = null;
    viewMeBidList.setOnClickListener(null);
    viewMeBidList = null;
    viewAddressList.setOnClickListener(null);
    viewAddressList = null;
    viewCompanyQuery.setOnClickListener(null);
    viewCompanyQuery = null;
    viewModifyPsw.setOnClickListener(null);
    viewModifyPsw = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
