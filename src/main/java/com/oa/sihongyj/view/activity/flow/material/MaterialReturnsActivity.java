/*
 * Drives a material return form. initView prepares the title and collapsible bars and subscribes
 * to the event bus, and initData2 makes one presenter request whose results come back through the
 * view callbacks below. Item rows posted on the bus as List<MultiMultiModuleBean> are held by
 * commSealV and read back as JSON on submit. The commit click checks the title, at least one item
 * and an approver before passing them with the remarks to submitReturn, and the submit callbacks
 * either close the screen or keep it open. The bus registration made in initView is released in
 * onDestroy.
 */
package com.oa.sihongyj.view.activity.flow.material;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.ReturnMAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.ReturnMAcPreImpl;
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
 * @ObjectName: 物资归还
 */
@MvpPreImpl(ReturnMAcPreImpl.class)
public class MaterialReturnsActivity extends BaseNewFlowPathActivity<ReturnMAcContract.ReturnMAcView, ReturnMAcContract.IPresenter> implements ReturnMAcContract.ReturnMAcView {

    /**
     * Approver picker. Its step type and selection are joined with a hyphen for submitReturn.
     */
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;  // 收缩菜单
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;  // 收缩item
    /**
     * Item list. Submission is refused while its JSON is empty.
     */
    @BindView(R.id.comm_seal_v)
    CommMultiSelectView commSealV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_returns;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        // keyboardEnable(true) makes the immersion bar adjust the layout when the soft keyboard
        // opens.
        immersionBar.keyboardEnable(true).init();
        
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar});
        
        // Sets up the header that toggleMenuBar later flips together with layout1Ll.
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        
        commSealV.setKey("待归还物资");
        // Registered after commSealV is configured because onMoonEvent writes into it; undone in
        // onDestroy.
        EventBusUtil.register(this);
    }

    /**
     * Main-thread, non-sticky delivery: only lists posted while this screen is registered arrive,
     * and each one replaces the item data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(List<MultiMultiModuleBean> list) {
        commSealV.setData(list);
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
        // A single request; its outcome reaches the screen through the view callbacks of this
        // class.
        getPre().loadDetail(pstype, approveId);

    }

    @OnClick({R.id.commit_btn, R.id.switch_1_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.commit_btn:
                // Checks run in order and stop at the first failure: required title, at least one
                // item, then an approver. This form has no linked-module check.
                if (!AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar})) return;
                if (EmptyUtil.isEmpty(commSealV.getJson())) {
                    showToastInfo("请最少增加一个物资信息");
                    return;
                }
                // An approver is always required.
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                    return;
                }
                // The approver argument is stepType + "-" + strings, so step type "2" with
                // selection "y" gives "2-y". Two positions are passed as null.
                getPre().submitReturn(titleBar.getContent(), null, null, commApV.getStepType() + "-" + commApV.getStrings(),
                        remarksBar.getContent(), commSealV.getJson());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the approver picker receives results here.
        commApV.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showApprover(ApprovalPeopleBean bean) {
        // Only the appr list from the response reaches the picker.
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void showEmpty() {
        // Shows the approver-load failure message, then closes the screen.
        showToastInfo("获取审批人失败，请重试");
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        // Success closes the form. On failure below, it stays open with the entered data for
        // another try.
        showToastInfo("物资归还信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSubmitFailure() {
        showToastInfo("物资归还信息保存失败，请重试");
    }

    // 显示加载状态
    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    public void showApModel(ApModelBean.DataBean bean) {
        commApV.setApModelData(bean);
    }

    @Override
    public Context getContext2() {
      return this;
    }
}
