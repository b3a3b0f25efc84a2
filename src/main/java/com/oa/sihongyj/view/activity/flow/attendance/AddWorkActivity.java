/*
 * Builds and submits an overtime request with start and end times, a length, a reason, approvers
 * and optional attachments. On start only the approver list is requested, and the screen closes if
 * that load fails or returns no approvers. Commit validates the fields in order and either submits
 * at once with null file ids or uploads attachments first, with showFiles and showMessage carrying
 * the results to submitWork. Start and end pickers each receive the other bar's current text, so
 * the two times are chosen with regard to each other.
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
import com.oa.sihongyj.contract.AddWorkAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.presenter.AddWorkAcPreImpl;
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
 * 说明：添加一个加班单
 */
@MvpPreImpl(AddWorkAcPreImpl.class)
public class AddWorkActivity extends BaseNewFlowPathActivity<AddWorkAcContract.IView, AddWorkAcContract.IPresenter>
        implements AddWorkAcContract.IView {
    @BindView(R.id.start_date_bar)
    DefaultMenuBar startDateBar;
    @BindView(R.id.end_date_bar)
    DefaultMenuBar endDateBar;
    @BindView(R.id.time_length_bar)
    DefaultMenuBar timeLengthBar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.comm_reason_v)
    CommReasonView commReasonV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    /**
     * Attachment fragment created in initView and read by the commit branch and onActivityResult,
     * so it must be added before either runs.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work;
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
        // Keyboard handling is enabled so the soft keyboard neither covers the text inputs nor
        // stays open on leaving them.
        mAutoHideKeyboard = true;
        immersionBar
                .keyboardEnable(true)
                .init();
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, startDateBar, endDateBar, timeLengthBar, commReasonV.getBar()});
        accessoryFragment = new CommAccessoryFragment();
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // Unlike the punch-card form there is no list to load, so the approvers are the only
        // startup request.
        getPre().selectApprover(pstype, approveId);
    }

    @OnClick({R.id.start_date_bar, R.id.end_date_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date_bar: // 加班起始日期
                // The end bar's text goes in the last bound slot here, while the end picker puts
                // the start bar's text in the slot before it, so each picker is given the other
                // bar's value.
                PickerUtil.showDateTimePickerFromString(this,
                        startDateBar.getContent(), null,
                        endDateBar.getContent(),
                        false, this::setStartDate);
                break;
            case R.id.end_date_bar: // 加班结束时间
                PickerUtil.showDateTimePickerFromString(this,
                        endDateBar.getContent(), startDateBar.getContent(),
                        null,
                        false, this::setEndDate);
                break;
            // The time length bar is not clickable in this handler; its content is only read and
            // checked for emptiness.
            case R.id.commit_btn:
                // Checks run in field order and stop at the first empty one. If there are no local
                // attachments the form is submitted with null file ids; otherwise the paths are
                // uploaded first.
                if (EmptyUtil.isEmpty(titleBar.getContent())) showToastInfo("请输入申请标题");
                else if (EmptyUtil.isEmpty(startDateBar.getContent())) showToastInfo("请选择加班起始日期");
                else if (EmptyUtil.isEmpty(endDateBar.getContent())) showToastInfo("请选择加班结束时间");
                else if (EmptyUtil.isEmpty(timeLengthBar.getContent())) showToastInfo("请输入加班时长");
                else if (EmptyUtil.isEmpty(commReasonV.getContent())) showToastInfo("请输入加班事由");
                else if (EmptyUtil.isEmpty(commApV.getStrings())) showToastInfo("请选择审批人");
                else if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) showMessage(null);
                else getPre().uploadImages(accessoryFragment.getLocalPaths());
                break;
        }
    }

    private void setStartDate(String year, String month, String day, String hour, String minute) {
        // Parts are joined as year-month-day hour:minute with no padding, so the text has whatever
        // width the picker's strings have.
        this.startDateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    private void setEndDate(String year, String month, String day, String hour, String minute) {
        this.endDateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        commApV.onActivityResult(requestCode, resultCode, data);
        // Each result goes both to the approver view and to the image helper with request code
        // 1001, which passes picks to the attachment fragment.
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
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
    public void showLoading3() {
        showToastInfo("获取审批人失败，请重试");
        finish();
    }

    @Override
    public void showFiles(List<String> realPathList) {
        getPre().uploadAccessories(realPathList);
    }

    @Override
    public void hideLoading3() {
        // A file-processing failure leaves the form open so the user can retry.
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void showMessage(String fileIds) {
        // Approvers are sent as step type, a hyphen, then the approver strings; fileIds is null
        // when nothing was attached.
        getPre().submitWork(
                titleBar.getContent(),
                startDateBar.getContent(),
                endDateBar.getContent(),
                timeLengthBar.getContent(),
                commReasonV.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                fileIds
        );
    }

    @Override
    public void onAttachmentUploadFailed() {
        showToastInfo("附件上传失败，请重试");
    }

    @Override
    public void onSubmitSuccess() {
        showToastInfo("加班条添加成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSubmitFailed() {
        // The screen stays open so the same form can be submitted again.
        showToastInfo("加班条添加失败，请重试");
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
    public void showApModel(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }
}
