/*
 * Butter Knife binding for TaxPaymentVoucherActivity. The constructor looks up each required view
 * in source and stores it in the activity's fields. It gives six views debounced click listeners,
 * which all route to onViewClicked. unbind reverses this once, clearing the fields and detaching
 * the listeners.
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
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;

public class TaxPaymentVoucherActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private TaxPaymentVoucherActivity target;

    /**
     * These views are kept only so that unbind can detach their click listeners.
     */
    private View switch1BarView;
    private View switch3BarView;
    private View nameBarView;
    private View dateBarView;
    private View addTvView;
    private View commitBtnView;

    @UiThread
    public TaxPaymentVoucherActivity_ViewBinding(final TaxPaymentVoucherActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the layout, and
        // castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
        target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
        switch1BarView = view;
        // A DebouncingOnClickListener suppresses a rapid repeat click, so a double tap on submit
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.switch_3_bar, "field 'switch3Bar' and method 'onViewClicked'");
        target.switch3Bar = Utils.castView(view, R.id.switch_3_bar, "field 'switch3Bar'", CustomMenuBar.class);
        switch3BarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
        target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
        nameBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views that have no click handler are looked up and cast in one step.
        target.numberBar = Utils.findRequiredViewAsType(source, R.id.number_bar, "field 'numberBar'", DefaultMenuBar.class);

        view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
        target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
        dateBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.taxTotalMoneyBar = Utils.findRequiredViewAsType(source, R.id.tax_total_money_bar, "field 'taxTotalMoneyBar'", DefaultMenuBar.class);
        target.governmentSectorBar = Utils.findRequiredViewAsType(source, R.id.government_sector_bar, "field 'governmentSectorBar'", DefaultMenuBar.class);
        target.saleMoneyBar = Utils.findRequiredViewAsType(source, R.id.sale_money_bar, "field 'saleMoneyBar'", DefaultMenuBar.class);
        target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
        target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
        target.layout3Ll = Utils.findRequiredViewAsType(source, R.id.layout_3_ll, "field 'layout3Ll'", LinearLayout.class);
        target.taxRv = Utils.findRequiredViewAsType(source, R.id.tax_rv, "field 'taxRv'", PRecyclerView.class);
        target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);

        // add_tv and commit_btn have no field in the activity; only the listener is bound, and the
        // view is kept so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.add_tv, "method 'onViewClicked'");
        addTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        commitBtnView = view;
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
        TaxPaymentVoucherActivity target = this.target;
        // A second unbind fails here instead of silently dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the binding stops referencing
        // the activity.
        this.target = null;

        target.switch1Bar = null;
        target.switch3Bar = null;
        target.nameBar = null;
        target.numberBar = null;
        target.dateBar = null;
        target.taxTotalMoneyBar = null;
        target.governmentSectorBar = null;
        target.saleMoneyBar = null;
        target.remarksBar = null;
        target.layout1Ll = null;
        target.layout3Ll = null;
        target.taxRv = null;
        target.commApV = null;
        target.titleBar = null;

        // Listeners are detached so that the views no longer hold callbacks into the activity.
        switch1BarView.setOnClickListener(null);
        switch1BarView = null;
        switch3BarView.setOnClickListener(null);
        switch3BarView = null;
        nameBarView.setOnClickListener(null);
        nameBarView = null;
        dateBarView.setOnClickListener(null);
        dateBarView = null;
        addTvView.setOnClickListener(null);
        addTvView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
