/*
 * Shows a paged, searchable list of cooperative partners loaded through the presenter's
 * loadFriends, and returns the tapped partner's id and name as the result. Pages are assumed to
 * hold 10 rows: any shorter page turns load-more off, and the next page number is worked out from
 * how many rows are loaded. Pull-to-refresh clears the search and reloads page 0 with no keyword.
 * The keyboard search action reloads page 0 with the typed keyword. hideLoading ends the progress
 * dialog and both refresh and load-more animations.
 */
package com.oa.sihongyj.view.activity.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.adapter.CPAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.CooperativePartnerContract;
import com.oa.sihongyj.model.model.CooperativePartnerBean;
import com.oa.sihongyj.presenter.CPPreImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

@MvpPreImpl(CPPreImpl.class)
public class CooperativePartnerActivity
        extends BaseActivity<CooperativePartnerContract.CooperativePartnerView, CooperativePartnerContract.IPresenter>
        implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, CooperativePartnerContract.CooperativePartnerView,
        OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.recycler_view)
    PRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_et)
    EditText searchEt;

    private CPAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperative_partner;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        searchEt.setOnEditorActionListener(this);
    }

    @Override
    protected void initData2() {
        // The first load reuses the refresh path; onRefresh ignores its argument and uses the
        // bound field.
        onRefresh(null);
    }

    @Override
    public void showPartnerList(CooperativePartnerBean amb) {
        // An empty result keeps the rows already shown and only clears the search box. Clearing
        // the box does not start a new load, because only the keyboard search action does.
        if (EmptyUtil.isEmpty(amb.getData())) {
            showToastInfo("搜索结果为空，请更换关键词");
            searchEt.setText("");
        } else {
            if (amb.getData().size() != 10) refreshLayout.setEnableLoadMore(false);
            // The adapter is created with the first non-empty result; later results replace its
            // data.
            if (adapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapter = new CPAdapter(amb.getData()));
                adapter.setOnItemClickListener(this);
            } else adapter.setNewData(amb.getData());
            if (EmptyUtil.isEmpty(amb.getData()) || amb.getData().size() < 10)
                refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMorePartners(CooperativePartnerBean amb) {
        // A page of other than 10 rows is taken as the last one.
        if (amb.getData().size() != 10)
            refreshLayout.setEnableLoadMore(false);
        if (amb.getData().size() == 0) {
            showToastInfo("没有更多数据了");
            return;
        }
        // This appends to the adapter, which exists because onLoadMore returns early when it is
        // null.
        adapter.addData(amb.getData());
    }

    @Override
    public void showLoadError() {
        showToastInfo("获取合作伙伴列表失败，请重试");
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        // Both refresh and load-more are finished, because the same callback ends either kind of
        // request.
        hideProLoading();
        AppUiUtil.finishRefreshIfActive(refreshLayout);
        AppUiUtil.finishLoadMoreIfActive(refreshLayout);
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no adapter, no first page has been shown, so the load-more spinner is stopped and
        // nothing is requested.
        if (adapter == null) {
            AppUiUtil.finishLoadMoreIfActive(this.refreshLayout);
            return;
        }
        int position = adapter.getData().size();
        // The page number is the row count divided by 10, plus 1; for example, 10 rows loaded
        // requests page 2 and 25 rows requests page 3. The trimmed search text is kept as the
        // keyword.
        getPre().loadFriends(position / 10 + 1, searchEt.getText().toString().trim(), false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        searchEt.setText("");
        // Load-more is switched back on because an earlier short page may have turned it off.
        this.refreshLayout.setEnableLoadMore(true);
        getPre().loadFriends(0, null, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Rows are read from the field adapter, not the callback argument; the result carries "id"
        // and "name" (the customer name).
        bundle.putString("id", this.adapter.getData().get(position).getId());
        bundle.putString("name", this.adapter.getData().get(position).getCustomer_name());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    // 点击软键盘回车键执行搜索
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action triggers a query; other editor actions return false so
        // default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getPre().loadFriends(0, v.getText().toString().trim(), true);
            KeyboardUtil.hideSoftInput(this);
            return true;
        }
        return false;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
