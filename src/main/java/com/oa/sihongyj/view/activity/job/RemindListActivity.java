/*
 * Shows the user's pending items as a list of rows with icon, title and a count badge, loaded
 * through the presenter named in @MvpPreImpl. A load is requested on every onResume and on each
 * pull-to-refresh, and results come back through the view methods showReminders, showEmpty,
 * showLoading and hideLoading. The first showReminders creates the adapter, later ones only swap
 * its data. Tapping a row opens either the certificate list or a generic list page, chosen by the
 * row's key.
 */
package com.oa.sihongyj.view.activity.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.RemindAcContract;
import com.oa.sihongyj.model.model.RemindBean;
import com.oa.sihongyj.presenter.RemindPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.activity.job.certificate.CardDetailsListActivity;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

@MvpPreImpl(RemindPreImpl.class)
public class RemindListActivity extends BaseActivity<RemindAcContract.RemindAcView, RemindAcContract.IPresenter>
        implements RemindAcContract.RemindAcView {
    private ReminderAdapter reminderAdapter;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_layout;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refresh) {
        getPre().loadReminders();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from an opened page refreshes the counts.
        getPre().loadReminders();
    }

    @Override
    public void showReminders(RemindBean remindBean) {
        // The first call creates the adapter with its empty view and click listener; later calls
        // only replace its data. Missing data or an empty list passes null, which shows the
        // "暂无任何待办事务" empty view.
        if (reminderAdapter == null) {
            rv.setAdapter((reminderAdapter = new ReminderAdapter(
                    !EmptyUtil.isEmpty(remindBean.getData()) &&
                            !EmptyUtil.isEmpty(remindBean.getData().getList()) ?
                            remindBean.getData().getList() : null
            )));
            reminderAdapter.setEmptyView(new EmptyView(this).setEmptyText("暂无任何待办事务"));
            reminderAdapter.setOnItemClickListener(this::onItemClick);
        } else reminderAdapter.setNewData(
                !EmptyUtil.isEmpty(remindBean.getData()) &&
                        !EmptyUtil.isEmpty(remindBean.getData().getList()) ?
                        remindBean.getData().getList() : null
        );
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //持证情况特殊处理(走持证列表页)
        if (((RemindBean.DataBean.ListBean) reminderAdapter.getData().get(position)).getKey() == 504) {
            Bundle bundle = new Bundle();
            bundle.putInt("psTypeKey", 504);
            bundle.putString("type", ((RemindBean.DataBean.ListBean) reminderAdapter.getData().get(position)).getSlug());
            bundle.putString("title", ((RemindBean.DataBean.ListBean) reminderAdapter.getData().get(position)).getTitle());
            ActivityUtil.startActivity(bundle, CardDetailsListActivity.class);
        } else {//其他模块走列表页
            FlowNavigator.startListPage(((RemindBean.DataBean.ListBean) reminderAdapter.getData().get(position)).getKey(),
                    ((RemindBean.DataBean.ListBean) reminderAdapter.getData().get(position)).getSlug(),
                    ((RemindBean.DataBean.ListBean) reminderAdapter.getData().get(position)).getTitle());
        }
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void showEmpty() {
        // Only a toast is shown; the list keeps whatever data it had.
        showToastInfo("数据获取失败，请下拉重试");
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
        // Both resume loads and pull loads end here, so the refresh animation is also stopped
        // through AppUiUtil.
        AppUiUtil.finishRefreshIfActive(refreshLayout);
    }


    private class ReminderAdapter extends BaseQuickAdapter {

        public ReminderAdapter(@Nullable List<RemindBean.DataBean.ListBean> data) {
            super(R.layout.item_remind_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindReminder(helper, ((RemindBean.DataBean.ListBean) item));
        }

        protected void bindReminder(BaseViewHolder helper, RemindBean.DataBean.ListBean item) {
            helper
                    .setText(R.id.title_tv, item.getTitle());
            PImageView iconIv = ((PImageView) helper.getView(R.id.icon_iv));
            AppUiUtil.displayImage(iconIv, item.getImg_url());

            // A new QBadgeView is attached to the icon on each bind, with the item's num passed to
            // it.
            new QBadgeView(getContext2())
                    .bindTarget(iconIv)
                    .a(item.getNum());
        }
    }
}
