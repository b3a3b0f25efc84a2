/*
 * Shows the user's work list, loaded by JobFmPreImpl through the JobFmContract view/presenter
 * pair; the presenter reports back through showJobs, showLoadError, showLoading and hideLoading.
 * initView requests the first load, and refreshOnResume reloads on later calls, skipping its first
 * call and any call within one second of the previous one. Pull-to-refresh is turned on only after
 * a failed load and off again when data arrives. The adapter is built once, and later results
 * replace its data only when isSameWorkList finds a difference.
 */
package com.oa.sihongyj.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.JobAdapter;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.contract.JobFmContract;
import com.oa.sihongyj.model.model.JobListBean;
import com.oa.sihongyj.presenter.JobFmPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.activity.MsgListActivity;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

@MvpPreImpl(JobFmPreImpl.class)
public class JobFragment extends BaseFragment<JobFmContract.JobFmView, JobFmContract.IPresenter> implements JobFmContract.JobFmView {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    PRecyclerView recyclerView;
    private JobAdapter jobAdapter;

    /**
     * firstLoaded stays false until refreshOnResume has run once, so that first call loads
     * nothing. lastLoadTime records every refreshOnResume call, not every load, so calls 600 ms
     * apart never reload because each resets the timer.
     */
    private boolean firstLoaded;
    private long lastLoadTime;

    @Override
    protected void initData(Bundle savedInstanceState) {
        refreshOnResume();
    }

    @Override
    protected void initView(Context context) {
        this.getPre().loadJobs(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job;
    }


    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    public void refreshOnResume() {
        // Status-bar styling is reapplied on every call, not only when a reload happens.
        if (immersionBar != null) {
            immersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.main_color)
                    .statusBarDarkFont(false, 0.2f).init();
        }
        // initView and onRefresh call loadJobs with true, while this path passes false.
        if (getPre() != null && firstLoaded && System.currentTimeMillis() - lastLoadTime > 1000) {
            getPre().loadJobs(false);
        }
        firstLoaded = true;
        lastLoadTime = System.currentTimeMillis();
    }

    @Override
    public void showJobs(JobListBean bean) {
        // Data has arrived, so pull-to-refresh, which showLoadError enabled, is turned off again.
        refreshLayout.setEnableRefresh(false);
        if (jobAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(jobAdapter = new JobAdapter(getContext(), bean.getData().getWork_list()));
            // The empty view text "您未有查看权限" appears whenever the work list is empty.
            jobAdapter.setEmptyView(new EmptyView(getContext2()).showEmpty(true, "您未有查看权限"));

            jobAdapter.setClickListener(p0 -> {
                FlowNavigator.startListPage(p0);
            });
        } else if (!isSameWorkList(jobAdapter.getData(), bean.getData().getWork_list())) {
            jobAdapter.setNewData(bean.getData().getWork_list());
        }
    }

    /**
     * Returns false on a null list, a size change, a different sort in any group, an empty sub on
     * either side, a sub size change, or a differing key; two lists with matching sorts but an
     * empty sub in one group therefore count as different and are reloaded.
     */
    public static boolean isSameWorkList(List<JobListBean.DataBean.WorkListBean> oldList, List<JobListBean.DataBean.WorkListBean> newList) {
        if (oldList == null || newList == null) return false;
        int size = oldList.size();
        if (newList.size() != size) //- size不一样
            return false;
        for (int i = 0; i < size; i++) {
            if (!oldList.get(i).getSort().equals(newList.get(i).getSort()))
                return false;// - sort 不一样
            if (EmptyUtil.isEmpty(oldList.get(i).getSub()) || EmptyUtil.isEmpty(newList.get(i).getSub()))
                return false;// - sub 为空
            for (int j = 0; j < oldList.get(i).getSub().size(); j++) {
                if (oldList.get(i).getSub().size() != newList.get(i).getSub().size())
                    return false; // - sub size不一样
                if (oldList.get(i).getSub().get(j).getKey() != newList.get(i).getSub().get(j).getKey())
                    return false; // - sub key不一样
            }
        }
        return true;
    }

    @Override
    public void showLoadError() {
        showToastText("工作列表获取失败，请下拉重试");
        // Retrying is only possible after a failure; the listener added here triggers a full
        // reload through onRefresh.
        refreshLayout.setEnableRefresh(true).setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getPre().loadJobs(true);
    }

    @OnClick({R.id.msg_icon_iv, R.id.add_icon_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_icon_iv:
                ActivityUtil.startActivity(MsgListActivity.class, R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.add_icon_iv:
                AppUiUtil.showAddMenuDialog(getFragmentManager());
                break;
        }
    }

    @Override
    public Context getContext2() {
        return this.getContext();
    }


    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
        // Also ends a running pull-to-refresh animation, so a retry's spinner stops whether the
        // load succeeds or fails.
        AppUiUtil.finishRefreshIfActive(refreshLayout);
    }


}
