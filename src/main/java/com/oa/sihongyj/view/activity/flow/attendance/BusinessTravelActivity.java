/*
 * Lets a user fill in and send a travel request: title, start and end date-time, duration, place,
 * reason, approvers and optional attachments. initView places the attachment fragment, and
 * initData2 asks the presenter for approvers. showApprover fills the approver view or, on an empty
 * list, closes the screen. The commit button checks the fields in form order, then calls
 * submitApplication with null or sends the attachment paths to compressImages. submitApplication
 * packs every field into a single submitTravel call, and the other IView callbacks turn presenter
 * results into toasts, a loading dialog or finishing the screen.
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
import com.oa.sihongyj.contract.BusinessTravelAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.presenter.BtAcPreImpl;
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

@MvpPreImpl(BtAcPreImpl.class)
public class BusinessTravelActivity extends BaseNewFlowPathActivity<BusinessTravelAcContract.IView,
        BusinessTravelAcContract.IPresenter> implements BusinessTravelAcContract.IView {

    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.start_date_bar)
    DefaultMenuBar startDateBar;
    @BindView(R.id.end_date_bar)
    DefaultMenuBar endDateBar;
    @BindView(R.id.time_length_bar)
    DefaultMenuBar timeLengthBar;
    @BindView(R.id.address_bar)
    DefaultMenuBar addressBar;
    @BindView(R.id.comm_reason_v)
    CommReasonView commReasonV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    // 附件页面
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected void parseIntent(Intent data) {
        super.parseIntent(data);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        // keyboardEnable(true) makes ImmersionBar move the content for the soft keyboard so lower
        // fields stay reachable, and init() applies the setting.
        immersionBar.keyboardEnable(true)
                .init();
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{
                titleBar,
                startDateBar,
                endDateBar,
                timeLengthBar,
                addressBar,
                commReasonV.getBar()});
        // The assignment inside the call keeps a reference to the same fragment that goes into the
        // accessory_fl container, which is how later code reaches its local paths and pick
        // callback.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // pstype and approveId are inherited from the base activity and are passed on unchanged.
        getPre().chooseApprover(pstype, approveId);
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @OnClick({R.id.start_date_bar, R.id.end_date_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date_bar:
                BusinessTravelActivity _this = BusinessTravelActivity.this;
                // The start picker gets the start bar's text, then null, then the end bar's text;
                // the end picker below puts the start bar's text in the third place and null in
                // the fourth, so each picker is handed the other bar's value. The picked parts
                // come back through updateStartDate.
                PickerUtil.showDateTimePickerFromString(BusinessTravelActivity.this, startDateBar.getContent(), null, endDateBar.getContent(), false, (s1, s2, s3, s4, s5) -> {
                    _this.updateStartDate(s1, s2, s3, s4, s5);
                });
                break;
            case R.id.end_date_bar:
                BusinessTravelActivity _this2 = BusinessTravelActivity.this;
                PickerUtil.showDateTimePickerFromString(BusinessTravelActivity.this, endDateBar.getContent(), startDateBar.getContent(), null, false, (s1, s2, s3, s4, s5) -> {
                    _this2.updateEndDate(s1, s2, s3, s4, s5);
                });
                break;
            case R.id.commit_btn:
                // Checks run in form order and only the first empty field is reported. Attachments
                // are optional: with none, submitApplication runs at once with null. Otherwise the
                // paths go to compressImages, and onFilesProcessed later hands the result to
                // uploadFiles.
                if (EmptyUtil.isEmpty(titleBar.getContent()))
                    showToastInfo("请输入申请标题");
                else if (EmptyUtil.isEmpty(startDateBar.getContent()))
                    showToastInfo("请选择出差起始时间");
                else if (EmptyUtil.isEmpty(endDateBar.getContent()))
                    showToastInfo("请选择出差结束时间");
                else if (EmptyUtil.isEmpty(timeLengthBar.getContent()))
                    showToastInfo("请输入出差时长");
                else if (EmptyUtil.isEmpty(addressBar.getContent()))
                    showToastInfo("请输入出差地点");
                else if (EmptyUtil.isEmpty(commReasonV.getContent()))
                    showToastInfo("请输入出差事由");
                else if (EmptyUtil.isEmpty(commApV.getStrings()))
                    showToastInfo("请选择审批人");
                    // 不需要附件
                else if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths()))
                    submitApplication(null);
                else getPre().compressImages(accessoryFragment.getLocalPaths());
                break;
        }
    }

    private void updateEndDate(String s1, String s2, String s3, String s4, String s5) {
        // Joins the five picked parts with fixed separators, so parts a, b, c, d and e become
        // "a-b-c d:e". This text is what the pickers receive as the bar's current value and what
        // submitApplication sends unchanged.
        endDateBar.setContent(s1 + "-" + s2 + "-" + s3 + " " + s4 + ":" + s5);
    }

    private void updateStartDate(String s1, String s2, String s3, String s4, String s5) {
        startDateBar.setContent(s1 + "-" + s2 + "-" + s3 + " " + s4 + ":" + s5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        commApV.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked here: every result goes to the approver view first and then
        // to the image picker helper with 1001, and any filtering is left to those two calls.
        ImagePickerUtil.handlePickResult(
                1001,
                requestCode,
                resultCode,
                data,
                accessoryFragment.getPickCallback());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_travel;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public void showApprover(ApprovalPeopleBean bean) {
        // With an empty approver list the toast is followed straight away by finish, so the form
        // is never shown ready for input.
        if (EmptyUtil.isEmpty(bean.getData().getAppr())) {
            showToastInfo("后台未设置审批人，请联系管理员");
            finish();
        } else
            commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void onApproverLoadFailed() {
        showToastInfo("获取审批人失败，请重试");
        finish();
    }

    @Override
    public void onFilesProcessed(List<String> list) {
        // Takes the list produced after the commit button called compressImages and passes it
        // directly to uploadFiles; nothing is kept on the activity between the two steps.
        getPre().uploadFiles(list);
    }

    @Override
    public void onFileProcessFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submitApplication(String s) {
        // s is null when no attachment was chosen, otherwise whatever string the caller supplies.
        // The approver argument joins the step type and the approver strings with a hyphen, so
        // step type T and strings S give "T-S".
        getPre().submitTravel(titleBar.getContent(),
                startDateBar.getContent(),
                endDateBar.getContent(),
                timeLengthBar.getContent(),
                addressBar.getContent(),
                commReasonV.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                s);
    }

    @Override
    public void onUploadFailed() {
        showToastInfo("附件上传失败，请重试");
    }

    @Override
    public void onAddSuccess() {
        // Of the result callbacks, this finishes the screen, while onAddFailure, onUploadFailed
        // and onFileProcessFailed only show a toast and leave the form as it was, so commit can be
        // pressed again.
        showToastInfo("出差条添加成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onAddFailure() {
        showToastInfo("出差条添加失败，请重试");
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

}
