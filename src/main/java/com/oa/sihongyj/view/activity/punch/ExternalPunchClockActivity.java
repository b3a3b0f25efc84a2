/*
 * Drives the field attendance screen. It loads the attendance rule and today's records through the
 * presenter, shows one row per expected on-duty or off-duty punch, and lets the user punch by
 * taking a photo. The rules arrive in onPcRulesLoaded, which builds the rows and then requests the
 * day's records, and onDayRecordLoaded fills those rows by index. A running clock calls onTick,
 * where updatePunchState picks the current row and button look from the rule's times, and
 * setPunchState redraws only when its key changes. A punch goes from the button click through the
 * permission check, the camera and onImagesPicked to the presenter, and onPcSuccess then reloads
 * the records and clears the key so the next tick redraws.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.adapter.PunchClockAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.ExternalPcAcContract;
import com.oa.sihongyj.model.model.CustomPcBean;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcRulesBean;
import com.oa.sihongyj.presenter.ExternalPcAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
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
 * 外勤打卡
 */
@MvpPreImpl(ExternalPcAcPreImpl.class)
public class ExternalPunchClockActivity extends BaseActivity<ExternalPcAcContract.ExternalPcView, ExternalPcAcContract.IPresenter> implements ExternalPcAcContract.ExternalPcView, BaseQuickAdapter.OnItemChildClickListener, ImagePickerUtil.ImagePickListener, TimeTextView.OnTimeTickListener {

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

    private PunchClockAdapter adapter;
    /**
     * Rows come in on/off pairs, with even indexes for on-duty punches and odd indexes for
     * off-duty ones. There are 2, 4 or 6 entries depending on the rule type, and the list is null
     * until the rules load.
     */
    private List<CustomPcBean> punchItems;
    /**
     * Wall-clock millis of the last successful punch. It is 0 until then, so the two-minute
     * throttle in onViewClicked lets the first click through.
     */
    private long lastPunchTime;
    /**
     * Key of the state last drawn by setPunchState; setting it to null forces the next tick to
     * redraw even if the time window is unchanged.
     */
    private String lastPunchKey;
    //标准考勤时间
    private PcRulesBean.DataBean.TemplateBean template;

    private void openStatistics(View v) {
        Intent intent = new Intent(this, StatisticsActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_external_punch_clock;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        bar.setMenuListener(v -> openStatistics(v));
        timeTv.setListener(this);
        // The button stays disabled until setPunchState enables it for an unpunched row.
        pcBtn.setEnabled(false);

        bar.setTitle(HawkUtil.getString("COMPANY_NAME"));
        TvUtil.setText(new TvUtil.TvC(userNameTv, UserSession.d().getData().getInfo().getName()),
                new TvUtil.TvC(remedyDateTv, TimeUtil.getNowString(new SimpleDateFormat("yyyy年MM月dd日"))));
        if (EmptyUtil.isNotEmpty(UserSession.d().getData().getInfo().getPhoto()))
            AppUiUtil.displayImage(userPhoneIv, UserSession.d().getData().getInfo().getPhoto());
        // Vertical scrolling is switched off in the layout manager, so the list itself never
        // scrolls.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void initData2() {
        // Starts the loading chain: the rules load first, and their callback requests the day's
        // records, which need the rows built from the rules.
        getPre().loadPunchRules();
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clock ticks only while the screen is visible; onPause stops it along with location
        // updates.
        timeTv.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        timeTv.stop();
        LocationHelper.getInstance().stopLocation();
    }

    @OnClick(R.id.pc_btn)
    public void onViewClicked() {
        // 2 * 60 * 1000 is 120000 ms, counted from the last successful punch; for example, a click
        // 90 s after a punch is refused with a toast.
        if (System.currentTimeMillis() - lastPunchTime < 2 * 60 * 1000) {
            showToastInfo("打卡过于频繁，请间隔两分钟后再打卡");
            return;
        }
        // 申请权限
        ExternalPunchClockPermissions.performWithPermissionCheck(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the one openImagePicker passes to openCamera, and the outcome
        // comes back through this listener as onImagesPicked or onPickCancelled.
        ImagePickerUtil.handlePickResult(1000, requestCode, resultCode, data, this);
    }

    @Override
    public void onImagesPicked(ArrayList<ImageItem> images) {
        // Only the first picked image's path is sent to the presenter.
        getPre().punchClock(images.get(0).path);
    }

    @Override
    public void onPickCancelled() {
        showToastInfo("外勤照片获取失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ExternalPunchClockPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // 打开图片选择
    void openImagePicker() {
        ImagePickerUtil.configImagePicker(this, true, false, 1, false, false);
        // Opens the camera with request code 1000, the code that onActivityResult checks for.
        ImagePickerUtil.openCamera(this, 1000);
    }

    // 拒绝对话框
    void onPermissionDenied() {
        showToastInfo("权限获取失败，请重试！");
    }

    // 不再询问
    void onPermissionDeniedForever() {
        showToastInfo("权限获取失败，请前往“设置”中开启权限");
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
    public void onPcRulesLoaded(PcRulesBean pcRulesBean) {
        // The template is kept for onTick; once it and punchItems are both set, ticks start
        // driving the button.
        template = pcRulesBean.getData().getTemplate();
        // 显示规则
        TvUtil.setText(userStateTv, template.getTitle());
        punchItems = new ArrayList<>();
        punchItems.add(new CustomPcBean(true, "上班时间 " + AppUiUtil.formatHourMinute(template.getUp_time_1())));
        punchItems.add(new CustomPcBean(false, "下班时间 " + AppUiUtil.formatHourMinute(template.getEnd_time_1())));
        // Type "2" adds a second on/off pair and type "3" adds a second and third pair; any other
        // value gives one pair, matching the branches in updatePunchState.
        if (template.getType().equals("2")) {
            punchItems.add(new CustomPcBean(true, "上班时间 " + AppUiUtil.formatHourMinute(template.getUp_time_2())));
            punchItems.add(new CustomPcBean(false, "下班时间 " + AppUiUtil.formatHourMinute(template.getEnd_time_2())));
        }
        if (template.getType().equals("3")) {
            punchItems.add(new CustomPcBean(true, "上班时间 " + AppUiUtil.formatHourMinute(template.getUp_time_2())));
            punchItems.add(new CustomPcBean(false, "下班时间 " + AppUiUtil.formatHourMinute(template.getEnd_time_2())));
            punchItems.add(new CustomPcBean(true, "上班时间 " + AppUiUtil.formatHourMinute(template.getUp_time_3())));
            punchItems.add(new CustomPcBean(false, "下班时间 " + AppUiUtil.formatHourMinute(template.getEnd_time_3())));
        }
        // A new adapter is built on every rules load, and this activity receives row child clicks
        // for photo previews.
        adapter = new PunchClockAdapter(punchItems);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        // 显示打卡记录
        lastPunchKey = null;
        // The key was cleared just above so the next tick redraws against the fresh rows; the
        // records then fill those rows in onDayRecordLoaded.
        getPre().loadDayRecords();
    }

    @Override
    public void onPcRulesFailed() {
        // 显示规则
        TvUtil.setText(userStateTv, "您所属部门没设置考勤！");
        // template and punchItems stay null here, so onTick keeps returning early and the button
        // stays disabled.
        pcBtn.setEnabled(false);
        pcStatusTv.setText("缺少考勤机制");
    }

    @Override
    public void onDayRecordLoaded(PcDayRecordBean pcDayRecordBean) {
        List<PcDayRecordBean.DataBean.RecordBean> records = pcDayRecordBean.getData().getRecord();
        // Record i is applied to row i, so records are expected in the same on/off order as the
        // rows.
        for (int i = 0; i < records.size(); i++) {
            // A row counts as punched when its record time is non-empty.
            punchItems.get(i).setPcState(EmptyUtil.isNotEmpty(records.get(i).getRecord()));
            if (punchItems.get(i).isPcState()) {
                punchItems.get(i).setPcTime("打卡时间 " + AppUiUtil.formatHourMinute(records.get(i).getRecord()));
                punchItems.get(i).setPcAddress(records.get(i).getAddress());
                punchItems.get(i).setPcPhoto(records.get(i).getPicture());
                punchItems.get(i).setExternal(records.get(i).getIn_out().equals("1"));
                // Even rows are on-duty punches, checked for lateness, and odd rows are off-duty
                // punches, checked for leaving early. Both compare the standard time with the
                // record time through compareIntegerStrings, with only the last argument
                // differing.
                if (i % 2 == 0)
                    punchItems.get(i).setLater(AppUiUtil.compareIntegerStrings(records.get(i).getStand(), records.get(i).getRecord(), true));
                else
                    punchItems.get(i).setLeaveEarly(AppUiUtil.compareIntegerStrings(records.get(i).getStand(), records.get(i).getRecord(), false));
            }
        }
        // Clearing the key lets the next tick redraw the button with the loaded records.
        lastPunchKey = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPcSuccess() {
        showToastInfo("打卡成功");
        // Starts the two-minute throttle window.
        lastPunchTime = System.currentTimeMillis();
        // The key must be cleared here because it may not change after a punch. In the late
        // window, for example, the key is the end time plus "1" both before and after the on-duty
        // punch, so only clearing it lets the reloaded records redraw the button.
        lastPunchKey = null;
        getPre().loadDayRecords();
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

    @Override
    public void onTick(int time) {
        // punchItems and template stay null until onPcRulesLoaded runs, so ticks before that, or with no
        // attendance setup, do nothing.
        if (!EmptyUtil.isNotEmpty(punchItems) || !EmptyUtil.isNotEmpty(template)) return;
        updatePunchState(time);
    }

    /**
     * 更新打卡按钮状态
     *
     * @param enabled 是否可点击
     * @param bgColor 按钮背景色
     * @param text    按钮文字
     * @param first   是否隐藏打卡按钮
     */
    private void updatePunchButton(boolean enabled, String bgColor, String text, boolean first) {
        // The last flag hides the button with GONE when true. Color.parseColor needs a "#RRGGBB"
        // string, such as the ones setPunchState passes.
        pcBtn.setEnabled(enabled);
        pcBtn.setRadiusBackgroundColor(Color.parseColor(bgColor));
        pcStatusTv.setText(text);
        pcBtn.setVisibility(first ? View.GONE : View.VISIBLE);
    }

    private int toMinutes(String time) {
        // Converts the HHmm string straight to an integer with no minute arithmetic, so "0930"
        // becomes 930; tick values are compared directly against these numbers.
        return ConversionUtil.covInteger(time);
    }

    private void updatePunchState(int time) {
        // Windows are tested from the latest time back to the earliest, and the first match wins.
        // Each window sets the row index, the punch type (1 normal, 2 late or early) and a key; a
        // trailing "1" on a key separates a late or early window from a normal window that uses
        // the same template time.
        if (template.getType().equals("3")) {
            if (time >= toMinutes(template.getEnd_time_3())) {
                // 普通下班卡
                setPunchState(5, 1, template.getEnd_time_3(), true, true);
            } else if (toMinutes(template.getUp_time_3()) < time && time < toMinutes(template.getEnd_time_3())) {
                // 迟到或早退打卡
                setPunchState(punchItems.get(4).isPcState() ? 5 : 4, 2, template.getEnd_time_3() + "1", true, true);
            } else if (toMinutes(calculateMidTime(template.getEnd_time_2(), template.getUp_time_3())) <= time && time <= toMinutes(template.getUp_time_3())) {
                // 普通上班卡
                setPunchState(4, 1, template.getUp_time_3(), true, true);
            } else if (toMinutes(template.getEnd_time_2()) <= time && time < toMinutes(calculateMidTime(template.getEnd_time_2(), template.getUp_time_3()))) {
                // 普通下班卡
                setPunchState(3, 1, template.getEnd_time_2(), true, true);
            } else if (toMinutes(template.getUp_time_2()) < time && time < toMinutes(template.getEnd_time_2())) {
                // 迟到或早退打卡
                setPunchState(punchItems.get(2).isPcState() ? 3 : 2, 2, template.getEnd_time_2() + "1", true, false);
            } else if (toMinutes(calculateMidTime(template.getEnd_time_1(), template.getUp_time_2())) <= time && time <= toMinutes(template.getUp_time_2())) {
                // 普通上班卡
                setPunchState(2, 1, template.getUp_time_2() + "1", true, false);
            } else if (toMinutes(template.getEnd_time_1()) <= time && time < toMinutes(calculateMidTime(template.getEnd_time_1(), template.getUp_time_2()))) {
                // 普通下班卡
                setPunchState(1, 1, template.getEnd_time_1(), true, false);
            } else if (toMinutes(template.getUp_time_1()) < time && time < toMinutes(template.getEnd_time_1())) {
                // 迟到或早退打卡
                setPunchState(punchItems.get(0).isPcState() ? 1 : 0, 2, template.getEnd_time_1() + "1", false, false);
            } else {
                // 普通上班卡
                setPunchState(0, 1, template.getUp_time_1(), false, false);
            }
        } else if (template.getType().equals("2")) {
            // Same window order as the three-pair rule, but it stops at the second pair.
            if (time >= toMinutes(template.getEnd_time_2())) {
                // 普通下班卡
                setPunchState(3, 1, template.getEnd_time_2(), true, true);
            } else if (toMinutes(template.getUp_time_2()) < time && time < toMinutes(template.getEnd_time_2())) {
                // 迟到或早退打卡
                setPunchState(punchItems.get(2).isPcState() ? 3 : 2, 2, template.getEnd_time_2() + "1", true, false);
            } else if (toMinutes(calculateMidTime(template.getEnd_time_1(), template.getUp_time_2())) <= time && time <= toMinutes(template.getUp_time_2())) {
                // 普通上班卡
                setPunchState(2, 1, template.getUp_time_2(), true, false);
            } else if (toMinutes(template.getEnd_time_1()) <= time && time < toMinutes(calculateMidTime(template.getEnd_time_1(), template.getUp_time_2()))) {
                // 普通下班卡
                setPunchState(1, 1, template.getEnd_time_1(), true, false);
            } else if (toMinutes(template.getUp_time_1()) < time && time < toMinutes(template.getEnd_time_1())) {
                // 迟到或早退打卡
                setPunchState(punchItems.get(0).isPcState() ? 1 : 0, 2, template.getEnd_time_1() + "1", false, false);
            } else {
                // 普通上班卡
                setPunchState(0, 1, template.getUp_time_1(), false, false);
            }
        } else {
            // Example with up 0900 and end 1800: a tick of 1000 falls in the late or early window
            // and picks row 0 if it is unpunched, else row 1. A tick of 1800 or later picks row 1
            // normally, and 0900 or earlier picks row 0 normally.
            if (time >= toMinutes(template.getEnd_time_1())) {
                // 普通下班卡
                setPunchState(1, 1, template.getEnd_time_1(), true, false);
            } else if (toMinutes(template.getUp_time_1()) < time && time < toMinutes(template.getEnd_time_1())) {
                // 迟到或早退打卡
                setPunchState(punchItems.get(0).isPcState() ? 1 : 0, 2, template.getEnd_time_1() + "1", false, false);
            } else {
                // 普通上班卡
                setPunchState(0, 1, template.getUp_time_1(), false, false);
            }
        }
    }

    /**
     * 设置打卡按钮状态
     *
     * @param position     当前打卡按钮位置
     * @param pcType       打卡类型 1 为正常打卡 2 为迟到或早退打卡
     * @param lastPunchKey 最后一次打卡键值
     * @param first        是否标记第一班次未打卡
     * @param last         是否标记第二班次未打卡
     */
    private void setPunchState(int position, int pcType, String lastPunchKey, boolean first, boolean last) {
        // 越界或状态未变化时不处理
        if (position >= punchItems.size() || StringUtil.equals(lastPunchKey, this.lastPunchKey)) return;
        // The key is stored before drawing, so repeated ticks in the same window return at the
        // check above until something clears it.
        this.lastPunchKey = lastPunchKey;
        // Even rows are on-duty: an unpunched row gets an enabled late or on-duty button according
        // to pcType, and a punched row gets a disabled 已打卡 button.
        if (position % 2 == 0) {
            if (!punchItems.get(position).isPcState()) {
                // The button is hidden when this row is the first or last one and is already
                // punched.
                updatePunchButton(true, pcType == 2 ? "#ff943e" : "#36a6ff",
                        pcType == 2 ? "迟到打卡" : "上班打卡",
                        position == punchItems.size() - 1 && punchItems.get(punchItems.size() - 1).isPcState()
                                || position == 0 && punchItems.get(0).isPcState());
            } else {
                updatePunchButton(false, "#36a6ff", "已打卡",
                        position == punchItems.size() - 1 && punchItems.get(punchItems.size() - 1).isPcState()
                                || position == 0 && punchItems.get(0).isPcState());
                // A punched row is drawn as a normal current row, not a late or early one.
                pcType = 1;
            }
        } else {
            if (!punchItems.get(position).isPcState()) {
                // Odd rows are off-duty, with an early-leave look when pcType is 2.
                updatePunchButton(true, pcType == 2 ? "#dd2726" : "#36a6ff",
                        pcType == 2 ? "早退打卡" : "下班打卡", false);
            } else {
                updatePunchButton(false, "#36a6ff", "已打卡", false);
                pcType = 1;
            }
        }
        // Only the current row gets a nonzero marker, the pcType value; every other row is reset
        // to 0.
        for (int j = 0; j < punchItems.size(); j++) {
            if (j == position) {
                punchItems.get(j).setCurrentPosition(pcType);
            } else {
                punchItems.get(j).setCurrentPosition(0);
            }
        }
        // first and last mark unpunched rows of earlier pairs as missed, except the current row.
        // For example, at position 3 with both flags set, rows 0, 1 and 2 may be marked but row 3
        // is not.
        if (first) {
            punchItems.get(0).setNone(!punchItems.get(0).isPcState());
            if (position != 1)
                punchItems.get(1).setNone(!punchItems.get(1).isPcState());
        }
        if (last) {
            punchItems.get(2).setNone(!punchItems.get(2).isPcState());
            if (position != 3)
                punchItems.get(3).setNone(!punchItems.get(3).isPcState());
        }
        // Row 4 is checked only at position 5, the last off-duty row of a three-pair rule.
        if (position == 5) {
            punchItems.get(4).setNone(!punchItems.get(4).isPcState());
        }
        adapter.notifyDataSetChanged();
    }

    private String calculateMidTime(String time1, String time2) {
        long t1 = TimeUtil.string2Millis(time1, new SimpleDateFormat("HHmm"));
        long t2 = TimeUtil.string2Millis(time2, new SimpleDateFormat("HHmm"));
        // The midpoint is t2 minus half the gap; for example, 1200 and 1400 give 1300, which
        // updatePunchState uses to split between an off-duty row and the next on-duty row.
        long t = t2 - (t2 - t1) / 2;
        return TimeUtil.millis2String(t, new SimpleDateFormat("HHmm"));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens a preview of that row's punch photo.
        AppUiUtil.showImagePreview(this, punchItems.get(position).getPcPhoto());
    }

    @Override
    public void onDayRecordFailed() {}
}
