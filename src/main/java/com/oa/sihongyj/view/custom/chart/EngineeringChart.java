/*
 * Shows three project counts (all, in progress and completed) as a bar chart whose bars open the
 * matching list when tapped. init draws three zero bars. setData(bean) redraws only on the first
 * bean or when a count differs. The private setData builds the chart with its tap listener once
 * and afterwards only updates the values.
 */
package com.oa.sihongyj.view.custom.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.util.chart.ChartHelper;
import com.oa.sihongyj.view.activity.job.run.CompletionEListActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 工程情况
 */
public class EngineeringChart extends RelativeLayout {

    private BarChart barChart;

    private MainDataBean.DataBean.ResultBean.ProjectCostBean projectCost;

    public EngineeringChart(Context context) {
        super(context);
        init();
    }

    public EngineeringChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.child_engineering_chart, this);
        // A zero placeholder; this first call also creates barChart and its tap listener.
        setData(Arrays.asList(0f, 0f, 0f));
    }

    public void setData(MainDataBean.DataBean.ResultBean.ProjectCostBean bean) {
        if (bean == null) return;
        boolean isOk = false;
        if (projectCost != null) {
            // Any one differing count among total, in_the and completed triggers a redraw.
            isOk = projectCost.getTotal() != bean.getTotal();
            if (projectCost.getIn_the() != bean.getIn_the()) isOk = true;
            if (projectCost.getCompleted() != bean.getCompleted()) isOk = true;
        }
        if (projectCost == null || isOk)
            setData(Arrays.asList((float) bean.getTotal(), (float) bean.getIn_the(), (float) bean.getCompleted()));
        // Stored every time, so the next comparison uses the latest counts.
        projectCost = bean;
    }

    private void setData(List<Float> values) {
        if (barChart == null) {
            barChart = findViewById(R.id.chart);
            ChartHelper.setupBarChart(barChart, false, values, new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The switch treats the entry's x as the bar index, in the order total,
                    // in_the, completed passed to setData. Any other x does nothing.
                    switch ((int) e.getX()) {
                        case 0:
                            FlowNavigator.startListPage(804, "all", "中标工程项目");
                            break;
                        case 1:
                            FlowNavigator.startListPage(805, "all", "在建工程项目");
                            break;
                        case 2:
                            // 已完结工程项目
                            AppUiUtil.startActivityWithPsType(CompletionEListActivity.class);
                            break;
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
        } else
            ChartHelper.updateBarChart(barChart, false, values);
    }
}
