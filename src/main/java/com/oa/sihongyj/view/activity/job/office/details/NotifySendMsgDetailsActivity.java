/*
 * Shows one notice or outgoing-document record, lets the user open its approval flow, edit it or
 * delete it. initView attaches the attachment fragment and the menu listener; initData2 asks the
 * presenter for the detail, and the presenter hands the parsed bean back through showData.
 * showData stores the bean in dataBean, fills the rows, passes attachment URLs to the fragment and
 * builds the operation list. The menu and the operation handlers all read dataBean, so they depend
 * on showData having run.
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
import com.oa.sihongyj.model.model.job.d.NotifySendMsgDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.activity.flow.office.NotifyOrSendMsgActivity;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;
import java.util.Arrays;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 通知发文详情
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class NotifySendMsgDetailsActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_c_person_tv)
    CBar1 cCPersonTv;
    @BindView(R.id.c_c_time_tv)
    CBar1 cCTimeTv;
    @BindView(R.id.c_content_tv)
    CBar2 cContentTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    /**
     * Created and attached in initView; showData calls it, so initView must run before any data
     * arrives.
     */
    private AccFm accFragment;
    /**
     * Null until showData receives a detail; onMenuClick checks this before reading it.
     */
    private NotifySendMsgDBean dataBean;

    /**
     * Runs before data is loaded, so it only sets up listeners and the attachment container.
     */
    @Override
    protected void initView() {

        // The bar's menu opens the approval flow of the loaded record.
        bar.setMenuListener(v -> onMenuClick(v));

        // 附件
        accFragment = new AccFm();
        // The fragment goes into R.id.acc_fm_layout, which must exist in activity_notify_send_msg.
        FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
    }

    /**
     * Without a loaded record it only shows a "data is empty" toast; otherwise it passes the
     * record's pstype and approve_id to FlowNavigator.
     */
    private void onMenuClick(View view) {
        if (null == dataBean) {
            showToastInfo("数据为空");
        } else {
            // Calls getData() without a null check, so a bean whose data is null throws here.
            FlowNavigator.startApproveFlow(dataBean.getData().getPstype(), dataBean.getData().getApprove_id());
        }
    }

    /**
     * Shows a warning that deleted data cannot be recovered; the delete request is sent only if
     * the user confirms.
     */
    protected void confirmDelete(int position, String dataId) {
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?", () -> performDelete(position, dataId));
    }

    /**
     * Shows a loading indicator while the server delete runs; the indicator is hidden only in
     * onSuccess below.
     */
    private void performDelete(int position, String dataId) {
        showProLoading();
        // Only the success path is overridden here; failure handling is whatever
        // AbstractResultView does by default.
        JobOfficeModelImpl.getInstance().notifyDel(this, position, dataId, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int code, boolean success, T bean) {
                NotifySendMsgDetailsActivity.this.hideProLoading();
                // Sets resultCode to -1, the value of Activity.RESULT_OK, before finishing.
                NotifySendMsgDetailsActivity.this.resultCode = -1;
                NotifySendMsgDetailsActivity.this.finish();
            }
        });
    }

    /**
     * Passes an empty NotifySendMsgDBean to submitDetail along with id, psType, psTypeKey and 1;
     * the reply comes back through showData.
     */
    @Override
    protected void initData2() {
        ((DetailAcContract.IPresenter) getPre())
                .submitDetail(id, psType, psTypeKey, 1, new NotifySendMsgDBean());
    }

    /**
     * Every row passes through AppUiUtil.valueOrDash, so an empty field shows a placeholder rather
     * than blank text.
     */
    @Override
    public <T> void showData(T s) {
        // The cast assumes the presenter returns the same bean type passed in initData2.
        dataBean = (NotifySendMsgDBean) s;

        titleTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getTitle()));
        cCPersonTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getSname()));
        cCTimeTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getCreate_time()));
        cContentTv.setContent(AppUiUtil.valueOrDash(dataBean.getData().getContent()));

        String department_cn = dataBean.getData().getDepartment_cn();
        // An empty department name is shown as "所有部门" (all departments).
        cPersonTv.setContent(EmptyUtil.isNotEmpty(department_cn) ? department_cn : "所有部门");
        accFragment.setAccessories(dataBean.getData().getAccessory_url());

        // Each call rebuilds the items list; the labels must match the case strings in
        // onOperationSelected.
        items = new ArrayList<>();
        items.addAll(Arrays.asList("删除", "修改"));
        // The record's staff_company_id decides whether the operation list is shown.
        operationRv.setVisibility(dataBean.getData().getStaff_company_id());
        operationRv.setItemsWithCallback(items, o -> onOperationSelected(o));
    }

    /**
     * Dispatches on the label text, so renaming a label here without changing the list in showData
     * makes that choice do nothing.
     */
    private void onOperationSelected(String o) {
        switch (o) {
            case "删除":
                // deleteCurrent goes through confirmDelete, which opens its own dialog, so the
                // user confirms twice before notifyDel runs.
                AppUiUtil.showDeleteConfirmDialog(this, () -> deleteCurrent());
                break;
            case "修改":
                // The edit screen receives the record id and the inherited position.
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getData().getId());
                bundle.putInt("position", position);
                ActivityUtil.startActivity(bundle, NotifyOrSendMsgActivity.class);
                break;
        }
    }

    /**
     * Uses the inherited position and the loaded record's id.
     */
    private void deleteCurrent() {
        confirmDelete(position, dataBean.getData().getId());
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
        return R.layout.activity_notify_send_msg;
    }

    @Override
    public void showStatus(boolean emptyOrError, String tip, int img) {

    }

    /**
     * Returns false, so immersive mode stays enabled for this screen.
     */
    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

}
