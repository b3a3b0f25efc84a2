/*
 * Collects a branch-company contract declaration and submits it for approval through the presenter
 * named in the MvpPreImpl annotation. initView marks the required fields and attaches an
 * attachment fragment, and initData2 asks the presenter for the approval model, which reaches the
 * approver widget through showApModel. On commit, the required fields and the approver choice are
 * checked. Then the form either calls submit(null) directly or hands local attachment paths to the
 * presenter's compress step. uploadAttachments and submit pass work back to the presenter, and the
 * success and approver-failure callbacks close the screen after a toast.
 */
package com.oa.sihongyj.view.activity.flow.contract;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.BranchCCAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.presenter.BranchCCAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 分公司合同资料申报
 */
@MvpPreImpl(BranchCCAcPreImpl.class)
public class BranchCompanyContactActivity extends BaseNewFlowPathActivity<BranchCCAcContract.BranchCCView, BranchCCAcContract.IPresenter>
        implements BranchCCAcContract.BranchCCView {

    /**
     * Created and added to R.id.accessory_fl in initView; commit and onActivityResult both read
     * it, so they depend on initView having run first.
     */
    private CommAccessoryFragment accessoryFragment;

    // 分公司名称
    @BindView(R.id.branch_company_name_bar)
    DefaultMenuBar branchCompanyNameBar;
    // 分公司负责人
    @BindView(R.id.branch_company_main_people_bar)
    DefaultMenuBar branchCompanyMainPeopleBar;
    // 联系电话
    @BindView(R.id.tel_bar)
    DefaultMenuBar telBar;
    // 签订日期
    @BindView(R.id.sign_date_bar)
    DefaultMenuBar signDateBar;
    // 起始日期
    @BindView(R.id.start_date_bar)
    DefaultMenuBar startDateBar;
    // 截至日期
    @BindView(R.id.end_date_bar)
    DefaultMenuBar endDateBar;
    // 合同期数
    @BindView(R.id.contract_period_bar)
    DefaultMenuBar contractPeriodBar;
    // 合同金额
    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar;
    // 履约保证金
    @BindView(R.id.deposit_bar)
    DefaultMenuBar depositBar;
    /**
     * Tapping this bar shows or hides layout1Ll through AppUiUtil.toggleMenuBar; initView also
     * passes it to rotateMenuBarsDelayed.
     */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.comm_reason_v)
    CommReasonView commReasonV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    /**
     * Not in the required-field check, so it may be submitted empty; it is the last argument to
     * saveBranchCC.
     */
    @BindView(R.id.c_number_bar)
    DefaultMenuBar cNumberBar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_branch_company_contract;
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();

        // These ten bars are the same set that checkRequiredFields validates on commit, so the
        // highlight marks the required fields; keep both lists in step when a field changes
        // status.
        AppUiUtil.highlightMenuBarTitles(branchCompanyNameBar, titleBar,branchCompanyMainPeopleBar, telBar, 
                signDateBar, startDateBar, endDateBar,
                contractPeriodBar, moneyBar, depositBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

        // 附件
        accessoryFragment = new CommAccessoryFragment();
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // pstype and approveId come from the base activity; the approval model that comes back is
        // handed to the approver widget in showApModel.
        getPre().getApModel(pstype, approveId);
    }

    @OnClick({R.id.switch_1_bar, R.id.sign_date_bar, R.id.start_date_bar, R.id.end_date_bar,
            R.id.commit_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.sign_date_bar:
                // The sign date picker gets no bound values. The start picker receives the current
                // end date and the end picker the current start date, in opposite argument
                // positions, so each date is picked against the other.
                PickerUtil.showDatePickerFromString(this, signDateBar.getContent(), null, null, false, this::setSignDate);
                break;
            case R.id.start_date_bar:
                PickerUtil.showDatePickerFromString(this, startDateBar.getContent(), null, endDateBar.getContent(), false, this::setStartDate);
                break;
            case R.id.end_date_bar:
                PickerUtil.showDatePickerFromString(this, endDateBar.getContent(), startDateBar.getContent(), null, false, this::setEndDate);
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.commit_btn:
                // Any missing required field stops the commit here, before the approver and
                // attachment steps.
                if (!AppUiUtil.checkRequiredFields(titleBar, branchCompanyNameBar,branchCompanyMainPeopleBar, telBar, 
                        signDateBar, startDateBar, endDateBar,
                        contractPeriodBar, moneyBar, depositBar))
                    return;
                // An empty approver choice stops submission and shows the hint on the widget's own
                // bar.
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    AppUiUtil.showEmptyHint(commApV.getBar());
                    return;
                }
                // With no local attachments the form goes straight to submit with null file ids;
                // otherwise the presenter processes the paths first.
                if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) submit(null);
                else getPre().compress(accessoryFragment.getLocalPaths());
                break;
        }
    }

    private void setSignDate(String year, String month, String day) {
        // Stored as year, '-', month, '-', day with no padding added here; the pickers later read
        // this text back as the current value and as the other date's bound, so all three setters
        // must keep the same format.
        signDateBar.setContent(year + '-' + month + '-' + day);
    }

    private void setStartDate(String year, String month, String day) {
        startDateBar.setContent(year + '-' + month + '-' + day);
    }

    private void setEndDate(String year, String month, String day) {
        endDateBar.setContent(year + '-' + month + '-' + day);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // commApV为审批人控件
        commApV.onActivityResult(requestCode, resultCode, data);
        // Every result reaches both handlers: the approver widget handles its own requests, and
        // request code 1001 routes picked images to the attachment fragment's callback.
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void showApprovalPeople(ApprovalPeopleBean bean) {
        // Only the appr list inside the bean's data is passed to the widget.
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void showApproverError() {
        showToastInfo("获取审批人失败，请重试！");
        // The screen closes because the commit step always requires an approver.
        finish();
    }

    @Override
    public Context getContext2() {
        return this;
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
    public void showApModel(ApModelBean.DataBean dataBean) {
        commApV.setApModelData(dataBean);
    }

    @Override
    public void uploadAttachments(List<String> paths) {
        // Forwards whatever paths it is given to the presenter's upload step.
        getPre().upload(paths);
    }

    @Override
    public void showFileError() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submit(String fileIds) {
        // Arguments follow saveBranchCC's order rather than screen order: the title comes first
        // and cNumberBar last. The approver value is the step type and the approver strings joined
        // with a hyphen.
        getPre().saveBranchCC(titleBar.getContent(),branchCompanyNameBar.getContent(),branchCompanyMainPeopleBar.getContent(),telBar.getContent(),
                signDateBar.getContent(), startDateBar.getContent(), endDateBar.getContent(),contractPeriodBar.getContent(), moneyBar.getContent(),
                depositBar.getContent(), commApV.getStepType() + "-" + commApV.getStrings(), commReasonV.getContent(), fileIds,cNumberBar.getContent());
    }

    @Override
    public void showAttachmentError() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("分公司合同资料保存成功，请等待审批人审批");
        // The screen closes only on success; showSaveError leaves the form open so the user can
        // retry.
        finish();
    }

    @Override
    public void showSaveError() {
        showToastInfo("分公司合同资料保存失败，请重试");
    }
}
