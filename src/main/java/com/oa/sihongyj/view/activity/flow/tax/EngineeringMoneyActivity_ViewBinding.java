/*
 * Connects an EngineeringMoneyActivity to the views under a given root view by filling the
 * activity's view fields by id and sending clicks on ten of those views to the activity's single
 * onViewClicked method. The constructor does all of the lookups and attaches all of the listeners.
 * unbind undoes that work: it clears the activity's fields, detaches each listener and drops its
 * own references. unbind may run once per binding, and a second call throws.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;

public class EngineeringMoneyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null on the first unbind, which is how a second
     * unbind is detected.
     */
    private EngineeringMoneyActivity target;
    /**
     * These ten fields keep each view that received a click listener so that unbind can detach it.
     * For add_payment_tv, add_debit_tv and commit_btn these are the only references, because the
     * activity has no field for them.
     */
    private View switch1View;
    private View nameBarView;
    private View engineeringFundsBarView;
    private View payTaxBarView;
    private View invoiceBarView;
    private View switch2View;
    private View switch3View;
    private View addPaymentView;
    private View addDebitView;
    private View commitView;

    @UiThread
    public EngineeringMoneyActivity_ViewBinding(EngineeringMoneyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception when the id is missing from the layout, and the
        // description string names the field and method in that error. The view is looked up once
        // and then reused for both the field and the listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
        // castView fails if the found view is not a CustomMenuBar, so the layout type and the
        // activity field type must agree.
        target.switch1Bar = butterknife.internal.Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
        switch1View = view;
        // Every listener forwards to the same activity method, which tells the views apart by id.
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
        target.nameBar = butterknife.internal.Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
        nameBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.engineering_funds_bar, "field 'engineeringFundsBar' and method 'onViewClicked'");
        target.engineeringFundsBar = butterknife.internal.Utils.castView(view, R.id.engineering_funds_bar, "field 'engineeringFundsBar'", DefaultMenuBar.class);
        engineeringFundsBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.pay_tax_bar, "field 'payTaxBar' and method 'onViewClicked'");
        target.payTaxBar = butterknife.internal.Utils.castView(view, R.id.pay_tax_bar, "field 'payTaxBar'", DefaultMenuBar.class);
        payTaxBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that need no click handling are looked up and type-checked in a single call.
        target.originBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.origin_bar, "field 'originBar'", DefaultMenuBar.class);
        target.receiveAccountBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.receive_account_bar, "field 'receiveAccountBar'", DefaultMenuBar.class);
        target.totalMoneyBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.total_money_bar, "field 'totalMoneyBar'", DefaultMenuBar.class);
        target.remainMoneyBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remain_money_bar, "field 'remainMoneyBar'", DefaultMenuBar.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.invoice_bar, "field 'invoiceBar' and method 'onViewClicked'");
        target.invoiceBar = butterknife.internal.Utils.castView(view, R.id.invoice_bar, "field 'invoiceBar'", DefaultMenuBar.class);
        invoiceBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.number1Bar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number_1_bar, "field 'number1Bar'", DefaultMenuBar.class);
        target.number2Bar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number_2_bar, "field 'number2Bar'", DefaultMenuBar.class);
        target.number3Bar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number_3_bar, "field 'number3Bar'", DefaultMenuBar.class);
        // This field is filled from payment_reason_bar, so the field name and the id differ.
        target.reasonBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_reason_bar, "field 'reasonBar'", CommReasonView.class);
        target.layout1Ll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
        target.paymentRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_rv, "field 'paymentRv'", PRecyclerView.class);
        target.debitRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.debit_rv, "field 'debitRv'", PRecyclerView.class);
        target.commApV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
        target.switch2Bar = butterknife.internal.Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
        switch2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layout2Ll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.switch_3_bar, "field 'switch3Bar' and method 'onViewClicked'");
        target.switch3Bar = butterknife.internal.Utils.castView(view, R.id.switch_3_bar, "field 'switch3Bar'", CustomMenuBar.class);
        switch3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layout3Ll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_3_ll, "field 'layout3Ll'", LinearLayout.class);
        target.titleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
        // The three views from here on are bound only for clicks and are never stored on the
        // activity.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.add_payment_tv, "method 'onViewClicked'");
        addPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.add_debit_tv, "method 'onViewClicked'");
        addDebitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EngineeringMoneyActivity target = this.target;
        // A repeated unbind fails fast here instead of writing nulls into an activity that has
        // already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are touched. After this point the binding holds
        // no activity reference, even though the fields are still being cleared.
        this.target = null;

        // Clearing every bound field means the activity no longer holds onto views from the
        // hierarchy it was bound to.
        target.switch1Bar = null;
        target.nameBar = null;
        target.engineeringFundsBar = null;
        target.payTaxBar = null;
        target.originBar = null;
        target.receiveAccountBar = null;
        target.totalMoneyBar = null;
        target.remainMoneyBar = null;
        target.invoiceBar = null;
        target.number1Bar = null;
        target.number2Bar = null;
        target.number3Bar = null;
        target.reasonBar = null;
        target.layout1Ll = null;
        target.paymentRv = null;
        target.debitRv = null;
        target.commApV = null;
        target.switch2Bar = null;
        target.layout2Ll = null;
        target.switch3Bar = null;
        target.layout3Ll = null;
        target.titleBar = null;

        // Removing each listener also releases the anonymous listener, which captures the
        // activity. The field is then cleared so that the binding keeps no views alive.
        switch1View.setOnClickListener(null);
        switch1View = null;
        nameBarView.setOnClickListener(null);
        nameBarView = null;
        engineeringFundsBarView.setOnClickListener(null);
        engineeringFundsBarView = null;
        payTaxBarView.setOnClickListener(null);
        payTaxBarView = null;
        invoiceBarView.setOnClickListener(null);
        invoiceBarView = null;
        switch2View.setOnClickListener(null);
        switch2View = null;
        switch3View.setOnClickListener(null);
        switch3View = null;
        addPaymentView.setOnClickListener(null);
        addPaymentView = null;
        addDebitView.setOnClickListener(null);
        addDebitView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
