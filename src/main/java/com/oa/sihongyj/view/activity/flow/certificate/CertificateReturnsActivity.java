/*
 * Collects a certificate-return request made of a title, a number bar that is not checked as
 * required, remarks, approvers and the certificates being returned. initData2 only loads
 * approvers. Certificate selections arrive through EventBus posts handled by onMoonEvent, so the
 * screen registers in initView and unregisters in onDestroy. The commit click validates the title,
 * the approvers and the selections, then calls submitReturn once. The presenter's callbacks close
 * the screen on success or on approver failure, and keep it open after a failed save.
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
import com.oa.sihongyj.contract.CReturnAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.CReturnAcPreImpl;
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

@MvpPreImpl(CReturnAcPreImpl.class)
public class CertificateReturnsActivity extends BaseNewFlowPathActivity<CReturnAcContract.CReturnView, CReturnAcContract.IPresenter> implements CReturnAcContract.CReturnView {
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
    @BindView(R.id.comm_pc_v)
    CommMultiSelectView commPcV;
    @BindView(R.id.comm_cq_v)
    CommMultiSelectView commCqV;
    @BindView(R.id.comm_bl_v)
    CommMultiSelectView commBlV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        
        // 高亮显示MenuBar标题
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar});
        
        // 延迟旋转MenuBar
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        // 注册EvenBus
        EventBusUtil.register(this);
        // 设置多选布局的标题
        commPcV.setKey("待归还人员证书");
        commCqV.setKey("待归还建筑资质证书");
        commBlV.setKey("待归还营业执照证书");
    }

   

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate_returns;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(List<MultiMultiModuleBean> moduleTypes) {
        if (EmptyUtil.isNotEmpty(moduleTypes.get(0).getBePcBean()) && EmptyUtil.isNotEmpty(moduleTypes.get(0).getBePcBean().getId())) {
            commPcV.setData(moduleTypes);
        }
        if (EmptyUtil.isNotEmpty(moduleTypes.get(0).getBeBcBean()) && EmptyUtil.isNotEmpty(moduleTypes.get(0).getBeBcBean().getId())) {
            commBlV.setData(moduleTypes);
        }
        if (EmptyUtil.isNotEmpty(moduleTypes.get(0).getBeAqBean()) && EmptyUtil.isNotEmpty(moduleTypes.get(0).getBeAqBean().getId())) {
            commCqV.setData(moduleTypes);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // Approvers are the only data this screen loads up front.
        getPre().chooseApprover(pstype, approveId);
    }

    @OnClick({R.id.commit_btn, R.id.switch_1_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // The else branches bind to the inner if, so when the title check fails nothing
                // further runs. Otherwise a missing approver, then an empty selection in all three
                // pickers, each stop the submit with a toast. oddNumberBar and remarks are sent
                // even when empty. The approver argument is the step type, a dash, then the
                // approvers.
                if (AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar}))
                    if (EmptyUtil.isEmpty(commApV.getStrings()))
                        showToastInfo("请选择审批人");
                    else if (EmptyUtil.isEmpty(commPcV.getStrings()) && EmptyUtil.isEmpty(commBlV.getStrings()) && EmptyUtil.isEmpty(commCqV.getStrings()))
                        showToastInfo("请最少选择一本证件");
                    else
                        getPre().submitReturn(titleBar.getContent(), commApV.getStepType() + "-" + commApV.getStrings(), oddNumberBar.getContent(), remarksBar.getContent(), commPcV.getStrings(), commCqV.getStrings(), commBlV.getStrings());
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the approver view receives results here, because this screen has no related-project
        // view.
        commApV.onActivityResult(requestCode, resultCode, data);
    }

    

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void showApprovers(ApprovalPeopleBean data) {
        commApV.setApprovers(data.getData().getAppr());
    }

    @Override
    public void showApproverError() {
        showToastInfo("审批人获取失败，请重试");
        // Without approvers the request cannot be sent, and the screen closes.
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("证件归还数据保存成功，请等待审批人审批");
        // Closing after the toast ends the flow once the save succeeds.
        finish();
    }

    @Override
    public void showSaveError() {
        // A failed save keeps the screen and its input, so the user can retry.
        showToastInfo("证件归还数据保存失败，请重试");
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
