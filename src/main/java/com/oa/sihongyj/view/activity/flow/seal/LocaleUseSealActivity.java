/*
 * Collects an on-site seal use application and sends it for approval. initData2 asks the presenter
 * for approvers and module options, which return through onApprovalPeopleLoaded and
 * onTypeDataLoaded. The seals to use arrive separately as an EventBus event and are passed into
 * commSealV. The screen registers for events in initView and unregisters in onDestroy. When the
 * user commits, the module choice, title, seal list and approvers are checked in that order before
 * submitUseSeal is called.
 */
package com.oa.sihongyj.view.activity.flow.seal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.LocaleUseSealAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.LocaleUseSealAcPreImpl;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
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
 * <功能描述> 现场印章使用
 */
@MvpPreImpl(LocaleUseSealAcPreImpl.class)
public class LocaleUseSealActivity extends BaseNewFlowPathActivity<LocaleUseSealAcContract.LocaleUseSealView, LocaleUseSealAcContract.IPresenter> implements LocaleUseSealAcContract.LocaleUseSealView {

    /** 面板1 */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    @BindView(R.id.comm_conn_v)
    CommConnModuleView commConnV;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;

    /**
     * Multi-select list of seals. Its string form is what gets submitted, and an empty value
     * blocks the commit.
     */
    @BindView(R.id.comm_seal_v)
    CommMultiSelectView commSealV;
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
        commConnV.getModuleBar().setTitle("关联模块");
        commConnV.getDetailBar().setTitle("编号");
        AppUiUtil.highlightMenuBarTitles(titleBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

        // Registration happens after the seal view has its label set, and onDestroy undoes it.
        commSealV.setKey("印章");
        EventBusUtil.register(this);

    }

    /**
     * Runs on the main thread because it updates a view. It is not sticky, so an event posted
     * before registration is not delivered. Each event replaces the seal view's data with the
     * given list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(List<MultiMultiModuleBean> data){
        commSealV.setData(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData2() {
        // Two separate requests, each answered through its own callback. Nothing here depends on
        // which one finishes first.
        getPre().queryApprovers(pstype,approveId);
        getPre().loadSealType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_locale_use_seal;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.switch_1_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;

            case R.id.commit_btn:
                // Apart from the module choice, the title is the only required bar on this form.
                if (!commConnV.getChoose()||!AppUiUtil.checkRequiredFields(titleBar)) {
                    return;
                }
                // The seal check comes first, so when both seals and approvers are empty, only the
                // seal message is shown.
                if (EmptyUtil.isEmpty(commSealV.getStrings())) {
                    showToastInfo("请最少增加一个印章");
                } else if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                } else {
                    // Arguments in order: title, seal string, approver argument, a fixed 1, the
                    // module and detail tags as strings, remarks, and null. The approver argument
                    // is the step type, a dash, then the approver string, so step type 3 with
                    // approvers "b" gives "3-b".
                    getPre().submitUseSeal(titleBar.getContent(),
                        commSealV.getStrings(),
                        commApV.getStepType() + "-" + commApV.getStrings(),
                        1,
                            String.valueOf(commConnV.getModuleBar().getTag()),
                            String.valueOf(commConnV.getDetailBar().getTag()),
                        remarksBar.getContent(),
                        null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to both custom views, and each one handles its own request.
        super.onActivityResult(requestCode, resultCode, data);
        commApV.onActivityResult(requestCode, resultCode, data);
        commConnV.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void onTypeDataLoaded(BaseDataTypeBean data) {
        // Inserts a key-0 option labelled "无" at the front of the loaded list itself, so [A, B]
        // becomes [无, A, B] before commConnV receives it.
        data.getData().add(0,new BaseDataTypeBean.DataBean(0,"无"));
        commConnV.setModuleData(data);
    }

    @Override
    public void onModuleLoadFail() {
        // Load failures finish the screen, because the form cannot be completed without module
        // options or approvers.
        showToastInfo("获取印章关联模块失败，请重试");
        finish();
    }

    @Override
    public void onApprovalPeopleLoaded(ApprovalPeopleBean body) {
        commApV.setApprovers(body.getData().getAppr());
    }

    @Override
    public void onApprovalLoadFail() {
        showToastInfo("获取审批人失败，请重试");
        finish();
    }

    @Override
    public void onSealSaveSuccess() {
        showToastInfo("现场印章借出信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSealSaveFail() {
        // A failed save leaves the screen open with its data so the user can retry.
        showToastInfo("现场印章借出信息保存失败，请重试");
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
