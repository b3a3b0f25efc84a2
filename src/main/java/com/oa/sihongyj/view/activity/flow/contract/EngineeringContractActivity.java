/*
 * Runs the engineering contract form: the user fills in type, name, partner, dates and amount,
 * picks approvers and attachments, and the presenter saves it. initView sets up required-field
 * highlighting, the collapsible section and the attachment fragment, and initData2 asks the
 * presenter for the type list and approval data, which return through setTypeData and
 * onApprovalPeopleLoaded. On commit the required fields and approvers are checked. With no local
 * attachments submitContract(null) is called at once; otherwise the presenter compresses the
 * files, uploadAttachments hands them on for upload, and submitContract sends every field. Results
 * from other screens come back through onActivityResult, matched by request code.
 */
package com.oa.sihongyj.view.activity.flow.contract;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.EngineeringCAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.ECAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.CooperativePartnerActivity;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * 工程合同
 */

@MvpPreImpl(ECAcPreImpl.class)
public class EngineeringContractActivity extends BaseNewFlowPathActivity<EngineeringCAcContract.EngineeringCView, EngineeringCAcContract.IPresenter> implements EngineeringCAcContract.EngineeringCView {

    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.build_teacher_bar)
    DefaultMenuBar buildTeacherBar;
    @BindView(R.id.company_bar)
    DefaultMenuBar companyBar;
    @BindView(R.id.partner_bar)
    DefaultMenuBar partnerBar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.sign_date_bar)
    DefaultMenuBar signDateBar;
    @BindView(R.id.plan_start_date_bar)
    DefaultMenuBar planStartDateBar;
    @BindView(R.id.plan_end_date_bar)
    DefaultMenuBar planEndDateBar;
    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar;
    @BindView(R.id.clause_bar)
    CommReasonView clauseBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.c_number_bar)
    DefaultMenuBar cNumberBar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    /**
     * Created in initView. The commit branch of onViewClicked and onActivityResult both read it,
     * so they depend on initView having run first.
     */
    private CommAccessoryFragment accessoryFragment;
    /**
     * Stays null until the presenter calls setTypeData. While it is null, tapping the type bar
     * does nothing.
     */
    private BaseDataTypeBean typeData; // 工程类型数据

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        // 设置键盘自动隐藏
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        // 初始化高亮显示的必填项
        AppUiUtil.highlightMenuBarTitles(titleBar, typeBar, buildTeacherBar, companyBar, nameBar, signDateBar,
                planStartDateBar, moneyBar, planEndDateBar, moneyBar
        );

        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

        // 加载附件fragment
        accessoryFragment = new CommAccessoryFragment();
        // The attachment list lives in the R.id.accessory_fl container. Its local paths decide
        // which submit path runs on commit.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // pstype and approveId are not set in this class. The approval request sends whatever
        // values they hold when initData2 runs.
        getPre().loadWorkType();  // 获取工程类型数据
        getPre().getApplyInfo(pstype, approveId);  // 获取审批人数据
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_contract;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.switch_1_bar, R.id.type_bar, R.id.partner_bar, R.id.name_bar, R.id.sign_date_bar,
            R.id.plan_start_date_bar, R.id.plan_end_date_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        // One handler serves every bound view. The view id chooses the action.
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.type_bar:
                // Until the type list has loaded there is nothing to show, so the tap is ignored
                // rather than opening an empty picker.
                if (typeData == null) {
                    break;
                }
                // The current text is passed in so the picker can start on the type already
                // chosen. The chosen item comes back in onTypeSelected.
                PickerUtil.showListPicker(this, typeData.getData(), typeBar.getContent(),
                        (x, t) -> onTypeSelected(x, t));
                break;
            case R.id.name_bar:
                // Opens a dialog where the name can be typed. The confirm button keeps the typed
                // text, and the cancel button opens the project list instead; see
                // onNameDialogClick.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_select_input)
                        .setScreenWidthAspect(this, .8f)
                        .setDimAmount(.5f)
                        .addOnClickListener(R.id.cancel_tv, R.id.confirm_tv)
                        .setOnViewClickListener((holder, view1, dialog)
                                -> onNameDialogClick(holder, view1, dialog))
                        .setOnDismissListener(dialog -> onNameDialogDismiss(dialog))
                        .create()
                        .show();
                break;
            case R.id.partner_bar:
                // Request code 222 is the one onActivityResult checks to fill the partner bar's id
                // and name.
                startActivityForResult(new Intent(this, CooperativePartnerActivity.class), 222);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.sign_date_bar:
                // The picker is seeded with the year, month and day parsed from the date already
                // shown, so reopening it starts on the current choice.
                PickerUtil.showDatePickerDefault(this, false,
                        PickerUtil.getYear(signDateBar.getContent()), PickerUtil.getMonth(signDateBar.getContent()), PickerUtil.getDay(signDateBar.getContent()),
                        (year, month, day) -> setSignDate(year, month, day));
                break;
            case R.id.plan_start_date_bar:
                // The current end date goes in the fourth argument and null in the third. The
                // end-date picker below does the opposite and passes the start date in the third
                // slot.
                PickerUtil.showDatePickerFromString(this, planStartDateBar.getContent(), null, planEndDateBar.getContent(), false,
                        (year, month, day) -> setPlanStartDate(year, month, day));
                break;
            case R.id.plan_end_date_bar:
                PickerUtil.showDatePickerFromString(this, planEndDateBar.getContent(), planStartDateBar.getContent(), null, false,
                        (year, month, day) -> setPlanEndDate(year, month, day));
                break;
            case R.id.commit_btn:
                // Approvers and attachments are only looked at once every required field passes.
                if (AppUiUtil.checkRequiredFields(titleBar, typeBar, buildTeacherBar, companyBar, nameBar,
                        signDateBar, planStartDateBar, planEndDateBar, moneyBar)) {

                    // This uses return, not break, so the method ends here and nothing is
                    // submitted.
                    if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                        return;
                    }
                    // 如果没有附件,直接提交
                    if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                        submitContract(null);
                    } else {  // 先处理本地附件路径
                        getPre().compressImages(accessoryFragment.getLocalPaths());
                    }
                }
                break;
        }
    }

    /**
     * 类型确定
     */
    private void onTypeSelected(int x, BaseDataTypeBean.DataBean t) {
        // The key goes in the tag because submitContract sends String.valueOf(typeBar.getTag()),
        // not the text shown on screen.
        typeBar.setTag(t.getKey());
        typeBar.setContent(t.toString());
    }

    /**
     * 名字弹框处理
     */
    private void onNameDialogClick(BindViewHolder holder, View view, TDialog dialog) {
        // The dialog closes on either button.
        dialog.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            nameBar.setContent(((EditText) holder.getView(R.id.et)).getText().toString().trim());
            // A typed name has no id. The tag is cleared so an id picked earlier from the list is
            // not sent with new text; submitContract then sends the string "null".
            nameBar.setTag(null);
        } else {
            // The cancel button opens the project list. A result with request code 111 later fills
            // both the name and its id in onActivityResult.
            AppUiUtil.startSelectModule(this, "工程列表");
        }
        // 隐藏键盘
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    /**
     * 名字弹框dismiss
     */
    private void onNameDialogDismiss(DialogInterface dialog) {
        // Covers dismissal by back or outside touch, where onNameDialogClick does not run.
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void setSignDate(String year, String month, String day) {
        // The parts are joined with "-" exactly as the picker gives them, so any zero-padding
        // comes from the picker's strings. The same format is parsed back by
        // PickerUtil.getYear/getMonth/getDay on the next open.
        signDateBar.setContent(year + "-" + month + "-" + day);
    }

    private void setPlanStartDate(String year, String month, String day) {
        planStartDateBar.setContent(year + "-" + month + "-" + day);
    }

    private void setPlanEndDate(String year, String month, String day) {
        planEndDateBar.setContent(year + "-" + month + "-" + day);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the project list: the id goes in the tag for submitContract and the name is
        // shown.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        // Result of CooperativePartnerActivity, started with 222 in onViewClicked.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            partnerBar.setTag(data.getStringExtra("id"));
            partnerBar.setContent(data.getStringExtra("name"));
        }

        // 处理commApV Activity回调
        commApV.onActivityResult(requestCode, resultCode, data);

        // 使用工具类处理 文件
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data,
                accessoryFragment.getPickCallback());
    }


    @Override
    public void setTypeData(BaseDataTypeBean typeData) {
        this.typeData = typeData;
    }

    @Override
    public void onTypeLoadFailed() {
        showToastInfo("获取工程类型失败，请重试");
        // The form cannot be filled in without types, so the screen closes instead of staying
        // open.
        finish();
    }

    /**
     * 获取审批人数据
     */
    @Override
    public void onApprovalPeopleLoaded(ApprovalPeopleBean data) {
        // Only the approver list inside the response's data is passed to the approver view.
        commApV.setApprovers(data.getData().getAppr());
    }

    @Override
    public void onApprovalPeopleLoadFailed() {
        showToastInfo("获取审批人列表失败，请重试");
    }

    // 获得处理后的附件路径,交给presenter上传
    @Override
    public void uploadAttachments(List<String> localPaths) {
        // Called with the processed local paths. The uploaded result is expected to come back
        // through submitContract.
        getPre().uploadImages(localPaths);
    }

    @Override
    public void onFileProcessFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submitContract(String paths) {
        // Arguments are in the order saveEngineeringC expects. Approvers are sent as step type,
        // "-", then the approver string. The partner, type and name ids come from tags through
        // String.valueOf, so an unset tag is sent as "null". paths is null when there are no
        // attachments.
        getPre().saveEngineeringC(titleBar.getContent(),
                nameBar.getContent(),
                String.valueOf(typeBar.getTag()),
                buildTeacherBar.getContent(),
                companyBar.getContent(),
                signDateBar.getContent(),
                planStartDateBar.getContent(),
                planEndDateBar.getContent(),
                moneyBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                String.valueOf(partnerBar.getTag()),
                String.valueOf(nameBar.getTag()),
                clauseBar.getContent(),
                remarksBar.getContent(),
                paths,
                cNumberBar.getContent()
        );
    }

    // 附件处理失败
    @Override
    public void onAttachmentFailed() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("工程合同保存成功，请等待审批人审批");
        // The screen only closes after a successful save. On failure it stays open so the user can
        // retry.
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("工程合同保存失败，请重试");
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
    public void setApModelData(ApModelBean.DataBean apModel) {
        commApV.setApModelData(apModel);
    }

    @Override
    public Context getContext2() {
        // The presenter gets its Context from here. It is the activity itself.
        return this;
    }
}
