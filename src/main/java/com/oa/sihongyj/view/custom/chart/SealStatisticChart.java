/*
 * Shows the certificate total and six status counts as text cells. Each cell opens a detail list
 * filtered by that status's type. setData fills the cells from positions 0 to 5 of the status
 * list, and each click handler reads the same position. Both the counts and the clicks therefore
 * rely on the list having at least six entries in that fixed order. Clicks made before any data
 * arrives are ignored, because status is still null.
 */
package com.oa.sihongyj.view.custom.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.view.activity.job.certificate.CardDetailsListActivity;

import java.util.List;

import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.SpanUtil;

// 印章状态统计
public class SealStatisticChart extends RelativeLayout {
    /**
     * Cells step1Tv to step6Tv show list positions 0 to 5, in the same order as the labels in
     * showCounts.
     */
    private TextView noteTv, step1Tv, step2Tv, step3Tv, step4Tv, step5Tv, step6Tv;
    /**
     * The last data passed to setData. It is null until then, which disables the click handlers.
     */
    private MainDataBean.DataBean.ResultBean.CertificateStatusBean status;

    public SealStatisticChart(Context context) {
        super(context);
        initView();
    }

    public SealStatisticChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflation comes first so that every findViewById resolves. Each cell gets its own handler
     * bound to a fixed list position.
     */
    private void initView() {
        inflate(getContext(), R.layout.child_seal_statistic_chart, this);
        noteTv = findViewById(R.id.note_tv);
        step1Tv = findViewById(R.id.step_1);
        step2Tv = findViewById(R.id.step_2);
        step3Tv = findViewById(R.id.step_3);
        step4Tv = findViewById(R.id.step_4);
        step5Tv = findViewById(R.id.step_5);
        step6Tv = findViewById(R.id.step_6);
        step1Tv.setOnClickListener(v -> onStep1Click(v));
        step2Tv.setOnClickListener(v -> onStep2Click(v));
        step3Tv.setOnClickListener(v -> onStep3Click(v));
        step4Tv.setOnClickListener(v -> onStep4Click(v));
        step5Tv.setOnClickListener(v -> onStep5Click(v));
        step6Tv.setOnClickListener(v -> onStep6Click(v));

    }

    /**
     * Opens the details for list position 0, with the same label that showCounts gives this cell.
     */
    private void onStep1Click(View v) {
        if (status != null)
            openDetails(status.getLists().get(0).getType(), "即将过期");
    }

    private void onStep2Click(View v) {
        if (status != null)
            openDetails(status.getLists().get(1).getType(), "已过期");
    }

    private void onStep3Click(View v) {
        if (status != null)
            openDetails(status.getLists().get(2).getType(), "逾期未归还");
    }

    private void onStep4Click(View v) {
        if (status != null)
            openDetails(status.getLists().get(3).getType(), "闲置中");
    }

    private void onStep5Click(View v) {
        if (status != null)
            openDetails(status.getLists().get(4).getType(), "已借出");
    }

    private void onStep6Click(View v) {
        if (status != null)
            openDetails(status.getLists().get(5).getType(), "押证中");
    }

    /**
     * A null argument is ignored, and the current counts and stored status stay as they are.
     */
    public void setData(MainDataBean.DataBean.ResultBean.CertificateStatusBean status) {
        if (status == null) return;
        boolean isDataChange = false;
        // The total is compared first. The nested loops then compare each old item's num with each
        // new item's num, and stop as soon as any pair differs.
        if (this.status != null) {
            if (this.status.getTotal() != status.getTotal()) isDataChange = true;
            for (MainDataBean.DataBean.ResultBean.CertificateStatusBean.ListsBeanX item : this.status.getLists()) {
                for (MainDataBean.DataBean.ResultBean.CertificateStatusBean.ListsBeanX item2 : status.getLists()) {
                    if (item.getNum() != item2.getNum()) {
                        isDataChange = true;
                        break;
                    }
                }
                if (isDataChange) break;
            }
        }
        // The first data always draws. Later data redraws only when the comparison above flagged a
        // change.
        if (this.status == null || isDataChange) {
            List<MainDataBean.DataBean.ResultBean.CertificateStatusBean.ListsBeanX> statuses = status.getLists();
            // Reads positions 0 to 5 directly, so a list with fewer than six items fails here.
            showCounts(status.getTotal(), statuses.get(0).getNum(), statuses.get(1).getNum(), statuses
                    .get(2).getNum(), statuses.get(3).getNum(), statuses.get(4).getNum(), statuses.get(5).getNum());
        }
        // Always stored, so click handlers and the next comparison use the newest list even when
        // nothing was redrawn.
        this.status = status;
    }

    /**
     * Each cell shows its label, a line break, then the count with "本". For example, num2 = 3
     * gives "已过期\n3本".
     */
    private void showCounts(int total, int num1, int num2, int num3, int num4, int num5, int num6) {
        noteTv.setText(new SpanUtil()
                .append("证件总数：")
                .setForegroundColor(Color.parseColor("#303133"))
                .append(total + "本").setForegroundColor(Color.parseColor("#409EFF"))
                .create());
        step1Tv.setText("即将过期\n" + num1 + "本");
        step2Tv.setText("已过期\n" + num2 + "本");
        step3Tv.setText("逾期未归还\n" + num3 + "本");
        step4Tv.setText("闲置中\n" + num4 + "本");
        step5Tv.setText("已借出\n" + num5 + "本");
        step6Tv.setText("押证中\n" + num6 + "本");
    }

    /**
     * The extras are psTypeKey 504, the status type string and the title, passed to
     * CardDetailsListActivity.
     */
    private void openDetails(String type, String title) {
        ActivityUtil.startActivity(EncasementUtil.covBundle(
                new EncasementUtil.BundleBean("psTypeKey", 504),
                new EncasementUtil.BundleBean("type", type),
                new EncasementUtil.BundleBean("title", title)
        ), CardDetailsListActivity.class);
    }
}
