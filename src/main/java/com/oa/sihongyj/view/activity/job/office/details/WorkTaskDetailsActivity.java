/*
 * Shows one work task's details and lets the viewer act on it. initData2 asks the presenter for
 * the task, and showData stores the reply in workTask, fills the labelled rows, passes the
 * attachments to the AccFm fragment and, when AppUiUtil.isStaffCompany accepts the task's
 * staff_company_id, builds the action list from the status. Choosing an action opens a
 * confirmation dialog. On confirm, a model call either changes the status and redraws through
 * showData, or deletes the task and closes the screen. The menu and action handlers read workTask,
 * so they depend on showData having run first.
 */
package com.oa.sihongyj.view.activity.job.office.details;

import android.view.View;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.impl.JobOfficeModelImpl;
import com.oa.sihongyj.model.model.job.d.WorkTaskDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.FragmentUtil;

//工作任务详情
@MvpPreImpl(DetailAcPreImpl.class)
public class WorkTaskDetailsActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    /**
     * Shows the status label that showData works out from the status code and the deadline.
     */
    @BindView(R.id.cbar)
    CBar cBar;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_c_person_tv)
    CBar1 cCPersonTv;
    @BindView(R.id.c_c_time_tv)
    CBar1 cCTimeTv;
    @BindView(R.id.c_e_time_tv)
    CBar1 cETimeTv;
    @BindView(R.id.content_tv)
    CBar2 contentTv;
    @BindView(R.id.c_m_person_tv)
    CBar1 cMPersonTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    // 根布局控件
    @BindView(R.id.bar)
    DefaultBar bar;

    @Override
    protected void initView() {
        // The menu handler reads workTask, which stays null until showData runs, so the handler
        // has its own null guard.
        bar.setMenuListener(this::onMenuClick);

        // showData calls setAccessories on accFragment, so the fragment is created and attached
        // here, before any data is shown.
        accFragment = new AccFm();
        FragmentUtil.add(getSupportFragmentManager(),
                accFragment, R.id.acc_fm_layout);
    }


    /**
     * 标题栏菜单点击事件
     */
    private void onMenuClick(View view) {
        // If the menu is tapped before the detail has loaded, a "data is empty" toast appears and
        // nothing is opened.
        if (workTask == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(workTask.getData().getPstype(), workTask.getData().getApprove_id());
    }

    @Override
    public void showProgress() {
        // On this screen the callback reports a failed fetch: it shows a "data fetch failed" toast
        // and closes the activity.
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * The last task loaded. It is null until showData first runs, and a status change patches it
     * in place.
     */
    private WorkTaskDBean workTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_task_details;
    }

    private AccFm accFragment;

    @Override
    protected void initData2() {
        // Starts the fetch with the inherited id, psType and psTypeKey; showData receives the
        // loaded task and casts it to WorkTaskDBean.
        getPre().submitDetail(id, psType, psTypeKey, 1, new WorkTaskDBean());
    }

    private void confirmStateChange(int position, final String id, int state) {
        // State 2 asks to confirm completing, 3 asks to confirm cancelling, and any other value (1
        // from handleOperation) asks to confirm restoring. The model call runs only after the user
        // confirms.
        AppUiUtil.showMessageConfirmDialog(this,
                state == 2 ? "确认完成任务嘛?" : (state == 3 ? "确认取消任务嘛?" : "确认恢复任务嘛?"),
                () -> updateTaskState(position, id, state));
    }

    /**
     * 更改工作状态
     */
    private void updateTaskState(int position, final String id, int state) {
        // Only onSuccess is overridden, and it hides the loading indicator.
        showProLoading();
        JobOfficeModelImpl.getInstance().workTaskEd(this, position, id, String.valueOf(state), new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean isLast, T t) {
                WorkTaskDetailsActivity.this.hideProLoading();
                // resultCode records the new state; deleteTask uses -1 instead.
                resultCode = state;
                // The local copy's status is patched rather than fetched again, and showData
                // redraws from it. That also rebuilds the action list: completing (2) leaves only
                // "restore task".
                workTask.getData().setStatus(String.valueOf(state));
                showData(workTask);
            }
        });
    }

    protected void confirmDelete(int position, final String id) {
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?",
                () -> deleteTask(position, id));
    }

    /**
     * 删除工作任务
     */
    private void deleteTask(int position, final String id) {
        showProLoading();
        JobOfficeModelImpl.getInstance().workTaskDel(this, position, id, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean isLast, T t) {
                WorkTaskDetailsActivity.this.hideProLoading();
                // -1 marks a deletion, apart from the states 1 to 3 that updateTaskState sets.
                resultCode = -1;
                WorkTaskDetailsActivity.this.finish();
            }
        });
    }

    @Override
    public <T> void showData(T data) {
        // data must be a WorkTaskDBean, or the cast throws.
        workTask = (WorkTaskDBean) data;
        // Status "1" shows as overdue when isPastDeadline accepts end_time, and as in progress
        // otherwise. "2" shows as completed, and any other value, "3" included, shows as
        // cancelled. getStatus must not return null, or equals throws.
        cBar.setState(AppUiUtil.highlightStatus(workTask.getData().getStatus().equals("1") ?
                (AppUiUtil.isPastDeadline(workTask.getData().getEnd_time()) ? "已超时" : "进行中") : (workTask.getData().getStatus().equals("2") ? "已完成" : "已取消")));
        titleTv.setContent(AppUiUtil.valueOrDash(workTask.getData().getTitle()));
        contentTv.setContent(AppUiUtil.valueOrDash(workTask.getData().getContent()));
        cCPersonTv.setContent(AppUiUtil.valueOrDash(workTask.getData().getStaff_company_name()));
        cCTimeTv.setContent(AppUiUtil.valueOrDash(workTask.getData().getCreate_time()));
        cETimeTv.setContent(AppUiUtil.valueOrDash(workTask.getData().getEnd_time()));
        cMPersonTv.setContent(AppUiUtil.valueOrDash(workTask.getData().getM_person()));
        // getPerson is turned into text with toString, so it must not be null.
        cPersonTv.setContent(AppUiUtil.valueOrDash(workTask.getData().getPerson().toString()));
        accFragment.setAccessories(workTask.getData().getAccessory_url());
        // OperationRV decides its own visibility from staff_company_id.
        operationRv.setVisibility(workTask.getData().getStaff_company_id());
        if (AppUiUtil.isStaffCompany(workTask.getData().getStaff_company_id())) {
            items = new ArrayList<>();
            // Status "3" offers delete and restore, "1" offers complete and cancel, and "2" offers
            // restore only. Any other status leaves the list empty.
            if (workTask.getData().getStatus().equals("3")) {
                items.add("删除任务");
                items.add("恢复任务");
            }
            if (workTask.getData().getStatus().equals("1")) {
                items.add("完成任务");
                items.add("取消任务");
            }
            if (workTask.getData().getStatus().equals("2")) {
                items.add("恢复任务");
            }
            operationRv.setItemsWithCallback(items, this::handleOperation);
        }
    }

    private void handleOperation(String s) {
        //删除任务  恢复任务
        switch (s) {
            case "恢复任务": //1
            case "完成任务": //2
            case "取消任务": //3
                // The label picks the state: restore gives 1, complete 2, cancel 3. These match
                // the status codes that showData reads.
                int state = s.equals("恢复任务") ? 1 : (s.equals("完成任务") ? 2 : 3);
                confirmStateChange(position, workTask.getData().getId(), state);
                break;
            case "删除任务":
                // Delete skips the state mapping and goes through its own confirmation dialog.
                confirmDelete(position, workTask.getData().getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void showStatus(boolean isShow, String str, int code) {

    }

    @Override
    protected boolean isImmersionDisabled() {
        // Returning false leaves immersive mode enabled for this screen.
        return false;
    }

    @Override
    public void showSaveSuccess() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideProgress() {

    }
}
