/*
 * Shows a user's attendance calendar. Monthly totals and marked days come from a month record, and
 * the day's punches plus overtime, leave and travel entries come from a day record. Month changes,
 * date clicks, pull-to-refresh and onResumeRefresh ask the presenter from getPre() for records
 * with a yyyyMMdd key. The view callbacks implemented here then fill the number views, the
 * calendar marks and the two lists. Header texts, a date picker and several buttons lead to other
 * screens.
 */
package com.oa.sihongyj.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.adapter.DayAbnormalAdapter;
import com.oa.sihongyj.adapter.PunchClockRecordAdapter;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.contract.PcFmContract;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcMonthRecordBean;
import com.oa.sihongyj.presenter.PcFmPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.MsgListActivity;
import com.oa.sihongyj.view.activity.flow.attendance.AddPunchClockActivity;
import com.oa.sihongyj.view.activity.flow.attendance.PleaseVacationActivity;
import com.oa.sihongyj.view.activity.punch.ExternalPunchClockActivity;
import com.oa.sihongyj.view.activity.punch.InternalPunchClockActivity;
import com.oa.sihongyj.view.custom.PCNumberView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.TimeUtil;
import win.zwping.plib.natives.utils.TvUtil;

/**
 * description: 考勤日历
 */
@MvpPreImpl(PcFmPreImpl.class)
public class PunchClockFragment extends BaseFragment<PcFmContract.PcFmView, PcFmContract.IPresenter> implements
    BaseQuickAdapter.OnItemChildClickListener, CalendarView.OnMonthChangeListener, CalendarView.OnDateSelectedListener, PcFmContract.PcFmView, OnRefreshListener {

    @BindView(R.id.bar_cl)
    ConstraintLayout bar_cl;
    @BindView(R.id.user_phone_iv)
    PImageView userPhoneIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.item_ll)
    LinearLayout itemLl;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.punch_clock_count_tv)
    TextView punchClockCountTv;
    @BindView(R.id.recycler_view)
    PRecyclerView recyclerView;
    @BindView(R.id.abnormal_rv)
    PRecyclerView abnormalRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.attendance_pcnv)
    PCNumberView attendancePcnv;
    @BindView(R.id.later_pcnv)
    PCNumberView laterPcnv;
    @BindView(R.id.leave_early_pcnv)
    PCNumberView leaveEarlyPcnv;
    @BindView(R.id.un_card_pcnv)
    PCNumberView unCardPcnv;

    /**
     * Rebuilt on every showDayRecord and bound to that day's remaining records; its item child
     * clicks open the punch picture.
     */
    private PunchClockRecordAdapter recordAdapter;

    /**
     * Created on the first showAbnormalList and reused afterwards through setNewData.
     */
    private DayAbnormalAdapter abnormalAdapter;

    @Override
    protected void initView(Context context) {
    }

    /**
     * Epoch milliseconds of the last onResumeRefresh call; it starts at 0, so the first call
     * passes the 2-second check.
     */
    private long lastRefreshTime; // 切换到次界面的最后一次刷新时间

    /**
     * Read only in initData, so markBarHidden has to be called before initData runs to hide the
     * bar and the item row.
     */
    private boolean barHidden; // 是否隐藏bar

    @Override
    protected void initData(Bundle savedInstanceState) {
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnDateSelectedListener(this);
        // The record list cannot scroll vertically by itself; abnormalRv gets the same kind of
        // manager in showAbnormalList.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext2()) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        if (barHidden) {
            bar_cl.setVisibility(View.GONE);
            itemLl.setVisibility(View.GONE);
        }
    }

    public void markBarHidden() {
        barHidden = true;
    }

    @OnClick({
        R.id.date_tv, R.id.add_icon_iv, R.id.msg_icon_iv, R.id.internal_punch_clock_rl, R.id.external_punch_clock_rl, R.id.please_vacation_rl,
        R.id.remedy_vacation_rl, R.id.apply_remedy_punch_clock_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_tv:
                // The text is what onDateSelected wrote. Indexes 0, 1 and 2 of parseYearMonthDay
                // are passed to the picker as year, month and day, and the picked date goes to
                // scrollToDate. Before any date is shown the text is empty and no picker opens.
                String dateStr = dateTv.getText().toString().trim();
                if (EmptyUtil.isNotEmpty(dateStr)) {
                    PickerUtil.showDatePickerDefault(activity, false, AppUiUtil.parseYearMonthDay(dateStr)[0],
                        AppUiUtil.parseYearMonthDay(dateStr)[1], AppUiUtil.parseYearMonthDay(dateStr)[2], this::scrollToDate);
                }
                break;
            case R.id.add_icon_iv:
                AppUiUtil.showAddMenuDialog(getFragmentManager());
                break;
            case R.id.msg_icon_iv:
                ActivityUtil.startActivity(MsgListActivity.class, R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.internal_punch_clock_rl:
                startActivity2(InternalPunchClockActivity.class);
                break;
            case R.id.external_punch_clock_rl:
                startActivity2(ExternalPunchClockActivity.class);
                break;
            // Each leave or remedy button passes a pstype and approve_id pair as bundle extras;
            // remedy_vacation_rl and apply_remedy_punch_clock_tv send the same pair to the same
            // screen.
            case R.id.please_vacation_rl:
                ActivityUtil.startActivity(EncasementUtil
                    .covBundle(new EncasementUtil.BundleBean("pstype", "1"), new EncasementUtil.BundleBean("approve_id", "31")),
                    PleaseVacationActivity.class);
                break;
            case R.id.remedy_vacation_rl:
                ActivityUtil.startActivity(EncasementUtil
                    .covBundle(new EncasementUtil.BundleBean("pstype", "2"), new EncasementUtil.BundleBean("approve_id", "71")),
                    AddPunchClockActivity.class);
                break;
            case R.id.apply_remedy_punch_clock_tv:
                ActivityUtil.startActivity(EncasementUtil
                        .covBundle(new EncasementUtil.BundleBean("pstype", "2"), new EncasementUtil.BundleBean("approve_id", "71")),
                    AddPunchClockActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The picker hands back strings; each is converted to an int before the calendar scrolls to
     * that day.
     */
    private void scrollToDate(String year, String month, String day) {
        calendarView.scrollToCalendar(ConversionUtil.covInteger(year), ConversionUtil.covInteger(month), ConversionUtil.covInteger(day), true);
    }

    /**
     * dateStr must have at least eight characters in yyyyMMdd order, or substring throws
     * StringIndexOutOfBoundsException. For example, a key ending in "0305" sets the month from
     * "03" and the day from "05", with the year taken from the first four characters.
     */
    private com.haibin.calendarview.Calendar buildSchemeDate(String dateStr, int schemeColor, String scheme) {
        com.haibin.calendarview.Calendar schemeDate = new com.haibin.calendarview.Calendar();
        schemeDate.setYear(ConversionUtil.covInteger(dateStr.substring(0, 4)));
        schemeDate.setMonth(ConversionUtil.covInteger(dateStr.substring(4, 6)));
        schemeDate.setDay(ConversionUtil.covInteger(dateStr.substring(6, 8)));
        schemeDate.setSchemeColor(schemeColor);
        schemeDate.setScheme(scheme);
        return schemeDate;
    }

    @Override public void onMonthChange(int year, int month) {
        // The month record is keyed by the first day of the month, so year Y and month 3 give Y +
        // "03" + "01". The day record uses today's day when the shown month is the current one and
        // day 01 otherwise, so browsing to another month shows its first day.
        getPre().loadMonthRecord(year + AppUiUtil.padZero("" + month) + "01");
        getPre().loadDayRecord(
            year + AppUiUtil.padZero("" + month) + (TimeUtil.getNowYearInteger() == year && TimeUtil.getNowMonthInteger() == month
                ? AppUiUtil.padZero("" + TimeUtil.getNowDayInteger()) : "01"));
    }

    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar date, boolean isClick) {
        // getWeek() indexes the seven-character weekday string, with index 0 being its first
        // character. Month and day are not zero-padded here, unlike the yyyyMMdd keys, and this
        // text is what onViewClicked later parses.
        TvUtil.setText(dateTv, date.getYear() + "年" + date.getMonth() + "月" + date.getDay() + "日 星期" + "日一二三四五六".charAt(date.getWeek()));
        // Only clicks load a day record; selections reported with isClick false are left to
        // onMonthChange and onRefresh, which load their own records.
        if (isClick) {
            getPre().loadDayRecord(date.getYear() + AppUiUtil.padZero("" + date.getMonth()) + AppUiUtil.padZero("" + date.getDay()));
        }
    }

    /**
     * lastRefreshTime is updated on every call, even when no refresh happens, so calls less than 2
     * seconds apart keep postponing it. Calls at 0 s, 1.5 s and 3 s refresh only at 0 s, since
     * each later call comes within 2 s of the one before.
     */
    public void onResumeRefresh() {
        // immersionBar and getPre() are both null-checked, so nothing is done with them before
        // they exist.
        if (immersionBar != null) {
            immersionBar.fitsSystemWindows(true).statusBarColor(R.color.main_color).statusBarDarkFont(false, 0.2f).init();
        }
        if (getPre() != null && System.currentTimeMillis() - lastRefreshTime > 2 * 1000) {
            onRefresh(null); // 距上次刷新超过2秒才重新刷新数据
        }
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override public Context getContext2() {
        return getContext();
    }

    @Override public void showLoading() {
        showProLoading();
    }

    @Override public void hideLoading() {
        hideProLoading();
    }

    /**
     * Messages go to the count text, which showDayRecord clears again when a day loads.
     */
    @Override public void showMessage(String message) {
        TvUtil.setText(punchClockCountTv, message);
    }

    /**
     * Each record with a non-zero value marks its yyyyMMdd key on the calendar with the same
     * scheme text. Value 1 gets one colour and any other non-zero value gets the other, while 0
     * adds no mark. The key is turned into a string for buildSchemeDate, so it must hold eight
     * digits.
     */
    @Override public void showMonthRecord(PcMonthRecordBean pcMonthRecordBean) {
        attendancePcnv.setNumber(pcMonthRecordBean.getData().getCount().getWork(), "天");
        laterPcnv.setNumber(pcMonthRecordBean.getData().getCount().getLate(), "次");
        leaveEarlyPcnv.setNumber(pcMonthRecordBean.getData().getCount().getEarly(), "次");
        unCardPcnv.setNumber(pcMonthRecordBean.getData().getCount().getAbsent(), "次");
        List<com.haibin.calendarview.Calendar> schemes = new ArrayList<>();
        System.out.println(pcMonthRecordBean.getData().getRecord().size());

        for (PcMonthRecordBean.DataBean.RecordBean recordBean : pcMonthRecordBean.getData().getRecord()) {
            if (recordBean.getValue() != 0) {
                schemes.add(buildSchemeDate(String.valueOf(recordBean.getKey()),
                    recordBean.getValue() == 1 ? 0xFF36A6FF : 0xFFFF943E, "假"));
            }
        }

        calendarView.setSchemeDate(schemes);
    }

    @Override public void showProgress() {
        showToastText("考勤日历加载失败，请下拉重新获取！");
    }

    @Override public void showDayRecord(PcDayRecordBean pcDayRecordBean) {
        // Current time as an HHmm number: 09:05 gives "0905" and then 905, so it compares
        // numerically with each record's stand time written in the same format.
        int currTime = ConversionUtil.covInteger(
            TimeUtil
                .millis2String(System.currentTimeMillis(),
                    new SimpleDateFormat("HHmm"))); // 注：格式须和后面的标准打卡时间一致

        List<PcDayRecordBean.DataBean.RecordBean> rls = pcDayRecordBean.getData().getRecord();
        for (int i = rls.size() - 1; i >= 0; i--) { // 注：倒序删除，避免下标错位
            if (EmptyUtil.isEmpty(rls.get(i).getResult())) {
                rls.get(i).setResult("9"); // 结果为空的统一标记为 "9"
            }
            // A record is dropped only when it has no punch time, the loaded day is today and its
            // stand time is later than now. With now at 905, a stand of "1800" is removed and
            // "0900" stays; on other days nothing is removed.
            if (EmptyUtil.isEmpty(rls.get(i).getRecord()) && // 今天无打卡时间且标准时间还未到
                pcDayRecordBean.getData().getDay()
                    .equals(TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMdd"))) &&
                ConversionUtil.covInteger(rls.get(i).getStand()) > currTime) {
                rls.remove(i); // 删除未到的打卡记录
            }
        }
        punchClockCountTv.setText(""); // 清除外部提示信息
        // The adapter gets the same list that was just pruned, so removed records are not shown.
        recyclerView.setAdapter(recordAdapter = new PunchClockRecordAdapter(pcDayRecordBean.getData().getRecord()));
        recordAdapter.setOnItemChildClickListener(this);
        recyclerView.setVisibility(View.VISIBLE);

        showAbnormalList(pcDayRecordBean);
    }

    /**
     * Collects overtime, leave and travel entries, in that order, into one raw list, tagging each
     * with its label through setStateValue. Every element is cast to LeaveBean, so each of the
     * three lists must hold LeaveBean objects. An empty result leaves abnormalRv's visibility
     * unchanged; hideProgress is where it gets hidden.
     */
    private void showAbnormalList(PcDayRecordBean pcDayRecordBean) {
        // 将所有的异常一起显示
        List abnormalList = new ArrayList<>();
        if (EmptyUtil.isNotEmpty(pcDayRecordBean.getData().getAddwork())) {
            for (int i = 0; i < pcDayRecordBean.getData().getAddwork().size(); i++) {
                ((PcDayRecordBean.DataBean.LeaveBean) pcDayRecordBean.getData().getAddwork().get(i)).setStateValue("加班");
                abnormalList.add(pcDayRecordBean.getData().getAddwork().get(i));
            }
        }
        if (EmptyUtil.isNotEmpty(pcDayRecordBean.getData().getLeave())) {
            for (int i = 0; i < pcDayRecordBean.getData().getLeave().size(); i++) {
                ((PcDayRecordBean.DataBean.LeaveBean) pcDayRecordBean.getData().getLeave().get(i)).setStateValue("请假");
                abnormalList.add(pcDayRecordBean.getData().getLeave().get(i));
            }
        }
        if (EmptyUtil.isNotEmpty(pcDayRecordBean.getData().getTravel())) {
            for (int i = 0; i < pcDayRecordBean.getData().getTravel().size(); i++) {
                ((PcDayRecordBean.DataBean.LeaveBean) pcDayRecordBean.getData().getTravel().get(i)).setStateValue("出差");
                abnormalList.add(pcDayRecordBean.getData().getTravel().get(i));
            }
        }

        // The adapter and its non-scrolling layout manager are set up once; later calls only swap
        // the data.
        if (abnormalAdapter == null) {
            abnormalRv.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override public boolean canScrollVertically() {
                    return false;
                }
            });
            abnormalRv.setAdapter(abnormalAdapter = new DayAbnormalAdapter(abnormalList));
        } else {
            abnormalAdapter.setNewData(abnormalList);
        }

        if (abnormalList.size() != 0) {
            abnormalRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the no-record state: the message text, with both lists hidden.
     */
    @Override public void hideProgress() {
        showMessage("暂无打卡记录"); // 无数据情况下
        abnormalRv.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Stops the pull-to-refresh animation through finishRefreshIfActive.
     */
    @Override public void showEmpty() {
        AppUiUtil.finishRefreshIfActive(refreshLayout);
    }

    /**
     * refreshlayout is never read, which lets onResumeRefresh pass null. The header photo and name
     * are taken from the login data in UserSession on each refresh.
     */
    @Override public void onRefresh(RefreshLayout refreshlayout) {
        AppUiUtil.displayImage(userPhoneIv, UserSession.getLoginBean().getData().getInfo().getPhoto());
        TvUtil.setText(userNameTv, UserSession.getLoginBean().getData().getInfo().getName());

        // After calendarView.scrollToCurrent(), the selected date is read once as yyyyMMdd. Both loads use it,
        // so here the month record gets the full day, not 01.
        calendarView.scrollToCurrent();
        String currDate =
            calendarView.getSelectedCalendar().getYear() + AppUiUtil.padZero("" + calendarView.getSelectedCalendar().getMonth()) +
                AppUiUtil.padZero("" + calendarView.getSelectedCalendar().getDay());
        getPre().loadMonthRecord(currDate);
        getPre().loadDayRecord(currDate);
    }

    /**
     * position indexes the adapter's data, which holds the day's RecordBean items; the clicked
     * record's picture opens in a preview.
     */
    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AppUiUtil.showImagePreview(activity, ((PcDayRecordBean.DataBean.RecordBean) adapter.getData().get(position)).getPicture());
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_punch_clock;
    }

    @Override protected boolean isImmersionDisabled() {
        return false;
    }
}
