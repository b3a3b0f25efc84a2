/*
 * Wires the notify-or-send-message screen to its layout. The constructor looks up each view by id
 * under source and stores it in the matching target field. It attaches debouncing click listeners
 * that send clicks on the switch bar and the commit button to target.onViewClicked. The two
 * clickable views are kept in fields so that unbind can detach their listeners after it clears the
 * target's view fields and drops the target.
 */
package com.oa.sihongyj.view.activity.flow.office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class NotifyOrSendMsgActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private NotifyOrSendMsgActivity target;

    /**
     * Kept only so unbind can remove this view's click listener later.
     */
    private View notifySwitchBarView;

    private View commitBtnView;

    @UiThread
    public NotifyOrSendMsgActivity_ViewBinding(final NotifyOrSendMsgActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks this id; the found
        // view is then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.notify_switch_bar, "field 'notifySwitchBar' and method 'onViewClicked'");
        target.notifySwitchBar = Utils.castView(view, R.id.notify_switch_bar, "field 'notifySwitchBar'", CustomMenuBar.class);
        notifySwitchBarView = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views only need field assignment and no listener, so they use the combined
        // find-and-cast call.
        target.notifyLayoutLl = Utils.findRequiredViewAsType(source, R.id.notify_layout_ll, "field 'notifyLayoutLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
        target.commContentV = Utils.findRequiredViewAsType(source, R.id.comm_content_v, "field 'commContentV'", CommReasonView.class);
        target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifyOrSendMsgActivity target = this.target;
        // A second call to unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notifySwitchBar = null;
        target.notifyLayoutLl = null;
        target.titleBar = null;
        target.commContentV = null;
        target.commApV = null;
        target.bar = null;
        target.commitBtn = null;

        // Listeners are removed so the views stop referencing the anonymous classes, which capture
        // the activity.
        notifySwitchBarView.setOnClickListener(null);
        notifySwitchBarView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
