/*
 * Lets a user fill in and send a leave request: title, start and end date-time, duration, a leave
 * type picked from a list, reason, approvers and optional attachments. initData2 asks the
 * presenter for the type list and for approver details. showPvType stores the types for the type
 * picker, and showApprover fills the approver view or closes the screen. The commit button checks
 * the fields in form order, then calls showMessage with null or passes the attachment paths to
 * loadApprovers, and showApprovers forwards any list it receives to removeApprovers. showMessage
 * packs every field, including the picked type key, into submitPv.
 */
package com.oa.sihongyj.view.activity.flow.attendance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.PvAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.PvTypeBean;
import com.oa.sihongyj.presenter.PvAcPreImpl;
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

@MvpPreImpl(PvAcPreImpl.class)
public class PleaseVacationActivity extends BaseNewFlowPathActivity<PvAcContract.IView,
        PvAcContract.IPresenter> implements PvAcContract.IView {

    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.pv_start_date_bar)
    DefaultMenuBar pvStartDateBar;
    @BindView(R.id.pv_end_date_bar)
    DefaultMenuBar pvEndDateBar;
    @BindView(R.id.time_length_bar)
    DefaultMenuBar timeLengthBar;
    @BindView(R.id.pv_type_bar)
    DefaultMenuBar pvTypeBar;

    @BindView(R.id.comm_reason_v)
    CommReasonView commReasonV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    /**
     * Created in initView; the commit check and onActivityResult read its paths and pick callback,
     * so they depend on initView having run first.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected void parseIntent(Intent data) {
        super.parseIntent(data);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true)
                .init();
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, pvStartDateBar, pvEndDateBar, timeLengthBar, pvTypeBar, commReasonV.getBar()});
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
    }

    /**
     * The two requests start one after the other; until showPvType stores vacationType, tapping
     * the type bar has no effect.
     */
    @Override
    protected void initData2() {
        // 获取请假类型值
        getPre().loadPvTypes();
        // 加载审批人
        getPre().loadDetail(pstype, approveId);
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @OnClick({R.id.pv_start_date_bar, R.id.pv_end_date_bar, R.id.pv_type_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pv_start_date_bar:
                PleaseVacationActivity _this = this;
                // Wired like the travel screen: the start picker gets the end bar's text in its
                // fourth argument, and the end picker gets the start bar's text in its third.
                PickerUtil.showDateTimePickerFromString(PleaseVacationActivity.this, pvStartDateBar.getContent(), null, pvEndDateBar.getContent(), false, (s1, s2, s3, s4, s5) -> {
                    _this.updateStartDate(s1, s2, s3, s4, s5);
                });
                break;
            case R.id.pv_end_date_bar:
                PleaseVacationActivity _this2 = this;
                PickerUtil.showDateTimePickerFromString(PleaseVacationActivity.this, pvEndDateBar.getContent(), pvStartDateBar.getContent(), null, false, (s1, s2, s3, s4, s5) -> {
                    _this2.updateEndDate(s1, s2, s3, s4, s5);
                });
                break;
            case R.id.pv_type_bar:
                // Guards the picker against a type list that has not been stored yet; the tap is
                // simply ignored.
                if (vacationType == null) break;
                PickerUtil.showOptionPicker(this, vacationType.getData(), pvTypeBar.getContent(), new SinglePicker.OnItemPickListener<PvTypeBean.DataBean>() {
                    @Override
                    public void onItemPicked(int i, PvTypeBean.DataBean dataBean) {
                        // Key and label are stored together: the key goes into the tag and
                        // toString() of the item into the visible content. The commit check only
                        // looks at the content, while showMessage sends String.valueOf(tag), so a
                        // picked key k is submitted as the text of k.
                        pvTypeBar.setTag(Integer.valueOf(dataBean.getKey()));
                        pvTypeBar.setContent(dataBean.toString());
                    }
                });
                break;
            case R.id.commit_btn:
                // The type is checked by its visible content, which is set only together with the
                // tag when an item is picked.
                if (EmptyUtil.isEmpty(titleBar.getContent()))
                    showToastInfo("请输入申请标题");
                else if (EmptyUtil.isEmpty(pvStartDateBar.getContent()))
                    showToastInfo("请选择请假开始时间");
                else if (EmptyUtil.isEmpty(pvEndDateBar.getContent()))
                    showToastInfo("请选择请假结束时间");
                else if (EmptyUtil.isEmpty(timeLengthBar.getContent()))
                    showToastInfo("请填写请假时长");
                else if (EmptyUtil.isEmpty(pvTypeBar.getContent()))
                    showToastInfo("请选择请假类型");
                else if (EmptyUtil.isEmpty(commReasonV.getContent()))
                    showToastInfo("请描述请假事由");
                else if (EmptyUtil.isEmpty(commApV.getStrings()))
                    showToastInfo("请选择审批人");
                    // 不需要附件
                else if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths()))
                    showMessage(null);
                else getPre().loadApprovers(accessoryFragment.getLocalPaths());
                break;
            default:
                break;
        }
    }

    private void updateEndDate(String s1, String s2, String s3, String s4, String s5) {
        // Uses the same joining as the start bar: parts a to e become "a-b-c d:e".
        pvEndDateBar.setContent(s1 + "-" + s2 + "-" + s3 + " " + s4 + ":" + s5);
    }

    private void updateStartDate(String s1, String s2, String s3, String s4, String s5) {
        pvStartDateBar.setContent(s1 + "-" + s2 + "-" + s3 + " " + s4 + ":" + s5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        commApV.onActivityResult(requestCode, resultCode, data);
        // Both handlers see every result, because requestCode is not filtered here.
        ImagePickerUtil.handlePickResult(
                1001,
                requestCode,
                resultCode,
                data,
                accessoryFragment.getPickCallback());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_please_vacation;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    /**
     * Null until showPvType runs; the pv_type_bar click relies on this null check.
     */
    private PvTypeBean vacationType;

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    public void showPvType(PvTypeBean list) {
        // showEmpty shows a toast and calls finish, but execution continues here, so the bean is
        // still stored even when its list is empty.
        if (EmptyUtil.isEmpty(list.getData())) showEmpty();
        vacationType = list;
    }

    @Override
    public void showEmpty() {
        showToastInfo("获取请假类型值失败");
        finish();
    }

    @Override
    public void showApprover(ApprovalPeopleBean data) {
        // An empty approver list gets a toast and closes the screen.
        if (EmptyUtil.isEmpty(data.getData().getAppr())) {
            showToastInfo("后台未设置审批人，请联系管理员");
            finish();
        } else
            commApV.setApprovers(data.getData().getAppr());
    }

    /**
     * Shows a toast and closes the screen. finish is called from four places in this class: here,
     * hideProgress, showEmpty and the empty branch of showApprover.
     */
    @Override
    public void onSubmitSuccess() {
        showToastInfo("获取审批人失败，请重试");
        finish();
    }

    @Override
    public void showApprovers(List<String> data) {
        // Only forwards the list to the presenter's removeApprovers; nothing is kept on the
        // activity.
        getPre().removeApprovers(data);
    }

    /**
     * onSubmitFailure, showProgress and clearForm only show a toast and leave every field
     * untouched, so the user can press commit again.
     */
    @Override
    public void onSubmitFailure() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void showProgress() {
        showToastInfo("附件上传失败，请重试");
    }

    @Override
    public void hideProgress() {
        showToastInfo("请假发起成功，请等待审批人审批");
        finish();
    }

    @Override
    public void clearForm() {
        showToastInfo("请假发起失败，请重试");
    }

    @Override
    public void showApModel(ApModelBean.DataBean dataBean) {
        commApV.setApModelData(dataBean);
    }

    @Override
    public void showMessage(String s) {
        // s is null when there are no attachments. The type is sent as String.valueOf of the tag
        // set by the type picker, second right after the title, unlike the travel call's order.
        // Approvers are sent as the step type and strings joined by a hyphen, so T and S give
        // "T-S".
        getPre().submitPv(titleBar.getContent(), String.valueOf(pvTypeBar.getTag()), pvStartDateBar.getContent(),
                pvEndDateBar.getContent(), timeLengthBar.getContent(), commReasonV.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(), s);
    }

}
