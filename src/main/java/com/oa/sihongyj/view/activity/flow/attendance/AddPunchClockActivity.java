/*
 * Builds and submits a punch-card correction request from a form of bars, a reason view, an
 * approver picker and an attachment fragment. On start it asks the presenter for the shift list
 * and the approver list, and closes the screen if either load fails or no approver is configured.
 * Commit checks the fields in a fixed order and stops at the first empty one. Otherwise it either
 * submits at once with no file ids or uploads attachments first, with showFiles and showMessage
 * carrying the results forward to submitPunchClock.
 */
package com.oa.sihongyj.view.activity.flow.attendance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.AddPcAcContract;
import com.oa.sihongyj.model.model.APcOrderCountBean;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.presenter.AddPcAcPreImpl;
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
 * 说明：添加一个补卡单
 */
@MvpPreImpl(AddPcAcPreImpl.class)
public class AddPunchClockActivity extends BaseNewFlowPathActivity<AddPcAcContract.IView, AddPcAcContract.IPresenter>
        implements AddPcAcContract.IView {
    @BindView(R.id.remedy_date_bar)
    DefaultMenuBar remedyDateBar;
    @BindView(R.id.order_count_bar)
    DefaultMenuBar orderCountBar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.comm_reason_v)
    CommReasonView commReasonV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    private CommAccessoryFragment accessoryFragment;
    /**
     * Shift list from the presenter; it stays null until onOrderCountLoaded runs, and showMessage
     * indexes into it with the tag stored by setOrderCount.
     */
    private APcOrderCountBean orderCountData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_punch_clock;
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
        // Keyboard handling is enabled so the soft keyboard neither covers the reason and title
        // inputs nor stays open on leaving them.
        mAutoHideKeyboard = true;
        immersionBar
                .keyboardEnable(true)
                .init();
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, remedyDateBar, orderCountBar, commReasonV.getBar()});
        // A fresh attachment fragment is placed into R.id.accessory_fl; the commit branch and
        // onActivityResult both read from this instance, so it must exist before any click or
        // result arrives.
        accessoryFragment = new CommAccessoryFragment();
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // Both loads start together; pstype and approveId come from the base flow activity.
        getPre().loadPcOrderCount();
        getPre().selectApprover(pstype, approveId);
    }

    @OnClick({R.id.remedy_date_bar, R.id.order_count_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remedy_date_bar: // 补卡时间
                // The picker opens on the bar's current text, and the two nulls leave its extra
                // bounds unset.
                PickerUtil.showDateTimePickerFromString(this,
                        remedyDateBar.getContent(), null, null,
                        true, this::setRemedyDate);
                break;
            case R.id.order_count_bar: // 补卡班次
                // Clicks are ignored until the shift list has loaded, because the picker needs its
                // entries.
                if (orderCountData == null) break;
                PickerUtil.showListPicker(this, orderCountData.getData(), orderCountBar.getContent(),
                        this::setOrderCount);
                break;
            case R.id.commit_btn:
                // Each check shows the message for the first empty field and stops, so the user
                // sees one problem at a time. With no local attachment paths the form is submitted
                // directly with null file ids; otherwise the paths go to the presenter for upload.
                if (EmptyUtil.isEmpty(titleBar.getContent())) showToastInfo("请输入申请标题");
                else if (EmptyUtil.isEmpty(remedyDateBar.getContent())) showToastInfo("请选择补卡时间");
                else if (EmptyUtil.isEmpty(orderCountBar.getContent())) showToastInfo("请选择补卡班次");
                else if (EmptyUtil.isEmpty(commReasonV.getContent())) showToastInfo("请输入补卡原因");
                else if (EmptyUtil.isEmpty(commApV.getStrings())) showToastInfo("请选择审批人");
                else if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths()))
                    showMessage(null);
                else getPre().uploadImages(accessoryFragment.getLocalPaths());
                break;
        }
    }

    private void setRemedyDate(String year, String month, String day, String hour, String minute) {
        // The picker's strings are joined as year-month-day hour:minute with no padding added
        // here, so the bar text has whatever width the picker supplies.
        remedyDateBar.setContent(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
    }

    private void setOrderCount(int index, APcOrderCountBean.DataBean data) {
        // The chosen index is kept in the bar's tag because showMessage reads it back to find the
        // shift key; the bar itself shows only the value.
        orderCountBar.setTag(index);
        orderCountBar.setContent(data.getValue());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered both to the approver view and to the image picker helper with
        // request code 1001, which feeds picks into the attachment fragment.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void showFiles(List<String> realPathList) {
        // Local file paths are handed straight on to the presenter's accessory upload.
        getPre().uploadAccessories(realPathList);
    }

    @Override
    public void onFileError() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void showMessage(String fileIds) {
        // The tag cast to int relies on setOrderCount having run, which the non-empty check on
        // orderCountBar in the commit branch stands for. Approvers are sent as step type, a
        // hyphen, then the approver strings.
        getPre().submitPunchClock(
                titleBar.getContent(),
                remedyDateBar.getContent(),
                orderCountData.getData().get((int) orderCountBar.getTag()).getKey(),
                commReasonV.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                fileIds);
    }

    @Override
    public void onAttachmentUploadFailed() {
        showToastInfo("附件上传失败，请重试");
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
    public void onOrderCountLoaded(APcOrderCountBean data) {
        this.orderCountData = data;
    }

    @Override
    public void showLoading2() {
        showToastInfo("获取考勤次数失败");
        // A failed shift-list load ends the screen, since no shift could be chosen.
        finish();
    }

    @Override
    public void onApproverLoaded(ApprovalPeopleBean t) {
        // 填充审批人
        if (EmptyUtil.isEmpty(t.getData().getAppr())) {
            showToastInfo("后台未设置审批人，请联系管理员");
            finish();
        } else commApV.setApprovers(t.getData().getAppr());
    }

    @Override
    public void hideLoading2() {
        showToastInfo("获取审批人失败，请重试");
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        showToastInfo("补卡条添加成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSubmitFailed() {
        // The screen stays open on failure so the user can submit again without re-entering the
        // form.
        showToastInfo("补卡条添加失败，请重试");
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void showApModel(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }
}
