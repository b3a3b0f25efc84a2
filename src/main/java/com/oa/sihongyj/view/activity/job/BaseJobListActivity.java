/*
 * Runs a tabbed list screen in which each tab is a CommJobListView page with pull-to-refresh and
 * load-more, switched through a ScrollIndicatorView tied to a ViewPager, with a shared search and
 * filter view above. Subclasses supply the tab names, the title, the filter presenter, the detail
 * screen and loadData. Results come back through resultCallback, whose request code is the page
 * index; they are passed to onRequestSuccess, and subclasses feed the lists into bindList, which
 * manages the adapter, the footer and load-more. Page changes, pull-to-refresh and search all
 * reset filters and reload, and computePageCount derives the next page from a page size of 10.
 * Delete, cancel and review actions confirm in a dialog before calling JobModelImpl, and results
 * from detail screens arrive over EventBus only while this activity is resumed.
 */
package com.oa.sihongyj.view.activity.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.ETBean;
import com.oa.sihongyj.view.custom.CommJobListView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;
import com.oa.sihongyj.view.custom.KeyboardDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PEditText;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.HandlerUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public abstract class BaseJobListActivity extends BaseActivity {
    @BindView(R.id.bar) protected DefaultBar bar;
    @BindView(R.id.indicator_v) ScrollIndicatorView indicatorV;
    @BindView(R.id.comm_ss_v) protected CommSSView commSsV;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.bar_screen_tv) protected TextView barScreenTv;
    /**
     * title comes from the intent and is shown once before updateTitle clears it; a non-empty slug
     * makes the first load jump to the last tab; psTypeKey is -1 when the extra is absent and is
     * forwarded to the detail screen.
     */
    protected String title, slug;
    protected int psTypeKey;
    protected LayoutInflater inflater;
    protected IndicatorViewPager pageIndicator;
    /**
     * Both lists are parallel to listViews, indexed by page position, and grow together in
     * getOrCreatePage.
     */
    protected List<View> emptyViews, footerViews;
    protected List<String> tabTitleList;
    protected String[] tabTitleArray;

    /**
     * Created once by ensurePresenter, on the first filter request.
     */
    protected ImmersionDialog presenter;

    protected void initTabList() {
        tabTitleList = new ArrayList<>();
    }

    @Override
    protected void parseIntent(Intent intent) {
        psTypeKey = intent.getIntExtra("psTypeKey", -1);
        slug = intent.getStringExtra("slug");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.status_view).statusBarDarkFont(true, 0.2f).init();
        inflater = LayoutInflater.from(this);

        int colorSelect = Color.parseColor("#37a6ff");
        int colorNormal = Color.parseColor("#000000");
        indicatorV.setOnTransitionListener(new OnTransitionTextListener().setColor(colorSelect, colorNormal));
        indicatorV.setScrollBar(new ColorBar(getApplicationContext(), Color.parseColor("#37a6ff"), 5));
        tabTitleArray = getTabNames();
        // With fewer than two tabs the strip is hidden, but the single page is still built through
        // the pager.
        if (tabTitleArray.length < 2) {
            indicatorV.setVisibility(View.GONE);
        }
        pageIndicator = new IndicatorViewPager(indicatorV, viewpager);
        pageIndicator.setPageOffscreenLimit(5);
        pageIndicator.setAdapter(pageAdapter);
        // Every tab switch goes through onPageChanged, which reloads the page that became current.
        pageIndicator.setOnIndicatorPageChangeListener((previousPage, currentPage) -> onPageChanged(previousPage, currentPage));

        commSsV.setOnCommSSVListener(new CommSSView.OnCommSSVListener() {
            @Override
            public void onSearch(String key) {
                dismissDialogAndRefresh(null);
            }

            @Override
            public void onScreen() {
                reloadData();
            }
        });

        // These start empty and gain one entry per page as the pager asks for it.
        listViews = new ArrayList<>();
        emptyViews = new ArrayList<>();
        footerViews = new ArrayList<>();
    }

    /**
     * Filters, title and search box are reset first so the reload uses a clean query. The loading
     * dialog is shown only for a page that has no adapter yet and whose refresh animation isn't
     * already running; otherwise the page reloads quietly.
     */
    private void onPageChanged(int previousPage, int currentPage) {
        resetFilters();
        updateTitle();
        commSsV.resetSearch();
        if (getAdapter(currentPage) == null && getRefreshLayout(currentPage) != null && !getRefreshLayout(currentPage).isRefreshing()) {
            loadData(true, true);
        } else {
            loadData(true, false);
        }
    }

    /**
     * dialog may be null, as from a search, in which case only the title update and a full reload
     * with loading shown happen.
     */
    protected void dismissDialogAndRefresh(TDialog dialog) {
        if (dialog != null) dialog.dismissAllowingStateLoss();
        updateTitle();
        loadData(true, true);
    }

    abstract protected String[] getTabNames();

    public void ensurePresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    abstract protected ImmersionDialog createPresenter();

    abstract protected String getPsType();

    abstract protected Class getDetailActivity();

    private void reloadData() {
        ensurePresenter();
        presenter.show();
    }

    protected void showScreenBar() {
        commSsV.setVisibility(View.GONE);
        barScreenTv.setVisibility(View.VISIBLE);
        barScreenTv.setOnClickListener(v -> onScreenClick(v));
    }

    private void onScreenClick(View v) {
        reloadData();
    }

    /*判断筛选按钮是否选中*/
    protected void updateScreenState(TextView... tvs) {
        for (TextView tv : tvs) {
            if (EmptyUtil.isNotEmpty(tv)) {
                if (EmptyUtil.isNotEmpty(tv.getTag()) || EmptyUtil.isNotEmpty(tv.getText().toString().trim())) {
                    barScreenTv.setSelected(true);
                    return;
                }
            }
        }
        barScreenTv.setSelected(false);
    }

    @Override
    protected void initData2() {
        // Page selection waits 400 ms after initData2.
        HandlerUtil.runOnUiThreadDelay(() -> selectLastPage(), 400);
    }

    /**
     * Does nothing unless isChangeUi is set. With a slug and more than one tab it jumps to the
     * last tab, whose page change then triggers the load; otherwise it loads the current page and
     * sets the title here.
     */
    private void selectLastPage() {
        if (!isChangeUi) return;
        if (EmptyUtil.isNotEmpty(slug) && tabTitleArray.length != 1) {
            pageIndicator.setCurrentItem(tabTitleArray.length - 1, false);
        } else {
            loadData(true, true);
            updateTitle();
        }
    }

    /**
     * The first call shows the intent title; once it is nulled, later calls fall back to
     * getTitleText.
     */
    private void updateTitle() {/*传入的标题只显示一次*/
        bar.setTitle(EmptyUtil.isNotEmpty(title) ? title : getTitleText());
        if (title != null) title = null;
    }

    abstract protected String getTitleText();

    /*tabTitle View Pager*/

    private List<CommJobListView> listViews;

    /*多个页面*/
    private CommJobListView getOrCreatePage(int position) {
        // A page is appended only when position equals the current size, so pages must be
        // requested in index order; each new page also gets its own empty view and footer at the
        // same index.
        if (position == listViews.size()) {
            listViews.add(new CommJobListView(this));
            emptyViews.add(new EmptyView(this).setEmptyText(new SpanUtil().append("数据为空\n")
                    .append("下拉刷新初始化所有条件").setFontSize(10, true).setForegroundColor(Color.parseColor("#999999")).create()));
            footerViews.add(LayoutInflater.from(this).inflate(R.layout.item_bid_list_footer_view, null));
        }
        // Listeners are reattached on every call, so a reused page keeps pointing at this
        // activity's handlers.
        listViews.get(position).getRefreshLayout().setOnRefreshListener(layout -> onRefresh(layout));
        listViews.get(position).getRefreshLayout().setOnLoadMoreListener(layout -> onLoadMore(layout));
        return listViews.get(position);
    }

    /*页面监听*/
    private void onRefresh(RefreshLayout layout2) {
        // Pull-to-refresh drops the slug, filters and search and restores the subclass title; it
        // reloads without the loading dialog because the refresh animation is already showing.
        slug = null;
        resetFilters();
        bar.setTitle(getTitleText());
        commSsV.resetSearch();
        loadData(true, false);
    }

    private void onLoadMore(RefreshLayout layout2) {
        // Appends the next page; computePageCount(false) gives its number.
        loadData(false, false);
    }

    abstract protected void loadData(boolean isRefresh, boolean isShowLoading);

    abstract protected void resetFilters();

    /*page getter*/
    public <T extends BaseQuickAdapter> T getCurrentAdapter(T adapter) {
        return getAdapter(getCurrentPage());
    }

    public BaseQuickAdapter getCurrentAdapter() {
        return getAdapter(getCurrentPage());
    }

    /**
     * Returns null when the page hasn't been created or has no adapter yet; the cast to the
     * caller's adapter type is unchecked.
     */
    public <T extends BaseQuickAdapter> T getAdapter(int position) {
        return !EmptyUtil.isEmpty(listViews) && position < listViews.size() ? (T) listViews.get(position).getRecyclerView().getAdapter() : null;
    }

    public <T extends BaseQuickAdapter> T getAdapter2(int position) {return getAdapter(position);}

    public PRecyclerView getRecyclerView(int position) {
        return !EmptyUtil.isEmpty(listViews) && position < listViews.size() ? listViews.get(position).getRecyclerView() : null;
    }

    public SmartRefreshLayout getRefreshLayout(int position) {
        return !EmptyUtil.isEmpty(listViews) && position < listViews.size() ? listViews.get(position).getRefreshLayout() : null;
    }

    /**
     * Indexed like listViews; only valid for pages already created.
     */
    public View getEmptyView(int position) {
        return emptyViews.get(position);
    }

    public View getFooterView(int position) {
        return footerViews.get(position);
    }

    public int getCurrentPage() {
        return pageIndicator.getCurrentItem();
    }

    /*按每页10条计算下一页页码，刷新时为0*/
    protected int computePageCount(boolean reset) {
        // For example, 25 loaded items give 25 / 10 + 1 = 3; a reset, or a page without an
        // adapter, gives 0.
        return !reset && getAdapter(getCurrentPage()) != null ? (getAdapter(getCurrentPage()).getData().size() / 10) + 1 : 0;
    }

    /*adapter page*/
    IndicatorViewPager.IndicatorViewPagerAdapter pageAdapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
        @Override
        public int getCount() {
            return tabTitleArray.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.indicator_tab_view, container, false);
            }
            ((TextView) convertView).setText(tabTitleArray[position]);
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            // Pages come from getOrCreatePage only when the pager has no view to reuse.
            if (convertView == null) {
                convertView = getOrCreatePage(position);
            }
            return convertView;
        }
    };

    protected void showLoading() {
        showProLoading();
    }

    /**
     * requestCode is the page index, used to stop that page's animations and to find its empty
     * view.
     */
    protected DataView resultCallback = new DataView() {
        @Override
        public <T extends BaseBean> void onSuccess(int requestCode, boolean isLoadingMore, T bean) {
            finishLoading(requestCode);
            // Codes 200, 407 and 408 are all handed to onRequestSuccess; 408 also writes the
            // bean's info text into the page's empty view, and any other code only shows a toast.
            if (bean.getCode().equals("200") || bean.getCode().equals("407") || bean.getCode().equals("408")) {
                onRequestSuccess(requestCode, isLoadingMore, bean);
                if (bean.getCode().equals("408")) {
                    ((TextView) getEmptyView(requestCode).findViewById(R.id.empty_tv)).setText(bean.getInfo());
                }
            } else {
                showToastInfo("获取数据失败，请下拉重试");
            }
        }

        @Override
        public void onUnKnownError(int requestCode) {
            // Unknown errors only stop the loading dialog and animations.
            finishLoading(requestCode);
        }
    };

    /**
     * getRefreshLayout returns null for a page that hasn't been created.
     */
    private void finishLoading(int pageIndex) {/*关闭加载，刷新动画*/
        hideProLoading();
        AppUiUtil.finishRefreshIfActive(getRefreshLayout(pageIndex));
        AppUiUtil.finishLoadMoreIfActive(getRefreshLayout(pageIndex));
    }

    /*specific operators*/
    protected String getTrimmedText(TextView tv) {
        // Returns "" for a null view or blank text, otherwise the trimmed text.
        return tv != null && EmptyUtil.isNotEmpty(tv.getText().toString().trim()) ? tv.getText().toString().trim() : "";
    }

    /**
     * Returns "" when the view or its tag is empty, otherwise the tag's string form.
     */
    protected String getTagText(TextView tv) {
        return EmptyUtil.isEmpty(tv) || EmptyUtil.isEmpty(tv.getTag()) ? "" : String.valueOf(tv.getTag());
    }

    abstract protected <T> void onRequestSuccess(int requestCode, boolean isLoadingMore, T bean);

    protected void confirmDelete(int position, String id) {/*删除*/
        // The list position goes to del as the request code, so on success deleteItem removes that
        // row from the current page's adapter.
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?", () -> deleteItem(position, id));
    }

    private void deleteItem(int position, String id) {
        showProLoading();
        JobModelImpl.getInstance().del(getContext(), position, id, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int requestCodee, boolean isLoadingMore, T obj) {
                hideProLoading();
                getAdapter(getCurrentPage()).remove(requestCodee);
            }
        });
    }

    protected void confirmCancellation(int position, boolean oper, String id, String cancelReason, String remark, AbstractResultView resultClass) {/*cancel*/
        // oper picks the prompt: true to cancel the entry, false to restore it. cancelItem shows
        // the loading dialog but never hides it, so hiding it, like the rest of the result
        // handling, is left to resultClass.
        AppUiUtil.showMessageConfirmDialog(this, oper ? "确定注销该条数据嘛?" : "确定恢复该条数据嘛?", () -> cancelItem(position, id, cancelReason, remark, resultClass));
    }

    private void cancelItem(int position, String id, String cancelReason, String remark, AbstractResultView resultClass) {
        showProLoading();
        JobModelImpl.getInstance().cancellation(getContext(), position, id, cancelReason, remark, null, resultClass);
    }

    protected void showEtDialog(int position, String id, boolean isPass, EtResultListener listener) {/*审核*/
        // The dialog can't be dismissed by back or outside touch; both the cancel and confirm
        // views close it, and only confirm submits.
        new KeyboardDialog.KeyboardDialogBuilder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_et_view)
                .setWidthRatio(getActivity(), 0.8f)
                .setDimAmount(.6f)
                .setCancelable(false)
                .setClickViewIds(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .setOnViewListener((holder, v, customDialog) -> submitEt(position, id, isPass, listener, holder, v, customDialog))
                .create().show();
    }

    private void submitEt(int position, String id, boolean isPass, EtResultListener listener, BindViewHolder holder, View v, TDialog customDialog) {
        customDialog.dismissAllowingStateLoss();
        if (v.getId() == R.id.confirm_tv) {
            showProLoading();
            // The trimmed opinion text is sent together with the pass/reject choice.
            String content = ((PEditText) holder.getView(R.id.opinion_et)).getText().toString().trim();
            JobModelImpl.getInstance().et(getContext(), position, id, isPass, content, new AbstractResultView(getActivity()) {
                @Override
                public <T extends BaseBean> void onSuccess(int requestCode, boolean isLoadingMore, T bean) {
                    hideProLoading();
                    ETBean etBean = (ETBean) bean;
                    // A returned status of 0 is reported to the listener as "89"; any other status
                    // is passed on as its string.
                    listener.onEtSuccess(position, etBean.getData().getStatus() == 0 ? "89" : String.valueOf(etBean.getData().getStatus()));
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration follows resume and pause, so events are delivered only while this screen is
        // in front.
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(BaseJobDActivity.PositionResultEvent event) {
        // Events with resultCode 99 are ignored; all others go to the subclass.
        if (event.resultCode != 99) {
            onEventHandled(event);
        }
    }

    abstract protected void onEventHandled(BaseJobDActivity.PositionResultEvent event);

    @Override
    protected void onPause() {
        super.onPause();
        EventBusUtil.unregister(this);
    }

    public void openDetail(int position, String id, String psType, int oType) {
        // The detail screen receives position, id, psTypeKey and psType, and is started for a
        // result with request code 324.
        Intent intent = new Intent(this, getDetailActivity());
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);
        bundle.putInt("psTypeKey", psTypeKey);
        bundle.putString("psType", psType);
        intent.putExtras(bundle);
        startActivityForResult(intent, 324);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /*设置页面数据，数据不满一页时关闭加载更多并显示底部视图*/
    public <T extends BaseQuickAdapter, V extends List> void bindList(int position, boolean isRefresh, T adapter, V list,
            BaseQuickAdapter.OnItemClickListener itemClickListener, BaseQuickAdapter.OnItemChildClickListener itemChildClickListener) {
        // On the first bind the adapter, empty view and click listeners are installed, and the
        // list argument itself is not added to it.
        if (getAdapter(position) == null) {
            getRecyclerView(position).setAdapter(adapter);
            getAdapter(position).setEmptyView(getEmptyView(position));
            getAdapter(position).setOnItemClickListener(itemClickListener);
            getAdapter(position).setOnItemChildClickListener(itemChildClickListener);
        } else if (isRefresh) {
            getAdapter(position).removeAllFooterView();
            getRefreshLayout(position).setEnableLoadMore(true);
            getAdapter(position).setNewData(EmptyUtil.isEmpty(list) ? null : list);
        } else if (EmptyUtil.isNotEmpty(list)) {
            getAdapter(position).addData(list);
        }
        // Exactly 10 items count as a full page. Any other size, or an empty list, turns load-more
        // off and shows the footer: a refresh returning 7 items ends paging, while a load-more
        // returning 10 keeps it on.
        if (isRefresh) {
            if (EmptyUtil.isNotEmpty(list)) {
                getRecyclerView(position).smoothScrollToPosition(0);
                if (list.size() != 10) {
                    getRefreshLayout(position).setEnableLoadMore(false);
                    getAdapter(position).setFooterView(getFooterView(position));
                }
            } else {
                getRefreshLayout(position).setEnableLoadMore(false);
                getAdapter(position).setFooterView(getFooterView(position));
            }
        } else if (EmptyUtil.isNotEmpty(list)) {
            if (list.size() != 10) {
                getRefreshLayout(position).setEnableLoadMore(false);
                getAdapter(position).setFooterView(getFooterView(position));
            }
        } else {
            getRefreshLayout(position).setEnableLoadMore(false);
            getAdapter(position).setFooterView(getFooterView(position));
        }
    }

    /**
     * Same as the full form with no click listeners.
     */
    public <T extends BaseQuickAdapter, V extends List> void bindList(int position, boolean isRefresh, T adapter, V list) {
        bindList(position, isRefresh, adapter, list, null, null);
    }

    /**
     * Receives the list position and the status string produced in submitEt.
     */
    abstract public interface EtResultListener {void onEtSuccess(int pos, String code);}

    /*getter*/
    protected Context getContext() {return this;}

    protected Activity getActivity() {return this;}

    /*parent method*/
    @Override
    protected int getLayoutId() {return R.layout.activity_base_job_list;}

    /**
     * Returns true, and initView configures ImmersionBar itself with a dark status bar font.
     */
    @Override
    protected boolean isImmersionDisabled() {return true;}

}
