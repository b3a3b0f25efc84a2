/*
 * Connects a WorkTaskActivity to the views of its layout and sends clicks on five of them to the
 * activity's onViewClicked. The constructor finds each view by id under source and casts it into
 * the matching activity field. commit_btn is looked up only so that it gets a listener and is
 * assigned to no field. The clicked views are kept here so that unbind can remove their listeners
 * after clearing the fields, and unbind may run only once.
 */
package com.oa.sihongyj.view.activity.flow.office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;

public class WorkTaskActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; null marks a binding that has been cleared.
     */
    private WorkTaskActivity target;

    /**
     * References kept only so that unbind can detach the click listeners.
     */
    private View viewSwitchBar;
    private View viewDateBar;
    private View viewLiabilityPeopleBar;
    private View viewPersonBar;
    private View viewCommitBtn;

    @UiThread
    public WorkTaskActivity_ViewBinding(final WorkTaskActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.switch_bar, "field 'switchBar' and method 'onViewClicked'");
        target.switchBar = Utils.castView(view, R.id.switch_bar, "field 'switchBar'", CustomMenuBar.class);
        viewSwitchBar = view;
        // Debounced so that a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutLl = Utils.findRequiredViewAsType(source, R.id.layout_ll, "field 'layoutLl'", LinearLayout.class);
        // titleBar is bound here as a CustomMenuBar with no click handler.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CustomMenuBar.class);
        view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
        target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
        viewDateBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.liability_people_bar, "field 'liabilityPeopleBar' and method 'onViewClicked'");
        target.liabilityPeopleBar = Utils.castView(view, R.id.liability_people_bar, "field 'liabilityPeopleBar'", DefaultMenuBar.class);
        viewLiabilityPeopleBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commContentV = Utils.findRequiredViewAsType(source, R.id.comm_content_v, "field 'commContentV'", CommReasonView.class);
        view = Utils.findRequiredView(source, R.id.person_bar, "field 'personBar' and method 'onViewClicked'");
        target.personBar = Utils.castView(view, R.id.person_bar, "field 'personBar'", DefaultMenuBar.class);
        viewPersonBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personRv = Utils.findRequiredViewAsType(source, R.id.person_rv, "field 'personRv'", PRecyclerView.class);
        // No field takes this button, so only onViewClicked appears in the error description. The
        // view reference is still kept for unbind.
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        viewCommitBtn = view;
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
        WorkTaskActivity target = this.target;
        // A second unbind is rejected rather than silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as unbound even if a later step fails.
        this.target = null;

        target.switchBar = null;
        target.layoutLl = null;
        target.titleBar = null;
        target.dateBar = null;
        target.liabilityPeopleBar = null;
        target.commContentV = null;
        target.personBar = null;
        target.personRv = null;

        // Detaching the listeners releases their captured reference to the activity.
        viewSwitchBar.setOnClickListener(null);
        viewSwitchBar = null;
        viewDateBar.setOnClickListener(null);
        viewDateBar = null;
        viewLiabilityPeopleBar.setOnClickListener(null);
        viewLiabilityPeopleBar = null;
        viewPersonBar.setOnClickListener(null);
        viewPersonBar = null;
        viewCommitBtn.setOnClickListener(null);
        viewCommitBtn = null;
    }
}
