/*
 * Shows flow paths in two linked lists. initData2 asks the presenter to load them, and
 * showFlowPaths receives the result. It marks the first process as selected, fills the main list
 * with every process and fills the branch list with the first process's sub entries. Tapping a
 * main row moves the selection mark there and swaps the branch list to that row's sub entries.
 * Tapping a branch row passes its key, pstype and approve_id to FlowNavigator.startFlowActivity.
 * An empty or failed load shows a toast and closes the screen.
 */
package com.oa.sihongyj.view.activity.flow;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.NewFlowAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.NewFlowPathAcContract;
import com.oa.sihongyj.model.model.FlowPathListBean;
import com.oa.sihongyj.presenter.NewFLowPathAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;

import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;

@MvpPreImpl(NewFLowPathAcPreImpl.class)
public class NewFlowPathActivity extends BaseActivity<NewFlowPathAcContract.NewFlowPathAcView, NewFlowPathAcContract.IPresenter>
        implements BaseQuickAdapter.OnItemClickListener, NewFlowPathAcContract.NewFlowPathAcView {

    /** 主recyclerView */
    @BindView(R.id.recycler_view) PRecyclerView recyclerView;
    /** 二级recyclerView */
    @BindView(R.id.branch_recycler_view) PRecyclerView branchRecyclerView;

    private NewFlowAdapter.Adapter flowAdapter;
    private NewFlowAdapter.BranchAdapter branchAdapter;
    /**
     * The same list is handed to flowAdapter, so onItemClick changes selection flags here and then
     * refreshes that adapter.
     */
    private List<FlowPathListBean.DataBean.ProcessListBean> processList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_flow_path;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData2() {
        getPre().loadFlowPaths();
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
    public void showFlowPaths(FlowPathListBean o) {
        processList = o.getData().getProcess_list();
        // Returning after finish keeps the get(0) calls below from running on an empty list.
        if (EmptyUtil.isEmpty(processList)) {
            showToastInfo("流程列表为空，请重试");
            finish();
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        branchRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The first process starts selected because the branch list is filled with its sub
        // entries.
        processList.get(0).setCurSelectPosition(true);

        flowAdapter = new NewFlowAdapter.Adapter(processList);
        branchAdapter = new NewFlowAdapter.BranchAdapter(processList.get(0).getSub());

        flowAdapter.setOnItemClickListener(this);
        branchAdapter.setOnItemClickListener(this);

        recyclerView.setAdapter(flowAdapter);
        branchRecyclerView.setAdapter(branchAdapter);
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void showEmpty() {
        showToastInfo("流程列表获取失败，请重试");
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters report to this one listener, and reference identity tells which list was
        // tapped. For example, tapping position 2 in a main list of four sets the flags to false,
        // false, true, false.
        if (adapter == flowAdapter) {
            for (int i = 0; i < processList.size(); i++) {
                processList.get(i).setCurSelectPosition(i == position);
            }
            flowAdapter.notifyDataSetChanged();
            // setNewData replaces the branch rows, so the previous process's sub entries
            // disappear.
            branchAdapter.setNewData(processList.get(position).getSub());
        } else
            FlowNavigator.startFlowActivity(branchAdapter.getData().get(position).getKey(),
                    branchAdapter.getData().get(position).getPstype(),
                    branchAdapter.getData().get(position).getApprove_id());
    }
}
