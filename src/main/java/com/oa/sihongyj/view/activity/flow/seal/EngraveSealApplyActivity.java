/*
 * Collects a seal-engraving application and sends it for approval through the presenter. initData2
 * starts three presenter requests, and the answers come back through the view callbacks below:
 * module options go to commConnV, engraving types are kept in typeData for the picker, and
 * approvers go to commApV. The commit button checks the form before it calls submitEngrave. If any
 * list fails to load, the screen closes; if the save fails, the screen stays open so the user can
 * try again.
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
import com.oa.sihongyj.contract.EngraveSAAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.EngraveSAAcPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * <功能描述>刻印申请
 */
@MvpPreImpl(EngraveSAAcPreImpl.class)
public class EngraveSealApplyActivity extends BaseNewFlowPathActivity<EngraveSAAcContract.EngraveSAView, EngraveSAAcContract.IPresenter> implements EngraveSAAcContract.EngraveSAView {
    /** 面板1 */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.comm_conn_v)
    CommConnModuleView commConnV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.text_bar)
    DefaultMenuBar textBar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;

    /**
     * Engraving type list that the type picker reads. It stays null until setTypeData runs, and
     * until then a tap on the type bar does nothing.
     */
    private BaseDataTypeBean typeData;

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
        // These three bars are also the fields that checkRequiredFields checks when the user
        // commits.
        AppUiUtil.highlightMenuBarTitles(titleBar, textBar, typeBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
    }

    @Override
    protected void initData2() {
        // Three separate requests, each answered through its own callback. Nothing here depends on
        // which answer arrives first.
        getPre().chooseApprover(pstype,approveId);
        getPre().loadSealCTypes();
        getPre().loadSealTypes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engrave_seal_apply;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.switch_1_bar, R.id.commit_btn,R.id.type_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_bar:
                // No type list has arrived yet, so the tap is ignored.
                if (typeData == null) {
                    break;
                }
                // The picker shows the loaded types with the bar's current text passed in as the
                // current choice. The chosen item goes to showSelectedType.
                PickerUtil.showListPicker(EngraveSealApplyActivity.this,
                        typeData.getData(),
                        typeBar.getContent(), (index, item) -> showSelectedType(index, item));
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.commit_btn:

                // Submission needs a module choice in commConnV and content in the title, text and
                // type bars. If either check fails, the method returns without a toast of its own.
                if (!commConnV.getChoose() || !AppUiUtil.checkRequiredFields(titleBar, textBar,typeBar)) {
                    return;
                }
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                } else {
                    // Arguments in order: module name and id, title, text, type key read from the
                    // tag, remarks, and the approver argument. The approver argument is the step
                    // type, a dash, then the approver string, so step type 2 with approvers "a"
                    // gives "2-a".
                    getPre().submitEngrave(commConnV.getConnPName(),
                            commConnV.getConnPId(),
                            titleBar.getContent(),
                            textBar.getContent(),
                            String.valueOf(typeBar.getTag()),
                            remarksBar.getContent(),
                            commApV.getStepType() + "-" + commApV.getStrings());
                }
                break;
        }
    }

    /**
     * The key goes into the tag, and that tag is what submitEngrave sends. The content shows the
     * item's text. The index is not used.
     */
    private void showSelectedType(int i, BaseDataTypeBean.DataBean item) {
        typeBar.setTag(item.getKey());
        typeBar.setContent(item.toString());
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
        // Inserts a key-0 option labelled "无" at the front of the loaded list itself, then hands
        // the list to commConnV. For example, a list [A, B] becomes [无, A, B].
        data.getData().add(0,new BaseDataTypeBean.DataBean(0,"无"));
        commConnV.setModuleData(data);
    }

    @Override
    public void onModuleLoadFail() {
        // All three load failures show a message and finish, so the form is never left open
        // without its option lists or approvers.
        showToastInfo("获取刻印申请关联模块失败");
        finish();
    }

    @Override
    public void setTypeData(BaseDataTypeBean body) {
        this.typeData=body;
    }

    @Override
    public void onTypeLoadFail() {
        showToastInfo("获取刻印类型失败");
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
    public void onSaveSuccess() {
        showToastInfo("刻印申请保存成功，请等待审批人审批");
        finish();

    }

    @Override
    public void onSaveFail() {
        // A failed save does not finish, so the entered data stays on screen for another attempt.
        showToastInfo("刻印申请保存失败，请重试");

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
