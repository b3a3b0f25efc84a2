/*
 * Runs a contract entry form whose picker fields draw on base data lists that arrive through the
 * IView callbacks. The project name is either typed into a dialog or taken from an activity
 * result. On submit, the form checks required fields and approvers before sending. A picked item
 * stores its key in the bar's tag and its text as the bar's content, and submitContract reads
 * those tags back as ids. With attachments present, submit first calls uploadImages, and
 * onAttachmentsReady then hands the results to uploadAccessories; with none, submitContract(null)
 * runs at once. A failure to load approvers or base data closes the screen.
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
import com.oa.sihongyj.contract.AddedCAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.AddedCAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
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
 * The presenter type comes from the annotation instead of from code in this class, and every
 * presenter call goes through getPre().
 */
@MvpPreImpl(value = AddedCAcPreImpl.class)
public class AddedContractActivity extends BaseNewFlowPathActivity<AddedCAcContract.IView, AddedCAcContract.IPresenter>
        implements AddedCAcContract.IView {

    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.c_number_bar)
    DefaultMenuBar cNumberBar;
    @BindView(R.id.contract_name_bar)
    DefaultMenuBar contractNameBar;
    @BindView(R.id.origin_bar)
    DefaultMenuBar originBar;
    @BindView(R.id.project_name_bar)
    DefaultMenuBar projectNameBar;
    @BindView(R.id.company_bar)
    DefaultMenuBar companyBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.total_price_bar)
    DefaultMenuBar totalPriceBar;
    @BindView(R.id.e_ratio_bar)
    DefaultMenuBar eRatioBar;
    @BindView(R.id.e_total_ratio_bar)
    DefaultMenuBar eTotalRatioBar;
    @BindView(R.id.professional_type_bar)
    DefaultMenuBar professionalTypeBar;
    @BindView(R.id.contract_type_bar)
    DefaultMenuBar contractTypeBar;
    @BindView(R.id.contract_origin_bar)
    DefaultMenuBar contractOriginBar;
    @BindView(R.id.price_type_bar)
    DefaultMenuBar priceTypeBar;
    @BindView(R.id.contract_total_price_bar)
    DefaultMenuBar contractTotalPriceBar;
    @BindView(R.id.sign_date_bar)
    DefaultMenuBar signDateBar;
    @BindView(R.id.sing_name_bar)
    DefaultMenuBar singNameBar;
    @BindView(R.id.our_leader_bar)
    DefaultMenuBar ourLeaderBar;
    @BindView(R.id.sing_leader_bar)
    DefaultMenuBar singLeaderBar;
    @BindView(R.id.third_part_name_bar)
    DefaultMenuBar thirdPartNameBar;
    @BindView(R.id.third_part_leader_bar)
    DefaultMenuBar thirdPartLeaderBar;
    @BindView(R.id.comm_reason_v)
    CommReasonView commReasonV;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;

    // 基础数据
    // 业务来源
    private BaseDataTypeBean originData;
    // 行业类别
    private BaseDataTypeBean professionalTypeData;
    // 合同来源
    private BaseDataTypeBean contractOriginData;
    // 合同类型
    private BaseDataTypeBean contractTypeData;
    // 合同计价方式
    private BaseDataTypeBean priceTypeData;

    /**
     * Holds the locally picked attachment paths read at submit, and supplies the pick callback
     * used in onActivityResult.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);

    }

    @Override
    protected void initView() {
        // Turns on the base class's automatic keyboard hiding, and lets the immersion bar adjust
        // for the soft keyboard so inputs stay visible.
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();

        // These six bars are the same six that checkRequiredFields checks on submit, so the
        // highlighted titles match the fields that must be filled.
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{
                contractNameBar, projectNameBar, signDateBar, singNameBar, ourLeaderBar, singLeaderBar});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar);

        // 添加附件
        accessoryFragment = new CommAccessoryFragment();
        // Adding the fragment here, before any submit click, keeps accessoryFragment non-null when
        // onViewClicked and onActivityResult use it.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // Each load fills one picker field through its callback. Until that callback runs, the
        // field is null, and showDataPicker ignores the tap.
        getPre().loadOrigins();
        getPre().loadContractTypes();
        // pstype and approveId come from the base class; the approver list comes back in
        // onApprovalPeopleLoaded and fills commApV.
        getPre().selectApprover(pstype, approveId);
        getPre().loadModules();
        getPre().loadPriceTypes();
        getPre().loadProfessionalTypes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_added_contract;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.switch_1_bar, R.id.switch_2_bar, R.id.commit_btn, R.id.origin_bar,
            R.id.project_name_bar, R.id.professional_type_bar, R.id.contract_type_bar,
            R.id.contract_origin_bar, R.id.price_type_bar, R.id.sign_date_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_date_bar:
                // The bar's current text goes to the picker, and onDatePicked writes the chosen
                // parts back in year-month-day order joined by hyphens.
                PickerUtil.showDatePickerFromString(this, signDateBar.getContent(), null, null, false, this::onDatePicked);
                break;
            case R.id.origin_bar:
                showDataPicker(originData, view);
                break;
            case R.id.price_type_bar:
                showDataPicker(priceTypeData, view);
                break;
            case R.id.project_name_bar:
                // The dialog reports clicks on cancel_tv and confirm_tv to onProjectDialogResult,
                // and onProjectDialogDismiss hides the keyboard on any dismissal.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_select_input)
                        .setScreenWidthAspect(this, 0.8f)
                        .setDimAmount(0.5f)
                        .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                        .setOnViewClickListener((holder, dialogView, dialog) -> onProjectDialogResult(holder, dialogView, dialog))
                        .setOnDismissListener(this::onProjectDialogDismiss)
                        .create()
                        .show();
                break;
            case R.id.contract_origin_bar:
                showDataPicker(contractOriginData, view);
                break;
            case R.id.contract_type_bar:
                showDataPicker(contractTypeData, view);
                break;
            case R.id.professional_type_bar:
                showDataPicker(professionalTypeData, view);
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.commit_btn:
                // 基础数据
                if (AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{
                        contractNameBar, projectNameBar, signDateBar, singNameBar, ourLeaderBar, singLeaderBar})) {

                    // Validation runs in order: required bars first, then at least one approver,
                    // and only then the attachment branch, so nothing is uploaded for an
                    // incomplete form.
                    if (EmptyUtil.isEmpty(commApV.getStrings()))
                        showToastInfo("请选择审批人");
                    else {
                        // An empty path list skips uploading and submits with a null attachment
                        // argument.
                        if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths()))
                            submitContract(null);
                        else
                            getPre().uploadImages(accessoryFragment.getLocalPaths());
                    }
                }
                break;
        }
    }

    /**
     * Both buttons dismiss the dialog first. confirm_tv keeps the typed name as the project name
     * and clears the tag, so no id goes with a typed name. The other button opens module selection
     * instead, but only once an origin other than "无" has been picked.
     */
    private void onProjectDialogResult(BindViewHolder holder, View view, TDialog dialog) {
        dialog.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            EditText editText = holder.getView(R.id.et);
            projectNameBar.setContent(editText.getText().toString().trim());
            projectNameBar.setTag(null);
        } else {
            if (EmptyUtil.isEmpty(originBar.getContent()) || originBar.getContent().equals("无")) {
                showToastInfo("请先选择工程来源");
            } else
                AppUiUtil.startSelectModule(this, originBar.getContent());
        }
        // switch1Bar is just a view in this window for hideSoftInput to act through; the keyboard
        // opened for the dialog's EditText is hidden whichever button was pressed.
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void onProjectDialogDismiss(DialogInterface dialogInterface) {
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void onDatePicked(String y, String m, String d) {
        signDateBar.setContent(y + "-" + m + "-" + d);
    }

    /**
     * The cast assumes every view passed in is a DefaultMenuBar, which holds for the five picker
     * ids routed here from onViewClicked.
     */
    private void showDataPicker(BaseDataTypeBean data, View view) {
        if (data == null) return;
        PickerUtil.showListPicker(this, data.getData(), ((DefaultMenuBar) view).getContent(),
                (index, item) -> onDataPicked(view, index, item));
    }

    /**
     * The item's key goes into the view tag and its toString into the content; submitContract
     * later sends the tag as the id.
     */
    private void onDataPicked(View view, int index, BaseDataTypeBean.DataBean item) {
        view.setTag(item.getKey());
        ((DefaultMenuBar) view).setContent(item.toString());
        // The project is chosen within an origin, so changing the origin clears the project name
        // and its id. Picking "无" also clears the origin tag, so its key 0 is not kept.
        if (view.getId() == R.id.origin_bar) {
            if (item.toString().equals("无")) originBar.setTag(null);
            projectNameBar.setTag(null);
            projectNameBar.setContent(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request 111 with RESULT_OK, the project bar takes its id as tag and its name as
        // content. The data extras are read only in that case, so a cancelled result with null
        // data never reaches getStringExtra.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            projectNameBar.setTag(data.getStringExtra("id"));
            projectNameBar.setContent(data.getStringExtra("name"));
        }
        // Every result, whatever its code, is also passed to the approver view and to the
        // image-pick handler, with 1001 given to the latter.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void onApprovalPeopleLoaded(ApprovalPeopleBean bean) {
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void onApprovalPeopleFailed() {
        showToastInfo("获取审批人失败，请重试");
        // Without approvers the form cannot be submitted, so the screen is closed after the toast.
        finish();
    }

    @Override
    public void onOriginDataLoaded(BaseDataTypeBean originData) {
        // Inserts a key-0 "无" entry at the head of the delivered list itself, so it is the first
        // choice. Each call adds one more such entry to whatever list it receives.
        originData.getData().add(
                0, new BaseDataTypeBean.DataBean(0, "无"));
        this.originData = originData;
    }

    @Override
    public void onProfessionalDataLoaded(BaseDataTypeBean professionalTypeData) {
        this.professionalTypeData = professionalTypeData;
    }

    @Override
    public void onContractOriginDataLoaded(BaseDataTypeBean contractOriginData) {
        this.contractOriginData = contractOriginData;
    }

    @Override
    public void onContractTypeDataLoaded(BaseDataTypeBean contractTypeData) {
        this.contractTypeData = contractTypeData;
    }

    @Override
    public void onPriceTypeDataLoaded(BaseDataTypeBean priceTypeData) {
        this.priceTypeData = priceTypeData;
    }

    @Override
    public void onBaseDataFailed() {
        showToastInfo("获取基础数据失败");
        finish();
    }

    @Override
    public void onAttachmentsReady(List<String> picsNet) {
        // Called after uploadImages succeeds; the attachments are handed to a second presenter
        // step rather than submitted here.
        getPre().uploadAccessories(picsNet);
    }

    @Override
    public void onFileProcessFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    // 提交合同
    @Override
    public void submitContract(String fuJian) {
        // String.valueOf on a null tag yields the text "null". This happens for the project id
        // after a typed name, and for any picker bar left unpicked. The approver argument joins
        // the step type and the approver strings with a hyphen.
        getPre().saveContract(
                cNumberBar.getContent(),
                contractNameBar.getContent(), String.valueOf(projectNameBar.getTag()),
                projectNameBar.getContent(), companyBar.getContent(),
                totalPriceBar.getContent(), eRatioBar.getContent(),
                eTotalRatioBar.getContent(), signDateBar.getContent(),
                String.valueOf(professionalTypeBar.getTag()), String.valueOf(contractTypeBar.getTag()),
                String.valueOf(contractOriginBar.getTag()),
                String.valueOf(priceTypeBar.getTag()),
                contractTotalPriceBar.getContent(), singNameBar.getContent(),
                ourLeaderBar.getContent(), singLeaderBar.getContent(),
                thirdPartNameBar.getContent(), thirdPartLeaderBar.getContent(),
                commReasonV.getContent(), commApV.getStepType() + "-" +
                        commApV.getStrings(), fuJian);
    }

    @Override
    public void onAttachmentSaveFailed() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSupplementSaved() {
        showToastInfo("工程补充合同资料保存成功，请等待审批人审批");
        // The screen closes only on success; both failure callbacks show a toast and leave the
        // form filled in, so the user can retry.
        finish();
    }

    @Override
    public void onSupplementSaveFailed() {
        showToastInfo("工程补充合同资料保存失败，请重试");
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
    public void showApModel(ApModelBean.DataBean modelData) {
        commApV.setApModelData(modelData);
    }

    @Override
    public Context getContext2() {
        // Returns this activity so the presenter can get a Context through the view interface.
        return this;
    }
}
