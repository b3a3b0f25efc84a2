/*
 * Lets the user write a notice with a title, content and attachments and choose recipient
 * departments, either creating a new notice or editing one named by the "id" extra. initData2
 * loads the departments and, in edit mode, the stored notice. Either result can arrive first, so
 * showDepartment and showData both call selectDepartments, which only marks choices once both are
 * present. Commit checks title and content, then calls showMessage directly or first hands the
 * attachment paths to the presenter. After an edit is saved, a sticky event carrying the position
 * and a summary row is posted and the screen closes.
 */
package com.oa.sihongyj.view.activity.flow.office;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.NotifySendMsgAcContract;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.event.EtEvent;
import com.oa.sihongyj.model.model.job.d.NotifySendMsgDBean;
import com.oa.sihongyj.presenter.NotifyMsgAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.CollectionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(NotifyMsgAcPreImpl.class)
public class NotifyOrSendMsgActivity extends BaseNewFlowPathActivity<NotifySendMsgAcContract.NotifySendMsgAcView, NotifySendMsgAcContract.IPresenter> implements NotifySendMsgAcContract.NotifySendMsgAcView {

    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.comm_content_v)
    CommReasonView commContentV;
    @BindView(R.id.notify_switch_bar)
    CustomMenuBar notifySwitchBar;
    @BindView(R.id.notify_layout_ll)
    LinearLayout notifyLayoutLl;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    @BindView(R.id.bar)
    DefaultBar bar;

    private CommAccessoryFragment accessoryFragment;
    /**
     * Taken from the "id" extra. When it is not empty, the screen is in edit mode: the detail is
     * loaded and saving uses sendNotifyWithTarget instead of sendNotify.
     */
    private String activityId;
    /**
     * Read from the "position" extra with -1 as the default, and sent back unchanged in the
     * EtEvent that onSaveSuccess posts.
     */
    private int position;
    /**
     * The loaded notice. It stays null in create mode and is read by selectDepartments and
     * onSaveSuccess.
     */
    private NotifySendMsgDBean sendMsgData;
    /**
     * Departments turned into approver items. selectDepartments sets the selection flag on these
     * same objects and then hands them back to the approver view.
     */
    private List<ApprovalPeopleBean.DataBean.ApprBean> approvers;

    @Override
    protected void parseIntent(Intent intent) {
        // A missing extra leaves activityId null, which keeps the screen in create mode.
        activityId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    protected void initView() {
        // It will automatically hide the keyboard
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        // highlight multiple menu bar
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar
                , commContentV.getBar()
        });
        // The approver view is reused as a department chooser. Its title adds a small red note
        // saying that choosing nothing means all departments.
        commApV.setNotifyMsg(true).getBar().setTitle(new SpanUtil()
                .append("选择通知部门")
                .append("(不选择默认所有部门)")
                .setForegroundColor(Color.RED)
                .setFontSize(11, true)
                .create());
        commApV.setStepMode(false).enableEmptyName();

        AnimatorUtil.rotation(notifySwitchBar.getMoreV(), 0f, 90f, 0);
        // accessory fragment
        accessoryFragment = new CommAccessoryFragment();
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // get department
        getPre().loadRecipients();
        // The request only runs when both extras are present. The detail it requests ends up in
        // showData.
        if (EmptyUtil.isNotEmpty(activityId) && EmptyUtil.isNotEmpty(position))
            // get data
            getPre().sendMessageWithExtra(activityId, null, 103, 1, new NotifySendMsgDBean());
    }

    @OnClick({R.id.notify_switch_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notify_switch_bar:
                AppUiUtil.toggleMenuBar(notifySwitchBar, notifyLayoutLl);
                break;
            case R.id.commit_btn:
                if (EmptyUtil.isEmpty(titleBar.getContent())) {
                    showToastInfo("请输入标题");
                    return;
                }
                if (EmptyUtil.isEmpty(commContentV.getContent())) {
                    showToastInfo("请输入通知内容");
                    return;
                }
                // With no local attachments, showMessage(null) runs at once; otherwise the local
                // paths go to the presenter first.
                if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) showMessage(null);
                else getPre().loadDepartmentRecipients(accessoryFragment.getLocalPaths());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes first to the image-pick handler, with 1001 as the request code, and then
        // to the department chooser.
        ImagePickerUtil.handlePickResult(1001,
                requestCode,
                resultCode,
                data,
                accessoryFragment.getPickCallback());
        commApV.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDepartment(DepartmentBean data) {
        // save approvers
        approvers = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            ApprovalPeopleBean.DataBean.ApprBean b = new ApprovalPeopleBean.DataBean.ApprBean();
            b.setId(data.getData().get(i).getId());
            b.setName(data.getData().get(i).getName());
            approvers.add(b);
        }
        // set data
        commApV.setApprovers(approvers).refresh();
        // set select value
        selectDepartments();
    }

    @Override
    public void showEmpty() {
        showToastInfo("部门获取失败，请重试");
        // With no department list there is nothing to choose from, so the screen closes.
        finish();
    }

    @Override
    public void showRecipients(List<String> data) {
        // Passes the list straight back to the presenter's removeRecipients.
        getPre().removeRecipients(data);
    }

    @Override
    public void onSendSuccess() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void showMessage(String data) {
        // Joins the existing file ids and the new value with a comma. For example, ids "a1" with
        // data "b3" give "a1,b3"; ids "a1" with null give "a1,"; no ids with "b3" give "b3".
        String accurl = (EmptyUtil.isNotEmpty(accessoryFragment.getFileIds()) ? accessoryFragment.getFileIds() + "," : "")
                + (EmptyUtil.isEmpty(data) ? "" : data);
        // Edit mode saves against activityId. An empty department choice is sent as the text
        // "null" here, but as a real null when creating.
        if (EmptyUtil.isNotEmpty(activityId))
            getPre().sendNotifyWithTarget(activityId,
                    titleBar.getContent(),
                    EmptyUtil.isEmpty(commApV.getStrings()) ? "null" : commApV.getStrings(),
                    commContentV.getContent(), accurl);
        else getPre().sendNotify(titleBar.getContent(),
                EmptyUtil.isEmpty(commApV.getStrings()) ? null : commApV.getStrings(),
                commContentV.getContent(),
                accurl);
    }

    @Override
    public void onSendFailure() {
        showToastInfo("文件上传失败，请重试");
    }

    @Override
    public void showSendSuccess() {
        showToastInfo("通知发文保存成功");
        finish();
    }

    @Override
    public void hideSendSuccess() {
        showToastInfo("通知发文保存失败，请重试");
    }

    @Override
    public <T> void showData(T data) {
        // Switches the header and button text to their edit-mode labels before the fields are
        // filled.
        bar.setTitle("修改通知发文");
        commitBtn.setText("保存");
        // The cast matches the NotifySendMsgDBean instance passed to sendMessageWithExtra in initData2.
        sendMsgData = (NotifySendMsgDBean) data;
        titleBar.setContent(sendMsgData.getData().getTitle());
        commContentV.setContent(sendMsgData.getData().getContent());
        // set select value
        selectDepartments();
        // load file
        accessoryFragment.loadAccessories(sendMsgData.getData().getAccessory_url());
    }

    private void selectDepartments() {
        // Needs the notice, its department ids and the department list all at once, so it does its
        // work on whichever of showData or showDepartment runs second. Ids are comma-separated:
        // "3,7" marks the items with id "3" and "7", and unknown ids are ignored. Flags are only
        // ever set here, never cleared.
        if (EmptyUtil.isNotEmpty(sendMsgData) && EmptyUtil.isNotEmpty(sendMsgData.getData().getDepartment_id()) && EmptyUtil.isNotEmpty(approvers)) {
            for (String id : CollectionUtil.split(sendMsgData.getData().getDepartment_id(), ",")) {
                for (ApprovalPeopleBean.DataBean.ApprBean b : approvers) {
                    if (b.getId().equals(id)) {
                        b.setSelect(true);
                    }
                }
            }
            commApV.setSelected(approvers);
        }
    }

    @Override
    public void onSendNotFound() {
        showToastInfo("获取通知发文详情失败");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("通知发文修改成功");
        // refresh list
        NotifySendMsgDBean.DataBean notify = new NotifySendMsgDBean.DataBean();
        notify.setTitle(titleBar.getContent());
        notify.setCreate_time(TimeUtil.getNowString());
        notify.setSname(sendMsgData == null ? null : sendMsgData.getData().getSname());
        notify.setDepartment_cn(commApV.getNames());
        // Posted as sticky, so a subscriber that registers after this activity finishes still
        // receives it.
        EventBusUtil.postSticky(new EtEvent(position, new NotifySendMsgDBean().setData(notify)));
        finish();
    }

    @Override
    public void onSaveFailure() {
        showToastInfo("通知发文修改失败，请重试");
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
    protected int getLayoutId() {
        return R.layout.activity_notify_or_send_msg;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
