/*
 * Drives the home dashboard screen. It shows the stored company name, asks the presenter for
 * dashboard data, and renders that data into four statistic counters, three badge counts and two
 * auto-playing carousels: one of six charts and one of four message panels. The presenter answers
 * through showMainData, which stores the bean, fills the counters and badges, refills both tab
 * lists and notifies both banner helpers. Each adapter then maps a tab key to a lazily created
 * view and binds the matching part of the stored bean. The carousels start and stop with the
 * fragment's hidden state and its lazy resume and pause callbacks, and taps on the shortcut areas
 * open list and flow screens.
 */
package com.oa.sihongyj.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.contract.IMainContract;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.presenter.MainPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.activity.MsgListActivity;
import com.oa.sihongyj.view.activity.flow.NewFlowPathActivity;
import com.oa.sihongyj.view.activity.job.MeLaunchedListActivity;
import com.oa.sihongyj.view.activity.job.RemindListActivity;
import com.oa.sihongyj.view.activity.job.TodoListActivity;
import com.oa.sihongyj.view.activity.job.run.CompletionEListActivity;
import com.oa.sihongyj.view.custom.chart.BidChart;
import com.oa.sihongyj.view.custom.chart.EngineeringChart;
import com.oa.sihongyj.view.custom.chart.MoneyChart;
import com.oa.sihongyj.view.custom.chart.PeopleChart;
import com.oa.sihongyj.view.custom.chart.SealChart;
import com.oa.sihongyj.view.custom.chart.SealStatisticChart;
import com.oa.sihongyj.view.custom.main_msg.BidProjectMsg;
import com.oa.sihongyj.view.custom.main_msg.JobTaskMsg;
import com.oa.sihongyj.view.custom.main_msg.NoticeMsg;
import com.oa.sihongyj.view.custom.main_msg.StaffComeOutMsg;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.HandlerUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TvUtil;

@MvpPreImpl(MainPreImpl.class)
public class MainFragment extends BaseFragment<IMainContract.IMainView, IMainContract.IPresenter> implements IMainContract.IMainView {

    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.toto_iv)
    ImageView totoIv;
    @BindView(R.id.me_launcher_iv)
    ImageView meLauncherIv;
    @BindView(R.id.remind_iv)
    ImageView remindIv;
    @BindView(R.id.new_flow_iv)
    ImageView newFlowIv;
    @BindView(R.id.bid_list_tv)
    TextView bidListTv;
    @BindView(R.id.chart_cl)
    ConstraintLayout chartCl;
    @BindView(R.id.msg_cl)
    ConstraintLayout msgCl;
    @BindView(R.id.win_bid_tv)
    TextView winBidTv;
    @BindView(R.id.eing_tv)
    TextView eingTv;
    @BindView(R.id.complete_e_tv)
    TextView completeETv;
    @BindView(R.id.statistical_cl)
    ConstraintLayout statisticalCl;
    @BindView(R.id.chart_view_pager)
    ViewPager chartViewPager;
    @BindView(R.id.chart_indicator)
    FixedIndicatorView chartIndicator;
    @BindView(R.id.msg_view_pager)
    ViewPager msgViewPager;
    @BindView(R.id.msg_indicator)
    FixedIndicatorView msgIndicator;


    /**
     * Last bean delivered by showMainData. The bind methods read from it without a null check.
     * This works because both tab lists stay empty until showMainData has stored it, so no page is
     * requested earlier.
     */
    private MainDataBean mainData;
    /**
     * Each badge is created on the first data delivery and kept, so later deliveries only repeat
     * the count call on the existing instance instead of building a new one.
     */
    private QBadgeView approverBadge;
    private QBadgeView meLauncherBadge;
    private QBadgeView remindBadge;
    /**
     * Page keys for the chart carousel. The list starts empty, so the adapter reports zero pages
     * until showMainData fills it with 0 to 5, and createChartView turns each key into a chart.
     */
    private List<Integer> chartTabs = new ArrayList<>();
    /**
     * Page keys for the message carousel. The list is empty until showMainData fills it with 0 to
     * 3, and createMsgView turns each key into a panel.
     */
    private List<Integer> msgTabs = new ArrayList<>();
    //indicators helper
    private BannerComponent chartHelper;
    /**
     * Both helpers are built in initIndicators. startCarousels and stopCarousels null-check them
     * because the lifecycle callbacks that call those methods may run before initIndicators has.
     */
    private BannerComponent msgHelper;
    //chart
    private SealStatisticChart sealStatisticChart;
    /**
     * Each chart field is filled at most once by createChartView, and that same instance is
     * returned whenever its page is built, so bindChartData can reach the page through the field.
     */
    private SealChart sealChart;
    private BidChart bidChart;
    private MoneyChart moneyChart;
    private EngineeringChart engineeringChart;
    private PeopleChart peopleChart;
    //msg
    private BidProjectMsg bidProjectMsg;
    /**
     * Message panels follow the same rule as the charts: createMsgView creates each one at most
     * once, and bindMsgData sets data through these fields.
     */
    private JobTaskMsg jobTaskMsg;
    private NoticeMsg noticeMsg;
    private StaffComeOutMsg staffComeOutMsg;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The name is read from Hawk storage under COMPANY_NAME. onHiddenChanged reads it again,
        // so the label is refreshed each time this tab is shown.
        companyNameTv.setText(HawkUtil.getString("COMPANY_NAME"));
        initStatusBarAndLoad();
        // This must run before any showMainData call, because that method calls
        // notifyDataSetChanged on both helpers without a null check.
        initIndicators();
    }

    /**
     * tab切换时刷新
     *
     * @param hidden true 隐藏, false 展示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops both carousels. Showing refreshes the label and restarts them. The label is
        // null-checked because unbind clears the view fields.
        if (hidden) stopCarousels();
        else {
            if (companyNameTv != null) companyNameTv.setText(HawkUtil.getString("COMPANY_NAME"));
            startCarousels();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        startCarousels();
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        stopCarousels();
    }

    @Override
    protected void initView(Context context) {
        // The first load is deferred by 200 ms on the UI thread. refreshUi loads only when a
        // presenter exists and the inherited isChangeUi flag is set, and it passes true where
        // initStatusBarAndLoad passes false.
        HandlerUtil.runOnUiThreadDelay(this::refreshUi, 200L);
    }

    private void refreshUi() {
        if (getPre() != null && isChangeUi) getPre().loadMainData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Time of the last initStatusBarAndLoad call, used to allow at most one reload per second from
     * that method.
     */
    private long lastRefreshTime;
    /**
     * Stays false until the first initStatusBarAndLoad call, so that first call, made from
     * initData, styles the status bar but does not load.
     */
    private boolean initialized;

    public void initStatusBarAndLoad() {
        if (immersionBar != null)
            immersionBar.fitsSystemWindows(true).statusBarColor(R.color.main_color).statusBarDarkFont(false, 0.2f).init();
        // Only a repeat call more than 1000 ms after the previous one reloads, and the timestamp
        // moves on every call. Example: the first call at 0 ms sets the flag without loading; a
        // call at 500 ms does not load but moves the timestamp to 500; a call at 1600 ms sees 1100
        // > 1000 and loads.
        if (getPre() != null && initialized && System.currentTimeMillis() - lastRefreshTime > 1000)
            getPre().loadMainData(false);
        initialized = true;
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override
    protected boolean isImmersionDisabled() {return false;}

    @Override
    public void showMainData(MainDataBean mainData) {
        this.mainData = mainData;
        // The statistics block is shown only when bid_total is non-empty per EmptyUtil; otherwise
        // it is hidden. Each counter is a count at size 26 in the #ff8737 colour followed by " 条"
        // at size 12. For example, a bid_num of 12 renders as "12 条" with the digits enlarged.
        if (EmptyUtil.isNotEmpty(mainData.getData().getResult().getBid_total())) {
            statisticalCl.setVisibility(View.VISIBLE);
            TvUtil.setText(new TvUtil.TvC(bidListTv, new SpanUtil().append(String.valueOf(mainData.getData().getResult().getBid_total().getBid_num())).setFontSize(26, true).setForegroundColor(Color.parseColor("#ff8737")).append(" 条").setFontSize(12, true).create()),
                    new TvUtil.TvC(winBidTv, new SpanUtil().append(String.valueOf(mainData.getData().getResult().getBid_total().getWin_bid_num())).setFontSize(26, true).setForegroundColor(Color.parseColor("#ff8737")).append(" 条").setFontSize(12, true).create()),
                    new TvUtil.TvC(eingTv, new SpanUtil().append(String.valueOf(mainData.getData().getResult().getBid_total().getNo_completed_num())).setFontSize(26, true).setForegroundColor(Color.parseColor("#ff8737")).append(" 条").setFontSize(12, true).create()),
                    new TvUtil.TvC(completeETv, new SpanUtil().append(String.valueOf(mainData.getData().getResult().getBid_total().getCompleted_num())).setFontSize(26, true).setForegroundColor(Color.parseColor("#ff8737")).append(" 条").setFontSize(12, true).create()));
        } else statisticalCl.setVisibility(View.GONE);

        //设置角标
        if (null == approverBadge) {
            // Built only on the first delivery. On later deliveries only the call below, with
            // approver_num, runs again.
            approverBadge = new QBadgeView(getContext());
            approverBadge.a(totoIv).b(Gravity.END | Gravity.TOP);
        }
        approverBadge.a(mainData.getData().getResult().getApprover_num());

        if (null == meLauncherBadge) {
            meLauncherBadge = new QBadgeView(getContext());
            meLauncherBadge.a(meLauncherIv).b(Gravity.END | Gravity.TOP);
        }
        meLauncherBadge.a(mainData.getData().getResult().getMine_num());

        if (null == remindBadge) {
            remindBadge = new QBadgeView(getContext());
            remindBadge.a(remindIv).b(Gravity.END | Gravity.TOP);
        }
        remindBadge.a(mainData.getData().getResult().getAffair_remind_num());

        //初始化chart
        chartTabs = new ArrayList<>();
        chartTabs.add(0);
        chartTabs.add(1);
        chartTabs.add(2);
        chartTabs.add(3);
        chartTabs.add(4);
        chartTabs.add(5);
        chartHelper.notifyDataSetChanged();
        //初始化msg
        msgTabs = new ArrayList<>();
        msgTabs.add(0);
        msgTabs.add(1);
        msgTabs.add(2);
        msgTabs.add(3);
        msgHelper.notifyDataSetChanged();

        // Auto-play restarts after the adapters have been refreshed with the new data.
        startCarousels();
    }

    @OnClick({R.id.add_icon_iv, R.id.msg_icon_iv, R.id.todo_rl, R.id.me_launcher_rl, R.id.remind_rl, R.id.new_flow_rl, R.id.bid_list_cl, R.id.win_bid_cl, R.id.eing_cl, R.id.complete_e_cl})
    public void onViewClicked(View view) {
        // Routes each tapped area by view id. The three project cards go through FlowNavigator
        // with a numeric code, a scope string and a label. The other areas open activities
        // directly, through AppUiUtil, or through startActivity2.
        switch (view.getId()) {
            case R.id.add_icon_iv: //添加
                AppUiUtil.showAddMenuDialog(getFragmentManager());
                break;
            case R.id.msg_icon_iv:
                ActivityUtil.startActivity(MsgListActivity.class, R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.todo_rl://待办事宜
                AppUiUtil.startActivityWithPsType(TodoListActivity.class);
                break;
            case R.id.me_launcher_rl:// 我发起的
                AppUiUtil.startActivityWithPsType(MeLaunchedListActivity.class);
                break;
            case R.id.remind_rl://事务提醒
                startActivity2(RemindListActivity.class);
                break;
            case R.id.new_flow_rl://发起新流程
                startActivity2(NewFlowPathActivity.class);
                break;
            case R.id.bid_list_cl: // 投标申请单
                FlowNavigator.startListPage(801, "main_all", "投标申请单");
                break;
            case R.id.win_bid_cl:// 中标工程项目
                // The winning-bid card passes the scope "all", while the other two FlowNavigator
                // cards pass "main_all".
                FlowNavigator.startListPage(804, "all", "中标工程项目");
                break;
            case R.id.eing_cl:// 在建工程项目
                FlowNavigator.startListPage(805, "main_all", "在建工程项目");
                break;
            case R.id.complete_e_cl: // 完工资料
                AppUiUtil.startActivityWithPsType(CompletionEListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void checkUpdate() {
        // Despite its name, this only shows a data-fetch-failure toast.
        showToastText("数据获取失败");
    }

    @Override
    public Context getContext2() {
        // Supplies a Context to the contract. Both adapters also inflate their tab views through
        // it.
        return getContext();
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    /**
     * 初始化轮播
     */
    private void initIndicators() {
        chartHelper = new BannerComponent(this.chartIndicator, this.chartViewPager, false);
        msgHelper = new BannerComponent(this.msgIndicator, this.msgViewPager, false);
        // Only the chart carousel gets the 6000 ms auto-play interval and the single-letter
        // setting below. The message carousel keeps the helper's defaults.
        chartHelper.setAutoPlayTime(6000L);
        chartHelper.a(1500);

        // The adapters are attached while both tab lists are still empty, so neither pager shows
        // anything until showMainData fills them.
        chartHelper.setAdapter(chartAdapter);
        msgHelper.setAdapter(msgAdapter);
    }

    /**
     * 开始轮播
     */
    private void startCarousels() {
        if (null != chartHelper) chartHelper.startAutoPlay();
        if (null != msgHelper) msgHelper.startAutoPlay();
    }

    /**
     * 停止轮播
     */
    private void stopCarousels() {
        if (null != chartHelper) chartHelper.stopAutoPlay();
        if (null != msgHelper) msgHelper.stopAutoPlay();
    }

    private IndicatorViewPager.IndicatorViewPagerAdapter chartAdapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
        @Override
        public int getCount() {
            // Returns zero until showMainData has filled chartTabs.
            return chartTabs.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Every tab uses the same tab_chart_guide layout and ignores position, and an existing
            // convertView is reused as is.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext2()).inflate(R.layout.tab_chart_guide, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            // convertView is ignored. The cached chart for the key is returned and rebound to the
            // current mainData each time the page is built.
            convertView = createChartView(chartTabs.get(position));
            bindChartData(convertView);
            return convertView;
        }

    };

    /**
     * 创建 Chart View
     */
    private View createChartView(int position) {
        // Keys 0 to 4 each select one chart. Any other key, including 5, falls through to
        // PeopleChart.
        if (position == 0) {
            if (null == sealStatisticChart) sealStatisticChart = new SealStatisticChart(getContext());
            return sealStatisticChart;
        } else if (1 == position) {
            if (null == sealChart) sealChart = new SealChart(getContext());
            return sealChart;
        } else if (2 == position) {
            if (null == bidChart) bidChart = new BidChart(getContext());
            return bidChart;
        } else if (3 == position) {
            if (null == moneyChart) moneyChart = new MoneyChart(getContext());
            return moneyChart;
        } else if (4 == position) {
            if (null == engineeringChart) engineeringChart = new EngineeringChart(getContext());
            return engineeringChart;
        }
        if (null == peopleChart) peopleChart = new PeopleChart(getContext());
        return peopleChart;
    }

    /**
     * 绑定 Chart 数据
     */
    private void bindChartData(View view) {
        // Picks the bean field by the view's runtime type and sets it through the cached field,
        // which holds the same object createChartView returned. The final else covers PeopleChart.
        if (view instanceof SealStatisticChart) sealStatisticChart.setData(mainData.getData().getResult().getCertificate_status());
        else if (view instanceof SealChart) sealChart.setData(mainData.getData().getResult().getEnterprise_certificate());
        else if (view instanceof BidChart) bidChart.setData(mainData.getData().getResult().getSuccessful_rate());
        else if (view instanceof MoneyChart) moneyChart.setData(mainData.getData().getResult().getBalance_fee());
        else if (view instanceof EngineeringChart) engineeringChart.setData(mainData.getData().getResult().getProject_cost());
        else peopleChart.setData(mainData.getData().getResult().getPersonnel_dynamic());
    }

    /**
     * Mirrors chartAdapter, but reads msgTabs and builds message panels.
     */
    private IndicatorViewPager.IndicatorViewPagerAdapter msgAdapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
        @Override
        public int getCount() {
            return msgTabs.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext2()).inflate(R.layout.tab_chart_guide, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            // As with charts, the cached panel is returned and rebound to the current mainData
            // instead of using convertView.
            convertView = createMsgView(msgTabs.get(position));
            bindMsgData(convertView);
            return convertView;
        }
    };

    /**
     * 创建 Msg View
     */
    private View createMsgView(int position) {
        // Keys 0 to 2 each select one panel. Any other key, including 3, falls through to
        // StaffComeOutMsg.
        if (position == 0) {
            if (null == bidProjectMsg) bidProjectMsg = new BidProjectMsg(getContext());
            return bidProjectMsg;
        } else if (1 == position) {
            if (null == jobTaskMsg) jobTaskMsg = new JobTaskMsg(getContext());
            return jobTaskMsg;
        } else if (2 == position) {
            if (null == noticeMsg) noticeMsg = new NoticeMsg(getContext());
            return noticeMsg;
        }
        if (null == staffComeOutMsg) staffComeOutMsg = new StaffComeOutMsg(getContext());
        return staffComeOutMsg;
    }

    /**
     * 绑定 Msg 数据
     */
    private void bindMsgData(View view) {
        // Same runtime-type dispatch as bindChartData. The final else covers StaffComeOutMsg.
        if (view instanceof BidProjectMsg) bidProjectMsg.setData(mainData.getData().getResult().getBid_project());
        else if (view instanceof JobTaskMsg) jobTaskMsg.setData(mainData.getData().getResult().getTask());
        else if (view instanceof NoticeMsg) noticeMsg.setData(mainData.getData().getResult().getMessage());
        else {
            staffComeOutMsg.setData(mainData.getData().getResult().getAppear_list());
        }
    }
}
