/*
 * Connects PCMonthStatisticActivity to its layout. The constructor looks up each view by id,
 * stores the text views into the activity's fields, and routes clicks on the month label and the
 * seven category rows to onViewClicked. References to the clickable views are kept here rather
 * than on the activity, so that unbind can detach their listeners. unbind runs at most once;
 * afterwards the activity's view fields are null and no listener calls back into it.
 */
package com.oa.sihongyj.view.activity.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;

public class PCMonthStatisticActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null value marks the binding as
     * already released.
     */
    private PCMonthStatisticActivity target;

    /**
     * These fields hold only the views that received a click listener; the seven row containers
     * are never exposed as activity fields.
     */
    private View timeTvView;
    private View lateClView;
    private View earlyClView;
    private View lackCardClView;
    private View outWorkClView;
    private View travelClView;
    private View pleaseVacationClView;
    private View addWorkClView;

    @UiThread
    public PCMonthStatisticActivity_ViewBinding(PCMonthStatisticActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the quoted field and method if the id is
        // absent from the layout, so a renamed id fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClicked'");
        target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
        timeTvView = view;
        // Each debouncing listener forwards to the activity's single handler, which branches on
        // the view id, and it drops repeat clicks that arrive while one is still being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The count views are bound by type without listeners, since they only display values.
        target.comeOutDayTv = Utils.findRequiredViewAsType(source, R.id.come_out_day_tv, "field 'comeOutDayTv'", TextView.class);
        target.lateTv = Utils.findRequiredViewAsType(source, R.id.late_tv, "field 'lateTv'", TextView.class);
        target.earlyTv = Utils.findRequiredViewAsType(source, R.id.early_tv, "field 'earlyTv'", TextView.class);
        target.lackCardTv = Utils.findRequiredViewAsType(source, R.id.lack_card_tv, "field 'lackCardTv'", TextView.class);
        target.outWorkTv = Utils.findRequiredViewAsType(source, R.id.out_work_tv, "field 'outWorkTv'", TextView.class);
        target.pleaseVacationTv = Utils.findRequiredViewAsType(source, R.id.please_vacation_tv, "field 'pleaseVacationTv'", TextView.class);
        target.addWorkTv = Utils.findRequiredViewAsType(source, R.id.add_work_tv, "field 'addWorkTv'", TextView.class);
        target.travelTv = Utils.findRequiredViewAsType(source, R.id.travel_tv, "field 'travelTv'", TextView.class);
        // Row containers are looked up only to attach the shared handler, and each is stored in
        // its field so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.late_cl, "method 'onViewClicked'");
        lateClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.early_cl, "method 'onViewClicked'");
        earlyClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lack_card_cl, "method 'onViewClicked'");
        lackCardClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.out_work_cl, "method 'onViewClicked'");
        outWorkClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.travel_cl, "method 'onViewClicked'");
        travelClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.please_vacation_cl, "method 'onViewClicked'");
        pleaseVacationClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_work_cl, "method 'onViewClicked'");
        addWorkClView = view;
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
        PCMonthStatisticActivity target = this.target;
        // A second call throws instead of returning quietly, so a double unbind is caught at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest of the teardown means that even if a later step throws,
        // the binding is already marked as released.
        this.target = null;

        target.timeTv = null;
        target.comeOutDayTv = null;
        target.lateTv = null;
        target.earlyTv = null;
        target.lackCardTv = null;
        target.outWorkTv = null;
        target.pleaseVacationTv = null;
        target.addWorkTv = null;
        target.travelTv = null;

        // Removing each listener stops further clicks from reaching the activity and drops the
        // listener's hold on it.
        timeTvView.setOnClickListener(null);
        timeTvView = null;
        lateClView.setOnClickListener(null);
        lateClView = null;
        earlyClView.setOnClickListener(null);
        earlyClView = null;
        lackCardClView.setOnClickListener(null);
        lackCardClView = null;
        outWorkClView.setOnClickListener(null);
        outWorkClView = null;
        travelClView.setOnClickListener(null);
        travelClView = null;
        pleaseVacationClView.setOnClickListener(null);
        pleaseVacationClView = null;
        addWorkClView.setOnClickListener(null);
        addWorkClView = null;
    }
}
