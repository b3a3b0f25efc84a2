/*
 * Binds IntroduceMsgActivity's view fields from a source view and routes clicks on the switch,
 * name, date and commit views to onViewClicked through debounced listeners. The constructor must
 * run on the UI thread after the layout exists. unbind clears every field and listener, and it may
 * be called only once per binding.
 */
package com.oa.sihongyj.view.activity.flow.run;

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

public class IntroduceMsgActivity_ViewBinding implements Unbinder
{
    private IntroduceMsgActivity target;

    /**
     * The four click targets are kept so unbind can remove their listeners; the commit button has
     * no field in the activity.
     */
    private View switch1BarView;
    private View nameBarView;
    private View dateBarView;
    private View commitBtnView;

    @UiThread
    public IntroduceMsgActivity_ViewBinding(final IntroduceMsgActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using the description string in its
        // message. The view is then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
        target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
        switch1BarView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not open two dialogs or commit twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            { target.onViewClicked(v); }
        });
        view = Utils.findRequiredView(source, R.id.name_bar, "field 'nameBar' and method 'onViewClicked'");
        target.nameBar = Utils.castView(view, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
        nameBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            { target.onViewClicked(v); }
        });
        // Views with no click handler are found and cast in one call.
        target.companyBar = Utils.findRequiredViewAsType(source, R.id.company_bar, "field 'companyBar'", DefaultMenuBar.class);
        target.permissionStaffBar = Utils.findRequiredViewAsType(source, R.id.permission_staff_bar, "field 'permissionStaffBar'", DefaultMenuBar.class);
        target.permissionStaffNumberBar = Utils.findRequiredViewAsType(source, R.id.permission_staff_number_bar, "field 'permissionStaffNumberBar'", DefaultMenuBar.class);
        view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
        target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
        dateBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            { target.onViewClicked(v); }
        });
        target.validDateBar = Utils.findRequiredViewAsType(source, R.id.valid_date_bar, "field 'validDateBar'", DefaultMenuBar.class);
        target.eventBar = Utils.findRequiredViewAsType(source, R.id.event_bar, "field 'eventBar'", CommReasonView.class);
        target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
        target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
        target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
        // The commit button is only looked up for its listener; nothing is assigned on the
        // activity.
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            { target.onViewClicked(v); }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        IntroduceMsgActivity target = this.target;
        // A second unbind fails here instead of silently clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached first, and the fields are cleared through the local copy.
        this.target = null;

        target.switch1Bar = null;
        target.nameBar = null;
        target.companyBar = null;
        target.permissionStaffBar = null;
        target.permissionStaffNumberBar = null;
        target.dateBar = null;
        target.validDateBar = null;
        target.eventBar = null;
        target.remarksBar = null;
        target.layout1Ll = null;
        target.commApV = null;
        target.titleBar = null;

        // Removing the listeners stops the views from calling back into a cleared activity.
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
