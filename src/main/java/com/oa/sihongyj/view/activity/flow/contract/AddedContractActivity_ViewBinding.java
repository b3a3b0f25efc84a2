/*
 * Connects AddedContractActivity's @BindView fields and its onViewClicked handler to the views in
 * a given root view. The constructor looks up each id and casts it to the field's type. For the
 * ten clickable ids it also keeps a reference and installs a debouncing listener that forwards to
 * onViewClicked. unbind reverses this: it nulls the activity's fields, detaches those listeners,
 * and can run only once per binding instance.
 */
package com.oa.sihongyj.view.activity.flow.contract;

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

/**
 * Implements Unbinder; the holder of this object calls unbind when the views go away, so the
 * activity no longer keeps references to them.
 */
public class AddedContractActivity_ViewBinding implements Unbinder {
    /**
     * Kept non-null from construction until unbind; unbind uses a null value here to detect that
     * it has already run.
     */
    private AddedContractActivity target;

    /**
     * References to the clickable views alone, kept so unbind can remove their listeners after the
     * activity's own fields are already null.
     */
    private View switch1BarView;
    private View originBarView;
    private View projectNameBarView;
    private View switch2BarView;
    private View professionalTypeBarView;
    private View contractTypeBarView;
    private View contractOriginBarView;
    private View priceTypeBarView;
    private View signDateBarView;
    private View commitBtnView;

    /**
     * Must run on the main thread. It throws if any listed id is missing from source or the found
     * view has the wrong type; the message names the field or method involved.
     */
    @UiThread
    public AddedContractActivity_ViewBinding(AddedContractActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each clickable view: it is found, cast into the activity
        // field, stored, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
        target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
        switch1BarView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first
        // one's re-enable is posted, so a fast double tap calls onViewClicked once. All ten
        // listeners share that gate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are found and cast in a single step, and no reference to
        // them is kept here.
        target.cNumberBar = Utils.findRequiredViewAsType(source, R.id.c_number_bar, "field 'cNumberBar'", DefaultMenuBar.class);
        target.contractNameBar =
                Utils.findRequiredViewAsType(source, R.id.contract_name_bar, "field 'contractNameBar'", DefaultMenuBar.class);
        view = Utils.findRequiredView(source, R.id.origin_bar, "field 'originBar' and method 'onViewClicked'");
        target.originBar = Utils.castView(view, R.id.origin_bar, "field 'originBar'", DefaultMenuBar.class);
        originBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.project_name_bar, "field 'projectNameBar' and method 'onViewClicked'");
        target.projectNameBar = Utils.castView(view, R.id.project_name_bar, "field 'projectNameBar'", DefaultMenuBar.class);
        projectNameBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.companyBar = Utils.findRequiredViewAsType(source, R.id.company_bar, "field 'companyBar'", DefaultMenuBar.class);
        target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.switch_2_bar, "field 'switch2Bar' and method 'onViewClicked'");
        target.switch2Bar = Utils.castView(view, R.id.switch_2_bar, "field 'switch2Bar'", CustomMenuBar.class);
        switch2BarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.totalPriceBar = Utils.findRequiredViewAsType(source, R.id.total_price_bar, "field 'totalPriceBar'", DefaultMenuBar.class);
        target.eRatioBar = Utils.findRequiredViewAsType(source, R.id.e_ratio_bar, "field 'eRatioBar'", DefaultMenuBar.class);
        target.eTotalRatioBar = Utils.findRequiredViewAsType(source, R.id.e_total_ratio_bar, "field 'eTotalRatioBar'", DefaultMenuBar.class);
        // The professional type, contract type, contract origin and price type bars each open a
        // data picker in the activity, so a missing id here would break that picker's binding.
        view =
                Utils.findRequiredView(source, R.id.professional_type_bar, "field 'professionalTypeBar' and method 'onViewClicked'");
        target.professionalTypeBar = Utils.castView(view, R.id.professional_type_bar, "field 'professionalTypeBar'", DefaultMenuBar.class);
        professionalTypeBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.contract_type_bar, "field 'contractTypeBar' and method 'onViewClicked'");
        target.contractTypeBar = Utils.castView(view, R.id.contract_type_bar, "field 'contractTypeBar'", DefaultMenuBar.class);
        contractTypeBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.contract_origin_bar, "field 'contractOriginBar' and method 'onViewClicked'");
        target.contractOriginBar = Utils.castView(view, R.id.contract_origin_bar, "field 'contractOriginBar'", DefaultMenuBar.class);
        contractOriginBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_type_bar, "field 'priceTypeBar' and method 'onViewClicked'");
        target.priceTypeBar = Utils.castView(view, R.id.price_type_bar, "field 'priceTypeBar'", DefaultMenuBar.class);
        priceTypeBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.contractTotalPriceBar =
                Utils.findRequiredViewAsType(source, R.id.contract_total_price_bar, "field 'contractTotalPriceBar'", DefaultMenuBar.class);
        // The sign date bar is bound both as a field and as a click source, because the activity
        // reads its content at submit and also opens the date picker from it.
        view = Utils.findRequiredView(source, R.id.sign_date_bar, "field 'signDateBar' and method 'onViewClicked'");
        target.signDateBar = Utils.castView(view, R.id.sign_date_bar, "field 'signDateBar'", DefaultMenuBar.class);
        signDateBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.singNameBar = Utils.findRequiredViewAsType(source, R.id.sing_name_bar, "field 'singNameBar'", DefaultMenuBar.class);
        target.ourLeaderBar = Utils.findRequiredViewAsType(source, R.id.our_leader_bar, "field 'ourLeaderBar'", DefaultMenuBar.class);
        target.singLeaderBar = Utils.findRequiredViewAsType(source, R.id.sing_leader_bar, "field 'singLeaderBar'", DefaultMenuBar.class);
        target.thirdPartNameBar =
                Utils.findRequiredViewAsType(source, R.id.third_part_name_bar, "field 'thirdPartNameBar'", DefaultMenuBar.class);
        target.thirdPartLeaderBar =
                Utils.findRequiredViewAsType(source, R.id.third_part_leader_bar, "field 'thirdPartLeaderBar'", DefaultMenuBar.class);
        target.commReasonV = Utils.findRequiredViewAsType(source, R.id.comm_reason_v, "field 'commReasonV'", CommReasonView.class);
        target.layout2Ll = Utils.findRequiredViewAsType(source, R.id.layout_2_ll, "field 'layout2Ll'", LinearLayout.class);
        // commApV is a plain field binding; the activity forwards activity results to it and reads
        // its approver strings at submit.
        target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
        // The commit button has no activity field, only the click binding, so its view is held
        // only in commitBtnView.
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override this must call super so these fields and listeners are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        AddedContractActivity target = this.target;
        // A second call throws instead of failing silently, because at that point target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a call that throws partway through still counts as unbound.
        this.target = null;

        // Nulling the activity's fields lets the view tree be released, and any later use of them
        // in the activity fails with a null pointer instead of touching stale views.
        target.switch1Bar = null;
        target.cNumberBar = null;
        target.contractNameBar = null;
        target.originBar = null;
        target.projectNameBar = null;
        target.companyBar = null;
        target.layout1Ll = null;
        target.switch2Bar = null;
        target.totalPriceBar = null;
        target.eRatioBar = null;
        target.eTotalRatioBar = null;
        target.professionalTypeBar = null;
        target.contractTypeBar = null;
        target.contractOriginBar = null;
        target.priceTypeBar = null;
        target.contractTotalPriceBar = null;
        target.signDateBar = null;
        target.singNameBar = null;
        target.ourLeaderBar = null;
        target.singLeaderBar = null;
        target.thirdPartNameBar = null;
        target.thirdPartLeaderBar = null;
        target.commReasonV = null;
        target.layout2Ll = null;
        target.commApV = null;

        // Each clickable view loses its listener before its reference is dropped; otherwise the
        // anonymous listener would still hold the activity through target.
        switch1BarView.setOnClickListener(null);
        switch1BarView = null;
        originBarView.setOnClickListener(null);
        originBarView = null;
        projectNameBarView.setOnClickListener(null);
        projectNameBarView = null;
        switch2BarView.setOnClickListener(null);
        switch2BarView = null;
        professionalTypeBarView.setOnClickListener(null);
        professionalTypeBarView = null;
        contractTypeBarView.setOnClickListener(null);
        contractTypeBarView = null;
        contractOriginBarView.setOnClickListener(null);
        contractOriginBarView = null;
        priceTypeBarView.setOnClickListener(null);
        priceTypeBarView = null;
        signDateBarView.setOnClickListener(null);
        signDateBarView = null;
        // The commit button is handled the same way as the other clickable views, so all ten
        // stored references end up null.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
