/*
 * Shows one day's attendance summary and a list filtered by tab: late, early leave or missing
 * punches. timeTv holds the chosen day in yyyy.MM.dd form, and initData2 requests that day as
 * yyyyMMdd. On success it stores the response in dayData, fills the ring and counters, and calls
 * filterByTab, which builds the selected tab's list from dayData. All three tabs share one adapter
 * whose item type is the late-entry bean, so entries of the other two kinds are copied into it.
 * The bar's menu item replaces this screen with the monthly one.
 */
package com.oa.sihongyj.view.activity.manage;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ring.CircleProgress;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.ManageMImpl;
import com.oa.sihongyj.model.model.manage.PcManageDayBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

public class PCStatisticActivity extends BaseActivity {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.progress_bar)
    CircleProgress progressBar;
    @BindView(R.id.pc_num_tv)
    TextView pcNumTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.late_tv)
    TextView lateTv;
    @BindView(R.id.early_tv)
    TextView earlyTv;
    @BindView(R.id.lack_card_tv)
    TextView lackCardTv;
    @BindView(R.id.prv)
    PRecyclerView prv;
    /**
     * Created once in initView with no data; afterwards filterByTab gives it a new list, and the
     * failure path clears it.
     */
    private PcStatisticAdapter adapter;
    /**
     * Holds the latest successful response, so filterByTab can refilter on each tab click without
     * a new request. It is null before the first load and after a failed one.
     */
    private PcManageDayBean dayData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pcstatis;
    }

    @Override
    protected void initView() {
        // A menu tap finishes this activity and opens the month view in its place, rather than
        // stacking the month view on top.
        bar.getMenuTv().setTextColor(Color.parseColor("#36a6ff"));
        bar.setMenuListener(v -> onMenuClick(v));
        // Starts at today in yyyy.MM.dd form; getSelectedDate and the picker both derive their
        // formats from this text by replacing the dots.
        timeTv.setText(TimeUtil.getNowString(new SimpleDateFormat("yyyy.MM.dd")));
        prv.setAdapter(adapter = new PcStatisticAdapter(null));
        // The empty view shows whenever the adapter holds no items: before data arrives, after a
        // failure, or when the selected tab has no entries.
        adapter.setEmptyView(new EmptyView(this));
    }

    private void onMenuClick(View v) {
        startActivityAndFinish(PCMonthStatisticActivity.class);
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected void initData2() {
        showProLoading();
        ManageMImpl.getInstance().pcManagerDay(this, 1, getSelectedDate(), new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean b, T t) {
                hideProLoading();
                dayData = (PcManageDayBean) t;
                // The total is passed to progressBar.a before setProgress receives the count of
                // punched cards; the same two values also feed the two number labels below.
                progressBar.a(dayData.getData().getResult().getTotal());
                progressBar.setProgress(dayData.getData().getResult().getCardNUm());
                // The count is coloured and resized, and a plain unit suffix is appended after it.
                pcNumTv.setText(new SpanUtil().append(String.valueOf(dayData.getData().getResult().getCardNUm())).setForegroundColor(Color.parseColor("#36a6ff")).setFontSize(15, true).append("人").create());
                numTv.setText(new SpanUtil().append(String.valueOf(dayData.getData().getResult().getTotal())).setForegroundColor(Color.parseColor("#000000")).setFontSize(15, true).append("人").create());
                // Each tab label shows its category total in brackets; the failure path resets the
                // labels to their bare text.
                lateTv.setText("迟到 (" + dayData.getData().getResult().getLateArr().getTotal() + ")");
                earlyTv.setText("早退 (" + dayData.getData().getResult().getEarlyArr().getTotal() + ")");
                lackCardTv.setText("缺卡 (" + dayData.getData().getResult().getAbsentArr().getTotal() + ")");
                // Every reload returns the selection to the late tab, whichever tab was active
                // before.
                filterByTab(lateTv);
            }

            @Override
            public void onUnKnownError(int tag) {
                // On failure the previous day's response is dropped, and the counts and list are
                // cleared so nothing from another date shows under timeTv.
                hideProLoading();
                dayData = null;
                adapter.setNewData(null);
                progressBar.setProgress(0);
                pcNumTv.setText("");
                numTv.setText("");
                lateTv.setText("迟到");
                earlyTv.setText("早退");
                lackCardTv.setText("缺卡");
            }
        });
    }

    /**
     * Removes every dot, so yyyy.MM.dd becomes yyyyMMdd for the request.
     */
    private String getSelectedDate() {
        return timeTv.getText().toString().replaceAll("\\.", "");
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.time_tv, R.id.late_tv, R.id.early_tv, R.id.lack_card_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_tv:
                // The picker receives the date as yyyy-MM-dd and returns the year, month and day
                // as separate strings.
                PickerUtil.showDatePickerFromString(this, timeTv.getText().toString().replaceAll("\\.", "-"), null, null, false, (y, m, d) -> onDateSelected(y, m, d));
                break;
            // A tab click only refilters the cached response; no request is made.
            case R.id.late_tv:
                filterByTab(view);
                break;
            case R.id.early_tv:
                filterByTab(view);
                break;
            case R.id.lack_card_tv:
                filterByTab(view);
                break;
        }
    }

    /**
     * Joins the strings with dots as given, then reloads that day.
     */
    private void onDateSelected(String y, String m, String d) {
        timeTv.setText(y + "." + m + "." + d);
        initData2();
    }

    // Early-leave and absent entries are mapped to the late-entry item type so one adapter shows all three tabs.
    private void filterByTab(View view) {
        // Selection state is updated before the null check, so the clicked tab is highlighted even
        // when no data is loaded.
        lateTv.setSelected(view.getId() == lateTv.getId());
        earlyTv.setSelected(view.getId() == earlyTv.getId());
        lackCardTv.setSelected(view.getId() == lackCardTv.getId());
        // With no response there is nothing to build, and the adapter keeps its current items,
        // which the failure path has already cleared.
        if (dayData == null) return;
        List<PcManageDayBean.DataBean.ResultBean.LateArrBean.InfoBean> datas = new ArrayList<>();
        if (view.getId() == lateTv.getId())
            datas = dayData.getData().getResult().getLateArr().getInfo();
        else if (view.getId() == earlyTv.getId()) {
            for (PcManageDayBean.DataBean.ResultBean.EarlyArrBean.InfoBean e : dayData.getData().getResult().getEarlyArr().getInfo())
                datas.add(new PcManageDayBean.DataBean.ResultBean.LateArrBean.InfoBean(
                        e.getName(), e.getClasses(), e.getLay_time(), e.getPhoto()
                ));
        } else {
            // Absent entries have no time, so null is passed in place of lay_time.
            for (PcManageDayBean.DataBean.ResultBean.AbsentArrBean.InfoBean e : dayData.getData().getResult().getAbsentArr().getInfo())
                datas.add(new PcManageDayBean.DataBean.ResultBean.LateArrBean.InfoBean(
                        e.getName(), e.getClasses(), null, e.getPhoto()
                ));
        }
        // Replaces the whole list; for the late tab this passes the response's own list object
        // rather than a new one.
        adapter.setNewData(datas);
    }

    /**
     * A single row layout serves all three tabs, because every entry has already been converted to
     * the late-entry type.
     */
    private class PcStatisticAdapter extends BaseQuickAdapter<PcManageDayBean.DataBean.ResultBean.LateArrBean.InfoBean, BaseViewHolder> {
        public PcStatisticAdapter(@Nullable List<PcManageDayBean.DataBean.ResultBean.LateArrBean.InfoBean> data) {
            super(R.layout.item_pc_statistic_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PcManageDayBean.DataBean.ResultBean.LateArrBean.InfoBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, PcManageDayBean.DataBean.ResultBean.LateArrBean.InfoBean item) {
            // Photo, name and class always fill the row. right_tv's text and visibility both
            // follow lay_time, which is null for missing-punch entries, so that view is the only
            // part that differs between tabs.
            AppUiUtil.displayImage((PImageView) holder.getView(R.id.head_img_piv), item.getPhoto());
            holder.setText(R.id.top_tv, item.getName())
                    .setText(R.id.bottom_tv, item.getClasses())
                    .setText(R.id.right_tv, item.getLay_time())
                    .setGone(R.id.right_tv, EmptyUtil.isNotEmpty(item.getLay_time()));
        }
    }
}
