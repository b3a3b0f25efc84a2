/*
 * Shows a form for recording money received and submits it through the presenter's savePayee2. The
 * form holds a title, people, department and receipt choice, a reason and remarks, a list of
 * detail rows (type, amount, remarks), a linked module, approvers and image attachments. initData2
 * asks the presenter for approval data, the module list and the detail-type list, and the view
 * callbacks below store or display what comes back. On commit the form is validated field by
 * field, stopping at the first gap with a toast. It is then submitted at once when there are no
 * attachments; otherwise image compression is handed to the presenter first. submitReceivable
 * takes the attachment file ids as its argument and assembles every field, including the detail
 * rows serialized by buildDetailJson.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.ReceivablesAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.ReceivablesAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.WHoldMoneyDetailsBean;
import com.oa.sihongyj.presenter.ReceivablesAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * The presenter class is named by the MvpPreImpl annotation and reached through getPre(). This
 * activity serves both as the contract's view and as the click handler for buttons inside detail
 * rows.
 */
@MvpPreImpl(ReceivablesAcPreImpl.class)
public class ReceivablesActivity extends
    BaseNewFlowPathActivity<ReceivablesAcContract.ReceivablesView, ReceivablesAcContract.IPresenter>
    implements BaseQuickAdapter.OnItemChildClickListener, ReceivablesAcContract.ReceivablesView {

  @BindView(R.id.switch_1_bar)
  CustomMenuBar switch1Bar;
  @BindView(R.id.department_bar)
  DefaultMenuBar departmentBar;
  @BindView(R.id.people_bar)
  DefaultMenuBar peopleBar;
  @BindView(R.id.receipt_bar)
  DefaultMenuBar receiptBar;
  @BindView(R.id.r_reason_bar)
  CommReasonView reasonBar;
  @BindView(R.id.remarks_bar)
  CommReasonView remarksBar;
  @BindView(R.id.layout_1_ll)
  LinearLayout layout1Ll;
  @BindView(R.id.receive_rv)
  PRecyclerView receiveRv;
  @BindView(R.id.origin_money_people_bar)
  DefaultMenuBar originMoneyPeopleBar;
  @BindView(R.id.comm_ap_v)
  CommApprovalPeopleView commApV;
  @BindView(R.id.comm_module_v)
  CommConnModuleView commConnV;
  @BindView(R.id.switch_2_bar)
  CustomMenuBar switch2Bar;
  @BindView(R.id.layout_2_ll)
  LinearLayout layout2Ll;
  @BindView(R.id.title_bar)
  DefaultMenuBar titleBar;

  /**
   * Detail-type choices. This stays null until setDataType is called, and until then taps on a
   * row's type bar are ignored.
   */
  private BaseDataTypeBean dataType;
  private ReceivablesAdapter adapter;
  /**
   * Holds the locally chosen attachment paths and receives image-pick results from
   * onActivityResult.
   */
  private CommAccessoryFragment accessoryFragment;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_receivables;
  }

  @Override
  protected boolean isImmersionDisabled() {
    return false;
  }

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
    AppUiUtil.highlightMenuBarTitles(titleBar,
        receiptBar,
        peopleBar,
        reasonBar.getBar());
    AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
    FragmentUtil.add(getSupportFragmentManager(),
        accessoryFragment = new CommAccessoryFragment(),
        R.id.accessory_fl);
    // Vertical scrolling is turned off on the detail list so it does not scroll on its own inside
    // the page.
    receiveRv.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    // Starts with one empty detail row. Commit checks every row, so the user must fill this row or
    // delete it.
    List<WHoldMoneyDetailsBean> list = new ArrayList();
    list.add(new WHoldMoneyDetailsBean());
    receiveRv.setAdapter(adapter = new ReceivablesAdapter(list));
    adapter.openLoadAnimation(4);
    adapter.setOnItemChildClickListener(this);
  }

  /**
   * position is the row whose child was tapped. The adapter parameter shadows the field, so the
   * field is used as this.adapter.
   */
  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.delete:
        // Deleting can leave zero rows. Commit then skips the row checks, and buildDetailJson
        // returns null.
        this.adapter.remove(position);
        break;
      case R.id.type_bar:
        if (dataType == null) break;
        DefaultMenuBar typeBar = (DefaultMenuBar) view;
        // The choices come from setDataType, which is filled by the loadPayeeType call started in
        // initData2.
        PickerUtil.showListPicker(this, dataType.getData(), typeBar.getContent(),
            (index, item) -> {
              applyDetailType(typeBar, position, index, item);
            });
        break;
    }
  }

  /**
   * The choice is written to the row's bar for display and to the row's bean, which commit
   * validates and buildDetailJson serializes. Setting only the bar would still fail the "type
   * missing" check.
   */
  private void applyDetailType(DefaultMenuBar typeBar, int position, int index,
      BaseDataTypeBean.DataBean item) {
    typeBar.setContent(item.toString());
    adapter.getData().get(position).setType(item.toString());
    adapter.getData().get(position).setTypeId(item.getKey());
  }

  /**
   * pstype and approveId are not set in this class. They are passed through to select the approval
   * data to load.
   */
  @Override
  protected void initData2() {
    getPre().loadApData(pstype, approveId);
    getPre().loadPayeeModule();
    getPre().loadPayeeType();
  }

  /**
   * The five ids handled below. Each view's listener is attached by the binding class, which
   * forwards to this method.
   */
  @OnClick(value = {R.id.switch_1_bar, R.id.receipt_bar, R.id.commit_btn
      , R.id.add_business_licence_tv, R.id.switch_2_bar
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.switch_1_bar:
        AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
        break;
      case R.id.add_business_licence_tv:
        adapter.addData(new WHoldMoneyDetailsBean());
        break;
      case R.id.switch_2_bar:
        AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
        break;
      case R.id.commit_btn:
        // Submission goes on only when getChoose() is true and the title and people bars pass
        // checkRequiredFields. In the other case this method shows nothing itself.
        if (commConnV.getChoose()) {
          if (AppUiUtil.checkRequiredFields(titleBar, peopleBar)) {
            // Rows are checked in order, and the first gap ends the commit. For example, if row 1
            // is complete and row 2 has a type but no amount, the toast asks for the amount.
            for (int i = 0; i < adapter.getData().size(); i++) {
              if (EmptyUtil.isEmpty(adapter.getData().get(i).getType())) {
                showToastInfo("请选择收款明细的收款类型");
                return;
              }
              if (EmptyUtil.isEmpty(adapter.getData().get(i).getMoney())) {
                showToastInfo("请输入收款明细的金额");
                return;
              }
            }
            if (EmptyUtil.isEmpty(reasonBar.getContent())) {
              showToastInfo("请输入收款事由");
              return;
            }
            if (EmptyUtil.isEmpty(commApV.getStrings())) {
              showToastInfo("请选择审批人");
              return;
            }

            // With no local attachment paths, submission happens at once with null file ids.
            // Otherwise the paths go to the presenter for compression and submission waits.
            if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
              submitReceivable(null);
            } else {
              getPre().compressImages(accessoryFragment.getLocalPaths());
            }
          }
        }
        break;
      case R.id.receipt_bar:
        // The chosen index goes into the bar's tag, 0 for the first option and 1 for the second.
        // submitReceivable turns that tag back into an integer.
        PickerUtil.showOptionPicker(this, new String[] { "否", "是" },
            receiptBar.getContent(), new OptionPicker.OnOptionPickListener() {
              @Override
              public void onOptionPicked(int position, String item) {
                receiptBar.setTag(position);
                receiptBar.setContent(item);
              }
            });
        break;
    }
  }

  /**
   * The result is passed to both custom views and then to the image picker helper, which acts on
   * request code 1001 and hands picks to the accessory fragment.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    commConnV.onActivityResult(requestCode, resultCode, data);
    commApV.onActivityResult(requestCode, resultCode, data);

    ImagePickerUtil.handlePickResult(1001,
        requestCode,
        resultCode,
        data,
        accessoryFragment.getPickCallback());
  }

  @Override
  public void setDataType(BaseDataTypeBean dataType) {
    this.dataType = dataType;
  }

  @Override
  public void showBaseDataError() {
    showToastInfo("获取基础数据失败，请重试");
    // After the toast the screen closes. onBaseDataFailed and onApprovalFailed both route here.
    finish();
  }

  @Override
  public void showModuleData(BaseDataTypeBean bean) {
    // Adds an entry with key 0 at the front of the module list, so choosing no linked module is
    // one of the options.
    bean.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
    commConnV.setModuleData(bean);
  }

  @Override
  public void onBaseDataFailed() {
    showBaseDataError();
  }

  @Override
  public void showApprovalPeople(ApprovalPeopleBean bean) {
    commApV.setApprovers(bean.getData().getAppr());
  }

  @Override
  public void onApprovalFailed() {
    showBaseDataError();
  }

  /**
   * Forwards the paths given by the presenter back to it for uploading.
   */
  @Override
  public void uploadAttachments(List<String> localPaths) {
    getPre().uploadImages(localPaths);
  }

  @Override
  public void showFileUploadError() {
    showToastInfo("文件处理失败，请重试");
  }

  /**
   * Arguments go in the order savePayee2 expects, with null for the seventh. The approver value
   * joins step type and strings with a dash, so step type 1 and strings "abc" give "1-abc". Tags
   * are turned to text with String.valueOf, so an unset tag becomes "null".
   */
  @Override
  public void submitReceivable(String fileIds) {
    getPre().savePayee2(titleBar.getContent(),
        peopleBar.getContent(),
        buildDetailJson(),
        reasonBar.getContent(),
        commApV.getStepType() + "-" + commApV.getStrings(),
        departmentBar.getContent(),
        null,
        String.valueOf(commConnV.getModuleBar().getTag()),
        String.valueOf(commConnV.getDetailBar().getTag()),
        remarksBar.getContent(),
        originMoneyPeopleBar.getContent(),
        fileIds,
        ConversionUtil.covInteger(String.valueOf(receiptBar.getTag())));
  }

  // Serializes the detail rows as a JSON array; null when there are none
  private String buildDetailJson() {
    // Built by string concatenation. For example, one row with type id 3, money "100" and no
    // remarks gives [{"detail_type":"3","detail_money":"100","detail_remark":""}]. Money and
    // remarks are passed through escapeJson, but the type id is not.
    String strDetail = "[";
    if (adapter != null && adapter.getData().size() > 0) {
      for (int i = 0; i < adapter.getData().size(); i++) {
        WHoldMoneyDetailsBean detail = adapter.getData().get(i);
        strDetail += "{"
            + "\"detail_type\":" + "\""
            + AppUiUtil.nullToEmpty(detail.getTypeId() + "")
            + "\","
            + "\"detail_money\":"
            + "\""
            + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(detail.getMoney()))
            + "\","
            + "\"detail_remark\":"
            + "\""
            + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(detail.getRemarks()))
            + "\""
            + "}";
        // Adds a comma between objects but not after the last one.
        if (i < adapter.getData().size() - 1) {
          strDetail += ",";
        }
      }
    }
    strDetail += "]";
    // With no rows only "[]" is left, and that becomes null.
    if (strDetail.equals("[]")) strDetail = null;
    return strDetail;
  }

  @Override
  public void showAttachmentError() {
    showToastInfo("附件处理失败，请重试");
  }

  @Override
  public void showSaveSuccess() {
    // The screen closes only on success. A save error leaves the form filled so it can be
    // resubmitted.
    showToastInfo("收款信息保存成功，请等待审批人审批");
    finish();
  }

  @Override
  public void showSaveError() {
    showToastInfo("收款信息保存失败，请重试");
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
  public void showApModel(ApModelBean.DataBean bean) {
    commApV.setApModelData(bean);
  }

  /**
   * Gives the presenter this activity as its Context.
   */
  @Override
  public Context getContext2() {
    return this;
  }
}
