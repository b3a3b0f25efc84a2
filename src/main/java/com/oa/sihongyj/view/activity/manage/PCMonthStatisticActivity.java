/*
 * Shows one month's attendance totals and lets the user open a detail list for each category. The
 * selected month lives only in timeTv's text, which starts as the current month in yyyy.MM form.
 * initData2 strips the dot to request yyyyMM data, and its success callback fills the eight count
 * views. Picking another month rewrites timeTv and calls initData2 again, so every later request
 * and every detail screen reads the date back from that text.
 */
package com.oa.sihongyj.view.activity.manage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.ManageMImpl;
import com.oa.sihongyj.model.model.manage.PcManageMonthBean;
import com.oa.sihongyj.util.PickerUtil;

import java.text.SimpleDateFormat;

import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EncasementUtil.BundleBean;
import win.zwping.plib.natives.utils.TimeUtil;

import static win.zwping.plib.natives.utils.EncasementUtil.covBundle;

public class PCMonthStatisticActivity extends BaseActivity {

    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.come_out_day_tv)
    TextView comeOutDayTv;
    @BindView(R.id.late_tv)
    TextView lateTv;
    @BindView(R.id.early_tv)
    TextView earlyTv;
    @BindView(R.id.lack_card_tv)
    TextView lackCardTv;
    @BindView(R.id.out_work_tv)
    TextView outWorkTv;
    @BindView(R.id.please_vacation_tv)
    TextView pleaseVacationTv;
    @BindView(R.id.add_work_tv)
    TextView addWorkTv;
    @BindView(R.id.travel_tv)
    TextView travelTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pcmonth_statistic;
    }

    @Override
    protected void initView() {
        // The dotted yyyy.MM text is the only record of the selected month; every other method
        // derives its date format by replacing the dot, so this pattern must stay in step with
        // those replacements.
        timeTv.setText(TimeUtil.getNowString(new SimpleDateFormat("yyyy.MM")));
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected void initData2() {
        // The loading indicator is hidden in both callbacks, so each request ends it whether the
        // call succeeds or fails.
        showProLoading();
        // The date argument is timeTv with every dot removed, so text in the form yyyy.MM becomes
        // yyyyMM for the request.
        ManageMImpl.getInstance().pcManagerMonth(this, 1, timeTv.getText().toString().replaceAll("\\.", ""), new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean b, T t) {
                hideProLoading();
                PcManageMonthBean data = (PcManageMonthBean) t;
                // The first value gets a day-unit suffix, while each of the seven counts below
                // gets a person-unit suffix.
                comeOutDayTv.setText(data.getData().getResult().getDays() + "天");
                lateTv.setText(data.getData().getResult().getLate_num() + "人");
                earlyTv.setText(data.getData().getResult().getEarly_num() + "人");
                lackCardTv.setText(data.getData().getResult().getAbsent_num() + "人");
                outWorkTv.setText(data.getData().getResult().getLegwork_num() + "人");
                pleaseVacationTv.setText(data.getData().getResult().getLeave_num() + "人");
                addWorkTv.setText(data.getData().getResult().getAddwork_num() + "人");
                travelTv.setText(data.getData().getResult().getTravel_num() + "人");
            }

            @Override
            public void onUnKnownError(int tag) {
                // Failure only hides the loading indicator and leaves the count views as they
                // were.
                hideProLoading();
            }
        });
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.time_tv, R.id.late_cl, R.id.early_cl, R.id.lack_card_cl, R.id.out_work_cl, R.id.travel_cl, R.id.please_vacation_cl, R.id.add_work_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_tv:
                // The picker receives the month as yyyy-MM by swapping the dot for a hyphen, and
                // its callback hands the chosen year and month strings to onDateSelected.
                PickerUtil.showYearMonthPicker(this, timeTv.getText().toString().replaceAll("\\.", "-"), null, null, false, (y, m) -> onDateSelected(y, m));
                break;
            // Each row opens the same detail screen with three extras: the date as yyyyMM, a
            // display title and a type key. The keys late, early, absent, legwork, travel, leave
            // and addwork match the getter names used in onSuccess, for example legwork for
            // getLegwork_num.
            case R.id.late_cl:
                ActivityUtil.startActivity(covBundle(new BundleBean("date", timeTv.getText().toString().replaceAll("\\.", "")), new BundleBean("title", "迟到"), new BundleBean("type", "late")), PcMonthStatisticDetActivity.class);
                break;
            case R.id.early_cl:
                ActivityUtil.startActivity(covBundle(new BundleBean("date", timeTv.getText().toString().replaceAll("\\.", "")), new BundleBean("title", "早退"), new BundleBean("type", "early")), PcMonthStatisticDetActivity.class);
                break;
            case R.id.lack_card_cl:
                ActivityUtil.startActivity(covBundle(new BundleBean("date", timeTv.getText().toString().replaceAll("\\.", "")), new BundleBean("title", "缺卡"), new BundleBean("type", "absent")), PcMonthStatisticDetActivity.class);
                break;
            case R.id.out_work_cl:
                ActivityUtil.startActivity(covBundle(new BundleBean("date", timeTv.getText().toString().replaceAll("\\.", "")), new BundleBean("title", "外勤"), new BundleBean("type", "legwork")), PcMonthStatisticDetActivity.class);
                break;
            case R.id.travel_cl:
                ActivityUtil.startActivity(covBundle(new BundleBean("date", timeTv.getText().toString().replaceAll("\\.", "")), new BundleBean("title", "出差"), new BundleBean("type", "travel")), PcMonthStatisticDetActivity.class);
                break;
            case R.id.please_vacation_cl:
                ActivityUtil.startActivity(covBundle(new BundleBean("date", timeTv.getText().toString().replaceAll("\\.", "")), new BundleBean("title", "请假"), new BundleBean("type", "leave")), PcMonthStatisticDetActivity.class);
                break;
            case R.id.add_work_cl:
                ActivityUtil.startActivity(covBundle(new BundleBean("date", timeTv.getText().toString().replaceAll("\\.", "")), new BundleBean("title", "加班"), new BundleBean("type", "addwork")), PcMonthStatisticDetActivity.class);
                break;
        }
    }

    /**
     * Rebuilds the dotted form from the picker's strings as given, then reloads, so the counts
     * always belong to the month shown.
     */
    private void onDateSelected(String y, String m) {
        timeTv.setText(y + "." + m);
        initData2();
    }
}
