/*
 * Screen for filling in and submitting a loan request. initView prepares the form and adds an
 * attachment fragment, and initData2 asks the presenter for approver data and the list of linkable
 * modules. The presenter answers through the LoanView callbacks below. Pressing commit validates
 * the fields in a fixed order, then either saves at once with no attachment ids or hands the
 * attachment paths to the presenter for compression. Activity results are passed to the module
 * picker, the approver picker and the attachment fragment.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.LoanAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.LoanAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 借款申请
 */
@MvpPreImpl(LoanAcPreImpl.class)
public class LoanActivity extends BaseNewFlowPathActivity<LoanAcContract.LoanView,
    LoanAcContract.IPresenter> implements LoanAcContract.LoanView {

  @BindView(R.id.switch_1_bar)
  CustomMenuBar switch1Bar;

  @BindView(R.id.title_bar)
  DefaultMenuBar titleBar;

  @BindView(R.id.money_bar)
  DefaultMenuBar moneyBar;

  @BindView(R.id.date_bar)
  DefaultMenuBar dateBar;

  @BindView(R.id.loan_reason_bar)
  CommReasonView loanReasonBar;

  @BindView(R.id.layout_1_ll)
  LinearLayout layout1Ll;

  @BindView(R.id.comm_ap_v)
  CommApprovalPeopleView commApV;

  @BindView(R.id.comm_module_v)
  CommConnModuleView commConnV;

  /**
   * Created in initView and added into accessory_fl; commit and onActivityResult both read it, so
   * both rely on initView having run.
   */
  private CommAccessoryFragment accessoryFragment;

  @Override
  protected void parseIntent(Intent intent) {
    super.parseIntent(intent);
  }

  @Override
  protected boolean isImmersionDisabled() {
    return false;
  }

  @Override
  protected void initView() {
    mAutoHideKeyboard = true;
    immersionBar.keyboardEnable(true).init();
    commConnV.getModuleBar().setTitle("关联模块");
    commConnV.getDetailBar().setTitle("编号");
    AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, moneyBar, dateBar, loanReasonBar.getBar()});
    AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
    accessoryFragment = new CommAccessoryFragment();
    FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_loan;
  }

  @Override
  public Context getContext2() {
    return this;
  }

  /**
   * Both requests use pstype and approveId, fields inherited from the base flow activity.
   */
  @Override
  protected void initData2() {
    getPre().chooseApprover(pstype, approveId);
    getPre().loadLoanModule();
  }

  @OnClick({R.id.switch_1_bar, R.id.date_bar, R.id.commit_btn})
  public void onViewClicked(View view) {
    // One handler serves all three bound ids, and the clicked view's id selects the branch.
    switch (view.getId()) {
      case R.id.switch_1_bar:
        AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
        break;
      case R.id.date_bar:
        // The picker opens on the date already shown in dateBar, parsed back into year, month and
        // day, and writes the chosen date back through setDateContent.
        PickerUtil.showDatePickerDefault(this, false, PickerUtil.getYear(dateBar.getContent()),
            PickerUtil.getMonth(dateBar.getContent()), PickerUtil.getDay(dateBar.getContent()),
            (y, m, d) -> setDateContent(y, m, d));
        break;
      case R.id.commit_btn:
        // 必填项验证
        if (!commConnV.getChoose()
            || !AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar, moneyBar, dateBar})) {
          return;
        }

        if (EmptyUtil.isEmpty(loanReasonBar.getContent())) {
          showToastInfo("请输入借款事由");
          return;
        }

        if (EmptyUtil.isEmpty(commApV.getStrings())) {
          showToastInfo("请选择审批人");
          return;
        }

        // 附件和提交
        if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
          submitLoan(null);
        } else {
          getPre().compressImages(accessoryFragment.getLocalPaths());
        }
        break;
    }
  }

  /**
   * Joins the picker's parts with hyphens exactly as given; nothing pads or reformats them.
   */
  private void setDateContent(String y, String m, String d) {
    dateBar.setContent(y + "-" + m + "-" + d);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is offered to all three handlers whatever its request code; the image picker
    // helper receives 1001 alongside the actual code.
    commConnV.onActivityResult(requestCode, resultCode, data);
    commApV.onActivityResult(requestCode, resultCode, data);
    ImagePickerUtil.handlePickResult(1001, requestCode,
        resultCode, data, accessoryFragment.getPickCallback());
  }

  // ==================== MVP View 接口实现 ====================

  @Override
  public void showModuleData(BaseDataTypeBean module) {
    // 添加"无"选项
    module.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
    // The insertion above changes the bean's own list, so a second call with the same bean would
    // add a second id 0 entry at index 0.
    commConnV.setModuleData(module);
  }

  @Override
  public void onBaseInfoFailed() {
    showToastInfo("获取基础信息失败，请重试");
    finish();
  }

  @Override
  public void onBaseInfoError() {
    // Errors and failures share one path, a toast and then finish, so the form is never left open
    // without base info.
    onBaseInfoFailed();
  }

  @Override
  public void showApModel(ApModelBean.DataBean apModel) {
    commApV.setApModelData(apModel);
  }

  @Override
  public void showApprovalPeople(ApprovalPeopleBean approvalPeople) {
    commApV.setApprovers(approvalPeople.getData().getAppr());
  }

  @Override
  public void uploadAccessories(List<String> pathList) {
    // Receives the compressed paths and passes them to the presenter for upload.
    getPre().uploadImages(pathList);
  }

  @Override
  public void onUploadFailed() {
    showToastInfo("文件处理失败，请重试");
  }

  @Override
  public void submitLoan(String ids) {
    // Approvers are packed as step type, a hyphen, then the approver string; step type 2 with
    // approver string "abc" gives "2-abc". Module and detail come from the bars' tags, and
    // String.valueOf turns a missing tag into the text "null" instead of failing. ids is null when
    // there are no attachments.
    getPre().saveLoan(titleBar.getContent(), moneyBar.getContent(), dateBar.getContent(),
        loanReasonBar.getContent(), commApV.getStepType() + "-" + commApV.getStrings(),
        String.valueOf(commConnV.getModuleBar().getTag()),
        String.valueOf(commConnV.getDetailBar().getTag()), ids);
  }

  @Override
  public void onAttachmentUploadFailed() {
    showToastInfo("附件上传失败，请重试");
  }

  @Override
  public void onSaveSuccess() {
    showToastInfo("保存借款信息成功，请等待审批人审批");
    // Finishing only on success leaves the filled form in place after onSaveFailed so the user can
    // retry.
    finish();
  }

  @Override
  public void onSaveFailed() {
    showToastInfo("保存借款信息失败，请重试");
  }

  @Override
  public void showLoading() {
    showProLoading();
  }

  @Override
  public void hideLoading() {
    hideProLoading();
  }
}
