/*
 * Lets the user fill in a bank guarantee request and submit it for approval. On start it asks the
 * presenter for three things: the approval model, the list of modules the request can be linked
 * to, and the guarantee types. Each answer comes back through a view callback, which either fills
 * one widget or closes the screen on failure. On commit the form is validated. It is then sent at
 * once, or any picked attachments first go through compress and upload on the presenter. Picker
 * choices are shown as bar content, while the keys that are sent are kept in bar tags.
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
import com.oa.sihongyj.contract.BankGuaranteeAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.BankGuaranteeAcPreImpl;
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

@MvpPreImpl(BankGuaranteeAcPreImpl.class)
public class BankGuaranteeActivity
    extends BaseNewFlowPathActivity<BankGuaranteeAcContract.BankGuaranteeAcView, BankGuaranteeAcContract.IPresenter>
    implements BankGuaranteeAcContract.BankGuaranteeAcView {

  @BindView(R.id.switch_1_bar)
  CustomMenuBar switch1Bar;
  @BindView(R.id.title_bar)
  DefaultMenuBar titleBar;
  @BindView(R.id.comm_conn_v)
  CommConnModuleView commConnV;
  @BindView(R.id.type_bar)
  DefaultMenuBar typeBar;
  @BindView(R.id.date_bar)
  DefaultMenuBar dateBar;
  @BindView(R.id.money_bar)
  DefaultMenuBar moneyBar;
  @BindView(R.id.deposit_bar)
  DefaultMenuBar depositBar;
  @BindView(R.id.remarks_bar)
  CommReasonView remarksBar;
  @BindView(R.id.layout_1_ll)
  LinearLayout layout1Ll;
  @BindView(R.id.comm_ap_v)
  CommApprovalPeopleView commApV;
  /**
   * Created in initView and added to the accessory_fl container. The commit branch and
   * onActivityResult both read it, so they rely on initView having run.
   */
  private CommAccessoryFragment accessoryFragment;
  /**
   * Guarantee types delivered by the presenter. This stays null until setDataType runs, and while
   * it is null a tap on the type bar does nothing.
   */
  private BaseDataTypeBean dataType;

  @Override
  protected void parseIntent(Intent intent) {
    super.parseIntent(intent);

  }

  @Override
  protected void initView() {
    // Enabling keyboard handling on the immersion bar keeps the soft keyboard from covering the
    // input fields.
    mAutoHideKeyboard = true;
    immersionBar.keyboardEnable(true).init();
    commConnV.getModuleBar().setTitle("关联模块");
    commConnV.getDetailBar().setTitle("编号");

    // These are the same four bars that checkRequiredFields tests on commit.
    AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, moneyBar, dateBar, typeBar});
    AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

    //    添加附件
    accessoryFragment = new CommAccessoryFragment();
    FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
  }

  @Override
  protected void initData2() {
    // The three requests are fired one after another. This method does not wait for any of them;
    // each result comes back through its own callback below.
    getPre().getApModel(pstype, approveId);
    getPre().getBankGuaranteeModule();
    getPre().getGuaranteeType();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bank_guarantee;
  }

  @OnClick({R.id.switch_1_bar, R.id.date_bar, R.id.type_bar, R.id.commit_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.switch_1_bar:
        AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
        break;
      case R.id.date_bar:
        PickerUtil.showDatePickerDefault(this, false,
            PickerUtil.getYear(dateBar.getContent()),
            PickerUtil.getMonth(dateBar.getContent()),
            PickerUtil.getDay(dateBar.getContent()), this::setDate);
        break;
      case R.id.type_bar:
        // The types have not arrived yet, so the tap is dropped instead of opening a picker with
        // no list.
        if (dataType == null) {
          break;
        }
        // The current bar text is passed as the preselected entry, and setType receives the chosen
        // item and its position.
        PickerUtil.showListPicker(this, dataType.getData(), typeBar.getContent(), this::setType);
        break;
      case R.id.commit_btn:
        // If getChoose returns false, the required-field check is skipped and nothing is sent. The
        // approver check runs only after both of these pass.
        if (!commConnV.getChoose()
            || !AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar, moneyBar, dateBar, typeBar})) {
          break;
        }
        if (EmptyUtil.isEmpty(commApV.getStrings())) {
          showToastInfo("请选择审批人");
          break;
        }

        // With no attachments, submitForm(null) runs at once. Otherwise compress starts, and the
        // form goes out later, after the compressed paths come back through loadApprovers and are
        // handed to upload.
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

  private void setDate(String year, String month, String day) {
    // Joins the picker's year, month and day strings with hyphens exactly as given, so no padding
    // is added here. The date picker parses this same text for its starting date on the next tap.
    dateBar.setContent(year + "-" + month + "-" + day);
  }

  private void setType(int position, BaseDataTypeBean.DataBean typeBean) {
    // Content holds the item's toString text for display, and the tag holds its key. submitForm
    // sends the tag, not the text.
    typeBar.setContent(typeBean.toString());
    typeBar.setTag(typeBean.getKey());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded, unfiltered, to the approver view, the module view and the image
    // picker helper. The helper also receives 1001 next to the actual request code.
    commApV.onActivityResult(requestCode, resultCode, data);
    commConnV.onActivityResult(requestCode, resultCode, data);
    ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data,
        accessoryFragment.getPickCallback());
  }

  @Override
  public Context getContext2() {
    // Hands the presenter this activity as its Context.
    return this;
  }

  @Override
  public void showModuleData(BaseDataTypeBean data) {
    //页面的需要有个默认值 无
    data.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
    // The insert at index 0 changes the list the presenter delivered. Every server entry moves
    // down one position, and position 0 is always the key-0 entry.
    commConnV.setModuleData(data);
  }

  @Override
  public void onModuleDataError() {
    showToastInfo("获取关联模块数据失败，请重试");
    // The screen closes after the toast, as it also does when the guarantee types or the approvers
    // fail to load.
    finish();
  }


  @Override
  public void setDataType(BaseDataTypeBean data) {
    this.dataType = data;
  }

  @Override
  public void onTypeError() {
    showToastInfo("获取保函类型失败，请重试");
    finish();
  }

  @Override
  public void showApprovalPeople(ApprovalPeopleBean apModelData) {
    // Only the appr list inside the response data is passed to the approver view.
    commApV.setApprovers(apModelData.getData().getAppr());
  }

  @Override
  public void onApproverError() {
    showToastInfo("获取审批人失败，请重试");
    finish();
  }

  @Override
  public void loadApprovers(List<String> localPaths) {
    // Paths handed back by the presenter after compress go on to upload.
    getPre().upload(localPaths);
  }

  @Override
  public void onFileError() {
    // Only a toast is shown. The screen stays open, so the user can tap commit again.
    showToastInfo("文件处理失败，请重试");
  }

  @Override
  public void submitForm(String url) {
    // Arguments are positional and must follow the order of saveBankGuarantee. String.valueOf
    // turns a tag that was never set into the text "null". The approver argument joins the step
    // type and the approver strings with a hyphen: step type 2 and "5,9" give "2-5,9". url is null
    // when no attachment was picked.
    getPre().saveBankGuarantee(
        titleBar.getContent(),
        String.valueOf(typeBar.getTag()),
        moneyBar.getContent(),
        dateBar.getContent(),
        commApV.getStepType() + "-" + commApV.getStrings(),
        String.valueOf(commConnV.getModuleBar().getTag()),
        String.valueOf(commConnV.getDetailBar().getTag()),
        depositBar.getContent(),
        remarksBar.getContent(),
        url);
  }

  @Override
  public void onAttachmentError() {
    showToastInfo("附件处理失败，请重试");
  }

  @Override
  public void onSaveSuccess() {
    showToastInfo("银行保函信息保存成功，请等待审批人审批");
    // After a successful save the screen closes, so nothing is sent twice from it.
    finish();
  }

  @Override
  public void onSaveError() {
    // Unlike the load errors, a failed save leaves the form open with its values.
    showToastInfo("银行保函信息保存失败，请重试");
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
    // Returning false keeps immersion styling on for this screen.
    return false;
  }
}
