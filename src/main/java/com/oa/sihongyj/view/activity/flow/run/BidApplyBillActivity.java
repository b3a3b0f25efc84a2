/*
 * Drives a bid application form: it loads the approval model, bid modes and project types through
 * the presenter, then builds and submits the form. The loaded type lists feed two option pickers.
 * A failed load of either list shows a toast and closes the screen. Each picker choice puts the
 * display text in the bar's content and the item key, as an Integer, in the bar's tag, and
 * onFileIdsReady later turns those tags into strings for saveBidApplyBill. Commit either saves at
 * once or first runs the presenter chain compress, onAttachmentsUploaded, upload, onFileIdsReady.
 * Qualification items arrive over EventBus, registered in initView and unregistered in onDestroy.
 */
package com.oa.sihongyj.view.activity.flow.run;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.BidApplyBillAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.RequireBean;
import com.oa.sihongyj.presenter.BidApplyBillAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.CooperativePartnerActivity;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 名称：投标申请单<br>
 */
@MvpPreImpl(BidApplyBillAcPreImpl.class)
public class BidApplyBillActivity extends BaseNewFlowPathActivity<BidApplyBillAcContract.BidApplyBillView, BidApplyBillAcContract.IPresenter> implements BidApplyBillAcContract.BidApplyBillView {
    /**
     * Clicking this bar shows or hides layout1Ll through AppUiUtil.toggleMenuBar.
     */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.mode_bar)
    DefaultMenuBar modeBar;
    @BindView(R.id.construction_unit_bar)
    DefaultMenuBar constructionUnitBar; // 建设单位
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar; // 项目名称
    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar; // 金额
    @BindView(R.id.consigner_bar)
    DefaultMenuBar consignerBar; // 委托人
    @BindView(R.id.achievement_requirement_bar)
    CommReasonView achievementRequirementBar; // 业绩要求
    @BindView(R.id.partner_bar)
    DefaultMenuBar partnerBar; // 合作单位
    @BindView(R.id.website_bar)
    CommReasonView websiteBar; // 招标网址
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar; // 备注
    @BindView(R.id.other_requirement_bar)
    CommReasonView otherRequirementBar; // 其他要求
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.comm_multi_select_v)
    CommMultiSelectView commMultiSelectV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    /**
     * Null until onTypeDataLoaded runs; the type picker does nothing until then.
     */
    private BaseDataTypeBean typeData; // 工程类型
    /**
     * Null until onModeDataLoaded runs; until then the mode picker does nothing when tapped.
     */
    private BaseDataTypeBean modeData; // 投标方式类型

    /**
     * Created and attached in initView. It supplies the local attachment paths on commit and the
     * callback for image pick results.
     */
    private CommAccessoryFragment accessoryFragment; // 相关附件

    /**
     * Only delegates; this form reads nothing extra from the intent.
     */
    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        AppUiUtil.highlightMenuBarTitles(titleBar, typeBar, modeBar, partnerBar, constructionUnitBar, nameBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        // The fragment is placed in accessory_fl and also kept in a field, because commit and
        // onActivityResult read from it later.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
        commMultiSelectV.setKey("资质要求");

        // Must stay paired with the unregister in onDestroy so the bus does not keep delivering to
        // a finished activity.
        EventBusUtil.register(this);
    }

    /**
     * Each RequireBean.DataBean posted on the bus is appended to the qualification list. MAIN
     * thread mode is needed because a view is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(RequireBean.DataBean data) {
        commMultiSelectV.addRequire(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData2() {
        // pstype and approveId come from the base class. The three requests are independent, and
        // each reports back through its own view callback pair.
        getPre().getApModel(pstype, approveId);
        getPre().getBidMode();
        getPre().getWorkType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_apply_bill;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.commit_btn, R.id.mode_bar, R.id.partner_bar, R.id.switch_1_bar, R.id.type_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // Checks run in order and the first failure stops the commit: required bars, then
                // at least one qualification, then at least one approver.
                if (!AppUiUtil.checkRequiredFields(titleBar, nameBar, typeBar, constructionUnitBar, modeBar, partnerBar)) {
                    return;
                }
                if (EmptyUtil.isEmpty(commMultiSelectV.getStrings())) {
                    showToastInfo("请最少选择一条资质");
                    return;
                }
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                    return;
                }
                // With no attachments the upload is skipped and the form is submitted with a null
                // file id string. Otherwise the chain is compress, onAttachmentsUploaded,
                // upload, then onFileIdsReady.
                if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                    onFileIdsReady(null);
                    return;
                }
                getPre().compress(accessoryFragment.getLocalPaths());
                break;
            case R.id.mode_bar:
                if (modeData == null) {
                    break;
                }
                // The picker opens with the bar's current text preselected and reports the choice
                // to onModeSelected.
                PickerUtil.showOptionPicker(this, modeData.getData(), modeBar.getContent(), this::onModeSelected);
                break;
            case R.id.partner_bar:
                // Request code 222 is matched in onActivityResult to read the chosen partner's id
                // and name.
                startActivityForResult(new Intent(this, CooperativePartnerActivity.class), 222);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.type_bar:
                if (typeData == null) {
                    break;
                }
                PickerUtil.showOptionPicker(this, typeData.getData(), typeBar.getContent(), this::onTypeSelected);
                break;
            default:
                break;
        }
    }

    private void onTypeSelected(int position, BaseDataTypeBean.DataBean item) {
        typeBar.setContent(item.toString());
        // The tag holds the numeric key; onFileIdsReady sends String.valueOf of this tag as the
        // type id.
        typeBar.setTag(Integer.valueOf(item.getKey()));
    }

    // 投标方式为联营时才显示合作单位
    private void onModeSelected(int position, BaseDataTypeBean.DataBean item) {
        modeBar.setContent(item.toString());
        modeBar.setTag(Integer.valueOf(item.getKey()));
        // The choice is matched by display text, so only an item whose text is exactly "联营" shows
        // the partner bar.
        if (item.toString().equals("联营")) {
            partnerBar.setVisibility(View.VISIBLE);
        } else {
            partnerBar.setVisibility(View.GONE);
            // Hiding the bar also clears any partner picked earlier, so its content and id are not
            // left over.
            partnerBar.setContent(null);
            partnerBar.setTag(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 合作单位选择结果
        if (requestCode == 222 && resultCode == RESULT_OK) {
            partnerBar.setTag(data.getStringExtra("id"));
            partnerBar.setContent(data.getStringExtra("name"));
        }
        // Every result, whatever its code, is passed on to the approver view and the image picker
        // helper. The helper is given 1001 as the request code to match.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void onTypeDataLoaded(BaseDataTypeBean data) {
        typeData = data;
    }

    @Override
    public void showTypeLoadError() {
        showToastInfo("获取工程类型数据失败，请重试");
        // The form cannot be filled in without the type list, so the screen closes.
        finish();
    }

    @Override
    public void onModeDataLoaded(BaseDataTypeBean data) {
        modeData = data;
    }

    @Override
    public void showModeLoadError() {
        showToastInfo("获取投标方式数据失败，请重试");
        finish();
    }

    @Override
    public void onApModelLoaded(ApModelBean.DataBean apModelBean) {
        commApV.setApModelData(apModelBean);
    }

    @Override
    public void onApproversLoaded(ApprovalPeopleBean data) {
        // Only the appr list inside the response is given to the approver view.
        commApV.setApprovers(data.getData().getAppr());
    }

    @Override
    public void showApproverLoadError() {
        showToastInfo("获取审批人列表失败，请重试");
    }

    @Override
    public void onAttachmentsUploaded(List<String> filePaths) {
        // Second step of the attachment chain: the compressed file paths are uploaded, and the
        // presenter then calls onFileIdsReady.
        getPre().upload(filePaths);
    }

    @Override
    public void showFileError() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void onFileIdsReady(String fileIdString) {
        // Final step for both commit paths; fileIdString is null when there are no attachments.
        // The approver field joins step type and approver string with a dash: if getStepType()
        // gives 2 and getStrings() gives "7,9", the value sent is "2-7,9".
        getPre().saveBidApplyBill(
                titleBar.getContent(),
                nameBar.getContent(),
                String.valueOf(typeBar.getTag()),
                String.valueOf(modeBar.getTag()),
                constructionUnitBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                moneyBar.getContent(),
                commMultiSelectV.getStrings(),
                achievementRequirementBar.getContent(),
                otherRequirementBar.getContent(),
                String.valueOf(partnerBar.getTag()),
                websiteBar.getContent(),
                remarksBar.getContent(),
                consignerBar.getContent(),
                fileIdString
        );
    }

    @Override
    public void showAttachmentError() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("投标申请单保存成功，请等待审批人审批");
        // Only a successful save closes the screen. A save error leaves the form filled in so it
        // can be sent again.
        finish();
    }

    @Override
    public void onSaveError() {
        showToastInfo("投标申请单保存失败，请重试");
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
    public Context getContext2() {
        return this;
    }
}
