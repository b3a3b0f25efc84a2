/*
 * Connects PCStatisticActivity to its layout. Every annotated field is found by id and cast, and
 * the date label plus the three tab labels also get click listeners that call onViewClicked. Those
 * four views serve both as fields and as listener holders, so their references are also kept here
 * for unbind.
 */
package com.oa.sihongyj.view.activity.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ring.CircleProgress;
import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PRecyclerView;

public class PCStatisticActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where it is cleared to mark the binding as
     * released.
     */
    private PCStatisticActivity target;

    private View timeTvView;
    private View lateTvView;
    private View earlyTvView;
    private View lackCardTvView;

    @UiThread
    public PCStatisticActivity_ViewBinding(PCStatisticActivity target, View source) {
        this.target = target;

        View view;
        // bar, progressBar and prv are bound by their custom types; if the layout holds a view of
        // another type under that id, the cast fails here with an exception naming the field.
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        // A view used both as a field and as a click target is fetched once, cast, and kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClicked'");
        target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
        timeTvView = view;
        // The debounced listener forwards to the single handler, which switches on the id to open
        // the date picker or refilter the tabs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircleProgress.class);
        target.pcNumTv = Utils.findRequiredViewAsType(source, R.id.pc_num_tv, "field 'pcNumTv'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.late_tv, "field 'lateTv' and method 'onViewClicked'");
        target.lateTv = Utils.castView(view, R.id.late_tv, "field 'lateTv'", TextView.class);
        lateTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.early_tv, "field 'earlyTv' and method 'onViewClicked'");
        target.earlyTv = Utils.castView(view, R.id.early_tv, "field 'earlyTv'", TextView.class);
        earlyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lack_card_tv, "field 'lackCardTv' and method 'onViewClicked'");
        target.lackCardTv = Utils.castView(view, R.id.lack_card_tv, "field 'lackCardTv'", TextView.class);
        lackCardTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and then clearing it makes any second unbind throw IllegalStateException.
        PCStatisticActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views from the activity, and any activity code that runs
        // after unbind finds them null.
        target.bar = null;
        target.timeTv = null;
        target.progressBar = null;
        target.pcNumTv = null;
        target.numTv = null;
        target.lateTv = null;
        target.earlyTv = null;
        target.lackCardTv = null;
        target.prv = null;

        // Detaching the listeners from the four stored views stops them from calling into the
        // activity.
        timeTvView.setOnClickListener(null);
        timeTvView = null;
        lateTvView.setOnClickListener(null);
        lateTvView = null;
        earlyTvView.setOnClickListener(null);
        earlyTvView = null;
        lackCardTvView.setOnClickListener(null);
        lackCardTvView = null;
    }
}
