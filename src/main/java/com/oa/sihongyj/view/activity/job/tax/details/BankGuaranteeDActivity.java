package com.oa.sihongyj.view.activity.job.tax.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.CommonUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.BankGuaranteeDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.JumpUtil;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * Details screen for a bank guarantee record. Approve and delete go through DetailAcPreImpl, and
 * the outcome returns to the list through resultStatus.
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class BankGuaranteeDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    private BankGuaranteeDBean bean;
    private AccFm accFm;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.person_cb1)
    CBar1 personCb1;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.a_date_tv)
    CBar1 aDateTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.module_tv)
    CBar1 moduleTv;
    @BindView(R.id.module_number_tv)
    CBar1 moduleNumberTv;
    @BindView(R.id.e_date_tv)
    CBar1 eDateTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.money_tv)
    CBar1 moneyTv;
    @BindView(R.id.deposit_tv)
    CBar1 depositTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;

    @Override
    protected int layoutId() {
        return R.layout.activity_bank_guarantee_details;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        FragmentUtil.add(getSupportFragmentManager(), accFm = new AccFm(), R.id.acc_fm_layout);
    }

    private void onMenuClick(final View v) {
        // bean stays null until onDetails runs, so the approval-flow menu is refused before the
        // first load.
        if (bean == null) {
            showToastInfo("数据为空");
            return;
        }
        JumpUtil.openApprovalFlow(bean.getData().getPstype(), bean.getData().getApprove_id());
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected void loadData() {
        getPre().loadDetails(recordId, recordType, recordFlag, 1, new BankGuaranteeDBean());
    }

    @Override
    public <T> void onDetails(final T data) {
        bean = (BankGuaranteeDBean) data;
        // A blank related module shows "无". Otherwise the module name is a link that opens that
        // module.
        moduleTv.enableLinks().setValue(CommonUtil.isBlank(bean.getData().getRelated_module_name()) ? "无" : new SpanUtil().append(bean.getData().getRelated_module_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpUtil.openModule(-1, bean.getData().getRelated_module_id(),
                        bean.getData().getRelated_module(),
                        JumpUtil.targetOf(bean.getData().getRelated_module()));
            }
        }).create());
        personCb1.setValue(bean.getData().getSname());
        titleTv.setValue(bean.getData().getTitle());
        stateIv.setImageResource(bean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                bean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        aDateTv.setValue(bean.getData().getAddtime());
        departmentTv.setValue(bean.getData().getDepartment_name());
        moduleNumberTv.setValue(CommonUtil.orDefault(bean.getData().getRelated_module_id()));
        eDateTv.setValue(CommonUtil.orDefault(bean.getData().getValidity_date()));
        typeTv.setValue(CommonUtil.orDefault(bean.getData().getLetter_type()));
        moneyTv.setValue(CommonUtil.orDefault(StringUtil.niceBigMoney(bean.getData().getMoney())));
        depositTv.setValue(CommonUtil.orDefault(StringUtil.niceBigMoney(bean.getData().getDeposit_money())));
        remarksTv.setContent(CommonUtil.orDefault(bean.getData().getRemark()));
        approvalRV.setData(bean.getData().getApprove_order(), bean.getData().getApprover_detail());
        accFm.setAccessory(bean.getData().getAccessory_url());
        operationRv.setGone(CommonUtil.isCurrentUser(bean.getData().getSc_id()) || CommonUtil.isPendingApprover(bean.getData().getApprover_detail()));
        operationRv.setGone(!bean.getData().getStatus().equals("1"));
        // Rebuilt on every onDetails call, including the call after an approval, so the buttons
        // follow the updated approver list.
        operations = new ArrayList<>();
        if (CommonUtil.isCurrentUser(bean.getData().getSc_id())) operations.add("删除");
        if (CommonUtil.isPendingApprover(bean.getData().getApprover_detail())) {
            operations.add("驳回");
            operations.add("同意");
        }
        operationRv.setOperations(operations, s ->
                onOperation(s));
    }

    private void onOperation(String s) {
        if (s.equals("删除"))
            CommonUtil.confirmDelete(this, () -> deleteRecord());
        else if (s.equals("驳回"))
            CommonUtil.showOpinionDialog(this, s1 -> reject(s1));
        else if (s.equals("同意"))
            CommonUtil.showOpinionDialog(this, s1 -> agree(s1));
    }

    private void deleteRecord() {
        getPre().loadDetail(bean.getData().getId());
    }

    private void reject(String s) {
        getPre().updateStatus(bean.getData().getId(), false, s);
    }

    private void agree(String s) {
        getPre().updateStatus(bean.getData().getId(), true, s);
    }

    @Override
    public void onDetailsFailed() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void onApproveSuccess(boolean isA, String s, int state) {
        // Index 0 is skipped, so the first approver entry is never updated here. Every other entry
        // that belongs to the current user gets the decision, the opinion and the current time.
        for (int i1 = 0; i1 < bean.getData().getApprover_detail().size(); i1++) {
            if (i1 == 0) continue;
            if (CommonUtil.isCurrentUser(bean.getData().getApprover_detail().get(i1).getId())) {
                bean.getData().getApprover_detail().get(i1).setStatus(isA ? "同意" : "驳回");
                bean.getData().getApprover_detail().get(i1).setOpinion(s);
                bean.getData().getApprover_detail().get(i1).setApprove_time(TimeUtil.getNowString());
            }
        }
        // State 0 is stored as status "89" instead. resultStatus then carries the stored value
        // back to the list, where it replaces the row status.
        bean.getData().setStatus(String.valueOf(state));
        if (state == 0) bean.getData().setStatus("89");
        resultStatus = Integer.parseInt(bean.getData().getStatus());
        // Redraws from the locally updated bean instead of reloading from the server.
        onDetails(bean);
    }

    @Override
    public void onApproveFailed() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void onDeleteSuccess() {
        showToastInfo("删除成功");
        // -1 tells the list to drop the row instead of updating its status.
        resultStatus = -1;
        finish();
    }

    @Override
    public void onDeleteFailed() {
        showToastInfo("删除失败，请重试");
    }
}
