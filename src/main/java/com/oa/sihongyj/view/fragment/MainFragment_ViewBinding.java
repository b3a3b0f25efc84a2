/*
 * Connects MainFragment to its inflated layout. The constructor looks up each bound view by id and
 * stores it in the matching fragment field. It also gives ten tappable areas a listener that
 * forwards to onViewClicked, keeping each of those areas in a field of its own. unbind reverses
 * this by nulling the fragment's view fields and detaching every listener, and it can succeed only
 * once per binding.
 */
package com.oa.sihongyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MainFragment target;

    /**
     * The tappable views are held here only so unbind can remove their listeners. The fragment has
     * no fields for them.
     */
    private View todoRlView;
    private View meLauncherRlView;
    private View remindRlView;
    private View newFlowRlView;
    private View bidListClView;
    private View winBidClView;
    private View addIconIvView;
    private View msgIconIvView;
    private View eingClView;
    private View completeEClView;

    @UiThread
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // from the layout or the view has another type. A layout change that drops or retypes one
        // of these ids therefore fails at bind time rather than on first use.
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.totoIv = Utils.findRequiredViewAsType(source, R.id.toto_iv, "field 'totoIv'", ImageView.class);
        target.meLauncherIv = Utils.findRequiredViewAsType(source, R.id.me_launcher_iv, "field 'meLauncherIv'", ImageView.class);
        target.remindIv = Utils.findRequiredViewAsType(source, R.id.remind_iv, "field 'remindIv'", ImageView.class);
        target.newFlowIv = Utils.findRequiredViewAsType(source, R.id.new_flow_iv, "field 'newFlowIv'", ImageView.class);
        target.bidListTv = Utils.findRequiredViewAsType(source, R.id.bid_list_tv, "field 'bidListTv'", TextView.class);
        target.chartCl = Utils.findRequiredViewAsType(source, R.id.chart_cl, "field 'chartCl'", ConstraintLayout.class);
        target.msgCl = Utils.findRequiredViewAsType(source, R.id.msg_cl, "field 'msgCl'", ConstraintLayout.class);
        target.winBidTv = Utils.findRequiredViewAsType(source, R.id.win_bid_tv, "field 'winBidTv'", TextView.class);
        target.eingTv = Utils.findRequiredViewAsType(source, R.id.eing_tv, "field 'eingTv'", TextView.class);
        target.completeETv = Utils.findRequiredViewAsType(source, R.id.complete_e_tv, "field 'completeETv'", TextView.class);
        target.statisticalCl = Utils.findRequiredViewAsType(source, R.id.statistical_cl, "field 'statisticalCl'", ConstraintLayout.class);
        target.chartViewPager = Utils.findRequiredViewAsType(source, R.id.chart_view_pager, "field 'chartViewPager'", ViewPager.class);
        target.chartIndicator = Utils.findRequiredViewAsType(source, R.id.chart_indicator, "field 'chartIndicator'", FixedIndicatorView.class);
        target.msgViewPager = Utils.findRequiredViewAsType(source, R.id.msg_view_pager, "field 'msgViewPager'", ViewPager.class);
        target.msgIndicator = Utils.findRequiredViewAsType(source, R.id.msg_indicator, "field 'msgIndicator'", FixedIndicatorView.class);

        // Each tappable id goes through the same three steps: look it up, remember it for unbind,
        // and attach a DebouncingOnClickListener. That listener drops taps arriving while an
        // earlier one is still being debounced, so a quick double tap opens one screen rather than
        // two.
        view = Utils.findRequiredView(source, R.id.add_icon_iv, "method 'onViewClicked'");
        addIconIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every tappable area forwards to this single method, which tells them apart by
                // view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_icon_iv, "method 'onViewClicked'");
        msgIconIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.todo_rl, "method 'onViewClicked'");
        todoRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_launcher_rl, "method 'onViewClicked'");
        meLauncherRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind_rl, "method 'onViewClicked'");
        remindRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_flow_rl, "method 'onViewClicked'");
        newFlowRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three project cards and the completion card below are wired the same way. Only the
        // id passed to onViewClicked differs.
        view = Utils.findRequiredView(source, R.id.bid_list_cl, "method 'onViewClicked'");
        bidListClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.win_bid_cl, "method 'onViewClicked'");
        winBidClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eing_cl, "method 'onViewClicked'");
        eingClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_e_cl, "method 'onViewClicked'");
        completeEClView = view;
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
        MainFragment target = this.target;
        // A second unbind throws instead of silently running the resets again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the resets below, so any later unbind call hits the guard above.
        this.target = null;

        // Dropping these references detaches the fragment from a view hierarchy that is going
        // away. MainFragment's null check on companyNameTv in onHiddenChanged covers the period
        // after this.
        target.companyNameTv = null;
        target.totoIv = null;
        target.meLauncherIv = null;
        target.remindIv = null;
        target.newFlowIv = null;
        target.bidListTv = null;
        target.chartCl = null;
        target.msgCl = null;
        target.winBidTv = null;
        target.eingTv = null;
        target.completeETv = null;
        target.statisticalCl = null;
        target.chartViewPager = null;
        target.chartIndicator = null;
        target.msgViewPager = null;
        target.msgIndicator = null;

        // Each listener is removed before its reference is dropped, so the view no longer points
        // back to the fragment through the anonymous listener.
        addIconIvView.setOnClickListener(null);
        addIconIvView = null;
        msgIconIvView.setOnClickListener(null);
        msgIconIvView = null;
        todoRlView.setOnClickListener(null);
        todoRlView = null;
        meLauncherRlView.setOnClickListener(null);
        meLauncherRlView = null;
        remindRlView.setOnClickListener(null);
        remindRlView = null;
        newFlowRlView.setOnClickListener(null);
        newFlowRlView = null;
        bidListClView.setOnClickListener(null);
        bidListClView = null;
        winBidClView.setOnClickListener(null);
        winBidClView = null;
        eingClView.setOnClickListener(null);
        eingClView = null;
        completeEClView.setOnClickListener(null);
        completeEClView = null;
    }
}
