/*
 * Binds MeDetailsActivity's eight view fields to the inflated layout. Clicks on the telephone row
 * and the avatar row are sent to onViewClicked. unbind, allowed once, clears those fields and
 * removes both listeners.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.frame.review.PImageView;

public class MeDetailsActivity_ViewBinding implements Unbinder {
    private MeDetailsActivity target;
    /**
     * Only the two click sources are kept, so unbind can detach them. The avatar row has no field
     * on the activity.
     */
    private View telMbView;
    private View headImgMbView;

    @UiThread
    public MeDetailsActivity_ViewBinding(final MeDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has another type, so a
        // mismatched layout fails during binding.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.headImgPiv = Utils.findRequiredViewAsType(source, R.id.head_img_piv, "field 'headImgPiv'", PImageView.class);
        target.accountMb = Utils.findRequiredViewAsType(source, R.id.account_mb, "field 'accountMb'", DefaultMenuBar.class);
        // The telephone row is both a field and a click source, so one lookup feeds both the cast
        // and the listener.
        View view = Utils.findRequiredView(source, R.id.tel_mb, "field 'telMb' and method 'onViewClicked'");
        target.telMb = Utils.castView(view, R.id.tel_mb, "field 'telMb'", DefaultMenuBar.class);
        telMbView = view;
        // The debouncing listener drops a repeated tap that arrives before the first is handled,
        // so the modify page opens only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.nameMb = Utils.findRequiredViewAsType(source, R.id.name_mb, "field 'nameMb'", DefaultMenuBar.class);
        target.sexMb = Utils.findRequiredViewAsType(source, R.id.sex_mb, "field 'sexMb'", DefaultMenuBar.class);
        target.departmentMb = Utils.findRequiredViewAsType(source, R.id.department_mb, "field 'departmentMb'", DefaultMenuBar.class);
        target.jobMb = Utils.findRequiredViewAsType(source, R.id.job_mb, "field 'jobMb'", DefaultMenuBar.class);
        // The avatar row is needed only for its click, so it is found without a cast.
        view = Utils.findRequiredView(source, R.id.head_img_mb, "method 'onViewClicked'");
        headImgMbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeDetailsActivity target = this.target;
        // A null target means the binding was already cleared, and the exception marks a second
        // unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.refreshLayout = null;
            target.headImgPiv = null;
            target.accountMb = null;
            target.telMb = null;
            target.nameMb = null;
            target.sexMb = null;
            target.departmentMb = null;
            target.jobMb = null;
            this.telMbView.setOnClickListener(null);
            this.telMbView = null;
            this.headImgMbView.setOnClickListener(null);
            this.headImgMbView = null;
        }
    }
}
