/*
 * Shows income against expense as two formatted amounts and a pie chart. init shows zeros.
 * setData(bean) forwards income and expense when the bean is the first one or a different object.
 * setData(list) writes the texts and builds the pie once, updating it afterwards.
 */
package com.oa.sihongyj.view.custom.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.util.chart.ChartHelper;

import java.util.Arrays;
import java.util.List;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 资金情况
 */
public class MoneyChart extends RelativeLayout {

    private PieChart pieChart;

    private TextView incomeView;
    private TextView expendView;

    private MainDataBean.DataBean.ResultBean.BalanceFeeBean balanceFee;

    public MoneyChart(Context context) {
        super(context);
        init();
    }

    public MoneyChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.child_money_chart, this);
        this.incomeView = findViewById(R.id.money1);
        this.expendView = findViewById(R.id.money2);
        setData(Arrays.asList(0d, 0d));
    }

    public void setData(MainDataBean.DataBean.ResultBean.BalanceFeeBean bean) {
        if (bean == null) return;
        boolean isOk = false;
        // Compares references, not contents. The same object passed again does not redraw, while
        // any other instance does.
        if (balanceFee != null) isOk = balanceFee != bean;
        if (balanceFee != null) isOk = balanceFee != bean;
        if (balanceFee == null || isOk)
            setData(Arrays.asList(bean.getIncome(), bean.getExpend()));
        balanceFee = bean;
    }

    /**
     * values needs at least two items, income at 0 and expense at 1. Each Double becomes a Float
     * through its string form; for example, 1234.5 gives 1234.5f.
     */
    public void setData(List<Double> values) {
        incomeView.setText(StringUtil.niceBigMoney(ConversionUtil.covString(values.get(0))));
        expendView.setText(StringUtil.niceBigMoney(ConversionUtil.covString(values.get(1))));
        // pieChart is null only on the call from init.
        if (pieChart == null) {
            pieChart = findViewById(R.id.chart);
            ChartHelper.setupPieChart(pieChart, true, null, Arrays.asList(
                    Float.valueOf(String.valueOf(values.get(0))),
                    Float.valueOf(String.valueOf(values.get(1)))));
        } else
            ChartHelper.updatePieChart(pieChart, true, null, Arrays.asList(
                    Float.valueOf(String.valueOf(values.get(0))),
                    Float.valueOf(String.valueOf(values.get(1)))));
    }
}
