/*
 * Shows one work report with its status, author, type, period, content, recipients and
 * attachments, and offers approval, edit and delete. initView attaches the attachment fragment;
 * onResume asks the presenter for the detail each time the screen comes to the front, so edits
 * made on WorkReportActivity show on return. showData stores the reply in dataBean and fills every
 * row. The menu and operation handlers read dataBean, so they rely on a reply having arrived.
 */
package com.oa.sihongyj.view.activity.job.office.details;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.impl.JobOfficeModelImpl;
import com.oa.sihongyj.model.model.job.d.WorkReportDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.activity.flow.office.WorkReportActivity;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 工作汇报详情
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class WorkReportDetailsActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView {
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.cbar)
    CBar cbar;
    @BindView(R.id.c_c_person_tv)
    CBar1 cCPersonTv;
    @BindView(R.id.c_c_time_tv)
    CBar1 cCTimeTv;
    @BindView(R.id.c_type_tv)
    CBar1 cTypeTv;
    @BindView(R.id.c_content_tv)
    CBar2 cContentTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.title_cb1)
    CBar1 titleCb1;
    @BindView(R.id.report_date_cb1)
    CBar1 reportDateCb1;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    /**
     * Attached in initView; showData passes it the attachment URLs.
     */
    private AccFm accFragment;
    /**
     * Replaced on every reload from onResume; null until the first reply.
     */
    private WorkReportDBean dataBean;

    @Override
    protected void initView() {

        bar.setMenuListener(v -> onMenuClick(v));

        // 附件
        accFragment = new AccFm();
        FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
    }

    /**
     * Toasts "data is empty" until a report is loaded; otherwise it opens the approval flow from
     * the report's pstype and approve_id.
     */
    private void onMenuClick(View view) {
        if (null == dataBean) {
            showToastInfo("数据为空");
        } else {
            FlowNavigator.startApproveFlow(dataBean.getData().getPstype(), dataBean.getData().getApprove_id());
        }
    }

    /**
     * Sends the delete only after the user accepts the cannot-be-recovered warning.
     */
    protected void confirmDelete(int position, String dataId) {
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?", () -> performDelete(position, dataId));
    }

    /**
     * The loading indicator shown here is hidden only when the delete succeeds.
     */
    private void performDelete(int position, String dataId) {
        showProLoading();
        JobOfficeModelImpl.getInstance().workReportDel(this, position, dataId, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int code, boolean success, T bean) {
                WorkReportDetailsActivity.this.hideProLoading();
                // -1 equals Activity.RESULT_OK.
                WorkReportDetailsActivity.this.resultCode = -1;
                WorkReportDetailsActivity.this.finish();
            }
        });
    }

    /**
     * Loading here instead of initData2 repeats the request on every resume, including the return
     * from the edit screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 请求数据
        ((DetailAcContract.IPresenter) getPre())
                .submitDetail(id, psType, psTypeKey, 1, new WorkReportDBean());
    }

    /**
     * The cast assumes the presenter returns the WorkReportDBean type passed in onResume.
     */
    @Override
    public <T> void showData(T s) {
        dataBean = (WorkReportDBean) s;
        // status is dereferenced without a null check; a value of "完成" (done) is shown as "已发布"
        // (published), and any other value is shown as it is.
        String status = dataBean.getData().getStatus();
        // 汇报状态
        cbar.setState(AppUiUtil.highlightStatus(status.equals("完成")?"已发布":dataBean.getData().getStatus()));
        // 汇报人
        cCPersonTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getStaff_company_name()));
        // 创建时间
        cCTimeTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getCreate_time()));
        // 报告类型
        cTypeTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getType()));
        // 汇报标题
        titleCb1.setContent(AppUiUtil.valueOrDash(dataBean.getData().getTitle()));
        //汇报时段
        reportDateCb1.setContent(AppUiUtil.valueOrDash(dataBean.getData().getX_day()));
        // 内容
        cContentTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getContent()));
        // 推送对象
        cPersonTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getPerson().toString()));
        // 附件
        accFragment.setAccessories(dataBean.getData().getAccessory_url());

        // staff_company_id decides whether the operation list is shown.
        operationRv.setVisibility(dataBean.getData().getStaff_company_id());

        // The labels fix the indexes: 0 is "修改" (edit) and 1 is "删除报告" (delete report).
        operationRv.setItems((adapter, view, i) -> {
            // Index 0 opens WorkReportActivity with the report id and the inherited position.
            if (i == 0) {
                // 编辑
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getData().getId());
                bundle.putInt("position", position);
                ActivityUtil.startActivity(bundle, WorkReportActivity.class);
            } else {
                // Passes the tapped index i as the position argument, with the loaded report's id.
                confirmDelete(i, dataBean.getData().getId());
            }
        }, "修改", "删除报告");
    }

    /**
     * Left empty because onResume already issues the detail request.
     */
    @Override
    protected void initData2() {

    }

    /**
     * When the presenter calls this, the screen shows a "data fetch failed" toast and closes.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_report_details;
    }

    @Override
    public void showStatus(boolean emptyOrError, String tip, int img) {

    }

    /**
     * Returns false, so immersive mode stays on.
     */
    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public void showError() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showSaveSuccess() {

    }
}
