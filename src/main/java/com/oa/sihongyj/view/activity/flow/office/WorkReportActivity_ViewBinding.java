/*
 * Connects a WorkReportActivity to the views of its layout and sends clicks on five of them to the
 * activity's onViewClicked. The constructor looks up each view under source by id and casts it to
 * the type the activity field expects. It keeps its own references to the clicked views so that
 * unbind can detach their listeners after the activity fields have been cleared. unbind may run
 * only once, and its first step marks the binding as cleared.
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
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;

public class WorkReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; null means unbind has already run.
     */
    private WorkReportActivity target;

    /**
     * Kept apart from the activity fields so that unbind can still reach these views to remove
     * their click listeners.
     */
    private View viewSwitchBar;
    private View viewTypeBar;
    private View viewDateBar;
    private View viewPersonBar;
    private View viewCommitBtn;

    @UiThread
    public WorkReportActivity_ViewBinding(final WorkReportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.switch_bar, "field 'switchBar' and method 'onViewClicked'");
        target.switchBar = Utils.castView(view, R.id.switch_bar, "field 'switchBar'", CustomMenuBar.class);
        viewSwitchBar = view;
        // The debouncing listener drops a repeated tap that arrives before the previous click is
        // dispatched, so onViewClicked does not run twice for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // titleBar is only assigned and gets no click handler.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
        view = Utils.findRequiredView(source, R.id.type_bar, "field 'typeBar' and method 'onViewClicked'");
        target.typeBar = Utils.castView(view, R.id.type_bar, "field 'typeBar'", DefaultMenuBar.class);
        viewTypeBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
        target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
        viewDateBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutLl = Utils.findRequiredViewAsType(source, R.id.layout_ll, "field 'layoutLl'", LinearLayout.class);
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
        // bar is bound as a field only, like titleBar, layoutLl, commContentV and personRv.
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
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
        WorkReportActivity target = this.target;
        // A second call to unbind fails here instead of setting already-null views to null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked cleared before any field is touched, so it cannot be used again
        // even if a later step throws.
        this.target = null;

        target.switchBar = null;
        target.titleBar = null;
        target.typeBar = null;
        target.dateBar = null;
        target.layoutLl = null;
        target.commContentV = null;
        target.personBar = null;
        target.personRv = null;
        target.bar = null;
        target.commitBtn = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold on to the activity.
        viewSwitchBar.setOnClickListener(null);
        viewSwitchBar = null;
        viewTypeBar.setOnClickListener(null);
        viewTypeBar = null;
        viewDateBar.setOnClickListener(null);
        viewDateBar = null;
        viewPersonBar.setOnClickListener(null);
        viewPersonBar = null;
        viewCommitBtn.setOnClickListener(null);
        viewCommitBtn = null;
    }
}
