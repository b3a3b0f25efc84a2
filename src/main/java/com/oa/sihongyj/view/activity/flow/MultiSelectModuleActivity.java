/*
 * A paged multi-select list whose data source is chosen by the module name passed as extra "key".
 * loadPage maps each known name to a presenter query, passing a page value and the trimmed search
 * text. Results arrive in showItems, which replaces the list, or showSelectedItems, which appends.
 * Any page of other than 10 rows turns load-more off. Tapping a row toggles its select flag.
 * Clicking the bar posts the adapter's list on the event bus if any row is selected, then closes;
 * an empty fetch (showEmpty) also closes the screen.
 */
package com.oa.sihongyj.view.activity.flow;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.adapter.CommMultiAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.MultiSelectMAcContract;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.MultiSelectMAcPreImpl;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * 通用多选列表，按传入的模块名称加载对应数据
 */
@MvpPreImpl(MultiSelectMAcPreImpl.class)
public class MultiSelectModuleActivity
        extends BaseActivity<MultiSelectMAcContract.MultiSelectMAcView, MultiSelectMAcContract.IPresenter>
        implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, MultiSelectMAcContract.MultiSelectMAcView,
        OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.module_details_rv)
    PRecyclerView moduleDetailsRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private CommMultiAdapter adapter;

    /**
     * This must be set before loadPage runs, because a switch on a null String throws
     * NullPointerException.
     */
    private String moduleName;//模块名字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_select_module;
    }

    @Override
    protected void parseIntent(Intent intent) {
        moduleName = intent.getStringExtra("key");
    }

    @Override
    protected void initView() {
        bar.setTitle("选择" + moduleName);
        searchEt.setOnEditorActionListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The adapter starts with no data, so the empty view shows until the first page arrives.
        adapter = new CommMultiAdapter(null, false);
        adapter.setEmptyView(new EmptyView(getContext2()));
        // The list itself never scrolls vertically.
        moduleDetailsRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moduleDetailsRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData2() {
        loadPage(0, true);
    }

    /**
     * 按模块分页获取数据
     */
    private void loadPage(int offset, boolean isRefresh) {
        String key = searchEt.getText().toString().trim();
        // String cases match by equals, so the name must match a label exactly, including spaces.
        switch (moduleName) {
            case "人员证书":
                // This and the next case call the same query and differ only in the boolean flag,
                // false here and true for "出场人员证书".
                getPre().selectItemWithChildren(offset, key, false, isRefresh);
                break;
            case "出场人员证书":
                getPre().selectItemWithChildren(offset, key, true, isRefresh);
                break;
            case "建筑资质":
                getPre().selectItem(offset, key, isRefresh);
                break;
            case "营业执照":
                getPre().selectGroup(offset, key, isRefresh);
                break;
            case "印章":
                getPre().selectDepartment(offset, key, isRefresh);
                break;
            case "待归还印章":
                getPre().selectPerson(offset, key, isRefresh);
                break;
            case "领用物资":
                getPre().selectRole(offset, key, isRefresh);
                break;
            case "待归还物资":
                getPre().selectProject(offset, key, isRefresh);
                break;
            case "待归还人员证书":
                getPre().selectTag(offset, key, isRefresh);
                break;
            case "待归还建筑资质证书":
                getPre().selectCategory(offset, key, isRefresh);
                break;
            case "待归还营业执照证书":
                getPre().selectRegion(offset, key, isRefresh);
                break;
            // The trailing space makes this a separate label from "人员证书" above; it only shows a
            // toast and runs no query.
            case "人员证书 ":
                showToastInfo("这个功能迁移了");
                break;
            case "待归还押证人员证书":
                getPre().selectOrg(offset, key, isRefresh);
                break;
            default:
                // An unrecognised name runs no query and only shows a toast with the name
                // appended.
                showToastInfo("未知" + moduleName);
        }
    }

    /**
     * The whole list, selected and unselected rows alike, is posted once after the first selected
     * row is found. Receivers must filter by isSelect. With no selection nothing is posted, and
     * the screen closes either way.
     */
    @OnClick(R.id.bar)
    public void onViewClicked() {
        if (adapter != null && EmptyUtil.isNotEmpty(adapter.getData()))
            for (int i = 0; i < adapter.getData().size(); i++)
                if (adapter.getData().get(i).isSelect()) {
                    EventBusUtil.post(adapter.getData());
                    break;
                }
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is switched back on because a short page may have turned it off.
        this.refreshLayout.setEnableLoadMore(true);
        loadPage(0, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Fewer than 10 rows means the first page was already short. Otherwise the page is
        // size/10+1; for example, 23 rows requests page 3.
        if (adapter != null && adapter.getData().size() >= 10)
            loadPage(adapter.getData().size() / 10 + 1, false);
        else {
            showToastInfo("没有更多数据了");
            refreshLayout.setEnableLoadMore(false);
            // 手动结束加载状态
            hideLoading();
        }
    }

    // 点击软件盘回车键执行搜索
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search goes through loadPage with page 0 and the refresh flag set, so the current box
        // text is used as the keyword.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadPage(0, true);
            KeyboardUtil.hideSoftInput(this);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The flag lives on the bean held by the adapter, which is the list posted on exit; any
        // number of rows can be selected.
        adapter.getData().get(position).setSelect(!adapter.getData().get(position).isSelect());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showItems(List<MultiMultiModuleBean> l) {
        // Load-more is switched off before the empty check, so an empty result also ends paging.
        if (l.size() != 10) refreshLayout.setEnableLoadMore(false);
        // An empty result keeps the rows already shown and only clears the search box.
        if (l.size() == 0) {
            showToastInfo(moduleName + "搜索结果为空，请重试");
            searchEt.setText("");
            return;
        }
        adapter.setNewData(l);
    }

    @Override
    public void showSelectedItems(List<MultiMultiModuleBean> l) {
        // Despite its name, this receives a load-more page and appends it to the current rows.
        if (l.size() != 10) refreshLayout.setEnableLoadMore(false);
        if (l.size() == 0) {
            showToastInfo("没有更多关于" + moduleName + "的数据了");
            return;
        }
        adapter.addData(l);
    }

    @Override
    public void showEmpty() {
        // With nothing to choose from, the screen closes without posting anything.
        showToastInfo("获取" + moduleName + "数据为空");
        finish();
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        // Both refresh and load-more are finished, because either kind of request ends here;
        // onLoadMore also calls this when it skips the request.
        hideProLoading();
        AppUiUtil.finishRefreshIfActive(refreshLayout);
        AppUiUtil.finishLoadMoreIfActive(refreshLayout);
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
