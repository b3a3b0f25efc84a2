/*
 * Shows a form for returning pledged personnel certificates and submits it for approval. When
 * loading starts, the presenter is asked for the detail for pstype and approveId. It answers
 * through showApprover and showApModel, which fill commApV, or through showEmpty, which closes the
 * screen. The certificates to choose from arrive as an EventBus List event into commPcV. Commit
 * checks the title, approvers and at least one certificate in that order before calling
 * submitPledgeReturn. Success closes the screen, and failure leaves it open for another try.
 */
package com.oa.sihongyj.view.activity.flow.certificate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.PledgesCardReturnsAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.PledgesCardReturnsAcPreImpl;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 工程押证归还
 */
@MvpPreImpl(PledgesCardReturnsAcPreImpl.class)
public class PledgesCardReturnsActivity extends BaseNewFlowPathActivity<PledgesCardReturnsAcContract.PledgesCardReturnsAcView, PledgesCardReturnsAcContract.IPresenter> implements PledgesCardReturnsAcContract.PledgesCardReturnsAcView {

    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.odd_number_bar)
    DefaultMenuBar oddNumberBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    /**
     * Filled by onMoonEvent. Its selected strings are the certificates sent on commit.
     */
    @BindView(R.id.comm_pc_v)
    CommMultiSelectView commPcV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;

    /**
     * EventBus matches on the erased List type, so any List posted while this activity is
     * registered reaches here, whatever its element type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(List<MultiMultiModuleBean> data) {
        commPcV.setData(data);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        // Only the title is highlighted. It is also the only bar that commit checks as required.
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        // Paired with the unregister in onDestroy. Events arrive only between initView and
        // destruction.
        EventBusUtil.register(this);
        commPcV.setKey("待归还押证人员证书");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pledges_card_returns;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData2() {
        // The results return asynchronously through the view methods below.
        getPre().loadDetail(pstype, approveId);
    }

    @OnClick({R.id.switch_1_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.commit_btn:
                // Only the first failing check shows a toast. The odd number and remarks are
                // optional and are sent as they are.
                if (!AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar})) return;
                else if (EmptyUtil.isEmpty(commApV.getStrings())) showToastInfo("请选择审批人");
                else if (EmptyUtil.isEmpty(commPcV.getStrings())) showToastInfo("请最少选择一本证件");
                else
                    getPre().submitPledgeReturn(titleBar.getContent(), commPcV.getStrings(), commApV.getStepType() + "-" + commApV.getStrings(), oddNumberBar.getContent(), remarksBar.getContent());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, so commApV can complete its approver selection.
        commApV.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showApprover(ApprovalPeopleBean approvalPeopleBean) {
        commApV.setApprovers(approvalPeopleBean.getData().getAppr());
    }

    @Override
    public void showEmpty() {
        // Despite its name, this callback reports failure to load approvers and closes the screen.
        showToastInfo("审批人获取失败，请重试");
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        showToastInfo("押证归还数据保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSubmitFailure() {
        // The activity stays open so the entered form can be submitted again.
        showToastInfo("押证归还数据保存失败，请重试");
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
        // Hands the activity itself to the presenter as its Context.
        return this;
    }

    @Override
    public void showApModel(ApModelBean.DataBean dataBean) {
        commApV.setApModelData(dataBean);
    }
}
