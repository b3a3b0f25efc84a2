/*
 * Shows certificate counts as an 11-bar chart with the total above it, and opens a certificate
 * list when a bar is tapped. On creation, showChart draws eleven zero bars. Each later call to
 * setData redraws only on the first data or when a count has changed. The bar order in setData
 * must match the keys and keyNames arrays in the tap listener, because a bar's x index picks the
 * slug and title from those arrays.
 */
package com.oa.sihongyj.view.custom.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.util.chart.ChartHelper;
import com.oa.sihongyj.view.activity.job.certificate.TypeCardListActivity;

import java.util.Arrays;
import java.util.List;

import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.SpanUtil;

// 印章统计图
public class SealChart extends RelativeLayout {
    /**
     * Stays null until the first showChart call. It tells that method whether to build the chart
     * or only update it.
     */
    private BarChart chart;
    private TextView noteTv;
    /**
     * The last data passed to setData, kept to decide whether the next call needs a redraw.
     */
    private MainDataBean.DataBean.ResultBean.EnterpriseCertificateBean certificate;

    public SealChart(Context context) {
        super(context);
        initView();
    }

    public SealChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The layout must be inflated before findViewById can resolve note_tv and, later in showChart,
     * the chart.
     */
    private void initView() {
        inflate(getContext(), R.layout.child_seal_chart, this);
        noteTv = findViewById(R.id.note_tv);

        // 默认空数据
        List<Float> zeroList = Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);
        // Eleven zeros, one per bar, so the empty chart has the same number of bars as real data.
        showChart(0, zeroList);
    }

    /**
     * A null argument is ignored and keeps the previous chart and stored data.
     */
    public void setData(MainDataBean.DataBean.ResultBean.EnterpriseCertificateBean certificate) {
        if (certificate == null) return;
        boolean isDataChange = false;
        // Compares the total and all eleven counts with the previous data using !=. Any difference
        // sets the change flag.
        if (this.certificate != null) {
            if (this.certificate.getTotal() != certificate.getTotal()) isDataChange = true;
            if (this.certificate.getBuilder() != certificate.getBuilder()) isDataChange = true;
            if (this.certificate.getSecondary_builder() != certificate.getSecondary_builder())
                isDataChange = true;
            if (this.certificate.getSurvey() != certificate.getSurvey()) isDataChange = true;
            if (this.certificate.getSuperior() != certificate.getSuperior()) isDataChange = true;
            if (this.certificate.getArchitect() != certificate.getArchitect()) isDataChange = true;
            if (this.certificate.getCost() != certificate.getCost()) isDataChange = true;
            if (this.certificate.getThree() != certificate.getThree()) isDataChange = true;
            if (this.certificate.getNine() != certificate.getNine()) isDataChange = true;
            if (this.certificate.getJob_title() != certificate.getJob_title()) isDataChange = true;
            if (this.certificate.getNoc() != certificate.getNoc()) isDataChange = true;
            if (this.certificate.getOther() != certificate.getOther()) isDataChange = true;
        }
        // The first data always draws. Later data draws only when flagged, which avoids rebuilding
        // the chart for identical refreshes.
        if (this.certificate == null || isDataChange) {
            // The 11 values are converted to float in the order builder, secondary, survey,
            // superior, architect, cost, three, nine, job_title, noc, other, which is the same
            // order as the keys array.
            showChart(certificate.getTotal(), Arrays
                    .asList((float) certificate.getBuilder(), (float) certificate.getSecondary_builder(), (float) certificate.getSurvey(), (float) certificate.getSuperior(),
                            (float) certificate.getArchitect(), (float) certificate.getCost(), (float) certificate.getThree(), (float) certificate.getNine(),
                            (float) certificate.getJob_title(), (float) certificate.getNoc(), (float) certificate.getOther()));
        }
        // Stored even when nothing changed, so the next comparison is made against the latest
        // data.
        this.certificate = certificate;
    }

    private void showChart(int total, List<Float> sourceList) {
        // The note reads the label in dark grey, then the total followed by "本" in blue. For
        // example, a total of 12 shows "12本".
        noteTv.setText(new SpanUtil()
                .append("证件总数：")
                .setForegroundColor(Color.parseColor("#303133"))
                .append(total + "本").setForegroundColor(Color.parseColor("#409EFF"))
                .create());
        // The chart and its tap listener are set up only once. Later calls go to
        // ChartHelper.updateBarChart with the new values.
        if (chart == null) {
            chart = findViewById(R.id.chart);
            ChartHelper.setupBarChart(chart, true, sourceList, new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The split gives 11 titles, index-aligned with keys. A bar at x = 2 opens
                    // slug "survey" with the third title.
                    String keyNameStr = "一级建造师/二级建造师/勘察设计注册工程师/注册监理工程师/注册建筑师/注册造价工程师/三类人员/九大员/职称证书/技术工种/其他证书";
                    String[] keyNames = keyNameStr.split("/");
                    String[] keys = {"builder", "secondary", "survey", "superior", "architect", "cost", "three", "nine", "job_title", "noc", "other"};
                    // The extras are psTypeKey 504, the slug and the title, all taken from the
                    // tapped bar's x index.
                    ActivityUtil.startActivity(EncasementUtil.covBundle(
                            new EncasementUtil.BundleBean("psTypeKey", 504),
                            new EncasementUtil.BundleBean("slug", keys[(int) e.getX()]),
                            new EncasementUtil.BundleBean("title", keyNames[(int) e.getX()])
                    ), TypeCardListActivity.class);
                }

                @Override
                public void onNothingSelected() {
                }
            });
        } else ChartHelper.updateBarChart(chart, true, sourceList);
    }

}
