/*
 * Shows a form for recording an engineering pledge of personnel certificates and sends it for
 * approval. When loading starts, the presenter is asked for the apply info for pstype and
 * approveId. Approvers and the approval model come back through showApprovalPeople and showApModel
 * into commApV, and the certificate list arrives as an EventBus List event into secondaryMSView.
 * Field clicks open a text/select dialog, a date picker or an option picker. The commit button
 * validates the form in a fixed order and then passes every value to the presenter. The save
 * outcome then ends the screen or shows a retry toast.
 */
package com.oa.sihongyj.view.activity.flow.certificate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.EPledgesCardAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.SecondaryMultiSelectBean;
import com.oa.sihongyj.presenter.EPledgesCardAcPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.custom.SecondaryMultiSelectView;
import com.timmy.tdialog.TDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * 工程押证
 */
@MvpPreImpl(EPledgesCardAcPreImpl.class)
public class EngineeringPledgesCardActivity extends BaseNewFlowPathActivity<EPledgesCardAcContract.EPledgesCardView, EPledgesCardAcContract.IPresenter> implements EPledgesCardAcContract.EPledgesCardView {

    /**
     * Tapping this bar shows or hides layout1Ll through AppUiUtil.toggleMenuBar.
     */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    /**
     * The content holds the name, and the tag holds an id. The tag is set only when the name comes
     * back from the select screen, and it is null after manual entry.
     */
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    /**
     * The tag holds the picked option's 1-based index, which commit sends as the type value.
     */
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    /**
     * Bound to the comm_pc_v id. It receives the certificate list from onMoonEvent and supplies
     * both the top-level and child selections on commit.
     */
    @BindView(R.id.comm_pc_v)
    SecondaryMultiSelectView secondaryMSView;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;

    /**
     * EventBus matches on the erased parameter type List, so any List posted while this activity
     * is registered is delivered here, whatever its element type. It runs on the main thread, so
     * setData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(List<SecondaryMultiSelectBean> data) {
        secondaryMSView.setData(data);
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initView() {
        // Keyboard handling is configured before the subscription is registered. The subscription
        // is removed again in onDestroy.
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{nameBar, titleBar, dateBar, typeBar});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

        // Registration happens here and unregistration in onDestroy, so events are received only
        // between those two calls.
        EventBusUtil.register(this);
        secondaryMSView.setKey("人员证书");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_pledges_card;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // pstype and approveId are fields of the base activity. Results arrive later through the
        // view callbacks below.
        getPre().getApplyInfo(pstype, approveId);
    }

    @OnClick({R.id.switch_1_bar, R.id.name_bar, R.id.date_bar, R.id.type_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.name_bar:
                // The dialog's only clickable children are cancel_tv and confirm_tv, and both are
                // routed to onNameDialogAction.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_select_input)
                        .setScreenWidthAspect(EngineeringPledgesCardActivity.this, 0.8f)
                        .setDimAmount(0.5f)
                        .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                        .setOnViewClickListener((viewHolder, view1, dialog) -> onNameDialogAction(viewHolder, view1, dialog))
                        .setOnDismissListener(dialog -> onNameDialogDismiss(dialog))
                        .create()
                        .show();
                break;
            case R.id.date_bar:
                // The picker opens on the date currently shown in dateBar, split by PickerUtil
                // into its year, month and day parts.
                PickerUtil.showDatePickerDefault(EngineeringPledgesCardActivity.this, false, PickerUtil.getYear(dateBar.getContent()), PickerUtil.getMonth(dateBar.getContent()), PickerUtil.getDay(dateBar.getContent()),
                        (year, month, day) -> setDateContent(year, month, day));
                break;
            case R.id.type_bar: // 中标已押证  中标未押证
                PickerUtil.showOptionPicker(this, new String[]{"中标已押证", "中标未押证"}, typeBar.getContent(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int i, String s) {
                        // The picker index is 0-based and the stored tag is 1-based. Picking
                        // 中标未押证, at index 1, stores tag 2.
                        typeBar.setTag(i + 1);
                        typeBar.setContent(s);
                    }
                });
                break;
            case R.id.commit_btn:
                // Checks run in this order: the four required bars, then approvers, then at least
                // one certificate. Only the first failure is reported, and nothing is submitted
                // unless every check passes.
                if (!AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{nameBar, titleBar, typeBar, dateBar})) return;
                else if (EmptyUtil.isEmpty(commApV.getStrings())) showToastInfo("请选择审批人");
                else if (EmptyUtil.isEmpty(secondaryMSView.getStrings())) showToastInfo("请最少选择一本证件");
                else
                    getPre().saveEPledgesCard(nameBar.getContent(), String.valueOf(nameBar.getTag()), titleBar.getContent(), dateBar.getContent(), secondaryMSView.getStrings(),
                            secondaryMSView.getChildStrings(), remarksBar.getContent(), commApV.getStepType() + "-" + commApV.getStrings(), String.valueOf(typeBar.getTag()));
                break;
        }
    }

    private void setDateContent(String year, String month, String day) {
        // Joins the picker's parts with hyphens in year-month-day order. It stores no value beyond
        // the text of dateBar.
        dateBar.setContent(year + "-" + month + "-" + day);
    }

    private void onNameDialogAction(com.timmy.tdialog.base.BindViewHolder holder, View view, TDialog dialog) {
        // The dialog is dismissed before either branch runs, so both buttons close it.
        dialog.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            // Manual entry clears any id left by an earlier selection, so the tag never pairs a
            // typed name with an old id.
            nameBar.setContent(((EditText)holder.getView(R.id.et)).getText().toString().trim());
            nameBar.setTag(null);
        }
        else AppUiUtil.startSelectModule(this, "工程合同");
        // switch1Bar is used only as a view on this window, so the soft keyboard can be hidden.
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void onNameDialogDismiss(DialogInterface dialog) {
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 111 fills nameBar. It sets both the selected id and the
        // name.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        // Every result, including ones handled above, is also passed to commApV so its own
        // approver picking can complete.
        commApV.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showApprovalPeople(ApprovalPeopleBean approvalPeopleBean) {
        commApV.setApprovers(approvalPeopleBean.getData().getAppr());
    }

    @Override
    public void onApproverLoadFailed() {
        showToastInfo("审批人获取失败，请重试");
        // The screen closes after the toast, so the form cannot be submitted without approvers.
        finish();
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("工程押证数据保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSaveFailed() {
        // Unlike the success path, the activity stays open with the entered data so the user can
        // submit again.
        showToastInfo("工程押证数据保存失败，请重试");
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
        // Returns the activity itself as the presenter's Context.
        return this;
    }

    @Override
    public void showApModel(ApModelBean.DataBean dataBean) {
        commApV.setApModelData(dataBean);
    }
}
