/*
 * Runs a form for an introduction letter and submits it for approval through the presenter. When
 * data initialises, the presenter is asked for approvers, and the results come back through
 * showApprovalPeople and showApModel into the approver view. On commit, required fields are
 * checked first. With no attachments, submit(null) runs at once; otherwise the local paths go to
 * compressImages. uploadAttachments hands paths back to uploadImages, and submit sends every field
 * to saveIntroduce. The name bar's tag is shared between the name dialog, the project-list result
 * and submit: it holds a picked project's id, or null for typed text.
 */
package com.oa.sihongyj.view.activity.flow.run;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.IntroduceMsgAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.presenter.IntroduceMsgAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * Form for creating an introduction letter and submitting it for approval.
 */
@MvpPreImpl(IntroduceMsgAcPreImpl.class)
public class IntroduceMsgActivity extends BaseNewFlowPathActivity<IntroduceMsgAcContract.IntroduceMsgView, IntroduceMsgAcContract.IPresenter>
        implements IntroduceMsgAcContract.IntroduceMsgView
{

    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.company_bar)
    DefaultMenuBar companyBar;
    @BindView(R.id.permission_staff_bar)
    DefaultMenuBar permissionStaffBar;
    @BindView(R.id.permission_staff_number_bar)
    DefaultMenuBar permissionStaffNumberBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.valid_date_bar)
    DefaultMenuBar validDateBar;
    @BindView(R.id.event_bar)
    CommReasonView eventBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    /**
     * Created and attached in initView; the commit branch and onActivityResult read it, so neither
     * may run before initView.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected int getLayoutId()
    { return R.layout.activity_introduce_msg; }

    @Override
    protected boolean isImmersionDisabled()
    { return false; }

    @Override
    protected void parseIntent(Intent intent)
    { super.parseIntent(intent); }

    @Override
    public Context getContext2()
    { return this; }

    @Override
    protected void initView()
    {
        // Base-class flag for hiding the keyboard; together with keyboardEnable, the immersion bar
        // lets the layout make room for the soft keyboard.
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, nameBar, companyBar, permissionStaffBar, permissionStaffNumberBar, dateBar, validDateBar, eventBar.getBar()});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        // The fragment is placed in R.id.accessory_fl, and the same instance is kept for reading
        // paths and receiving picked images.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
    }

    @Override
    protected void initData2()
    { getPre().chooseApprover(pstype, approveId); }


    @OnClick({R.id.switch_1_bar, R.id.date_bar, R.id.commit_btn, R.id.name_bar})
    public void onViewClicked(View view)
    {
        // Alias of this, used by the dialog lambda and the method references below.
        IntroduceMsgActivity activity = this;
        switch (view.getId())
        {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.name_bar:
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_select_input)
                        .setScreenWidthAspect(this, 0.8f)
                        .setDimAmount(0.5f)
                        .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                        .setOnViewClickListener((holder, dialogView, dialog) -> activity.onInputDialogResult(holder, dialogView, dialog))
                        .setOnDismissListener(activity::onInputDialogDismiss)
                        .create().show();
                break;
            case R.id.date_bar:
                PickerUtil.showDatePickerDefault(this, false,
                        PickerUtil.getYear(dateBar.getContent()), PickerUtil.getMonth(dateBar.getContent()), PickerUtil.getDay(dateBar.getContent()),
                        activity::showDate);
                break;
            case R.id.commit_btn:
                // The DefaultMenuBar fields are checked as a group, and a failure returns at once.
                // The event text and the approvers are then checked in order, so only the first
                // missing item is reported.
                if (!AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar, nameBar, companyBar, permissionStaffBar, permissionStaffNumberBar, dateBar, validDateBar}))
                    return;
                if (EmptyUtil.isEmpty(eventBar.getContent()))
                    showToastInfo("请输入办事事宜");
                else if (EmptyUtil.isEmpty(commApV.getStrings()))
                    showToastInfo("请选择审批人");
                else if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths()))
                    submit(null);
                else
                    getPre().compressImages(accessoryFragment.getLocalPaths());
                break;
        }
    }

    private void onInputDialogResult(BindViewHolder holder, View dialogView, TDialog dialog)
    {
        // The dialog is dismissed for either registered button before the choice is handled.
        dialog.dismissAllowingStateLoss();
        // Confirm takes the typed text and clears the tag, so no project id from an earlier pick
        // stays with a hand-typed name. The only other registered id is cancel_tv, which opens the
        // project list instead.
        if (dialogView.getId() == R.id.confirm_tv)
        {
            nameBar.setContent(((EditText) holder.getView(R.id.et)).getText().toString().trim());
            nameBar.setTag(null);
        }
        else
        { AppUiUtil.startSelectModule(this, "工程列表"); }
        // The keyboard is hidden here and also on dismiss, so it also closes when the dialog goes
        // away without a button press.
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void onInputDialogDismiss(DialogInterface di)
    {
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void showDate(String year, String month, String day)
    {
        // The parts are joined exactly as the picker passes them; no padding is added here.
        dateBar.setContent(year + "-" + month + "-" + day);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The project pick sets the tag before the content, and the tag's id is what submit sends
        // alongside the name.
        super.onActivityResult(requestCode, resultCode, data);
        // 111: project picked from the list opened by the input dialog
        if (requestCode == 111 && resultCode == RESULT_OK)
        {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        // Every result also goes to the approver view and to the image handler. The image handler
        // gets 1001 as the expected code and the fragment's pick callback.
        commApV.onActivityResult(requestCode, resultCode, data);

        ImagePickerUtil.handlePickResult(1001,
                requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void showApprovalPeople(ApprovalPeopleBean approvalPeopleBean)
    { commApV.setApprovers(approvalPeopleBean.getData().getAppr()); }

    @Override
    public void showApprovalPeopleError()
    { showToastInfo("获取审批人列表失败，请重试"); }

    @Override
    public void uploadAttachments(List<String> paths)
    { getPre().uploadImages(paths); }

    @Override
    public void showFileError()
    { showToastInfo("文件处理失败，请重试"); }

    @Override
    public void submit(String fileIds)
    {
        // The tag passes through String.valueOf, so a null tag becomes the text "null". The last
        // argument joins the step type and the approver strings with a dash; for example, step
        // type 2 gives "2-" followed by the strings.
        getPre().saveIntroduce(titleBar.getContent(), nameBar.getContent(), String.valueOf(nameBar.getTag()), companyBar.getContent(),
                permissionStaffBar.getContent(), permissionStaffNumberBar.getContent(), dateBar.getContent(),
                validDateBar.getContent(), eventBar.getContent(), remarksBar.getContent(), fileIds,
                commApV.getStepType() + "-" + commApV.getStrings());
    }

    @Override
    public void showAttachmentError()
    { showToastInfo("附件处理失败，请重试"); }

    @Override
    public void showSaveSuccess()
    {
        showToastInfo("介绍信保存成功，请等待审批人审批");
        // On success the activity closes. On failure it stays open, so the form can be sent again.
        finish();
    }

    @Override
    public void showSaveError()
    { showToastInfo("介绍信保存失败，请重试"); }

    @Override
    public void showLoading()
    { showProLoading(); }

    @Override
    public void hideLoading()
    { hideProLoading(); }

    @Override
    public void showApModel(ApModelBean.DataBean data)
    { commApV.setApModelData(data); }
}
