/*
 * Drives a material requisition form. initView prepares the bars and subscribes to the event bus,
 * initData2 asks the presenter for the approval model and the linked-module list, and the
 * presenter answers through the view callbacks below to fill the approver, module and item
 * widgets. Item rows arrive as List<MultiMultiModuleBean> events and are held by commSealV, whose
 * JSON is read back on submit. The commit click checks each required part in turn before handing
 * all fields to applyMaterial, and the save callbacks either close the screen or keep it open. The
 * bus registration made in initView is released in onDestroy.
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
import com.oa.sihongyj.contract.ApplyMAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.ApplyMAcPreImpl;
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
 * @ObjectName: 物资领用
 */
@MvpPreImpl(ApplyMAcPreImpl.class)
public class MaterialApplyActivity extends BaseNewFlowPathActivity<ApplyMAcContract.ApplyMView, ApplyMAcContract.IPresenter> implements ApplyMAcContract.ApplyMView {

    /**
     * Approver picker. On submit, its step type and its selection are joined with a hyphen, and it
     * also takes activity results coming back to this screen.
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
     * Linked-module chooser. The tags on its module bar and detail bar carry the choices that are
     * sent on submit.
     */
    @BindView(R.id.comm_conn_v)
    CommConnModuleView commConnV;
    /**
     * Item list. Submission is refused while its JSON is empty.
     */
    @BindView(R.id.comm_seal_v)
    CommMultiSelectView commSealV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_apply;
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
        // Labels the module bar and the number bar of the chooser; their tags are read later in
        // onViewClicked.
        commConnV.getModuleBar().setTitle("关联模块");
        commConnV.getDetailBar().setTitle("编号");

        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar});
        
        // The collapsible header gets its delayed rotation set up here; toggleMenuBar later flips
        // it together with layout1Ll.
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        
        commSealV.setKey("领用物资");
        // Registration comes after commSealV is configured because onMoonEvent writes straight
        // into it.
        EventBusUtil.register(this);
    }

    /**
     * Runs on the main thread so it can touch views. It is not sticky, so only lists posted while
     * this screen is registered arrive, and each list replaces the item data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(List<MultiMultiModuleBean> list) {
        commSealV.setData(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this destroyed activity and delivering events
        // to it.
        EventBusUtil.unregister(this);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // Two independent requests. Their results and failures come back through the view
        // callbacks of this class.
        getPre().getApModel(pstype, approveId);
        getPre().getModule();
    }

    @OnClick({R.id.commit_btn, R.id.switch_1_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                // Expands or collapses layout1Ll under its header.
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.commit_btn:
                // Checks run in order and stop at the first failure: linked-module choice,
                // required title, at least one item, then an approver.
                if (!commConnV.getChoose() || !AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar})) {
                    return;
                }
                if (EmptyUtil.isEmpty(commSealV.getJson())) {
                    showToastInfo("请最少增加一个物资信息");
                    return;
                }
                // An approver is always required.
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                    return;
                }
                // The approver argument is stepType + "-" + strings, so step type "1" with
                // selection "x" gives "1-x". The tags go through String.valueOf, so a tag that was
                // never set is sent as the text "null".
                getPre().applyMaterial(titleBar.getContent(), remarksBar.getContent(), null, null, commApV.getStepType() + "-" + commApV.getStrings(),
                        String.valueOf(commConnV.getModuleBar().getTag()), String.valueOf(commConnV.getDetailBar().getTag()), remarksBar.getContent(), commSealV.getJson());
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same result reaches both custom views after the base class has seen it.
        commApV.onActivityResult(requestCode, resultCode, data);
        commConnV.onActivityResult(requestCode, resultCode, data);

    }

    // 显示物资关联模块数据
    @Override
    public void onConnModulesLoaded(BaseDataTypeBean bean) {
        // Inserts an entry with id 0 at the head of the presenter's list in place, so the chooser
        // offers a no-module option first.
        bean.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
        commConnV.setModuleData(bean);
    }

    @Override
    public void onModuleLoadFailed() {
        showToastInfo("获取物资关联模块失败，请重试");
        // Closes the screen after the message rather than leaving the chooser empty.
        finish();
    }

    // 显示审批人数据
    @Override
    public void onApproversLoaded(ApprovalPeopleBean bean) {
        // Only the appr list from the response reaches the picker.
        commApV.setApprovers(bean.getData().getAppr());
    }

    //审批人加载失败
    @Override
    public void onApproversLoadFailed() {
        showToastInfo("获取审批人失败，请重试");
        finish();
    }

    // 处理保存成功/失败
    @Override
    public void onSaveSuccess() {
        // Success closes the form. On failure below, it stays open with the entered data for
        // another try.
        showToastInfo("物资申请信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("物资申请信息保存失败，请重试");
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
        // Model data goes to the same picker that later supplies getStepType on submit.
        commApV.setApModelData(bean);
    }

    @Override
    public Context getContext2() {
      return this;
    }
}
