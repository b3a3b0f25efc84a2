/*
 * Shows bid results as a note with the total winning amount and a line chart with two monthly
 * series: the number of bids and the number won. init fills twelve zero months ending with the
 * current month, so the chart draws before data arrives. setData redraws only on the first bean or
 * when the amount or counts differ. updateView builds the chart once and afterwards only updates
 * it.
 */
package com.oa.sihongyj.view.custom.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.util.chart.ChartHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * 投标情况
 */
public class BidChart extends RelativeLayout {

    private TextView noteText;
    private LineChart chart;
    private MainDataBean.DataBean.ResultBean.SuccessfulRateBean successfulRate;

    public BidChart(Context context) {
        super(context);
        init();
    }

    public BidChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.child_bid_chart, this);
        this.noteText = findViewById(R.id.note_tv);

        List<Float> lineValues1 = new ArrayList<>(12);
        List<Float> lineValues2 = new ArrayList<>(12);
        List<String> labels = new ArrayList<>(12);
        List<MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean> datas = new ArrayList<>(12);

        int year = TimeUtil.getNowYearInteger();
        int month = TimeUtil.getNowMonthInteger();
        // Walks back from the current month, wrapping from 1 to 12 of the previous year. For
        // example, starting at month 2 the labels run 2月, 1月, 12月 … 3月, and the reversals below
        // put them oldest first.
        for (int i = 12; i > 0; i--) {
            lineValues1.add(0f);
            lineValues2.add(0f);
            labels.add(month + "月");
            datas.add(new MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean(year + "年" + month + "月", "0%"));
            if (--month < 1) {
                year--;
                month = 12;
            }
        }
        Collections.reverse(lineValues1);
        Collections.reverse(lineValues2);
        Collections.reverse(labels);
        Collections.reverse(datas);
        updateView(0, labels, lineValues1, lineValues2, datas);
    }

    public void setData(MainDataBean.DataBean.ResultBean.SuccessfulRateBean bean) {
        if (bean == null) return;
        boolean isOk = false;
        if (successfulRate != null) {
            isOk = !successfulRate.getTotal_money().equals(bean.getTotal_money());
            // Every stored item is compared with every new item on total and winnum, stopping at
            // the first mismatch.
            for (MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean n : successfulRate.getLists()) {
                for (MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean n2 : bean.getLists()) {
                    if (n.getTotal() != n2.getTotal() || n.getWinnum() != n2.getWinnum()) {
                        isOk = true;
                        break;
                    }
                }
                if (isOk) break;
            }
        }
        if (successfulRate == null || isOk) {
            List<String> labels = new ArrayList<>();
            List<Float> values1 = new ArrayList<>();
            List<Float> values2 = new ArrayList<>();
            // Labels, bids and wins are read from the same list item by item, so both series line
            // up with the month labels.
            for (MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean n : bean.getLists()) {
                labels.add(n.getMonth());
                values1.add((float) n.getTotal());
                values2.add((float) n.getWinnum());
            }
            // total_money goes through covLong before niceBigMoney formats it for the note.
            updateView(ConversionUtil.covLong(bean.getTotal_money()), labels, values1, values2, bean.getLists());
        }
        // Stored even when nothing changed, so the next call compares with the latest bean.
        successfulRate = bean;
    }

    private void updateView(long money, List<String> labels, List<Float> lineValues1,
                            List<Float> lineValues2, List<MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean> datas) {
        noteText.setText(new SpanUtil()
                .append("已中标总金额：").setForegroundColor(Color.parseColor("#303133"))
                .append(StringUtil.niceBigMoney(String.valueOf(money))).setForegroundColor(Color.parseColor("#409EFF"))
                .create());
        // chart is null only on the call from init; later calls reuse it through updateLineChart.
        if (chart == null) {
            chart = findViewById(R.id.chart);
            ChartHelper.setupLineChart(getContext(), chart, labels, lineValues1, lineValues2, datas);
        } else
            ChartHelper.updateLineChart(chart, labels, lineValues1, lineValues2, datas);
    }
}
