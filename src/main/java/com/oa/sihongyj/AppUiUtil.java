/*
 * Shared UI helpers for the app's screens: they build dialogs, start screens and format or color
 * text for display. Timestamp and date strings are rendered or tested against the current time,
 * approval status is checked against the company id held in Hawk under "STAFF_COMPANY_ID", and
 * apply-flow data is loaded and reported through ApplyCallback. The two list dialogs share the
 * static listDialog field, so their item-click handlers dismiss whichever of them was shown last.
 * Most helpers turn an empty value into "" or a grey "--" placeholder.
 */
package com.oa.sihongyj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;
import com.oa.sihongyj.view.activity.flow.NewFlowPathActivity;
import com.oa.sihongyj.view.activity.flow.SelectModuleDetailsActivity;
import com.oa.sihongyj.view.activity.flow.office.NotifyOrSendMsgActivity;
import com.oa.sihongyj.view.activity.flow.office.WorkReportActivity;
import com.oa.sihongyj.view.activity.flow.office.WorkTaskActivity;
import com.oa.sihongyj.view.activity.user.LoginActivity;
import com.oa.sihongyj.view.custom.AnchorDialog;
import com.oa.sihongyj.view.custom.AnimatedDialog;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.custom.ItemRV;
import com.oa.sihongyj.view.custom.KeyboardDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.nineimg_lib.DisplayNineImgActivity;
import win.zwping.nineimg_lib.adapter.NineImgViewHolder;
import win.zwping.nineimg_lib.loader.BaseImageLoader;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.AppUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.HandlerUtil;
import win.zwping.plib.natives.utils.ResourceUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * description: 界面通用操作工具类
 */
public class AppUiUtil {
    /**
     * Shows the layout as a non-cancelable-outside dialog at 80% of screen width. Only confirm_tv
     * is registered for clicks, so tapping it is the single way to close the dialog.
     */
    public static void showConfirmDialog(Activity activity, int layoutRes, FragmentManager fm) {
        new com.timmy.tdialog.TDialog.Builder(fm)
                .setLayoutRes(layoutRes)
                .setScreenWidthAspect((activity), 0.8f)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .addOnClickListener(new int[]{R.id.confirm_tv})
                .setOnViewClickListener((holder, view, baseDialog) -> {
                    // The switch has only a default branch, so any registered view that is clicked
                    // dismisses the dialog with no further action.
                    switch (view.getId()) {
                        default:
                            baseDialog.dismissAllowingStateLoss();
                            break;
                    }
                })
                .create()
                .show();
    }

    /**
     * 退出到登录页
     */
    public static void logoutToLogin() {
        // The session is cleared before the login screen starts, so the new screen never sees the
        // old user's data.
        UserSession.clear();
        ActivityUtil.startActivity(LoginActivity.class,
                R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 关闭刷新框架
     */
    public static void finishRefreshIfActive(SmartRefreshLayout smartRefreshLayout) {
        // A null layout is ignored, and finishRefresh is called only while a refresh is running.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing())
            smartRefreshLayout.finishRefresh();
    }

    /**
     * 关闭刷新框架
     */
    public static void finishLoadMoreIfActive(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null && smartRefreshLayout.isLoading())
            smartRefreshLayout.finishLoadMore();
    }

    /**
     * 格式化 时分格式
     */
    public static String formatHourMinute(String dgrcBaoxianbSj) {
        // Empty or "0" both mean no time and yield "".
        if (EmptyUtil.isEmpty(dgrcBaoxianbSj) || dgrcBaoxianbSj.equals("0")) return "";
        // A three-digit value lost its leading zero, for example "930" becomes "0930" and then
        // "09:30"; values not four characters long after this are returned unchanged.
        if (dgrcBaoxianbSj.length() == 3) dgrcBaoxianbSj = "0" + dgrcBaoxianbSj;
        if (dgrcBaoxianbSj.length() != 4) return dgrcBaoxianbSj;
        return dgrcBaoxianbSj.substring(0, 2) + ":" + dgrcBaoxianbSj.substring(2, 4);
    }

    /**
     * 格式化 年月日格式
     */
    public static String formatDate(String dgrcBaoxianbTime) {
        if (EmptyUtil.isEmpty(dgrcBaoxianbTime) || dgrcBaoxianbTime.equals("0")) return "";
        // A ten-character value without a dash is read as Unix seconds; appending "000" turns it
        // into milliseconds for millis2String. Anything else, such as an already formatted date,
        // is returned as is.
        if (dgrcBaoxianbTime.length() == 10 && !dgrcBaoxianbTime.contains("-"))
            return TimeUtil.millis2String(Long.valueOf(dgrcBaoxianbTime + "000")
                    , new SimpleDateFormat("yyyy-MM-dd"));
        return dgrcBaoxianbTime;
    }

    /**
     * 格式化 年月日时分秒格式
     */
    public static String formatDateTime(String dgrcBaoxianbTime) {
        if (EmptyUtil.isEmpty(dgrcBaoxianbTime) || dgrcBaoxianbTime.equals("0")) return "";
        // Same seconds-to-milliseconds rule as formatDate, but with time of day in the output.
        if (dgrcBaoxianbTime.length() == 10 && !dgrcBaoxianbTime.contains("-"))
            return TimeUtil.millis2String(Long.valueOf(dgrcBaoxianbTime + "000")
                    , new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        return dgrcBaoxianbTime;
    }

    /**
     * 比较两个数字字符串的大小
     */
    public static boolean compareIntegerStrings(String s1, String s2, boolean select0IfS1GtS2) {
        // An empty argument on either side always gives false, whatever the flag.
        if (EmptyUtil.isEmpty(s1) || EmptyUtil.isEmpty(s2)) return false;
        // With the flag set the result is true only when s1 is strictly less than s2, and without
        // it only when s1 is strictly greater; equal values give false both ways. For example, "3"
        // and "5" give true with the flag and false without.
        if (select0IfS1GtS2) {
            return !(ConversionUtil.covInteger(s1) >= ConversionUtil.covInteger(s2));
        } else {
            return !(ConversionUtil.covInteger(s1) <= ConversionUtil.covInteger(s2));
        }
    }

    /**
     * 表单截止时间
     */
    public static boolean isPastDeadline(String destTime) {
        // The deadline is parsed as "yyyy-MM-dd HH:mm" and counts as past once that minute is
        // earlier than the current clock.
        if (EmptyUtil.isEmpty(destTime)) return false;
        long destMillis = TimeUtil.string2Millis(destTime
                , new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        return destMillis < System.currentTimeMillis();
    }

    /**
     * 加载网络图片
     */
    public static void displayImage(PImageView image, String url) {
        if (EmptyUtil.isNotEmpty(url)) {
            String str;
            // Only the first four characters are checked, so both "http" and "https" URLs are used
            // as given. A URL of four characters or fewer gets an empty prefix string and is
            // treated as a relative path.
            if (url.length() > 4) {
                str = url.substring(0, 4);
            } else {
                str = "";
            }
            String path = "https://files.example/";
            // Relative paths are appended to the fixed base address before loading.
            if (!str.equals("http")) {
                path = path + url;
            } else {
                path = url;
            }
            image.display(path);
        } else image.displayResourceImage(R.mipmap.user_photo_loading);
    }

    /**
     * 0填充
     */
    public static String padZero(String id) {
        if (EmptyUtil.isEmpty(id)) return "";
        // A single character is padded to two ("5" becomes "05"); longer values are returned
        // unchanged.
        if (id.length() == 1) id = "0" + id;
        return id;
    }

    public static void showImagePreview(Activity activity, String image) {
        // DisplayNineImgActivity.loader is a static field, so this replaces the loader for every
        // later launch of DisplayNineImgActivity. It is set before startActivity so the preview
        // uses it.
        DisplayNineImgActivity.loader = new BaseImageLoader() {
            @Override
            public void loadImage(Context context, NineImgViewHolder holder, String url) {

            }

            @Override
            public View createView(ViewGroup parent) {
                return null;
            }

            @Override
            public View createPlaceholder(Context context) {
                return new PImageView(context);
            }

            @Override
            public void showImage(Context context, String url, View imageView) {
                PImageView image = (PImageView) imageView;
                image.setBigModel();
                AppUiUtil.displayImage(image, url);
            }
        };
        // The preview receives a one-element list and starts at index 0, so only the given image
        // is shown.
        ArrayList<String> bannerList = new ArrayList<>();
        bannerList.add(image);
        Bundle b = new Bundle();
        b.putStringArrayList("list", bannerList);
        b.putInt("currentPosition", 0);
        Intent intent = new Intent(activity, DisplayNineImgActivity.class);
        intent.putExtras(b);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.create_zoomin, R.anim.create_zoomout);
    }

    /**
     * 设置菜单标题最后一个字符为红色
     */
    public static void highlightMenuBarTitles(CustomMenuBar... menuBars) {
        for (CustomMenuBar menuBar : menuBars) {
            String s = menuBar.getTitle();
            if (EmptyUtil.isNotEmpty(s)) {
                // The title is split into everything but the last character and the last
                // character, and the red color is set after the second append so it covers only
                // that final character. A one-character title gives an empty first part.
                menuBar.setTitle(new SpanUtil()
                        .append(s.substring(0, s.length() - 1))
                        .append(s.substring(s.length() - 1, s.length()))
                        .setForegroundColor(Color.RED)
                        .create());
            }
        }
    }

    /**
     * 转换空字符串
     */
    public static String nullToEmpty(String s) {
        return EmptyUtil.isEmpty(s) ? "" : s;
    }

    /**
     * 转义JSON字符串中的反斜杠和双引号
     */
    public static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled again. For example, a"b\c becomes a\"b\\c.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static void toggleMenuBar(CustomMenuBar menuBar, LinearLayout layout) {
        // The tag serves as a collapsed flag: an empty tag means the section is open, so this
        // branch stores the view id, hides the layout and turns the arrow from 90 to 0 degrees
        // over 200 ms. The else branch clears the tag, shows the layout and turns the arrow back
        // to 90.
        if (EmptyUtil.isEmpty(menuBar.getTag())) {
            menuBar.setTag(menuBar.getId());
            layout.setVisibility(View.GONE);
            AnimatorUtil.rotation(menuBar.getMoreV(), 90, 0, 200);
        } else {
            menuBar.setTag(null);
            layout.setVisibility(View.VISIBLE);
            AnimatorUtil.rotation(menuBar.getMoreV(), 0, 90, 200);
        }
    }

    public static void rotateMenuBarsDelayed(CustomMenuBar... menuBars) {
        // After a 200 ms delay each bar's arrow is set to 90 degrees with zero duration, which
        // matches the open state toggleMenuBar expects when the tag is empty.
        HandlerUtil.runOnUiThreadDelay(() -> {
            for (CustomMenuBar menuBar : menuBars)
                AnimatorUtil.rotation(menuBar.getMoreV(), 0, 90, 0);
        }, 200L);
    }

    /**
     * 获取年月日
     */
    public static int[] parseYearMonthDay(@NonNull String str) {
        int[] s = new int[3];
        // The last three characters are dropped first. The string must then contain 年, 月 and 日,
        // with a four-digit year just before 年; a missing marker leaves its index at 0 and the
        // substring calls below fail.
        str = str.substring(0, str.length() - 3);
        char[] chars = str.toCharArray();
        // If a marker occurs more than once, its last position is kept.
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '年') s[0] = i;
            if (chars[i] == '月') s[1] = i;
            if (chars[i] == '日') s[2] = i;
        }
        // Year is the four characters before 年, month lies between 年 and 月, and day lies between 月
        // and 日; each is converted with covInteger.
        return new int[]{
                ConversionUtil.covInteger(str.substring(s[0] - 4, s[0])),
                ConversionUtil.covInteger(str.substring(s[0] + 1, s[1])),
                ConversionUtil.covInteger(str.substring(s[1] + 1, s[2]))
        };
    }

    /**
     * 开始配置人员地址等点击项
     */
    public static void startSelectModule(Activity activity, String key) {
        startSelectModuleDetails(activity, key, null, 0);
    }

    public static void startSelectModuleDetails(Activity activity, String key, String projectId, int requestCodeType) {
        Intent intent = new Intent(activity, SelectModuleDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        if (projectId != null)
            bundle.putString("projectId", projectId);
        intent.putExtras(bundle);
        // A requestCodeType of 0 falls back to the default 0x6f, so callers that pass 0 must
        // handle that code in onActivityResult. projectId is added to the extras only when it is
        // non-null.
        activity.startActivityForResult(intent, requestCodeType == 0 ? 0x6f : requestCodeType);
        activity.overridePendingTransition(
                R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 显示空提示
     */
    public static void showEmptyHint(DefaultMenuBar menuBar) {
        ToastUtil.showShort(menuBar.getContentEt().getHint().toString());
    }

    public static boolean checkRequiredFields(DefaultMenuBar... menuBars) {
        for (DefaultMenuBar menuBar : menuBars) {
            // Hidden bars are skipped. The first visible bar with empty content shows its own hint
            // as a toast and stops the check, so later empty fields are not reported.
            if (menuBar.getVisibility() == View.VISIBLE && EmptyUtil.isEmpty(menuBar.getContent())) {
                ToastUtil.showShort(menuBar.getContentEt().getHint().toString());
                return false;
            }
        }
        return true;
    }

    public static void clearTextViews(TextView... views) {
        for (TextView view : views) {
            // Null entries in the varargs are skipped. Both text and tag are cleared, since tags
            // can hold a selected value next to the text.
            if (EmptyUtil.isNotEmpty(view)) {
                view.setText(null);
                view.setTag(null);
            }
        }
    }

    /**
     * Returns the input unchanged when it is empty or matches no entry. Otherwise the whole string
     * is colored with the first statusStyles entry whose text it contains, so array order decides
     * the result; for example, "已注销" matches its own entry before the shorter "注销" further down.
     */
    public static CharSequence highlightStatus(String s) {
        if (EmptyUtil.isEmpty(s)) return s;
        for (StatusStyle statusStyle : statusStyles) {
            if (s.contains(statusStyle.text)) return new SpanUtil().append(s).setForegroundColor(statusStyle.color).create();
        }
        return s;
    }

    /**
     * Pairs a status substring with a resolved color int for highlightStatus.
     */
    private static class StatusStyle {
        public String text;
        public int color;

        public StatusStyle(String t, int c) {
            text = t;
            color = c;
        }
    }

    /**
     * The colors are looked up once, when the class is first initialized. Order matters because
     * highlightStatus stops at the first contained match.
     */
    public static final
    StatusStyle[] statusStyles = {
            new StatusStyle("取消", ResourceUtil.getColor(R.color.text1)),
            new StatusStyle("超时", ResourceUtil.getColor(R.color.text3)),
            new StatusStyle("进行", ResourceUtil.getColor(R.color.text2)),
            new StatusStyle("完成", ResourceUtil.getColor(R.color.text4)),
            new StatusStyle("已发布", ResourceUtil.getColor(R.color.text4)),
            new StatusStyle("草稿", ResourceUtil.getColor(R.color.text5)),
            new StatusStyle("已审批", ResourceUtil.getColor(R.color.text4)),
            new StatusStyle("审批中", ResourceUtil.getColor(R.color.text2)),
            new StatusStyle("已驳回", ResourceUtil.getColor(R.color.text5)),
            new StatusStyle("发起", ResourceUtil.getColor(R.color.text3)),
            new StatusStyle("待审批", ResourceUtil.getColor(R.color.text2)),
            new StatusStyle("未注销", ResourceUtil.getColor(R.color.text4)),
            new StatusStyle("已注销", ResourceUtil.getColor(R.color.text5)),
            new StatusStyle("使用", ResourceUtil.getColor(R.color.text3)),
            new StatusStyle("注销", ResourceUtil.getColor(R.color.text5)),
            new StatusStyle("闲置", ResourceUtil.getColor(R.color.text4)),
            new StatusStyle("驳回", ResourceUtil.getColor(R.color.text5)),
            new StatusStyle("同意", ResourceUtil.getColor(R.color.text4)),
            new StatusStyle("办理中", ResourceUtil.getColor(R.color.text2)),
            new StatusStyle("已取消", ResourceUtil.getColor(R.color.text5)),
    };

    /**
     * 通用函数：判断当前登录的角色是否某一个公司
     */
    public static boolean isStaffCompany(String companyId) {
        // True only for a non-empty id equal to the stored staff company id.
        return !EmptyUtil.isEmpty(companyId) && companyId.equals(HawkUtil.getString("STAFF_COMPANY_ID"));
    }

    /**
     * 通用函数：判断表单未完成且属于当前登录角色所在公司时才可以更改对应的表单信息
     */
    public static boolean isEditableByStaff(String companyId, String wanChengZhuangTai) {
        // wanChengZhuangTai must be non-null; "1" marks a finished form, which can never be
        // edited.
        return !wanChengZhuangTai.equals("1") && isStaffCompany(companyId);
    }

    /**
     * The (status, approver_detail) form that the job lists call: whether the form waits for the
     * current user's approval, as isCurrentApprover.
     */
    public static boolean isEditableByStaff(String wanChengZhuangTai, List<ApproverDetailBean> approverDetailBeans) {
        return isCurrentApprover(wanChengZhuangTai, approverDetailBeans);
    }

    /**
     * 判断是不是自己待审批的表单
     */
    public static boolean isCurrentApprover(String wanChengZhuangTai, List<ApproverDetailBean> approverDetailBeans) {
        // Only status "0" can be waiting for approval; any other value returns false at once. A
        // null status throws.
        if (!wanChengZhuangTai.equals("0")) {
            return false;
        }
        if (EmptyUtil.isEmpty(approverDetailBeans)) return false;

        for (int i = 0; i < approverDetailBeans.size(); i++) {
            // Any entry that is not an initiator step and has status exactly "驳回" makes the whole
            // form not pending for the current user.
            if (!approverDetailBeans.get(i).getStatus().contains("发起") && approverDetailBeans.get(i).getStatus().equals("驳回")) {
                return false;
            }
        }

        // The first non-initiator entry whose id equals the stored staff id decides the result:
        // true when its flag is "0", false otherwise. No matching entry gives false.
        for (int i = 0; i < approverDetailBeans.size(); i++) {
            if (!approverDetailBeans.get(i).getStatus().contains("发起") && isStaffCompany(approverDetailBeans.get(i).getId())) {
                return approverDetailBeans.get(i).getFlag().equals("0");
            }
        }
        return false;
    }

    public static boolean checkApproverList(List<ApproverDetailBean> approverDetailBeans) {
        // Runs the approver checks with the form status fixed to "0", so only the list itself
        // decides.
        return isCurrentApprover("0", approverDetailBeans);
    }

    /**
     * 给截止时间设置颜色
     */
    public static CharSequence styleDeadline(String dayLimit) {
        // Order of checks: empty gives a grey "--", a date within the next half year is yellow, a
        // past date is red, and anything else, including text without a dash, is returned plain.
        if (EmptyUtil.isEmpty(dayLimit)) {
            return new SpanUtil().append("--").setForegroundColor(Color.parseColor("#999999")).create();
        }

        // isDueSoon is tested first; since it needs a non-negative delay and isOverdue needs a
        // negative one, a date never matches both.
        if (isDueSoon(dayLimit)) {
            return new SpanUtil().append(dayLimit).setForegroundColor(Color.parseColor("#f3c924")).create();
        }

        if (isOverdue(dayLimit)) {
            return new SpanUtil().append(dayLimit).setForegroundColor(Color.RED).create();
        }

        return dayLimit;
    }

    /**
     * 截止时间高亮显示
     */
    public static CharSequence styleDeadlineText(String label, String dayLimit, String color) {
        if (EmptyUtil.isEmpty(dayLimit)) {
            return new SpanUtil().append(label).append("--").setForegroundColor(Color.parseColor("#999999")).create();
        }

        // "0" means the deadline has no limit and is shown in grey as 无期限 after the label.
        if (dayLimit.equals("0")) {
            return new SpanUtil().append(label).append("无期限").setForegroundColor(Color.parseColor("#999999")).create();
        }

        if (isDueSoon(dayLimit)) {
            return new SpanUtil().append(label).append(dayLimit).setForegroundColor(Color.parseColor("#f3c924")).create();
        }

        if (isOverdue(dayLimit)) {
            return new SpanUtil().append(label).append(dayLimit).setForegroundColor(Color.RED).create();
        }

        // Plain concatenation with no color for dates more than half a year away or values without
        // a dash.
        return label + dayLimit;
    }

    public static boolean isDueSoon(String dayLimit) {
        //半年
        long remainMax = 15552000000L;

        if (EmptyUtil.isEmpty(dayLimit) || !dayLimit.contains("-")) {
            return false;
        }

        long delay = TimeUtil.string2Millis(dayLimit, new SimpleDateFormat("yyyy-MM-dd")) - TimeUtil.getNowMills();
        // The date is parsed at local midnight. The result is true only when that midnight is
        // still ahead and less than 180 days away, so the due date itself stops counting once its
        // midnight has passed.
        return delay >= 0 && delay < remainMax;

    }

    public static boolean isOverdue(String dayLimit) {
        // Only dash-formatted dates are checked. A date counts as overdue as soon as its midnight
        // is earlier than now, which includes the due day itself.
        return !EmptyUtil.isEmpty(dayLimit) && dayLimit.contains("-") && TimeUtil.string2Millis(dayLimit, new SimpleDateFormat("yyyy-MM-dd")) < System.currentTimeMillis();
    }

    public static int daysBetween(String startDate, String endDate) {
        int days = 0;
        // Returns 0 when either date lacks a dash. Either argument being null throws.
        if (!startDate.contains("-") || !endDate.contains("-")) {
            return days;
        }
        long startDateLong = TimeUtil.string2Millis(startDate, new SimpleDateFormat("yyyy-MM-dd"));
        long endDateLong = TimeUtil.string2Millis(endDate, new SimpleDateFormat("yyyy-MM-dd"));

        // Start minus end, so the result is positive when the start date is later; for example, a
        // start three days after the end gives 3.
        long diff = startDateLong - endDateLong;
        // Integer division truncates toward zero, so a partial day is dropped.
        days = (int) (diff / (1000 * 60 * 60 * 24));
        return days;
    }

    /**
     * 功能列表弹窗
     */
    private static AnchorDialog listDialog;

    /**
     * The dialog is stored in the shared static listDialog so the item-click lambda can reach it
     * and dismiss it. Showing another list dialog replaces the stored reference.
     */
    public static void showIndexedListDialog(Activity activity, View view, IndexItemListener listener, String... itemNames) {
        listDialog = new AnchorDialog.Builder(((AppCompatActivity) activity).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_work_task_list_item_et).setCustomView(view).setWidth(ConversionUtil.dp2px(80)).setDimAmount(0.6f)
                .setCallback(holder -> {
                    ItemRV rv = holder.getView(R.id.item_rv);
                    rv.setData(itemNames);
                    ((BaseQuickAdapter) rv.getAdapter()).setOnItemClickListener((adapter, view1, position) -> {
                        // The dialog is dismissed before the listener runs, and the listener gets
                        // the zero-based index into itemNames.
                        listDialog.dismissAllowingStateLoss();
                        listener.onClickListener(position);
                    });
                }).create();
        listDialog.show();
    }

    public static void showStringListDialog(Activity activity, View view, List<String> itemNames, StringItemListener listener) {
        listDialog = new AnchorDialog.Builder(((AppCompatActivity) activity).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_work_task_list_item_et).setCustomView(view).setWidth(ConversionUtil.dp2px(80)).setDimAmount(0.6f)
                .setCallback(holder -> {
                    ItemRV rv = holder.getView(R.id.item_rv);
                    rv.setData(itemNames.toArray(new String[itemNames.size()]));
                    ((BaseQuickAdapter) rv.getAdapter()).setOnItemClickListener((adapter, view1, position) -> {
                        listDialog.dismissAllowingStateLoss();
                        // The clicked item view is cast to TextView and its text is passed on, so
                        // the item layout must be a TextView.
                        listener.onClickListener(((TextView) view1).getText().toString());
                    });
                }).create();
        listDialog.show();
    }

    public static void showMessageConfirmDialog(Activity activity, String msg, ConfirmListener listener) {
        showCustomConfirmDialog(activity, null, msg, listener);
    }

    public static void showCustomConfirmDialog(Activity activity, String confirmText, String msg, ConfirmListener listener) {
        new com.timmy.tdialog.TDialog.Builder(((AppCompatActivity) activity).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_login_out)
                .setScreenWidthAspect((activity), 0.8f)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.textView5, msg);
                    // A null confirmText keeps the layout's own button label.
                    if (confirmText != null) holder.setText(R.id.confirm_tv, confirmText);
                })
                .setOnViewClickListener((holder, view, baseDialog) -> {
                    // Every registered click closes the dialog first; only confirm_tv then calls
                    // onConfirm, so cancel just closes.
                    baseDialog.dismissAllowingStateLoss();
                    switch (view.getId()) {
                        case R.id.confirm_tv:
                            listener.onConfirm();
                            break;
                    }
                }).create()
                .show();
    }

    /**
     * Builds the dialog without showing it, so the caller must call show on the result. When
     * isForced is true the cancel button and its divider are hidden, leaving confirm as the only
     * action.
     */
    public static com.timmy.tdialog.TDialog showUpdateDialog(Activity activity, String updateContent, boolean isForced, UpdateConfirmListener listener) {
        return new com.timmy.tdialog.TDialog.Builder(((AppCompatActivity) activity).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_update_layout)
                .setScreenWidthAspect((activity), 0.95f)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .b(!isForced)
                .setOnBindViewListener(holder -> {
                    // Literal backslash-n sequences in the text are turned into real line breaks.
                    holder.setText(R.id.content_tv, updateContent.replace("\\n", "\n"));
                    if (isForced) {
                        holder.setVisibility(R.id.cancel_tv, View.GONE);
                        holder.setVisibility(R.id.line_v, View.GONE);
                    }
                })
                .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .setOnViewClickListener((holder, view, baseDialog) -> {
                    switch (view.getId()) {
                        case R.id.confirm_tv:
                            // Confirm does not dismiss: the button row is swapped for the progress
                            // bar, the dialog becomes non-cancelable, and the listener receives
                            // that bar to report progress.
                            holder.setVisibility(R.id.up_ll, View.GONE);
                            holder.setVisibility(R.id.progress_bar, View.VISIBLE);
                            baseDialog.setCancelable(false);
                            listener.onClickConfirm((ProgressBar) holder.getView(R.id.progress_bar));
                            break;
                        // Any other registered view, which here is cancel_tv, closes the dialog
                        // and shows a toast about upgrading from the about screen later.
                        default:
                            baseDialog.dismissAllowingStateLoss();
                            ToastUtil.showShort("“关于我们”界面可升级至最新版本哦~~");
                            break;
                    }
                }).create();
    }

    public static CharSequence valueOrDash(CharSequence value) {
        if (EmptyUtil.isEmpty(value))
            return new SpanUtil().append("--")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .create();
        return value;
    }

    public static CharSequence concatOrDash(CharSequence label, CharSequence value) {
        if (EmptyUtil.isEmpty(value))
            return new SpanUtil().append(label).append("--")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .create();
        // Joining with a String yields a plain String, so any spans already on label or value are
        // lost in the result.
        return label + "" + value;
    }

    public static boolean isVersionOutdated(String lastVersionLow, String lastVersionHeight) {
        // Each version has its dots removed and the remaining digits compared as integers. The app
        // counts as outdated when either the low or the high version number is greater than the
        // installed one.
        String currentVersion = AppUtil.getAppVersionName().replace(".", "");
        int currentVersionInt = ConversionUtil.covInteger(currentVersion);

        String update = lastVersionLow.replace(".", "");
        int upPageInt = ConversionUtil.covInteger(update);

        String updatehigh = lastVersionHeight.replace(".", "");
        int upPageHighInt = ConversionUtil.covInteger(updatehigh);

        System.out.println(currentVersionInt + "----" + upPageInt + "----" + upPageHighInt);
        return upPageInt > currentVersionInt || upPageHighInt > currentVersionInt;
    }

    /**
     * 输入确认弹窗
     */
    public static void showOpinionDialog(Activity activity,  InputConfirmListener listener) {
        new KeyboardDialog.KeyboardDialogBuilder(((AppCompatActivity) activity).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_et_view)
                .setWidthRatio((activity), 0.8f)
                .setDimAmount(0.6f)
                .setCancelable(false)
                .setClickViewIds(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .setOnViewListener((holder, view, baseDialog) -> {
                    baseDialog.dismissAllowingStateLoss();
                    switch (view.getId()) {
                        case R.id.confirm_tv:
                            // The typed opinion is trimmed before it is passed on, so
                            // whitespace-only input arrives as "". Cancel just closes the dialog.
                            listener.onConfirm(((EditText) holder.getView(R.id.opinion_et)).getText().toString().trim());
                            break;
                    }
                }).create()
                .show();
    }

    public interface InputConfirmListener {
        void onConfirm(String opinion);
    }

    public interface IndexItemListener {
        void onClickListener(int position);
    }

    public interface StringItemListener {
        void onClickListener(String item);
    }

    public interface UpdateConfirmListener {
        void onClickConfirm(ProgressBar progressBar);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Same dialog as showCustomConfirmDialog but with a fixed delete warning; only confirm calls
     * the listener, and both buttons close the dialog first.
     */
    public static void showDeleteConfirmDialog(Activity activity, ConfirmListener listener) {
        new com.timmy.tdialog.TDialog.Builder(((AppCompatActivity) activity).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_login_out)
                .setScreenWidthAspect((activity), 0.8f)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.textView5, "数据删除将无法恢复，确认删除吗?");
                })
                .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .setOnViewClickListener((holder, view, baseDialog) -> {
                    baseDialog.dismissAllowingStateLoss();
                    switch (view.getId()) {
                        case R.id.confirm_tv:
                            listener.onConfirm();
                            break;
                    }
                }).create()
                .show();
    }

    /**
     * The started screen always receives psTypeKey set to -1 in its extras.
     */
    public static void startActivityWithPsType(Class activityClass) {
        Bundle bundle = new Bundle();
        bundle.putInt("psTypeKey", -1);
        ActivityUtil.startActivity(bundle, activityClass);
    }

    public static boolean isEmptyOrZero(String payValue) {
        return EmptyUtil.isEmpty(payValue) || payValue.equals("0");
    }

    /**
     * Shows the add menu at the top-end corner. Each registered click closes the dialog first,
     * then starts the matching screen.
     */
    public static void showAddMenuDialog(FragmentManager fragmentManager) {
        new AnimatedDialog.AnimatedDialogBuilder(fragmentManager)
                .setGravity(Gravity.END | Gravity.TOP)
                .setDimEnabled(true)
                .setCancelable(true)
                .setLayoutRes(R.layout.dialog_main_add)
                .setClickViewIds(R.id.root_layout, R.id.launcher_tv, R.id.notify_tv, R.id.task_tv, R.id.report_tv)
                .setOnViewListener((holder, view, baseDialog) -> {
                    baseDialog.dismissAllowingStateLoss();
                    switch (view.getId()) {
                        case R.id.launcher_tv:
                            ActivityUtil.startActivity(NewFlowPathActivity.class);
                            break;
                        case R.id.notify_tv:
                            ActivityUtil.startActivity(NotifyOrSendMsgActivity.class);
                            break;
                        case R.id.report_tv:
                            ActivityUtil.startActivity(WorkReportActivity.class);
                            break;
                        // A tap on the root layout only closes the dialog; the dismiss here
                        // repeats the one above.
                        case R.id.root_layout:
                            baseDialog.dismissAllowingStateLoss();
                            break;
                        case R.id.task_tv:
                            ActivityUtil.startActivity(WorkTaskActivity.class);
                            break;
                    }
                }).create()
                .show();
    }

    /**
     * Callbacks for the apply-info loaders: onStart comes first, onFinish follows on every reply,
     * and then at most onDataLoaded, onNoData and onError, in that order.
     */
    public interface ApplyCallback {
        void onStart();

        void onDataLoaded(ApModelBean.DataBean data);

        void onFinish();

        void onError();

        void onNoData();
    }

    /**
     * 流程申请接口(默认type=1)
     */
    public static void loadApplyInfo(Context context, String processId, ApplyCallback callback) {
        // onStart runs before the request is sent. The first argument to getApModel is always 1.
        callback.onStart();
        ApplyModelImpl.getInstance().getApModel(context, 1, processId, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int position, boolean isJsonArray, T t) {
                // onFinish fires before the reply is inspected, so callers can hide loading UI
                // whatever the outcome.
                callback.onFinish();
                ApModelBean apModelBean = (ApModelBean) t;
                if (apModelBean.getCode().equals("200")) {
                    if (EmptyUtil.isNotEmpty(apModelBean.getData())) {
                        callback.onDataLoaded(apModelBean.getData());
                        // After onDataLoaded, onNoData still fires when sc_name_ids is empty or
                        // its first id is empty, so a caller can receive both callbacks for one
                        // reply.
                        if (EmptyUtil.isEmpty(apModelBean.getData().getSc_name_ids()) ||
                                EmptyUtil.isEmpty(apModelBean.getData().getSc_name_ids().get(0).getId())) {
                            callback.onNoData();
                        }
                    } else {
                        callback.onNoData();
                    }
                } else {
                    callback.onError();
                }
            }

            // An unknown error only calls onFinish; onError is reserved for a reply whose code is
            // not "200".
            @Override
            public void onUnKnownError(int position) {
                callback.onFinish();
            }
        });
    }

    /**
     * 流程申请接口(type可选)
     */
    public static void loadApplyInfoWithType(Context context, int type, String processId, ApplyCallback callback) {
        // Same flow as loadApplyInfo, but the caller's type is passed to getApModel1 next to the
        // fixed 1.
        callback.onStart();
        ApplyModelImpl.getInstance().getApModel1(context, 1, type, processId, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int position, boolean isJsonArray, T t) {
                callback.onFinish();
                ApModelBean apModelBean = (ApModelBean) t;
                if (apModelBean.getCode().equals("200")) {
                    if (EmptyUtil.isNotEmpty(apModelBean.getData())) {
                        callback.onDataLoaded(apModelBean.getData());
                        if (EmptyUtil.isEmpty(apModelBean.getData().getSc_name_ids()) ||
                                EmptyUtil.isEmpty(apModelBean.getData().getSc_name_ids().get(0).getId())) {
                            callback.onNoData();
                        }
                    } else {
                        callback.onNoData();
                    }
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onUnKnownError(int position) {
                callback.onFinish();
            }
        });
    }
}
