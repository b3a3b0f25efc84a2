/*
 * Shows one labour-contract record and offers deleting or editing it. initView sets up the toolbar
 * menu and the AccFm attachment fragment, and initData2 asks the presenter for the record.
 * showData fills the rows and always offers the same two buttons. Editing hands the record id and
 * list position to LaborContractActivity. Deleting skips the presenter and calls
 * JobContractModelImpl directly after two confirmations, then closes the page through showError.
 */
package com.oa.sihongyj.view.activity.job.contract.details;

import android.os.Bundle;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.impl.JobContractModelImpl;
import com.oa.sihongyj.model.model.job.d.LaborContractDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.activity.flow.contract.LaborContractActivity;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 劳务合同
 * 详情
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class LaborContractDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView {

    @BindView(R.id.a_name_tv) CBar1 aNameTv;
    @BindView(R.id.a_tel_tv) CBar1 aTelTv;
    @BindView(R.id.a_address_tv) CBar1 aAddressTv;
    @BindView(R.id.name_tv) CBar1 nameTv;
    @BindView(R.id.id_card_tv) CBar1 idCardTv;
    @BindView(R.id.tel_tv) CBar1 telTv;
    @BindView(R.id.address_tv) CBar1 addressTv;
    @BindView(R.id.c_number_tv) CBar1 cNumberTv;
    @BindView(R.id.work_tv) CBar1 workTv;
    @BindView(R.id.salary_tv) CBar1 salaryTv;
    @BindView(R.id.s_date_tv) CBar1 sDateTv;
    @BindView(R.id.e_date_tv) CBar1 eDateTv;
    @BindView(R.id.sing_data_tv) CBar1 singDataTv;
    @BindView(R.id.operation_rv) OperationRV operationRv;
    @BindView(R.id.bar) DefaultBar bar;

    /**
     * Set by showData and read by the menu, edit and delete handlers.
     */
    private LaborContractDBean contractBean;
    private AccFm accFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_labor_contract_details;
    }

    @Override
    protected void initView() {
        // Opens the approval flow for the loaded record; before the first showData it only toasts.
        bar.setMenuListener(v -> {
            if (contractBean == null) {
                showToastInfo("数据为空");
                return;
            }
            FlowNavigator.startApproveFlow(contractBean.getData().getPstype(), contractBean.getData().getApprove_id());
        });
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    @Override
    protected void initData2() {
        // The empty LaborContractDBean selects the bean type the presenter fills; showData casts
        // back to it.
        getPre().submitDetail(id, psType, psTypeKey, 1, new LaborContractDBean());
    }

    @Override
    public <T> void showData(T data) {
        contractBean = (LaborContractDBean) data;
        aNameTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getA_name()));
        aTelTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getA_tel()));
        aAddressTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getA_address()));
        // The unprefixed rows show the record's b_ fields, while the a-prefixed rows show its a_
        // fields.
        nameTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getB_name()));
        idCardTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getB_id_card()));
        telTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getB_tel()));
        addressTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getB_address()));
        cNumberTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getContract_code()));
        workTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getJob()));
        // Wage uses niceMoney, not the niceBigMoney used for amounts on EContractDActivity.
        salaryTv.setContent(AppUiUtil.valueOrDash((CharSequence) StringUtil.niceMoney(contractBean.getData().getWage())));
        sDateTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getStime()));
        eDateTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getEtime()));
        singDataTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getSign_date()));
        accFragment.setAccessories(contractBean.getData().getAccessory_url());

        // Both buttons are offered on every record, with no status or permission check.
        items = new ArrayList<>();
        items.add("删除");
        items.add("修改");
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    private void onOperationClick(String item) {
        if (item.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteContract);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", contractBean.getData().getId());
            bundle.putInt("position", position);
            ActivityUtil.startActivity(bundle, LaborContractActivity.class);
        }
    }

    private void deleteContract() {
        // Goes through confirmDelete, so after showDeleteConfirmDialog the user sees a second
        // confirmation message before anything is sent.
        confirmDelete(contractBean.getData().getId());
    }

    protected void confirmDelete(String id) {
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?", () -> doDelete(id));
    }

    /**
     * Shows the loading indicator, then sends the delete with the list position. On success the
     * callback hides the indicator and reuses showError, which reports success, sets resultCode to
     * -1 and finishes.
     */
    private void doDelete(String id) {
        showProLoading();
        JobContractModelImpl.getInstance()
                .delLaborC(getContext2(), position, id, new AbstractResultView(this) {
                    @Override
                    public <T extends BaseBean> void onSuccess(int code, boolean isSuccess, T t) {
                        // Qualified with the activity because this code runs inside the anonymous
                        // AbstractResultView.
                        LaborContractDActivity.this.hideProLoading();
                        LaborContractDActivity.this.showError();
                    }
                });
    }

    /**
     * Load failure: toast and close.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Left empty; this page starts no operation that needs it.
     */
    @Override
    public void hideProgress() {}

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    /**
     * No approval actions exist on this page, so the status callback does nothing.
     */
    @Override
    public void showStatus(boolean isSuc, String isSaveType, int status) {}

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

}
