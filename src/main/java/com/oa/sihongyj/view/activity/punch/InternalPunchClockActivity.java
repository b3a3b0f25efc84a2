/*
 * Lets an employee clock in and out against their department's attendance rule. The rule is loaded
 * first and turned into alternating clock-in and clock-out rows, and today's records are then
 * loaded into those rows. A location fix is compared with the rule's center point and radius, and
 * isIn is set once the fix falls inside. A ticking clock view passes the current HHmm time to
 * updatePunchStatus, which picks the active row and the punch button's look. The positions key
 * stops each window from redrawing on every tick. isPC tells submitPunch and onPermissionDenied
 * whether a location request is the automatic one on resume or a button press.
 */
package com.oa.sihongyj.view.activity.punch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.adapter.PunchClockAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.InternalPcAcContract;
import com.oa.sihongyj.model.model.CustomPcBean;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcRulesBean;
import com.oa.sihongyj.presenter.InternalPcAcPreImpl;
import com.oa.sihongyj.util.LocationHelper;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.TimeTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.cview.NiceBackground;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;
import win.zwping.plib.natives.utils.TvUtil;

/**
 * 内部打卡
 */
@MvpPreImpl(InternalPcAcPreImpl.class)
public class InternalPunchClockActivity extends BaseActivity<InternalPcAcContract.PcView, InternalPcAcContract.IPresenter> implements BaseQuickAdapter.OnItemChildClickListener,
        InternalPcAcContract.PcView, TimeTextView.OnTimeTickListener {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.user_phone_iv)
    PImageView userPhoneIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_state_tv)
    TextView userStateTv;
    @BindView(R.id.remedy_date_tv)
    TextView remedyDateTv;
    @BindView(R.id.recycler_view)
    PRecyclerView recyclerView;
    @BindView(R.id.pc_status_tv)
    TextView pcStatusTv;
    @BindView(R.id.time_tv)
    TimeTextView timeTv;
    @BindView(R.id.pc_btn)
    NiceBackground pcBtn;

    /**
     * One row per scheduled time, built in onPcRulesLoaded, with clock-in rows at even indexes and
     * clock-out rows at odd ones; day records and punch state index into it directly, so 2, 4 or 6
     * rows for rule types other, "2" and "3".
     */
    private List<CustomPcBean> mList;
    private PunchClockAdapter punchAdapter;

    /**
     * Attendance template from the rules response; it stays null until onPcRulesLoaded, and onTick
     * checks for that before doing any status work.
     */
    private PcRulesBean.DataBean.TemplateBean mDataBean;

    /**
     * 当前位置是否在打卡范围内，默认：否
     */
    private boolean isIn = false;
    /**
     * 是否为进入界面时的自动定位（点击打卡按钮时为否），默认：是
     */
    private boolean isPC = true;
    /**
     * 当前所处打卡时段的标识，相同时不重复刷新
     */
    private String positions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_internal_punch_clock;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(v -> openStatistics(v));
        timeTv.setListener(this);

        // Stays disabled until an in-range fix lets updatePunchButton enable it for an unpunched
        // row.
        pcBtn.setEnabled(false);

        bar.setTitle(HawkUtil.getString("COMPANY_NAME"));
        // Shows the user's name and today's date, formatted like 2024年01月05日.
        TvUtil.setText(new TvUtil.TvC(userNameTv, UserSession.getLoginBean().getData().getInfo().getName())
                , new TvUtil.TvC(remedyDateTv, TimeUtil.getNowString(new SimpleDateFormat("yyyy年MM月dd日"))));
        if (EmptyUtil.isNotEmpty(UserSession.getLoginBean().getData().getInfo().getPhoto()))
            AppUiUtil.displayImage(userPhoneIv, UserSession.getLoginBean().getData().getInfo().getPhoto());

        // The list's own vertical scrolling is turned off through its layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    protected void initData2() {
        getPre().loadPcRules();
    }

    @Override
    protected void onResume() {
        super.onResume();
        timeTv.start();

        // While still out of range, each resume repeats the automatic location request, with isPC
        // reset to true; nothing is requested while getPre() is null.
        if (!isIn && getPre() != null) {
            isPC = true;
            InternalPunchClockPermissions.performWithPermissionCheck(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        timeTv.stop();
        // Location updates stop while paused; onResume starts them again only if the user is still
        // out of range.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    public void onDayRecordFailed() {

    }

    @OnClick(R.id.pc_btn)
    public void onViewClicked() {
        // A button press marks the request as manual, so submitPunch asks for the latest location
        // and a denied permission does not close the screen.
        isPC = false;
        InternalPunchClockPermissions.performWithPermissionCheck(this);
    }

    /**
     * 请求定位
     */
    void submitPunch() {
        // isPC true uses requestLocation (the automatic fix), false uses requestLatestLocation
        // (the button press).
        if (isPC) getPre().requestLocation();
        else getPre().requestLatestLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the dispatcher
        InternalPunchClockPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    //<editor-fold desc="----权限相关:InternalPunchClockPermissions">

    /**
     * 权限获取失败
     */
    void onPermissionDenied() {
        showToastInfo("权限获取失败，请重试！");
        // Only a denied automatic request closes the screen; a denied button press just shows the
        // toast.
        if (isPC) finish();
    }

    /**
     * 提示前往设置开启权限
     */
    void showSettingsHint() {
        showToastInfo("权限获取失败，请前往“设置”中开启权限");
    }
    //</editor-fold>


    //--------------------------------------------------------------


    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }


    @Override
    public void onPcRulesLoaded(PcRulesBean bean) {
        // 考勤规则
        mDataBean = bean.getData().getTemplate();
        // Without a center longitude or latitude no distance can be measured, so the screen shows
        // a message and finishes.
        if (EmptyUtil.isEmpty(mDataBean.getLongitude()) || EmptyUtil.isEmpty(mDataBean.getLatitude())) {
            System.out.println("后台必须强制要求用户设置考勤中心点");
            showToastInfo("考勤未设置中心点，请联系管理员");
            finish();
        }

        TvUtil.setText(userStateTv, mDataBean.getTitle());

        // Pair order here sets the indexes that onDayRecordLoaded and updatePunchStatus rely on.
        // Type "2" adds a second pair, "3" adds a second and third, and any other type keeps one
        // pair.
        mList = new ArrayList<>();
        mList.add(new CustomPcBean(true, "上班时间 " + AppUiUtil.formatHourMinute(mDataBean.getUp_time_1())));
        mList.add(new CustomPcBean(false, "下班时间 " + AppUiUtil.formatHourMinute(mDataBean.getEnd_time_1())));
        if (mDataBean.getType().equals("2")) {
            mList.add(new CustomPcBean(true, "上班时间 " + AppUiUtil.formatHourMinute(mDataBean.getUp_time_2())));
            mList.add(new CustomPcBean(false, "下班时间 " + AppUiUtil.formatHourMinute(mDataBean.getEnd_time_2())));
        }
        if (mDataBean.getType().equals("3")) {
            mList.add(new CustomPcBean(true, "上班时间 " + AppUiUtil.formatHourMinute(mDataBean.getUp_time_2())));
            mList.add(new CustomPcBean(false, "下班时间 " + AppUiUtil.formatHourMinute(mDataBean.getEnd_time_2())));
            mList.add(new CustomPcBean(true, "上班时间 " + AppUiUtil.formatHourMinute(mDataBean.getUp_time_3())));
            mList.add(new CustomPcBean(false, "下班时间 " + AppUiUtil.formatHourMinute(mDataBean.getEnd_time_3())));
        }
        punchAdapter = new PunchClockAdapter(mList);
        punchAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(punchAdapter);

        // A fresh list needs a redraw, so the window key is cleared and the next tick is not taken
        // for a repeat.
        positions = null;
        pcStatusTv.setText("确认打卡\n范围中...");

        // 获取当天打卡记录
        getPre().loadDayRecord();
    }


    @Override
    public void onPcRulesFailed() {

        TvUtil.setText(userStateTv, "您所属部门没设置考勤！");
        pcBtn.setEnabled(false);
        pcStatusTv.setText("缺少考勤机制");

    }


    @Override
    public void onLocationLoaded(AMapLocation location) {
        // 拿到当前经纬度，比较和后台返回的经纬度，定义的范围，判断能否打卡
        double distance = ConversionUtil.getDistance(location.getLongitude(), location.getLatitude(), Double.valueOf(mDataBean.getLongitude()),
                Double.valueOf(mDataBean.getLatitude()));
        System.out.println("两个经纬度的差距：" + distance + "米----" + ConversionUtil.covDouble(mDataBean.getLatitude()) + "-"
                + mDataBean.getLongitude() + "----" + location.getLatitude() + "-" + location.getLongitude());
        System.out.println("两个地址：" + mDataBean.getAddress() + "----" + location.g());

        // The distance, logged as meters, is compared with the rule's ranger value parsed as a
        // float. Outside the range location is not stopped, so further fixes keep arriving here
        // until one is in range.
        if (distance <= ConversionUtil.covFloat(mDataBean.getRanger())) {
            LocationHelper.getInstance().stopLocation();
            isIn = true;

            // Ticks before this point recorded window keys while updatePunchButton ignored them
            // because isIn was false. Clearing the key lets this call actually draw the button.
            positions = null;
            System.out.println("在打卡范围之内");
            // The current time goes in as an HHmm integer, e.g. 09:05 becomes 905, the same form
            // parseTime gives rule times.
            updatePunchStatus(ConversionUtil.
                    covInteger(TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HHmm"))));
        } else {
            showToastInfo("当前位置不在打卡范围");
            pcStatusTv.setText("正在\n更新当前位置..");
        }

    }

    @Override
    public void onLatestLocationFailed() {
        showToastInfo("获取打卡范围失败，正在重新获取中...");
    }

    @Override
    public void onDayRecordLoaded(PcDayRecordBean bean) {
        List<PcDayRecordBean.DataBean.RecordBean> records = bean.getData().getRecord();
        // Record i fills row i, so the server's record order has to match the row order built from
        // the template.
        for (int i = 0; i < records.size(); i++) {
            mList.get(i).setPcState(EmptyUtil.isNotEmpty(records.get(i).getRecord()));
            if (mList.get(i).isPcState()) {
                mList.get(i).setPcTime("打卡时间 " + AppUiUtil.formatHourMinute(records.get(i).getRecord()));
                mList.get(i).setPcAddress(records.get(i).getAddress());
                mList.get(i).setPcPhoto(records.get(i).getPicture());
                // An in_out value of "1" marks the punch as made outside the normal range.
                mList.get(i).setExternal(records.get(i).getIn_out().equals("1"));
                // Even rows are clock-ins and are checked for lateness with the flag true; odd
                // rows are clock-outs and are checked for leaving early with the flag false. Both
                // compare the standard time with the recorded time.
                if (i % 2 == 0) {
                    mList.get(i).setLater(AppUiUtil.compareIntegerStrings(records.get(i).getStand(), records.get(i).getRecord(), true));
                } else {
                    mList.get(i).setLeaveEarly(AppUiUtil.compareIntegerStrings(records.get(i).getStand(), records.get(i).getRecord(), false));
                }
            }
        }
        // Clearing the key lets the next tick redraw the button with the loaded records.
        positions = null;
        punchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPcSuccess() {
        showToastInfo("打卡成功");
        // Clearing the key and reloading records makes the next tick redraw the button as punched
        // for the current row.
        positions = null;
        getPre().loadDayRecord();
    }

    @Override
    public void onPcRepeated() {
        showToastInfo("打卡过于频繁，请间隔两分钟后再打卡");
    }

    @Override
    public void onPcFailed() {
        showToastInfo("打卡失败，请重试");
    }

    @Override
    public void onLocationFailed() {
        showToastInfo("获取当前位置失败，请重试");
    }


    //--------------------------
    @Override
    public void onTick(int currentTime) {
        // Ticks that arrive before the rules have built mList and mDataBean are ignored.
        if (EmptyUtil.isNotEmpty(mList) && EmptyUtil.isNotEmpty(mDataBean)) {
            updatePunchStatus(currentTime);
        }
    }

    private void updatePunchButton(boolean isEnabled, String color, String status, boolean isGone) {
        // While out of range, the button keeps its disabled state from initView and the status
        // text set by the location code.
        if (!isIn) return;
        pcBtn.setEnabled(isEnabled);
        pcBtn.setRadiusBackgroundColor(Color.parseColor(color));
        pcStatusTv.setText(status);
        pcBtn.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    private int parseTime(String time) {
        return ConversionUtil.covInteger(time);
    }

    /**
     * Maps the current HHmm integer to a row index, a sign and a window key, checking the rule's
     * times from latest to earliest. Between a clock-in and its clock-out, the clock-in row is
     * shown as late (sign 2) if it is unpunched; otherwise the clock-out row is shown as early
     * leave. Between a clock-out and the next clock-in, the gap is split at midTime. Example with
     * end_time_1 1200 and up_time_2 1400: at 1250 row 1 is active, and at 1310 row 2 is active.
     */
    private void updatePunchStatus(int currentTime) {
        if (mDataBean.getType().equals("3")) {
            if (currentTime >= parseTime(mDataBean.getEnd_time_3())) {
                // 最后一个下班时间 ≤ 当前时间
                setPunchState(5, 1, mDataBean.getEnd_time_3(), true, true);
            } else if (parseTime(mDataBean.getUp_time_3()) < currentTime &&
                    currentTime < parseTime(mDataBean.getEnd_time_3())) {
                // 下班打卡：上班时间 ＜ 当前时间 ＜ 下班时间
                setPunchState(mList.get(4).isPcState() ? 5 : 4, 2, mDataBean.getEnd_time_3() + "1", true, true);
            } else if (parseTime(midTime(mDataBean.getEnd_time_2(), mDataBean.getUp_time_3())) <= currentTime &&
                    currentTime <= parseTime(mDataBean.getUp_time_3())) {
                // 正常打卡：（上一个下班时间和上班时间的半数时间） ≤ 当前时间 ≤ 上班时间
                setPunchState(4, 1, mDataBean.getUp_time_3(), true, true);
            } else if (parseTime(mDataBean.getEnd_time_2()) <= currentTime &&
                    currentTime < parseTime(midTime(mDataBean.getEnd_time_2(), mDataBean.getUp_time_3()))) {
                // 正常打卡               上一个下班时间 ≤ 当前时间 ＜（上一个下班时间和上班时间的半数时间）
                setPunchState(3, 1, mDataBean.getEnd_time_2(), true, true);
            } else if (parseTime(mDataBean.getUp_time_2()) < currentTime && currentTime < parseTime(mDataBean.getEnd_time_2())) {
                // 下班打卡                           上班时间 ＜ 当前时间 ＜ 下一个下班时间
                setPunchState(mList.get(2).isPcState() ? 3 : 2, 2, mDataBean.getEnd_time_2() + "1", true, false);
            } else if (parseTime(midTime(mDataBean.getEnd_time_1(), mDataBean.getUp_time_2())) <= currentTime &&
                    currentTime <= parseTime(mDataBean.getUp_time_2())) {
                // 正常打卡               （上一个下班时间和上班时间的半数时间） ≤ 当前时间 ≤ 上班时间
                setPunchState(2, 1, mDataBean.getUp_time_2() + "1", true, false);
            } else if (parseTime(mDataBean.getEnd_time_1()) <= currentTime &&
                    currentTime < parseTime(midTime(mDataBean.getEnd_time_1(), mDataBean.getUp_time_2()))) {
                // 正常打卡               上一个下班时间 ≤ 当前时间 ＜（上一个下班时间和上班时间的半数时间）
                setPunchState(1, 1, mDataBean.getEnd_time_1(), true, false);
            } else if (parseTime(mDataBean.getUp_time_1()) < currentTime && currentTime < parseTime(mDataBean.getEnd_time_1())) {
                // 下班打卡                           上班时间 ＜ 当前时间 ＜ 下一个下班时间
                setPunchState(mList.get(0).isPcState() ? 1 : 0, 2, mDataBean.getEnd_time_1() + "1", false, false);
            } else {
                // 正常打卡                          当前时间 ≤ 第一个上班时间
                setPunchState(0, 1, mDataBean.getUp_time_1(), false, false);
            }
        } else if (mDataBean.getType().equals("2")) {
            // In-shift windows use the clock-out time with "1" appended as their key. For end time
            // 1800, moving from key "18001" to the after-shift key "1800" therefore counts as a
            // new window and redraws.
            if (currentTime >= parseTime(mDataBean.getEnd_time_2())) {
                // 最后一个下班时间 ≤ 当前时间
                setPunchState(3, 1, mDataBean.getEnd_time_2(), true, true);
            } else if (parseTime(mDataBean.getUp_time_2()) < currentTime && currentTime < parseTime(mDataBean.getEnd_time_2())) {
                // 下班打卡                           上班时间 ＜ 当前时间 ＜ 下一个下班时间
                setPunchState(mList.get(2).isPcState() ? 3 : 2, 2, mDataBean.getEnd_time_2() + "1", true, false);
            } else if (parseTime(midTime(mDataBean.getEnd_time_1(), mDataBean.getUp_time_2())) <= currentTime &&
                    currentTime <= parseTime(mDataBean.getUp_time_2())) {
                // 正常打卡               （上一个下班时间和上班时间的半数时间） ≤ 当前时间 ≤ 上班时间
                setPunchState(2, 1, mDataBean.getUp_time_2(), true, false);
            } else if (parseTime(mDataBean.getEnd_time_1()) <= currentTime &&
                    currentTime < parseTime(midTime(mDataBean.getEnd_time_1(), mDataBean.getUp_time_2()))) {
                // 正常打卡               上一个下班时间 ≤ 当前时间 ＜（上一个下班时间和上班时间的半数时间）
                setPunchState(1, 1, mDataBean.getEnd_time_1(), true, false);
            } else if (parseTime(mDataBean.getUp_time_1()) < currentTime && currentTime < parseTime(mDataBean.getEnd_time_1())) {
                // 下班打卡                           上班时间 ＜ 当前时间 ＜ 下一个下班时间
                setPunchState(mList.get(0).isPcState() ? 1 : 0, 2, mDataBean.getEnd_time_1() + "1", false, false);
            } else {
                setPunchState(0, 1, mDataBean.getUp_time_1(), false, false);
            }
        } else {
            // Any type other than "2" or "3" has a single pair, matching the two rows
            // onPcRulesLoaded builds for it.
            if (currentTime >= parseTime(mDataBean.getEnd_time_1())) {
                // 下班时间 ≤ 当前时间
                setPunchState(1, 1, mDataBean.getEnd_time_1(), true, false);
            } else if (parseTime(mDataBean.getUp_time_1()) < currentTime && currentTime < parseTime(mDataBean.getEnd_time_1())) {
                // 下班打卡                           上班时间 ＜ 当前时间 ＜ 下一个下班时间
                setPunchState(mList.get(0).isPcState() ? 1 : 0, 2, mDataBean.getEnd_time_1() + "1", false, false);
            } else {
                setPunchState(0, 1, mDataBean.getUp_time_1(), false, false);
            }
        }
    }

    /**
     * @param position    对应mList中第几个item      0,1,2,3,4,5
     * @param sign        打卡状态，正常 = 1，迟到或早退 = 2
     * @param newPostions 当前所处打卡时段的标识
     * @param isNoneOne   是否标记第一组（第0、1个item）未打卡
     * @param isNoneTwo   是否标记第二组（第2、3个item）未打卡
     */
    private void setPunchState(int position, int sign, String newPostions, boolean isNoneOne, boolean isNoneTwo) {
        // Returns without work when the row index is past the list or the window key matches the
        // last one drawn. A per-tick call therefore changes the display once per window.
        if (position >= mList.size() ||
                StringUtil.equals(newPostions, positions)) return;
        positions = newPostions;
        // 当前item的状态：1正常，2迟到或早退；其余item为0
        int signTemp;
        // For an even (clock-in) row, an unpunched row enables the button, orange for late (sign
        // 2) and blue otherwise. A punched row disables it as 已打卡 and shows the row as normal (1)
        // whatever the sign.
        if (position % 2 == 0) {
            if (!mList.get(position).isPcState()) {
                updatePunchButton(true,
                        sign == 2 ? "#ff943e" : "#36a6ff",
                        sign == 2 ? "迟到打卡" : "上班打卡",
                        position == mList.size() - 1 && mList.get(mList.size() - 1).isPcState() ||
                                position == 0 && mList.get(0).isPcState());
                signTemp = sign;
            } else {
                updatePunchButton(false,
                        "#36a6ff", "已打卡",
                        position == mList.size() - 1 && mList.get(mList.size() - 1).isPcState() ||
                                position == 0 && mList.get(0).isPcState());
                signTemp = 1;
            }
        } else {
            if (!mList.get(position).isPcState()) {
                updatePunchButton(true,
                        sign == 2 ? "#dd2726" : "#36a6ff",
                        sign == 2 ? "早退打卡" : "下班打卡",
                        false);
                signTemp = sign;
            } else {
                updatePunchButton(false, "#36a6ff", "已打卡", false);
                signTemp = 1;
            }
        }
        // Only the active row carries a nonzero currentPosition: 1 for normal or 2 for late or
        // early leave.
        for (int i = 0; i < mList.size(); i++) {
            if (i == position)
                mList.get(i).setCurrentPosition(signTemp);
            else
                mList.get(i).setCurrentPosition(0);
        }
        // Earlier rows still unpunched are flagged as missed, but the active row is skipped. For
        // example, at position 3 with isNoneTwo set, row 2 is flagged if unpunched and row 3 is
        // not.
        if (isNoneOne) {
            mList.get(0).setNone(!mList.get(0).isPcState());
            if (position != 1) mList.get(1).setNone(!mList.get(1).isPcState());
        }
        if (isNoneTwo) {
            mList.get(2).setNone(!mList.get(2).isPcState());
            if (position != 3) mList.get(3).setNone(!mList.get(3).isPcState());
        }
        // Row 4 has no group flag, so it is marked only when the final clock-out row 5 is active.
        if (position == 5) mList.get(4).setNone(!mList.get(4).isPcState());
        punchAdapter.notifyDataSetChanged();
    }

    /**
     * Midpoint of two HHmm times, worked out from their millisecond values and formatted back to
     * HHmm: "1200" and "1400" give "1300". Since end - (end - start) / 2 equals the plain average,
     * the argument order does not change the result.
     */
    private String midTime(String start, String end) {
        long millis = TimeUtil.string2Millis(start, new SimpleDateFormat("HHmm"));
        long end1 = TimeUtil.string2Millis(end, new SimpleDateFormat("HHmm"));
        return TimeUtil.millis2String(end1 - (end1 - millis) / 2, new SimpleDateFormat("HHmm"));
    }
    //--------------------------

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click in a row previews that row's punch photo.
        AppUiUtil.showImagePreview(this, mList.get(position).getPcPhoto());
    }


    private void openStatistics(View v) {
        startActivity(new Intent(this, StatisticsActivity.class));
    }
}
