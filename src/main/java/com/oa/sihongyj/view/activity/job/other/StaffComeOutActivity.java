/*
 * Lists staff outing records in pages of ten, with pull-to-refresh and load-more. initData2
 * fetches page 1 and replaces the adapter's data, while onLoadMore works out the next page from
 * the number of rows already shown and appends the result. Both treat a response code "407" or a
 * page of other than ten rows as the end, and turn load-more off. onRefresh turns load-more back
 * on before reloading. Tapping a row opens StaffComeOutDetailsActivity with that row's
 * distribute_id.
 */
package com.oa.sihongyj.view.activity.job.other;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.OtherMImpl;
import com.oa.sihongyj.model.model.job.other.StaffComeOutListBean;
import com.oa.sihongyj.view.activity.job.other.details.StaffComeOutDetailsActivity;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EncasementUtil;

//上班外出
public class StaffComeOutActivity extends BaseActivity {

    // 根布局控件
    @BindView(R.id.bar)
    DefaultBar bar;

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        // The adapter starts with no data, so the empty view shows until the first page arrives.
        prv.setAdapter(adapter = new StaffComeOutAdapter(null));
        adapter.setEmptyView(new EmptyView(this));

        adapter.setOnItemClickListener(this::onItemClick);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    // adapter
    private StaffComeOutAdapter adapter;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped row's distribute_id under the key "id". The method's adapter parameter
        // hides the field, so the code reads the field through this.adapter.
        ActivityUtil.startActivity(EncasementUtil.covBundle(
                new EncasementUtil.BundleBean("id", this.adapter.getData().get(position).getDistribute_id())
        ), StaffComeOutDetailsActivity.class);
    }

    // 根布局控件
    @BindView(R.id.prv)
    PRecyclerView prv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    // adapter
    private class StaffComeOutAdapter extends BaseQuickAdapter<StaffComeOutListBean.DataBean.ResultBean.AppearListBean, BaseViewHolder> {
        public StaffComeOutAdapter(@Nullable List<StaffComeOutListBean.DataBean.ResultBean.AppearListBean> data) {
            super(R.layout.item_staff_come_out_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffComeOutListBean.DataBean.ResultBean.AppearListBean item) {
            helper
                    .setText(R.id.title_tv, item.getProject_name())
                    .setText(R.id.name_tv, item.getName())
                    .setText(R.id.time_tv, item.getAddtime_format());
        }

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Load-more may have been turned off by an earlier short page or a "407" reply, so it is
        // switched back on before page 1 reloads.
        refreshLayout.setEnableLoadMore(true);
        initData2();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        showProLoading();
        // With 20 rows loaded, size / 10 + 1 asks for page 3. With 25 rows it also gives 3, but by
        // then the short page has already turned load-more off.
        OtherMImpl.getInstance().staffComeOutList(
                this,
                1,
                adapter.getData().size() / 10 + 1,
                false,
                new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int tag, boolean isLast, T bean) {
                        StaffComeOutActivity.this.hideProLoading();
                        // A "407" reply is taken as having no more rows: load-more is switched off
                        // and nothing is added.
                        if (bean.getCode().equals("407")) {
                            StaffComeOutActivity.this.refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        List<StaffComeOutListBean.DataBean.ResultBean.AppearListBean> data =
                                ((StaffComeOutListBean) bean).getData().getResult().getAppear_list();
                        // A page of fewer or more than ten rows is taken as the last one.
                        // getAppear_list must not be null, or size throws.
                        if (data.size() != 10)
                            StaffComeOutActivity.this.refreshLayout.setEnableLoadMore(false);
                        // New rows are appended after the ones already shown.
                        adapter.addData(data);
                    }
                    @Override
                    public void onUnKnownError(int tag) {
                        StaffComeOutActivity.this.hideProLoading();
                    }
                }
        );
    }

    @Override
    protected void initData2() {
        // Loading starts before the call, and each callback hides it again.
        showProLoading();
        // 刷新时总是从第一页重新加载
        OtherMImpl.getInstance().staffComeOutList(
                this,
                1,
                1,
                false,
                new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int tag, boolean isLast, T bean) {
                        StaffComeOutActivity.this.hideProLoading();
                        if (bean.getCode().equals("407")) {
                            StaffComeOutActivity.this.refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        List<StaffComeOutListBean.DataBean.ResultBean.AppearListBean> data =
                                ((StaffComeOutListBean) bean).getData().getResult().getAppear_list();
                        if (data.size() != 10)
                            StaffComeOutActivity.this.refreshLayout.setEnableLoadMore(false);
                        // setNewData replaces the whole list, so a refresh never repeats rows that
                        // were already shown.
                        adapter.setNewData(data);
                    }
                    @Override
                    public void onUnKnownError(int tag) {
                        StaffComeOutActivity.this.hideProLoading();
                    }
                }
        );
    }

    @Override
    public synchronized void hideProLoading() {
        super.hideProLoading();
        AppUiUtil.finishRefreshIfActive(refreshLayout);
        AppUiUtil.finishLoadMoreIfActive(refreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_come_out;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

}
