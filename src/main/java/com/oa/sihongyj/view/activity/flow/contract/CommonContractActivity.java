/*
 * Drives a form for entering a general contract and sending it for approval, with the presenter
 * named in MvpPreImpl doing the loading, file handling and saving. initView prepares the bars and
 * adds the attachment fragment, then initData2 asks for approvers, linked modules and contract
 * types; each result comes back through a view callback, and any failed load closes the screen.
 * Commit validates the form, then submits directly or first runs the attachments through
 * compression and upload.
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
import com.oa.sihongyj.contract.CommCAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.ContractTypeBean;
import com.oa.sihongyj.presenter.CommCAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * getPre() returns the presenter tied to this view, and every loading, compression, upload and
 * save call below goes through it.
 */
@MvpPreImpl(CommCAcPreImpl.class)
public class CommonContractActivity extends BaseNewFlowPathActivity<CommCAcContract.CommCAcView, CommCAcContract.IPresenter> implements CommCAcContract.CommCAcView {
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.sign_date_bar)
    DefaultMenuBar signDateBar;
    @BindView(R.id.comm_module_v)
    CommConnModuleView commModuleV;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar;
    @BindView(R.id.contractor_name_bar)
    DefaultMenuBar contractorNameBar;
    @BindView(R.id.our_leader_bar)
    DefaultMenuBar ourLeaderBar;
    @BindView(R.id.contractor_leader_bar)
    DefaultMenuBar contractorLeaderBar;
    @BindView(R.id.third_name_bar)
    DefaultMenuBar thirdNameBar;
    @BindView(R.id.third_leader_bar)
    DefaultMenuBar thirdLeaderBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.main_terms_bar)
    CommReasonView mainTermsBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.c_number_bar)
    DefaultMenuBar cNumberBar;
    /**
     * Set in initView; commit and onActivityResult read its local paths and pick callback, so
     * neither may run before initView.
     */
    private CommAccessoryFragment fileF;
    /**
     * Null until onContractTypeLoaded runs, so the type picker does nothing before then.
     */
    private ContractTypeBean contractType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_ontract;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        commModuleV.getModuleBar().setTitle("关联模块");
        commModuleV.getDetailBar().setTitle("编号");
        // The highlighted bars are the ones commit checks as required, mainTermsBar included
        // through its own check, so a new required field belongs in both lists.
        AppUiUtil.highlightMenuBarTitles(typeBar, contractorNameBar, nameBar, moneyBar, ourLeaderBar, contractorLeaderBar, mainTermsBar.getBar(), signDateBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        FragmentUtil.add(getSupportFragmentManager(),
                fileF = new CommAccessoryFragment(), R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // The three requests start back to back without waiting; their results arrive in
        // onApprovalPeopleLoaded, onModuleDataLoaded and onContractTypeLoaded.
        getPre().chooseApprover(pstype,approveId);
        getPre().loadCaseModules();
        getPre().loadContractTypes();
    }

    @OnClick({R.id.switch_1_bar, R.id.commit_btn, R.id.type_bar, R.id.sign_date_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.type_bar:
                if (contractType == null) break;
                PickerUtil.showListPicker(this, contractType.getData(), typeBar.getContent(), (position, bean) -> onContractTypeChosen(position, bean));
                break;
            case R.id.sign_date_bar:
                // The picker opens on the date now shown, parsed back from signDateBar's text, so
                // the format onDateChosen writes must stay readable by PickerUtil.getYear,
                // getMonth and getDay.
                PickerUtil.showDatePickerDefault(this, false, PickerUtil.getYear(signDateBar.getContent()), PickerUtil.getMonth(signDateBar.getContent()), PickerUtil.getDay(signDateBar.getContent()), (year, month, day) -> onDateChosen(year, month, day));
                break;
            case R.id.commit_btn:
                // Checks run in this order and stop at the first failure: linked module choice,
                // the required bars, main terms, then approvers.
                if(!commModuleV.getChoose())return;
                if (!AppUiUtil.checkRequiredFields(typeBar, signDateBar, nameBar, contractorNameBar, moneyBar, contractorLeaderBar, ourLeaderBar)) {
                    return;
                }
                if (EmptyUtil.isEmpty(mainTermsBar.getContent())) {
                    showToastInfo("请输入主要条款");
                    return;
                }
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                    return;
                }
                // Attachments are processed and uploaded first; the contract is submitted afterwards
                if (EmptyUtil.isEmpty(fileF.getLocalPaths()))
                    submitContract(null);
                else
                    getPre().compressImages(fileF.getLocalPaths());
                break;
        }
    }

    private void onContractTypeChosen(int position, ContractTypeBean.DataBean bean) {
        // The label shows the chosen entry's text while the tag keeps its key as an Integer;
        // submitContract sends String.valueOf of that tag as the type.
        typeBar.setContent(bean.toString());
        typeBar.setTag(Integer.valueOf(bean.getKey()));
    }

    private void onDateChosen(String year, String month, String day) {
        // Parts are joined with hyphens exactly as the picker passes them; no padding is added
        // here.
        signDateBar.setContent(year + "-" + month + "-" + day);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        commModuleV.onActivityResult(requestCode, resultCode, data);
        commApV.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both custom views and to the image helper with the fixed
        // code 1001, leaving each receiver to decide whether the result is its own.
        ImagePickerUtil.handlePickResult(1001,
                requestCode, resultCode, data, fileF.getPickCallback());
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void onModuleDataLoaded(BaseDataTypeBean bean) {
        // Inserts a key-0 entry labelled 无 at the front of the loaded list, in place, so it
        // becomes the first module choice; the list from getData must therefore accept add.
        bean.getData().add(0,new BaseDataTypeBean.DataBean(0,"无"));
        commModuleV.setModuleData(bean);
    }

    @Override
    public void onModuleLoadFailed() {
        showToastInfo("获取关联模块信息失败，轻重试");
        // Closing on failure keeps the form from being used without module data; the other two
        // load failures do the same.
        finish();
    }

    @Override
    public void onContractTypeLoaded(ContractTypeBean contractType) {
        this.contractType = contractType;
    }

    @Override
    public void onContractTypeLoadFailed() {
        showToastInfo("获取案件登记类型失败，请重试");
        finish();
    }

    @Override
    public void onApprovalPeopleLoaded(ApprovalPeopleBean apprPeople) {
        commApV.setApprovers(apprPeople.getData().getAppr());
    }

    @Override
    public void onApprovalLoadFailed() {
        showToastInfo("获取审批失败，请重试");
        finish();
    }

    @Override
    public void onAttachmentListReady(List<String> localPaths) {
        getPre().uploadFiles(localPaths);
    }

    @Override
    public void onFileProcessFailed() {
        // File and upload failures only show a message and leave the form filled, so the user can
        // press commit again.
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void onAttachmentUploadFailed() {
        showToastInfo("附件上传失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("通用合同保存成功，请等待审批人审批");
        // Only a successful save closes the screen.
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("通用合同保存失败，请重试");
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
    public void onApprovalModelLoaded(ApModelBean.DataBean model) {
        commApV.setApModelData(model);
    }

    @Override
    public void submitContract(String attachmentIds) {
        // Argument order must match submitCommContract's parameters. The approver value joins step
        // type and approver string with a hyphen, so step type 2 with strings "a,b" gives "2-a,b",
        // and attachmentIds is null when commit found no local files. The method belongs to the
        // view contract, so the presenter side can call it too.
        getPre().submitCommContract(String.valueOf(typeBar.getTag()),
                signDateBar.getContent(),
                nameBar.getContent(),
                contractorNameBar.getContent(),
                moneyBar.getContent(),
                ourLeaderBar.getContent(),
                contractorLeaderBar.getContent(),
                mainTermsBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                commModuleV.getModuleTag(),
                commModuleV.getDetailTag(),
                thirdNameBar.getContent(),
                thirdLeaderBar.getContent(),
                remarksBar.getContent(),
                attachmentIds,
                cNumberBar.getContent());
    }
}
