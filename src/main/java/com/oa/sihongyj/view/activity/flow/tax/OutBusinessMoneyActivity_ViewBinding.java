/*
 * Binds the form's views into OutBusinessMoneyActivity and routes their clicks to its
 * onViewClicked. The constructor looks up each view in the source by id, casts it to the field's
 * type and writes it into the target. Four views also get a debouncing click listener; the commit
 * button gets only the listener because it has no field. unbind reverses all of this and may be
 * called only once.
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

public class OutBusinessMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which is how a second unbind call is detected.
     */
    private OutBusinessMoneyActivity target;
    /**
     * The clickable views are kept so unbind can still remove their listeners after the target's
     * fields are cleared.
     */
    private View switch1BarView;
    private View nameBarView;
    private View dateBarView;
    private View commitBtnView;

    @UiThread
    public OutBusinessMoneyActivity_ViewBinding(OutBusinessMoneyActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from the source; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
        target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
        switch1BarView = view;
        // Drops any further tap that arrives before the main thread re-enables clicks, so a fast
        // double tap runs onViewClicked only once.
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
        // Views with no click handling are found and cast in one step and are not kept here.
        target.moneyBar = Utils.findRequiredViewAsType(source, R.id.money_bar, "field 'moneyBar'", DefaultMenuBar.class);
        view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
        target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
        dateBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dataBar = Utils.findRequiredViewAsType(source, R.id.data_bar, "field 'dataBar'", CommReasonView.class);
        target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
        target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
        target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
        // The commit button is never stored as a field, so it is looked up only to attach the
        // listener.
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
        OutBusinessMoneyActivity target = this.target;
        // Clearing target before anything else makes a second call fail here, before it can touch
        // the already nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switch1Bar = null;
        target.nameBar = null;
        target.moneyBar = null;
        target.dateBar = null;
        target.dataBar = null;
        target.remarksBar = null;
        target.layout1Ll = null;
        target.commApV = null;
        target.titleBar = null;

        // Removing the listeners matters because each anonymous listener holds a reference to the
        // activity through target.
        switch1BarView.setOnClickListener(null);
        switch1BarView = null;
        nameBarView.setOnClickListener(null);
        nameBarView = null;
        dateBarView.setOnClickListener(null);
        dateBarView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
