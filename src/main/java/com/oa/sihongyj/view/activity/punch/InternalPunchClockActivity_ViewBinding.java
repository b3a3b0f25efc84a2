/*
 * Connects InternalPunchClockActivity's view fields to the views with matching ids inside a source
 * view, and routes clicks on the punch button to onViewClicked. unbind reverses this by clearing
 * the fields and the click listener, and it may be called only once.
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

public class InternalPunchClockActivity_ViewBinding implements Unbinder {

    private InternalPunchClockActivity target;
    private View pcBtnView;

    @UiThread
    public InternalPunchClockActivity_ViewBinding(final InternalPunchClockActivity target, View source) {
        this.target = target;
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        target.userPhoneIv = Utils.findRequiredViewAsType(source, R.id.user_phone_iv, "field 'userPhoneIv'", PImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.userStateTv = Utils.findRequiredViewAsType(source, R.id.user_state_tv, "field 'userStateTv'", TextView.class);
        target.remedyDateTv = Utils.findRequiredViewAsType(source, R.id.remedy_date_tv, "field 'remedyDateTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
        target.pcStatusTv = Utils.findRequiredViewAsType(source, R.id.pc_status_tv, "field 'pcStatusTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TimeTextView.class);
        // The punch button is found once as a plain View. That one instance is cast for the pcBtn
        // field and also kept in pcBtnView, so its listener can be removed in unbind.
        View view = Utils.findRequiredView(source, R.id.pc_btn, "field 'pcBtn' and method 'onViewClicked'");
        target.pcBtn = Utils.castView(view, R.id.pc_btn, "field 'pcBtn'", NiceBackground.class);
        pcBtnView = view;
        // ButterKnife's debouncing listener drops clicks that follow another one too closely, so a
        // quick double tap calls onViewClicked once.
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
        InternalPunchClockActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running twice.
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

        // The listener is removed from the stored view, which still works after target.pcBtn has
        // been set to null.
        pcBtnView.setOnClickListener(null);
        pcBtnView = null;
    }
}
