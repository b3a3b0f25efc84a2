/*
 * Binds the fields of a PaymentBillActivity to views found under a source view, and sends clicks
 * on five of those views to the activity's single onViewClicked handler. The constructor looks up
 * each required id and casts it to the field's declared type. For clickable ids it also keeps the
 * view in a private field, so that unbind can later detach the listener. unbind clears the
 * activity's fields, removes those listeners and drops the activity reference. A second call to
 * unbind fails.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class PaymentBillActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private PaymentBillActivity target;
    private View viewSwitch1Bar;
    private View viewModeBar;
    private View viewTypeBar;
    private View viewSwitch2Bar;
    /**
     * The commit button has no field on the activity, so this is the only reference to it that
     * unbind can use to remove its listener.
     */
    private View viewCommitBtn;

    @UiThread
    public PaymentBillActivity_ViewBinding(final PaymentBillActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView fails instead of returning null when the id is absent
        // from source. The description string names the field and method for that failure message.
        view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
        target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
        viewSwitch1Bar = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a fast double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view calls the same handler with itself as the argument. The
                // activity tells them apart by view id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mode_bar, "field 'modeBar' and method 'onViewClicked'");
        target.modeBar = Utils.castView(view, R.id.mode_bar, "field 'modeBar'", DefaultMenuBar.class);
        viewModeBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
        target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
        viewTypeBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step. Views that need no
        // listener are not kept in this class.
        target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
        target.paymentReasonBar = Utils.findRequiredViewAsType(source, R.id.payment_reason_bar, "field 'paymentReasonBar'", CommReasonView.class);
        target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
        target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
        viewSwitch2Bar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.originPeopleBar = Utils.findRequiredViewAsType(source, R.id.origin_people_bar, "field 'originPeopleBar'", DefaultMenuBar.class);
        target.accountBar = Utils.findRequiredViewAsType(source, R.id.account_bar, "field 'accountBar'", DefaultMenuBar.class);
        target.payeeBar = Utils.findRequiredViewAsType(source, R.id.payee_bar, "field 'payeeBar'", DefaultMenuBar.class);
        target.payeeAccountBar = Utils.findRequiredViewAsType(source, R.id.payee_account_bar, "field 'payeeAccountBar'", DefaultMenuBar.class);
        target.bankBar = Utils.findRequiredViewAsType(source, R.id.bank_bar, "field 'bankBar'", DefaultMenuBar.class);
        target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
        target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
        target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_module_v, "field 'commConnV'", CommConnModuleView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
        // Only a click listener is bound here because the activity has no commit-button field. The
        // description therefore mentions only the method.
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        viewCommitBtn = view;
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
        PaymentBillActivity target = this.target;
        // Protects against a second unbind, which would otherwise dereference listener views that
        // were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call hits the guard above.
        this.target = null;

        target.switch1Bar = null;
        target.modeBar = null;
        target.typeBar = null;
        target.moneyBar = null;
        target.paymentReasonBar = null;
        target.layout1Ll = null;
        target.switch2Bar = null;
        target.originPeopleBar = null;
        target.accountBar = null;
        target.payeeBar = null;
        target.payeeAccountBar = null;
        target.bankBar = null;
        target.layout2Ll = null;
        target.commApV = null;
        target.commConnV = null;
        target.titleBar = null;

        // Removing each listener means the view no longer holds the anonymous listener, which
        // captures the activity. The local reference is then dropped.
        viewSwitch1Bar.setOnClickListener(null);
        viewSwitch1Bar = null;
        viewModeBar.setOnClickListener(null);
        viewModeBar = null;
        viewTypeBar.setOnClickListener(null);
        viewTypeBar = null;
        viewSwitch2Bar.setOnClickListener(null);
        viewSwitch2Bar = null;
        viewCommitBtn.setOnClickListener(null);
        viewCommitBtn = null;
    }
}
