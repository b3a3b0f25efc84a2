/*
 * Lets the user fill in a bank account opening request and submit it for approval. On start it
 * loads the account types and the approval model through the presenter, and the callbacks fill the
 * type picker and the approver view. On commit it checks five required bars and then the approver
 * choice. Attachments, if any, go through compress and then upload on the presenter before the
 * form is sent; without attachments the form is sent at once.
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
import com.oa.sihongyj.contract.BankOpenAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.BankOpenAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

@MvpPreImpl(BankOpenAcPreImpl.class)
public class BankOpenAccountActivity
    extends BaseNewFlowPathActivity<BankOpenAcContract.BankOpenView, BankOpenAcContract.IPresenter>
    implements BankOpenAcContract.BankOpenView {

  @BindView(R.id.switch_1_bar)
  CustomMenuBar switch1Bar;
  @BindView(R.id.title_bar)
  DefaultMenuBar titleBar;
  @BindView(R.id.type_bar)
  DefaultMenuBar typeBar;
  @BindView(R.id.address_bar)
  DefaultMenuBar addressBar;
  @BindView(R.id.bank_bar)
  DefaultMenuBar bankBar;
  @BindView(R.id.people_bar)
  DefaultMenuBar peopleBar;
  @BindView(R.id.open_reason_bar)
  CommReasonView openReasonBar;
  @BindView(R.id.remarks_bar)
  CommReasonView remarksBar;
  @BindView(R.id.layout_1_ll)
  LinearLayout layout1Ll;
  @BindView(R.id.comm_ap_v)
  CommApprovalPeopleView commApV;
  /**
   * Account types from the presenter. This is null until setDataType runs, and while it is null
   * the type bar ignores taps.
   */
  private BaseDataTypeBean dataType;

  /**
   * Created in initView. The commit branch and onActivityResult read it, so they rely on initView
   * having run first.
   */
  private CommAccessoryFragment accessoryFragment;

  @Override
  protected void parseIntent(Intent intent) {
    super.parseIntent(intent);
  }

  @Override
  protected void initView() {
    mAutoHideKeyboard = true;
    immersionBar.keyboardEnable(true).init();

    // These are the same five bars that checkRequiredFields tests on commit.
    AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, typeBar, addressBar, bankBar, peopleBar});
    AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

    //    添加附件
    accessoryFragment = new CommAccessoryFragment();
    FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
  }

  @Override
  protected void initData2() {
    // Both requests are fired without waiting. The type list and the approval model arrive through
    // separate callbacks that fill separate widgets.
    getPre().getAccountType();
    getPre().getApModel(pstype, approveId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bank_open_account;
  }

  @OnClick({R.id.switch_1_bar, R.id.type_bar, R.id.commit_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.switch_1_bar:
        AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
        break;
      case R.id.type_bar:
        // The types are not loaded yet, so the tap is dropped instead of opening an empty picker.
        if (dataType == null) {
          break;
        }
        PickerUtil.showListPicker(this, dataType.getData(), typeBar.getContent(), this::setType);
        break;
      case R.id.commit_btn:
        // This form has no linked-module check. The approver check runs only after every required
        // bar passes.
        if (!AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar, typeBar, addressBar, bankBar, peopleBar})) {
          break;
        }
        if (EmptyUtil.isEmpty(commApV.getStrings())) {
          showToastInfo("请选择审批人");
          break;
        }
        // No attachments means submitForm(null) runs now. Otherwise compress starts, and its paths
        // return through loadApprovers, which passes them to upload.
        if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
          submitForm(null);
        } else {
          getPre().compress(accessoryFragment.getLocalPaths());
        }
        break;
      default:
        break;
    }
  }

  private void setType(int position, BaseDataTypeBean.DataBean typeBean) {
    // The bar shows the item's text, and its tag keeps the key. submit sends the tag, so the text
    // is for display only.
    typeBar.setContent(typeBean.toString());
    typeBar.setTag(typeBean.getKey());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded to the approver view and to the image picker helper, which also gets
    // 1001. This screen has no module view to forward to.
    commApV.onActivityResult(requestCode, resultCode, data);
    ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data,
        accessoryFragment.getPickCallback());
  }

  @Override
  public void setDataType(BaseDataTypeBean data) {
    this.dataType = data;
  }

  @Override
  public void onTypeError() {
    showToastInfo("获取账户类型数据失败，请重试");
    // A failed type load closes the screen after the toast.
    finish();
  }


  @Override
  public void showApprovalPeople(ApprovalPeopleBean data) {
    commApV.setApprovers(data.getData().getAppr());
  }

  @Override
  public void onApproverError() {
    // This is only a toast: the screen stays open here, unlike after a type load failure.
    showToastInfo("获取审批人列表失败，请重试");
  }

  @Override
  public void loadApprovers(List<String> localPaths) {
    // Compressed paths coming back from the presenter go on to upload.
    getPre().upload(localPaths);
  }

  @Override
  public void onFileError() {
    showToastInfo("文件处理失败，请重试");
  }

  @Override
  public void submitForm(String url) {
    // Arguments are positional and follow the order of submit, which puts the approver value
    // third. That value joins the step type and the approver strings with a hyphen: 2 and "5,9"
    // give "2-5,9". A tag that was never set becomes the text "null". url is null when there are
    // no attachments.
    getPre().submit(
        titleBar.getContent(),
        String.valueOf(typeBar.getTag()),
        commApV.getStepType() + "-" + commApV.getStrings(),
        addressBar.getContent(),
        bankBar.getContent(),
        peopleBar.getContent(),
        openReasonBar.getContent(),
        remarksBar.getContent(),
        url);
  }

  @Override
  public void onAttachmentError() {
    showToastInfo("附件处理失败，请重试");
  }

  @Override
  public void onSaveSuccess() {
    showToastInfo("银行开户信息保存成功，请等待审批人审批");
    // After a successful save the screen closes, so the same form cannot be sent again from it.
    finish();
  }

  @Override
  public void onSaveError() {
    // The form stays open with its values, ready for another commit.
    showToastInfo("银行开户信息保存失败，请重试");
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
  public void showApModel(ApModelBean.DataBean apModelData) {
    commApV.setApModelData(apModelData);
  }

  @Override
  protected boolean isImmersionDisabled() {
    return false;
  }

  @Override
  public Context getContext2() {
    // Hands the presenter this activity as its Context.
    return this;
  }

}
