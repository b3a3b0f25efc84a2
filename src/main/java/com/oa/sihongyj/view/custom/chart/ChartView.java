/*
 * Holds six chart panels inflated from one layout and shows one at a time. setType(0-5) looks up
 * the chosen panel on first use, and showChart makes it the only visible one among the panels
 * already looked up. setData passes each panel its own section of the bean's result, but only to
 * panels that have been looked up and are visible. So setType must come before setData for
 * anything to update.
 */
package com.oa.sihongyj.view.custom.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;

/**
 * 图表 view
 */
public class ChartView extends RelativeLayout {

    // type 0-5
    private int type;

    /**
     * Each stays null until setType first selects its index.
     */
    private BidChart bidChart;
    private EngineeringChart engineeringChart;
    private MoneyChart moneyChart;
    private PeopleChart peopleChart;
    private SealChart sealChart;
    private SealStatisticChart sealStatisticChart;

    public ChartView(Context context) {
        super(context);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The inflated layout must contain the six ids that setType looks up.
     */
    private void init() {
        inflate(getContext(), R.layout.child_chart_view, this);
    }

    public int getType() {
        return type;
    }

    /**
     * A type outside 0-5 is stored but changes no visibility, since the switch has no default.
     */
    public void setType(int type) {
        this.type = type;
        switch (type) {
            case 0:
                if (null == bidChart) {
                    bidChart = findViewById(R.id.bid_chart);
                }
                showChart(bidChart);
                break;
            case 1:
                if (null == engineeringChart) {
                    engineeringChart = findViewById(R.id.e_chart);
                }
                showChart(engineeringChart);
                break;
            case 2:
                if (null == moneyChart) {
                    moneyChart = findViewById(R.id.money_chart);
                }
                showChart(moneyChart);
                break;
            case 3:
                if (null == peopleChart) {
                    peopleChart = findViewById(R.id.people_chart);
                }
                showChart(peopleChart);
                break;
            case 4:
                if (null == sealChart) {
                    sealChart = findViewById(R.id.seal_chart);
                }
                showChart(sealChart);
                break;
            case 5:
                if (null == sealStatisticChart) {
                    sealStatisticChart = findViewById(R.id.seal_statistic_chart);
                }
                showChart(sealStatisticChart);
                break;
        }
    }

    /**
     * Only a looked-up, visible panel is fed; hidden panels keep their old data until selected and
     * fed again. Whenever a panel is visible, bean.getData().getResult() must be non-null.
     */
    public void setData(MainDataBean bean) {
        if (bidChart != null && bidChart.getVisibility() == VISIBLE)
            bidChart.setData(bean.getData().getResult().getSuccessful_rate());
        if (engineeringChart != null && engineeringChart.getVisibility() == VISIBLE)
            engineeringChart.setData(bean.getData().getResult().getProject_cost());
        if (moneyChart != null && moneyChart.getVisibility() == VISIBLE)
            moneyChart.setData(bean.getData().getResult().getBalance_fee());
        if (peopleChart != null && peopleChart.getVisibility() == VISIBLE)
            peopleChart.setData(bean.getData().getResult().getPersonnel_dynamic());
        if (sealChart != null && sealChart.getVisibility() == VISIBLE)
            sealChart.setData(bean.getData().getResult().getEnterprise_certificate());
        if (sealStatisticChart != null && sealStatisticChart.getVisibility() == VISIBLE)
            sealStatisticChart.setData(bean.getData().getResult().getCertificate_status());
    }

    /**
     * Matches by instanceof. Panels never looked up are not touched, so they keep the visibility
     * the layout gave them.
     */
    private void showChart(View v) {
        if (null != bidChart)
            bidChart.setVisibility(v instanceof BidChart ? VISIBLE : GONE);
        if (null != engineeringChart)
            engineeringChart.setVisibility(v instanceof EngineeringChart ? VISIBLE : GONE);
        if (null != moneyChart)
            moneyChart.setVisibility(v instanceof MoneyChart ? VISIBLE : GONE);
        if (null != peopleChart)
            peopleChart.setVisibility(v instanceof PeopleChart ? VISIBLE : GONE);
        if (null != sealChart)
            sealChart.setVisibility(v instanceof SealChart ? VISIBLE : GONE);
        if (null != sealStatisticChart)
            sealStatisticChart.setVisibility(v instanceof SealStatisticChart ? VISIBLE : GONE);
    }
}
