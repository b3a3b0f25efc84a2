/*
 * Binds the activity's views and clicks. The constructor looks up each id in source, casts the
 * view to the field's type and stores it on the target. For the six clickable bars and the commit
 * button it also installs a debouncing listener that forwards to onViewClicked. Those clickable
 * views are kept in private fields so unbind can detach their listeners. unbind clears every field
 * it set and releases the target, and it may run only once, because a second call finds no target
 * and throws.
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
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;

public class ReturnsPerformanceBondActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set in the constructor and cleared at the start of unbind,
     * which is how a repeated unbind is detected.
     */
    private ReturnsPerformanceBondActivity target;

    /**
     * These are kept only so unbind can remove the click listeners; the commit button has no
     * activity field, so viewCommitBtn is its only reference here.
     */
    private View viewSwitch1Bar;
    private View viewNameBar;
    private View viewModeBar;
    private View viewDateBar;
    private View viewBackClearBar;
    private View viewSwitch2Bar;
    private View viewCommitBtn;

    /**
     * Must run on the UI thread. Each lookup throws if the id is missing from source, and the
     * description string names the field and method in that error.
     */
    @UiThread
    public ReturnsPerformanceBondActivity_ViewBinding(ReturnsPerformanceBondActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView followed by castView, because the raw View is
        // needed for the listener as well as for the typed field.
        view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
        target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
        viewSwitch1Bar = view;
        // ButterKnife's debouncing listener ignores clicks that arrive in very quick succession,
        // which limits rapid double taps on the bars and the commit button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
        target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
        viewNameBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding use findRequiredViewAsType, which finds and casts in one
        // step and keeps no local reference.
        target.totalMoneyBar = Utils.findRequiredViewAsType(source, R.id.total_money_bar, "field 'totalMoneyBar'", DefaultMenuBar.class);
        target.accountBar = Utils.findRequiredViewAsType(source, R.id.account_bar, "field 'accountBar'", DefaultMenuBar.class);
        target.numberBar = Utils.findRequiredViewAsType(source, R.id.number_bar, "field 'numberBar'", DefaultMenuBar.class);
        view = Utils.findRequiredView(source, R.id.mode_bar, "field 'modeBar' and method 'onViewClicked'");
        target.modeBar = Utils.castView(view, R.id.mode_bar, "field 'modeBar'", DefaultMenuBar.class);
        viewModeBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
        target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
        viewDateBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_clear_bar, "field 'backClearBar' and method 'onViewClicked'");
        target.backClearBar = Utils.castView(view, R.id.back_clear_bar, "field 'backClearBar'", DefaultMenuBar.class);
        viewBackClearBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.explainBar = Utils.findRequiredViewAsType(source, R.id.explain_bar, "field 'explainBar'", DefaultMenuBar.class);
        target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
        target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
        viewSwitch2Bar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
        target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
        // The commit button gets only a click binding and no field on the activity.
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        viewCommitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReturnsPerformanceBondActivity target = this.target;
        // A second unbind throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any code that touches them must
        // not run after unbind.
        target.switch1Bar = null;
        target.nameBar = null;
        target.totalMoneyBar = null;
        target.accountBar = null;
        target.numberBar = null;
        target.modeBar = null;
        target.dateBar = null;
        target.backClearBar = null;
        target.explainBar = null;
        target.layout1Ll = null;
        target.switch2Bar = null;
        target.layout2Ll = null;
        target.recyclerView = null;
        target.commApV = null;
        target.titleBar = null;

        // Listeners are detached before the stored views are dropped, so a view that outlives the
        // binding no longer calls back into the activity.
        viewSwitch1Bar.setOnClickListener(null);
        viewSwitch1Bar = null;
        viewNameBar.setOnClickListener(null);
        viewNameBar = null;
        viewModeBar.setOnClickListener(null);
        viewModeBar = null;
        viewDateBar.setOnClickListener(null);
        viewDateBar = null;
        viewBackClearBar.setOnClickListener(null);
        viewBackClearBar = null;
        viewSwitch2Bar.setOnClickListener(null);
        viewSwitch2Bar = null;
        viewCommitBtn.setOnClickListener(null);
        viewCommitBtn = null;
    }
}
