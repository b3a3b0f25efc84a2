/*
 * Searches staff through a presenter and shows the results ten to a page, as the page arithmetic
 * assumes. `search` stores the keyword and asks for page 1, and load-more asks for the page after
 * the rows already shown. The presenter reports back through the view methods: `showStaffList`
 * replaces the rows and `showStaffDetail` appends them. Pull-to-refresh clears the host activity's
 * search box and runs an unfiltered search. The host must be a `StaffManageActivity`, because
 * refresh and error handling cast `activity` to it.
 */
package com.oa.sihongyj.view.fragment.manage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.wavesidebar.SearchEditText;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.contract.manage.StaffSearchContract;
import com.oa.sihongyj.model.model.manage.StaffManageTwoBean;
import com.oa.sihongyj.model.model.manage.StaffSearchBean;
import com.oa.sihongyj.presenter.manage.StaffSearchPreImpl;
import com.oa.sihongyj.view.activity.manage.StaffDetailsActivity;
import com.oa.sihongyj.view.activity.manage.StaffManageActivity;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

@MvpPreImpl(StaffSearchPreImpl.class)
public class StaffSearchFm extends BaseFragment<StaffSearchContract.StaffSearchView, StaffSearchContract.IPresenter> implements StaffSearchContract.StaffSearchView {

    @BindView(R.id.prv)
    PRecyclerView prv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private SearchResultAdapter adapter;
    /**
     * Last query passed to `search`; load-more reuses it so later pages match the same query, and
     * null means unfiltered.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_staff_search;
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Builds the adapter and its empty view once; the empty text tells the user that pulling
        // down resets the search.
        if (adapter == null) {
            prv.setAdapter(adapter = new SearchResultAdapter(null));
            adapter.setEmptyView(new EmptyView(getContext())
                    .setEmptyText(new SpanUtil()
                            .append("搜索结果为空\n")
                            .append("下拉刷新初始化所有条件").setFontSize(10, true).setForegroundColor(Color.parseColor("#999999")).create())
            );
        }

        adapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Posted as a sticky event before the detail screen starts, so that screen can still
        // receive the row when it subscribes later.
        EventBusUtil.postSticky(this.adapter.getData().get(position));
        startActivity2(StaffDetailsActivity.class);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Throws `ClassCastException` if this fragment is hosted by any activity other than
        // `StaffManageActivity`.
        SearchEditText searchEt = ((StaffManageActivity) activity).searchEt;
        // Pull-to-refresh clears the search box, then searches with no query: page 1, unfiltered.
        searchEt.setText(null);
        search(null);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Next page number from the row count: 20 rows give 20 / 10 + 1 = 3. A count that is not a
        // multiple of 10 has already turned load-more off in `showStaffList`.
        getPre().searchStaff(keyword, adapter.getData().size() / 10 + 1);
    }

    /**
     * 查询
     */
    public void search(String query) {
        keyword = query;
        // A new query restarts at page 1 and re-enables load-more, which a short page may have
        // turned off.
        refreshLayout.setEnableLoadMore(true);
        getPre().searchStaff(keyword, 1);
    }

    @Override
    public Context getContext2() {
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

    @Override
    public void showEmpty() {
        // Stops the refresh and load-more indicators so neither keeps spinning when no rows come
        // back.
        AppUiUtil.finishRefreshIfActive(refreshLayout);
        AppUiUtil.finishLoadMoreIfActive(refreshLayout);
    }

    @Override
    public void showStaffList(StaffSearchBean staffSearchBean) {
        // The bean, its data and its result must all be present and non-empty; otherwise the list
        // is cleared.
        if (staffSearchBean != null && EmptyUtil.isNotEmpty(((StaffSearchBean) staffSearchBean).getData()) && EmptyUtil.isNotEmpty(((StaffSearchBean) staffSearchBean).getData().getResult())) {
            adapter.setNewData(((StaffSearchBean) staffSearchBean).getData().getResult());
        } else {
            adapter.setNewData(null);
        }
        // A first page shorter than 10 means no more pages, e.g. 7 rows disable load-more while
        // exactly 10 keep it on. An empty result gives 0 % 10 == 0 and leaves load-more on.
        if (adapter.getData().size() % 10 != 0) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showStaffDetail(StaffSearchBean staffSearchBean) {
        // A non-empty page is appended; a missing or empty page turns load-more off. A partial
        // page, e.g. 4 rows, is appended without turning load-more off.
        if ((staffSearchBean != null && EmptyUtil.isNotEmpty(((StaffSearchBean) staffSearchBean).getData()) && EmptyUtil.isNotEmpty(((StaffSearchBean) staffSearchBean).getData().getResult()))) {
            adapter.addData(((StaffSearchBean) staffSearchBean).getData().getResult());
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showError() {
        // After the toast, the host activity is asked to pop this fragment, so a failed search
        // closes the results view.
        showToastText("搜索失败");
        ((StaffManageActivity) activity).popSearchFragment();
    }

    private class SearchResultAdapter extends BaseQuickAdapter<StaffManageTwoBean.DataBean.ResultBean, BaseViewHolder> {

        public SearchResultAdapter(@Nullable List<StaffManageTwoBean.DataBean.ResultBean> data) {
            super(R.layout.item_address_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffManageTwoBean.DataBean.ResultBean item) {
            helper.setText(R.id.name_tv, item.getName())
                    .setText(R.id.department_tv, (EmptyUtil.isNotEmpty(item.getDepartment_name()) ? item.getDepartment_name() + " | " : "") + item.getJob());
            AppUiUtil.displayImage((PImageView) helper.getView(R.id.head_img_piv), item.getPhoto());
        }
    }
}
