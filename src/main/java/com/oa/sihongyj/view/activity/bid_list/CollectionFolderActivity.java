/*
 * Lists bid records in a paged pull-to-refresh RecyclerView with two tabs, collected and pushed,
 * loading through the presenter and getting results back in showNewData, showMoreData or
 * showLoadError. Pages are treated as ten items: a page of any other size ends paging and shows a
 * footer. Tapping a row posts that record as a sticky event, tagged with its position, and opens
 * BidDetailsActivity. This screen then registers to get the changed record back and redraw the
 * row. Tapping a row's child view toggles collection through the presenter, which answers through
 * updateCollectState.
 */
package com.oa.sihongyj.view.activity.bid_list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.BidListAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.CBidListAcContract;
import com.oa.sihongyj.model.model.BidListBean;
import com.oa.sihongyj.presenter.CBidListAcPreImpl;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

@MvpPreImpl(CBidListAcPreImpl.class)
public class CollectionFolderActivity extends BaseActivity<CBidListAcContract.CBidListView, CBidListAcContract.IPresenter> implements CBidListAcContract.CBidListView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.c_tv)
    TextView cTv;
    @BindView(R.id.s_tv)
    TextView sTv;
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.type_ll)
    LinearLayout typeLl;

    /**
     * Set from the "origin" extra; when true, initView sets a fixed title and hides the tab row.
     */
    private boolean isFromOrigin;
    private BidListAdapter adapter;
    private EmptyView emptyView;
    private View footerView;
    /**
     * Read by requestData, so refresh and load-more both stay on the tab that is currently
     * selected.
     */
    private boolean isCollectionTab = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_folder;
    }

    @Override
    protected void parseIntent(Intent intent) {
        isFromOrigin = intent.getBooleanExtra("origin", false);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        if(isFromOrigin){
            bar.setTitle("收藏夹");
            typeLl.setVisibility(View.GONE);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        emptyView = new EmptyView(this);
        footerView = LayoutInflater.from(this).inflate(R.layout.item_bid_list_footer_view, null);
        ((TextView) footerView.findViewById(R.id.tv)).setText("已经没有更多内容了");
        // Tapping the bar scrolls to the top, but only when the list holds data.
        findViewById(R.id.bar).setOnClickListener(this::scrollToTop);
        // Guard keeps the adapter and its click listeners from being created twice if initView
        // runs again.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext2()));
            recyclerView.setAdapter(adapter = new BidListAdapter(null));
            adapter.setEmptyView(emptyView);
            adapter.setOnItemClickListener(this::onItemClick);
            adapter.setOnItemChildClickListener(this::onItemChildClick);
        }
    }

    private void scrollToTop(View v) {
        if(adapter != null && EmptyUtil.isNotEmpty(adapter.getData())){
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void initData2() {
        switchTab(true);
    }

    private void requestData(boolean isRefresh) {
        // Refresh asks for page 0; load-more asks for size / 10 + 1. For example, with 20 rows
        // loaded it asks for page 3, and with 10 rows for page 2. The refresh flag is passed on to
        // the presenter as well.
        getPre().loadCollectionList(isCollectionTab, isRefresh || adapter == null ? 0 : adapter.getData().size() / 10 + 1, null, null, null, null, isRefresh);
    }

    @OnClick({R.id.c_tv, R.id.s_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_tv:
                switchTab(true);
                break;
            case R.id.s_tv:
                switchTab(false);
                break;
        }
    }

    private void switchTab(boolean isCollectionTab) {
        this.isCollectionTab = isCollectionTab;
        emptyView.setEmptyText(isCollectionTab ? "您还未收藏任何标讯信息" : "您还未收到任何推送标讯信息");
        cTv.setTextColor(isCollectionTab ? Color.parseColor("#37a6ff") : Color.BLACK);
        sTv.setTextColor(!isCollectionTab ? Color.parseColor("#37a6ff") : Color.BLACK);
        // The refresh listener ignores its argument, so null is passed when the reload is started
        // from code.
        onRefresh(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void showNewData(BidListBean bean) {
        // Replaces the whole list, then clears the footer and turns load-more back on before
        // deciding whether this is the last page.
        adapter.setNewData(bean.getData());
        adapter.removeAllFooterView();
        refreshLayout.setEnableLoadMore(true);
        // A "408" code skips the end-of-list checks, so load-more stays enabled.
        if(!bean.getCode().equals("408")){
            // A non-empty page whose size is not 10, such as 7 rows, is taken as the last page;
            // the empty case below ends paging the same way.
            if (EmptyUtil.isNotEmpty(bean.getData()) && bean.getData().size() != 10) {
                refreshLayout.setEnableLoadMore(false);
                adapter.setFooterView(footerView);
            }
            if (EmptyUtil.isEmpty(bean.getData())) {
                refreshLayout.setEnableLoadMore(false);
                adapter.setFooterView(footerView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(BidListBean.DataBean bean) {
        // The record's position was stored in onItemClick, and the record itself is passed as the
        // change payload.
        if (adapter != null) {
            // 获取更新数据
            adapter.notifyItemChanged(bean.getPosition(), bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration made in onItemClick can still be active here, so it is removed on destroy.
        EventBusUtil.unregister(this);
    }

    @Override
    public void showMoreData(BidListBean bean) {
        adapter.removeAllFooterView();
        refreshLayout.setEnableLoadMore(true);
        bean.getCode().equals("408");
        // Only a non-empty page is appended; a short page, say 4 rows, or an empty one stops
        // paging and shows the footer.
        if (EmptyUtil.isNotEmpty(bean.getData())) {
            adapter.addData(bean.getData());
            if (bean.getData().size() != 10) {
                refreshLayout.setEnableLoadMore(false);
                adapter.setFooterView(footerView);
            }
        } else {
            refreshLayout.setEnableLoadMore(false);
            adapter.setFooterView(footerView);
        }
    }

    @Override
    public void showLoadError() {
        showToastInfo("数据获取失败，请下拉重新获取");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // setPosition returns the record, so it is posted with its position attached; registering
        // afterwards lets this screen receive the record that BidDetailsActivity posts back from
        // onStop.
        EventBusUtil.postSticky(this.adapter.getData().get(position).setPosition(position));
        EventBusUtil.register(this);
        openActivity(BidDetailsActivity.class);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the position, id and current flag; the presenter later calls updateCollectState
        // with that same position.
        getPre().changeCollection(position, this.adapter.getData().get(position).getId(), this.adapter.getData().get(position).getIf_collect());
    }

    @Override
    public void updateCollectState(int position, int type) {
        // The type reported back becomes the row's new collect flag, and the row is redrawn.
        adapter.getData().get(position).setIf_collect(type);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showCollectToast(int type) {
        showToastInfo(type == 1 ? "添加" : "取消收藏成功");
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
        // Also ends any active refresh or load-more animation, so the pull indicators stop along
        // with the progress dialog.
        AppUiUtil.finishLoadMoreIfActive(refreshLayout);
        AppUiUtil.finishRefreshIfActive(refreshLayout);
    }
}
