/*
 * Shows daily attendance: a centre text with how many have signed in, the total head count, four
 * counts (late, leave, business trip and absent) and a pie chart of those four. init fills every
 * text with zero and draws four equal slices. setData redraws only on the first bean or when any
 * of six counts changes, going through updateViews.
 */
package com.oa.sihongyj.view.custom.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.util.chart.ChartHelper;

import java.util.Arrays;
import java.util.List;

import win.zwping.plib.natives.utils.SpanUtil;

/**
 * 人事动态
 */
public class PeopleChart extends RelativeLayout {

    private PieChart pieChart;

    private TextView totalView;
    private TextView lateView;
    private TextView leaveView;
    private TextView businessView;
    private TextView absentView;
    private TextView contentView;

    private MainDataBean.DataBean.ResultBean.PersonnelDynamicBean personnelDynamic;

    public PeopleChart(Context context) {
        super(context);
        init();
    }

    public PeopleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.child_people_chart, this);

        totalView = findViewById(R.id.note_tv);
        lateView = findViewById(R.id.late_tv);
        leaveView = findViewById(R.id.please_vacation_tv);
        businessView = findViewById(R.id.business_tv);
        absentView = findViewById(R.id.absenteeism_tv);
        contentView = findViewById(R.id.content_tv);


        // Same spans as updateViews, with 0 as the sign-in count.
        contentView.setText(new SpanUtil().append("0").setFontSize(21, true).setForegroundColor(Color.parseColor("#333333"))
                .append("人").setFontSize(12, true).setForegroundColor(Color.parseColor("#333333"))
                .append("\n已打卡").setFontSize(11, true).setForegroundColor(Color.parseColor("#999999"))
                .create());

        totalView.setText(new SpanUtil().append("总人数：").setForegroundColor(Color.parseColor("#303133"))
                .append("0人").setForegroundColor(Color.parseColor("#409EFF")).create());

        lateView.setText("0 人");
        leaveView.setText("0 人");
        businessView.setText("0 人");
        absentView.setText("0 人");

        // Set here, so updateViews normally takes the updatePieChart branch.
        pieChart = findViewById(R.id.chart);
        // Four equal weights draw an even placeholder pie, with "0" as the centre text.
        ChartHelper.setupPieChart(pieChart, false, "0", Arrays.asList(1f, 1f, 1f, 1f));
    }

    public void setData(MainDataBean.DataBean.ResultBean.PersonnelDynamicBean bean) {
        if (bean == null) return;
        boolean isOk = false;
        if (personnelDynamic != null) {
            // A difference in any of the six counts (late, leave, travel, absent, total or sign)
            // triggers a redraw.
            isOk = personnelDynamic.getLate_num() != bean.getLate_num();
            if (personnelDynamic.getLeave_num() != bean.getLeave_num()) isOk = true;
            if (personnelDynamic.getTravel_num() != bean.getTravel_num()) isOk = true;
            if (personnelDynamic.getAbsent_num() != bean.getAbsent_num()) isOk = true;
            if (personnelDynamic.getTotal_num() != bean.getTotal_num()) isOk = true;
            if (personnelDynamic.getSign_num() != bean.getSign_num()) isOk = true;
        }
        // Order matters: late, leave, travel and absent are indices 0-3, which updateViews writes
        // to lateView, leaveView, businessView and absentView.
        if (personnelDynamic == null || isOk)
            updateViews(bean.getTotal_num(), String.valueOf(bean.getSign_num()),
                    Arrays.asList((float) bean.getLate_num(), (float) bean.getLeave_num(),
                            (float) bean.getTravel_num(), (float) bean.getAbsent_num()));
        // Stored every time, so the next call compares against it.
        personnelDynamic = bean;
    }

    /**
     * values needs four items. sign is passed as text so that it serves both as the centre span
     * and as the pie's centre argument.
     */
    private void updateViews(int total, String sign, List<Float> values) {
        contentView.setText(new SpanUtil().append(sign).setFontSize(21, true)
                .setForegroundColor(Color.parseColor("#333333")).append("人")
                .setFontSize(12, true).setForegroundColor(Color.parseColor("#333333"))
                .append("\n已打卡").setFontSize(11, true).setForegroundColor(Color.parseColor("#999999"))
                .create());

        totalView.setText(new SpanUtil().append("总人数：").setForegroundColor(Color.parseColor("#303133"))
                .append(total + "人").setForegroundColor(Color.parseColor("#409EFF")).create());

        // The counts were widened to float for the pie; Math.round turns them back, so 3.0f prints
        // 3人.
        lateView.setText(Math.round(values.get(0)) + "人");
        leaveView.setText(Math.round(values.get(1)) + "人");
        businessView.setText(Math.round(values.get(2)) + "人");
        absentView.setText(Math.round(values.get(3)) + "人");

        if (pieChart == null) {
            pieChart = findViewById(R.id.chart);
            ChartHelper.setupPieChart(pieChart, false, sign, values);
        } else
            ChartHelper.updatePieChart(pieChart, false, sign, values);
    }
}
