/*
 * Shows one record's detail screen, lets the user open its approval flow, and offers delete,
 * reject or approve actions. initView wires the menu and embeds an attachment fragment, and
 * initData2 asks the presenter for the record, which answers through the DetailView callbacks.
 * showData caches the bean and fills every widget. After an approval, showStatus patches that
 * cached bean and calls showData again to redraw. The action handlers all read detailBean, so they
 * depend on showData having run first.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.IntroduceMsgDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * The annotation names DetailAcPreImpl as the presenter implementation for this view.
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class IntroduceMsgDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.project_name_tv)
    CBar1 projectNameTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.c_time_tv)
    CBar1 cTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.company_tv)
    CBar1 companyTv;
    @BindView(R.id.authorized_tv)
    CBar1 authorizedTv;
    @BindView(R.id.authorized_number_tv)
    CBar1 authorizedNumberTv;
    @BindView(R.id.data_tv)
    CBar1 dataTv;
    @BindView(R.id.day_tv)
    CBar1 dayTv;
    @BindView(R.id.reason_tv)
    CBar2 reasonTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;

    /**
     * Created in initView and given the attachment list each time showData runs.
     */
    private AccFm accFragment;
    /**
     * Null until the first showData. onMenuClick checks for that, while the operation handlers and
     * showStatus assume it is set.
     */
    private IntroduceMsgDBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce_msg_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(view -> onMenuClick(view));
        // The fragment reference is kept because showData pushes attachments into it, so initView
        // must run before any showData.
        FragmentUtil.add(getSupportFragmentManager(),
                accFragment = new AccFm(),
                R.id.acc_fm_layout);
    }

    private void onMenuClick(View v) {
        // With no data loaded yet, a toast reports empty data instead of starting the approval
        // flow.
        if (detailBean == null) showToastInfo("数据为空");
        else
            FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // showData casts whatever the presenter delivers to IntroduceMsgDBean, so the result must
        // be of that type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new IntroduceMsgDBean());
    }

    @Override
    public <T> void showData(T bean) {
        detailBean = (IntroduceMsgDBean) bean;

        titleTv.setContent(detailBean.getData().getTitle());
        // An empty or zero project id shows the project name as plain text. Any other id turns the
        // name into a clickable span that opens the project's detail page.
        projectNameTv.enableLinks()
                .setContent(AppUiUtil.isEmptyOrZero(detailBean.getData().getProject_id()) ? detailBean.getData().getProject_name() : new SpanUtil()
                        .append(detailBean.getData().getProject_name())
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                FlowNavigator.startDetailPage(-1, detailBean.getData().getProject_id(), "42", 801);
                            }
                        }).create());
        // Status "2" picks shenpibohui_icon, "1" picks shenpitongguo_icon, and any other value
        // picks daishenpi_icon. A null status throws here.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        cPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSname()));
        cTimeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDepartment_name()));
        companyTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getReceive_unit()));
        authorizedTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAuthorization_staff()));
        authorizedNumberTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAuthorized_number()));
        dataTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getEffect_date()));
        dayTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getEffect_days()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemark()));
        reasonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDispose_thing()));
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        accFragment.setAccessories(detailBean.getData().getAccessory_url());

        operationRv.setGone(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1"));
        // The labels added here are the exact strings onOperationClick compares against, so both
        // places must change together. For example, a record that passes both checks yields 删除,
        // 驳回, 同意 in that order.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, item -> onOperationClick(item));
    }

    /**
     * A label that matches none of the three does nothing. Delete first asks for confirmation in a
     * dialog, and reject and approve each collect an opinion text before sending.
     */
    private void onOperationClick(String item) {
        if (item.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, () -> requestDelete());
        } else if (item.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, text -> requestReject(text));
        } else if (item.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, text -> requestApprove(text));
        }
    }

    private void requestDelete() {
        // Deletion is requested by passing the record id to the presenter's loadDetail.
        getPre().loadDetail(detailBean.getData().getId());
    }

    private void requestReject(String text) {
        // The boolean tells updateStatus which decision to send: false here for reject, true in
        // requestApprove.
        getPre().updateStatus(detailBean.getData().getId(), false, text);
    }

    private void requestApprove(String text) {
        getPre().updateStatus(detailBean.getData().getId(), true, text);
    }

    @Override
    public void showProgress() {
        // Reports that fetching the data failed and closes the screen.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean flag, String opinion, int statusCode) {
        // Index 0 is always skipped. Every later approver whose id passes isStaffCompany gets the
        // decision label, the opinion and the current time.
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                detailBean.getData().getApprover_detail().get(i).setStatus(flag ? "同意" : "驳回");
                detailBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        detailBean.getData().setStatus(String.valueOf(statusCode));
        // For example, statusCode 1 stores "1" and sets resultCode to 1, while statusCode 0 stores
        // "89" and sets resultCode to 89. showData then redraws the icon and rebuilds the action
        // list from the patched bean.
        if (statusCode == 0) detailBean.getData().setStatus("89");
        resultCode = Integer.parseInt(detailBean.getData().getStatus());
        showData(detailBean);
    }

    @Override
    public void hideProgress() {
        // Reports a failed approval and leaves the cached bean unchanged.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Reports a successful deletion, sets resultCode to -1 and closes the screen.
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Reports that deletion failed and keeps the screen open.
        showToastInfo("删除失败，请重试");
    }
}
