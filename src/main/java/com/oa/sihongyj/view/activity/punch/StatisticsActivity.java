/*
 * Shows one user's monthly attendance statistics as ten expandable rows, each a menu bar with a
 * count and a hidden list beneath it. initView fills the user header with the current year-month,
 * and initData2 asks the presenter for that month. The presenter calls back showStatistics, which
 * stores the data, resets every list and writes the counts. Clicking a row toggles its list from
 * the stored data, and clicking the user bar picks another month and reloads. userData stays null
 * until the first result, so clicks before then only show a toast.
 */
package com.oa.sihongyj.view.activity.punch;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.adapter.StatisticsAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.StatisticsAcContract;
import com.oa.sihongyj.model.model.StatisticsBean;
import com.oa.sihongyj.presenter.StatisticsAcPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(StatisticsAcPreImpl.class)
public class StatisticsActivity extends BaseActivity<StatisticsAcContract.StatisticsAcView, StatisticsAcContract.IPresenter> implements StatisticsAcContract.StatisticsAcView {
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.user_photo_iv)
    PImageView userPhotoIv;
    @BindView(R.id.user_bar)
    CustomMenuBar userBar;

    @BindView(R.id.pc_bar)
    DefaultMenuBar pcBar;
    @BindView(R.id.pc_recycler_view)
    PRecyclerView pcRecyclerView;

    @BindView(R.id.all_pc_bar)
    DefaultMenuBar allPcBar;
    @BindView(R.id.all_pc_recycler_view)
    PRecyclerView allPcRecyclerView;

    @BindView(R.id.later_bar)
    DefaultMenuBar laterBar;
    @BindView(R.id.later_recycler_view)
    PRecyclerView laterRecyclerView;

    @BindView(R.id.leave_early_bar)
    DefaultMenuBar leaveEarlyBar;
    @BindView(R.id.leave_early_recycler_view)
    PRecyclerView leaveEarlyRecyclerView;

    @BindView(R.id.up_work_un_pc_bar)
    DefaultMenuBar upWorkUnPcBar;
    @BindView(R.id.up_work_un_pc_recycler_view)
    PRecyclerView upWorkUnPcRecyclerView;

    @BindView(R.id.down_work_un_pc_bar)
    DefaultMenuBar downWorkUnPcBar;
    @BindView(R.id.down_work_un_pc_recycler_view)
    PRecyclerView downWorkUnPcRecyclerView;

    @BindView(R.id.please_vacation_bar)
    DefaultMenuBar pleaseVacationBar;
    @BindView(R.id.please_vacation_recycler_view)
    PRecyclerView pleaseVacationRecyclerView;

    @BindView(R.id.add_pc_bar)
    DefaultMenuBar addPcBar;
    @BindView(R.id.add_pc_recycler_view)
    PRecyclerView addPcRecyclerView;

    @BindView(R.id.add_works_bar)
    DefaultMenuBar addWorksBar;
    @BindView(R.id.add_works_recycler_view)
    PRecyclerView addWorksRecyclerView;

    @BindView(R.id.business_travel_bar)
    DefaultMenuBar businessTravelBar;
    @BindView(R.id.business_travel_recycler_view)
    PRecyclerView businessTravelRecyclerView;

    /**
     * Adapters made so far, kept so showStatistics can clear their data when a new month arrives;
     * each toggle that builds a list adds one.
     */
    private List<StatisticsAdapter> adapters;
    /**
     * Latest statistics payload; null until showStatistics runs, and replaced on each reload.
     */
    private StatisticsBean.DataBean userData;

    @OnClick({R.id.user_bar, R.id.pc_bar, R.id.all_pc_bar, R.id.later_bar, R.id.leave_early_bar, R.id.up_work_un_pc_bar, R.id.down_work_un_pc_bar, R.id.please_vacation_bar, R.id.add_pc_bar, R.id.add_works_bar, R.id.business_travel_bar})
    public void onViewClicked(View view) {
        // Guards every row, including the month picker, until statistics have loaded once.
        if (EmptyUtil.isEmpty(userData)) {
            showToastInfo("数据为空");
            return;
        }
        switch (view.getId()) {
            case R.id.user_bar:
                // The bar's current year-month text is passed to the picker, and the chosen year
                // and month go to changeMonth.
                PickerUtil.showYearMonthPicker(this, userBar.getContent(), null, null, true, (year, month) -> changeMonth(year, month));
                break;
            case R.id.pc_bar:
                // A zero count leaves the row inert, so an empty list is never expanded; the same
                // rule holds for every row below.
                if (userData.getWork_num() != 0) toggleRecyclerView(pcBar, pcRecyclerView, userData.getWork_arr());
                break;
            case R.id.all_pc_bar:
                if (userData.getAllwork_num() != 0)
                    toggleRecyclerView(allPcBar, allPcRecyclerView, userData.getAllwork_arr());
                break;
            case R.id.later_bar:
                if (userData.getLater_num() != 0)
                    toggleRecyclerView(laterBar, laterRecyclerView, userData.getLater_arr());
                break;
            case R.id.leave_early_bar:
                if (userData.getEarly_num() != 0)
                    toggleRecyclerView(leaveEarlyBar, leaveEarlyRecyclerView, userData.getEarly_arr());
                break;
            case R.id.up_work_un_pc_bar:
                if (userData.getNo_up_num() != 0)
                    toggleRecyclerView(upWorkUnPcBar, upWorkUnPcRecyclerView, userData.getNo_up_arr());
                break;
            case R.id.down_work_un_pc_bar:
                if (userData.getNo_end_num() != 0)
                    toggleRecyclerView(downWorkUnPcBar, downWorkUnPcRecyclerView, userData.getNo_end_arr());
                break;
            case R.id.please_vacation_bar:
                if (userData.getLeave_num() != 0)
                    toggleRecyclerView(pleaseVacationBar, pleaseVacationRecyclerView, userData.getLeave_arr());
                break;
            case R.id.add_pc_bar:
                if (userData.getBudeng_num() != 0)
                    toggleRecyclerView(addPcBar, addPcRecyclerView, userData.getBudeng_arr());
                break;
            case R.id.add_works_bar:
                if (userData.getAddwork_num() != 0)
                    toggleRecyclerView(addWorksBar, addWorksRecyclerView, userData.getAddwork_arr());
                break;
            case R.id.business_travel_bar:
                if (userData.getTravel_num() != 0)
                    toggleRecyclerView(businessTravelBar, businessTravelRecyclerView, userData.getTravel_arr());
                break;
        }
    }

    private void changeMonth(String year, String month) {
        // Requests by year, month and a fixed day "01" joined without separators, so year "Y" and
        // month "M" give "YM01"; the bar keeps the dashed year-month form that the picker reads
        // next time.
        getPre().loadStatistics(year + month + "01");
        userBar.setContent(year + "-" + month);
    }

    // The list's tag marks it as expanded; the adapter is created on first use.
    private void toggleRecyclerView(CustomMenuBar bar, PRecyclerView recyclerView, List<String> data) {
        // A null layout manager marks a list with no adapter for the current data;
        // collapseRecyclerView clears it on each reload so the next expand builds an adapter over
        // the new month's list.
        if (EmptyUtil.isEmpty(recyclerView.getLayoutManager())) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling is turned off so the list never scrolls by itself.
                    return false;
                }
            });
            StatisticsAdapter adapter = new StatisticsAdapter(data);
            recyclerView.setAdapter(adapter);
            adapters.add(adapter);
        }
        // An empty tag means collapsed: expanding turns the arrow from 0 to 90 degrees over 200
        // ms, shows the list and stores the id as the tag to mark it open, and the else branch
        // reverses all three.
        if (EmptyUtil.isEmpty(recyclerView.getTag())) {
            AnimatorUtil.rotation(bar.getMoreV(), 0, 90, 200);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setTag(recyclerView.getId());
        } else {
            AnimatorUtil.rotation(bar.getMoreV(), 90, 0, 200);
            recyclerView.setVisibility(View.GONE);
            recyclerView.setTag(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(view -> openCalendar(view));
        // Photo and name come from the logged-in user's session, so both calls assume a login
        // result is held.
        AppUiUtil.displayImage(userPhotoIv, UserSession.getLoginBean().getData().getInfo().getPhoto());
        // The bar's year-month text doubles as the selected month that initData2 and the picker
        // read.
        userBar.setContent(TimeUtil.getNowString(new SimpleDateFormat("yyyy-MM")));
        userBar.setTitle(UserSession.getLoginBean().getData().getInfo().getName());

        // Created here so the list exists for toggleRecyclerView and showStatistics.
        adapters = new ArrayList<>();
    }

    /**
     * The bar's menu action opens the punch calendar screen; the clicked view is not used.
     */
    private void openCalendar(View view) {
        openActivity(PunchClockCalendarActivity.class);
    }

    @Override
    protected void initData2() {
        // Turns the bar's "yyyy-MM" text into "yyyyMM" by removing the dash; unlike changeMonth,
        // no day is appended.
        getPre().loadStatistics(userBar.getContent().replace("-", ""));
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    public void showStatistics(StatisticsBean statistics) {
        userData = statistics.getData();
        // Emptying each existing adapter drops the previous month's rows; they are not reused,
        // since collapseRecyclerView below clears every layout manager and the next expand builds
        // a new adapter.
        for (int i = 0; i < adapters.size(); i++) adapters.get(i).setNewData(null);
        // Every row is closed and its arrow reset so no list shows data from the earlier load.
        collapseRecyclerView(pcBar, pcRecyclerView);
        collapseRecyclerView(allPcBar, allPcRecyclerView);
        collapseRecyclerView(laterBar, laterRecyclerView);
        collapseRecyclerView(leaveEarlyBar, leaveEarlyRecyclerView);
        collapseRecyclerView(upWorkUnPcBar, upWorkUnPcRecyclerView);
        collapseRecyclerView(downWorkUnPcBar, downWorkUnPcRecyclerView);
        collapseRecyclerView(pleaseVacationBar, pleaseVacationRecyclerView);
        collapseRecyclerView(addPcBar, addPcRecyclerView);
        collapseRecyclerView(addWorksBar, addWorksRecyclerView);
        collapseRecyclerView(businessTravelBar, businessTravelRecyclerView);
        // Each count is shown with the suffix " 次"; a zero count here is also what keeps the row
        // from expanding.
        pcBar.setContentHint(userData.getWork_num() + " 次");
        allPcBar.setContentHint(userData.getAllwork_num() + " 次");
        laterBar.setContentHint(userData.getLater_num() + " 次");
        leaveEarlyBar.setContentHint(userData.getEarly_num() + " 次");
        upWorkUnPcBar.setContentHint(userData.getNo_up_num() + " 次");
        downWorkUnPcBar.setContentHint(userData.getNo_end_num() + " 次");
        pleaseVacationBar.setContentHint(userData.getLeave_num() + " 次");
        addPcBar.setContentHint(userData.getBudeng_num() + " 次");
        addWorksBar.setContentHint(userData.getAddwork_num() + " 次");
        businessTravelBar.setContentHint(userData.getTravel_num() + " 次");
    }

    private void collapseRecyclerView(CustomMenuBar bar, PRecyclerView recyclerView) {
        // Clearing the layout manager unconditionally forces toggleRecyclerView to rebuild the
        // adapter, even for a list that was never opened.
        recyclerView.setLayoutManager(null);
        // Only an open list has its arrow turned back and is hidden, so a closed one keeps its
        // arrow at rest.
        if (recyclerView.getTag() != null) {
            AnimatorUtil.rotation(bar.getMoreV(), 90, 0, 200);
            recyclerView.setVisibility(View.GONE);
            recyclerView.setTag(null);
        }
    }

    @Override
    public void showEmpty() {
        // A failed load shows a retry message and closes the screen rather than leaving empty
        // rows.
        showToastInfo("获取统计信息失败，请重试");
        finish();
    }
}
