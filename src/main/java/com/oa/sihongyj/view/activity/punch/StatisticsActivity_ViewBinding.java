/*
 * Connects StatisticsActivity's annotated fields and its click handler to the views in a given
 * source layout, and undoes that on unbind. The constructor looks up each view by id, casts it to
 * the field's type and assigns it to the target. The ten rows and the user bar also get a click
 * listener that forwards to onViewClicked. References to those clickable views are kept so unbind
 * can detach their listeners. A binding may be unbound once; a second call throws.
 */
package com.oa.sihongyj.view.activity.punch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;

/**
 * Implements Unbinder so the owning screen can release every view reference through one call.
 */
public class StatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set in the constructor and cleared first thing in unbind, which is how
     * a repeated unbind is detected.
     */
    private StatisticsActivity target;

    /**
     * The eleven clickable views, kept only so unbind can remove the listeners set on them; the
     * lists and header widgets need no such field.
     */
    private View userBarView;
    private View pcBarView;
    private View allPcBarView;
    private View laterBarView;
    private View leaveEarlyBarView;
    private View upWorkUnPcBarView;
    private View downWorkUnPcBarView;
    private View pleaseVacationBarView;
    private View addPcBarView;
    private View addWorksBarView;
    private View businessTravelBarView;

    /**
     * Must run on the main thread, as the annotation states, since it reads and changes views.
     */
    @UiThread
    public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field when the id is absent or the
        // view has another type, so a layout change surfaces at bind time rather than as a later
        // null.
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        target.userPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'userPhotoIv'", PImageView.class);
        // Reused for each clickable view: it is found once, cast into the field, remembered for
        // unbind and given a listener.
        View view;
        // The description names both the field and the method so the error message tells which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.user_bar, "field 'userBar' and method 'onViewClicked'");
        // The user bar is cast to the base CustomMenuBar type, while the ten rows below are cast
        // to DefaultMenuBar.
        target.userBar = Utils.castView(view, R.id.user_bar, "field 'userBar'", CustomMenuBar.class);
        userBarView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // settled, so a double tap does not toggle a list open and shut at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every row forwards here; onViewClicked tells them apart by view id.
                target.onViewClicked(view);
            }
        });
        // Same sequence for each row bar: find, cast to DefaultMenuBar, remember, attach listener.
        view = Utils.findRequiredView(source, R.id.pc_bar, "field 'pcBar' and method 'onViewClicked'");
        target.pcBar = Utils.castView(view, R.id.pc_bar, "field 'pcBar'", DefaultMenuBar.class);
        pcBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Lists need no listener, so they are only found and cast.
        target.pcRecyclerView = Utils.findRequiredViewAsType(source, R.id.pc_recycler_view, "field 'pcRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.all_pc_bar, "field 'allPcBar' and method 'onViewClicked'");
        target.allPcBar = Utils.castView(view, R.id.all_pc_bar, "field 'allPcBar'", DefaultMenuBar.class);
        allPcBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.allPcRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_pc_recycler_view, "field 'allPcRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.later_bar, "field 'laterBar' and method 'onViewClicked'");
        target.laterBar = Utils.castView(view, R.id.later_bar, "field 'laterBar'", DefaultMenuBar.class);
        laterBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.laterRecyclerView = Utils.findRequiredViewAsType(source, R.id.later_recycler_view, "field 'laterRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leave_early_bar, "field 'leaveEarlyBar' and method 'onViewClicked'");
        target.leaveEarlyBar = Utils.castView(view, R.id.leave_early_bar, "field 'leaveEarlyBar'", DefaultMenuBar.class);
        leaveEarlyBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.leaveEarlyRecyclerView = Utils.findRequiredViewAsType(source, R.id.leave_early_recycler_view, "field 'leaveEarlyRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.up_work_un_pc_bar, "field 'upWorkUnPcBar' and method 'onViewClicked'");
        target.upWorkUnPcBar = Utils.castView(view, R.id.up_work_un_pc_bar, "field 'upWorkUnPcBar'", DefaultMenuBar.class);
        upWorkUnPcBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.upWorkUnPcRecyclerView = Utils.findRequiredViewAsType(source, R.id.up_work_un_pc_recycler_view, "field 'upWorkUnPcRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.down_work_un_pc_bar, "field 'downWorkUnPcBar' and method 'onViewClicked'");
        target.downWorkUnPcBar = Utils.castView(view, R.id.down_work_un_pc_bar, "field 'downWorkUnPcBar'", DefaultMenuBar.class);
        downWorkUnPcBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.downWorkUnPcRecyclerView = Utils.findRequiredViewAsType(source, R.id.down_work_un_pc_recycler_view, "field 'downWorkUnPcRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.please_vacation_bar, "field 'pleaseVacationBar' and method 'onViewClicked'");
        target.pleaseVacationBar = Utils.castView(view, R.id.please_vacation_bar, "field 'pleaseVacationBar'", DefaultMenuBar.class);
        pleaseVacationBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.pleaseVacationRecyclerView = Utils.findRequiredViewAsType(source, R.id.please_vacation_recycler_view, "field 'pleaseVacationRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_pc_bar, "field 'addPcBar' and method 'onViewClicked'");
        target.addPcBar = Utils.castView(view, R.id.add_pc_bar, "field 'addPcBar'", DefaultMenuBar.class);
        addPcBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.addPcRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_pc_recycler_view, "field 'addPcRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_works_bar, "field 'addWorksBar' and method 'onViewClicked'");
        target.addWorksBar = Utils.castView(view, R.id.add_works_bar, "field 'addWorksBar'", DefaultMenuBar.class);
        addWorksBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.addWorksRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_works_recycler_view, "field 'addWorksRecyclerView'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.business_travel_bar, "field 'businessTravelBar' and method 'onViewClicked'");
        target.businessTravelBar = Utils.castView(view, R.id.business_travel_bar, "field 'businessTravelBar'", DefaultMenuBar.class);
        businessTravelBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Last list; every field the activity reads in initView and showStatistics is now set.
        target.businessTravelRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_travel_recycler_view, "field 'businessTravelRecyclerView'", PRecyclerView.class);
    }

    /**
     * Marked CallSuper so an overriding unbind must still call this one to clear the fields and
     * listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared so the fields can still be nulled through
        // it.
        StatisticsActivity target = this.target;
        // A null target means unbind already ran, so a second release fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so any later call hits the guard above.
        this.target = null;

        // Nulling each bound field drops the activity's hold on the view tree; any later use of
        // these fields in the activity would hit null.
        target.bar = null;
        target.userPhotoIv = null;
        target.userBar = null;
        target.pcBar = null;
        target.pcRecyclerView = null;
        target.allPcBar = null;
        target.allPcRecyclerView = null;
        target.laterBar = null;
        target.laterRecyclerView = null;
        target.leaveEarlyBar = null;
        target.leaveEarlyRecyclerView = null;
        target.upWorkUnPcBar = null;
        target.upWorkUnPcRecyclerView = null;
        target.downWorkUnPcBar = null;
        target.downWorkUnPcRecyclerView = null;
        target.pleaseVacationBar = null;
        target.pleaseVacationRecyclerView = null;
        target.addPcBar = null;
        target.addPcRecyclerView = null;
        target.addWorksBar = null;
        target.addWorksRecyclerView = null;
        target.businessTravelBar = null;
        target.businessTravelRecyclerView = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // binding no longer calls back into the activity.
        userBarView.setOnClickListener(null);
        userBarView = null;
        pcBarView.setOnClickListener(null);
        pcBarView = null;
        allPcBarView.setOnClickListener(null);
        allPcBarView = null;
        laterBarView.setOnClickListener(null);
        laterBarView = null;
        leaveEarlyBarView.setOnClickListener(null);
        leaveEarlyBarView = null;
        upWorkUnPcBarView.setOnClickListener(null);
        upWorkUnPcBarView = null;
        downWorkUnPcBarView.setOnClickListener(null);
        downWorkUnPcBarView = null;
        pleaseVacationBarView.setOnClickListener(null);
        pleaseVacationBarView = null;
        addPcBarView.setOnClickListener(null);
        addPcBarView = null;
        addWorksBarView.setOnClickListener(null);
        addWorksBarView = null;
        businessTravelBarView.setOnClickListener(null);
        // After this the binding holds no views and can be discarded.
        businessTravelBarView = null;
    }
}
