/*
 * Collects a case registration (title, receive and hearing dates, case type, city, description,
 * remarks, linked module, approvers and attachments) and sends it through the presenter. initData2
 * starts three loads: linked modules, approvers and case types. Their callbacks fill the views,
 * and each load-failure callback shows a toast and closes the screen. Commit validates the fields
 * in form order. With no attachments it calls submit(null) at once; otherwise the local paths go
 * to the presenter's compressImages. uploadFiles passes a list back to the presenter, and submit
 * sends every field, with its argument as the attachment value.
 */
package com.oa.sihongyj.view.activity.flow.office;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.CaseRegisterAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.CaseRegisterAcPreImpl;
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
import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

@MvpPreImpl(CaseRegisterAcPreImpl.class)
public class CaseRegisterActivity extends BaseNewFlowPathActivity<CaseRegisterAcContract.IView, CaseRegisterAcContract.IPresenter> implements CaseRegisterAcContract.IView {

    @BindView(R.id.switch_bar)
    CustomMenuBar switchBar;
    @BindView(R.id.comm_module_v)
    CommConnModuleView commConnModuleView;
    @BindView(R.id.receive_date_bar)
    DefaultMenuBar receiveDateBar;
    @BindView(R.id.hold_court_date_bar)
    DefaultMenuBar holdCourtDateBar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.city_bar)
    DefaultMenuBar cityBar;
    @BindView(R.id.remarks_bar)
    DefaultMenuBar remarksBar;
    @BindView(R.id.layout_ll)
    LinearLayout layoutLl;
    @BindView(R.id.comm_content_v)
    CommReasonView commContentV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    /**
     * Case-type list for the type picker. It stays null until setDataType runs, and until then a
     * tap on the type bar does nothing.
     */
    private BaseDataTypeBean dataTypeBean;
    /**
     * Holds the picked local paths and the file ids. It is created in initView, so
     * onActivityResult and the commit branch both depend on initView having run first.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        //It will automatically hide the keyboard
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        commConnModuleView.getModuleBar().setTitle("关联模块");
        commConnModuleView.getDetailBar().setTitle("编号");
        // highlight multiple menu bar
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, receiveDateBar, holdCourtDateBar
                , typeBar, cityBar
                , commContentV.getBar()
        });
        // Turns the switch bar's arrow from 0 to 90 degrees with a duration of 0, so it starts
        // already rotated.
        AnimatorUtil.rotation(switchBar.getMoreV(), 0f, 90f, 0);
        // accessory fragment
        accessoryFragment = new CommAccessoryFragment();
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // These are separate requests that can finish in any order. Only the type data gates the
        // type picker; the module and approver data go into their own views.
        getPre().loadCaseModules();
        // pstype and approveId are not assigned in this class.
        getPre().chooseApprover(pstype, approveId);
        getPre().loadCaseTypes();
    }

    @OnClick({R.id.switch_bar, R.id.receive_date_bar, R.id.hold_court_date_bar, R.id.type_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_bar:
                AppUiUtil.toggleMenuBar(switchBar, layoutLl);
                break;
            case R.id.receive_date_bar:
                PickerUtil.showDateTimePickerFromString(this, receiveDateBar.getContent(), null, null, false, this::setReceiveDate);
                break;
            case R.id.hold_court_date_bar:
                PickerUtil.showDateTimePickerFromString(this, holdCourtDateBar.getContent(), null, null, false, this::setHoldCourtDate);
                break;
            case R.id.type_bar:
                // No type list has arrived yet, so there is nothing to pick from.
                if (dataTypeBean == null) break;
                PickerUtil.showListPicker(this, dataTypeBean.getData(), typeBar.getContent(), new SinglePicker.OnItemPickListener<BaseDataTypeBean.DataBean>() {
                    @Override
                    public void onItemPicked(int index, BaseDataTypeBean.DataBean item) {
                        onTypeSelected(index, item);
                    }

                    public void onTypeSelected(int index, BaseDataTypeBean.DataBean item) {
                        // The picked key is kept in the tag, and submit sends it with
                        // String.valueOf. The bar shows the item's toString, and that shown text
                        // is what the commit check tests.
                        typeBar.setTag(item.getKey());
                        typeBar.setContent(item.toString());
                    }
                });
                break;
            case R.id.commit_btn:
                // When the linked-module view reports no valid choice, commit stops here and this
                // method shows no toast of its own.
                if (!commConnModuleView.getChoose()) return;
                // Checks run from top to bottom. The first empty field shows its prompt and
                // returns, so the user only ever sees one message.
                if (EmptyUtil.isEmpty(titleBar.getContent())) {
                    showToastInfo("请输入申请标题");
                    return;
                }
                if (EmptyUtil.isEmpty(receiveDateBar.getContent())) {
                    showToastInfo("请选择案件接收日期");
                    return;
                }
                if (EmptyUtil.isEmpty(holdCourtDateBar.getContent())) {
                    showToastInfo("请选择案件开庭日期");
                    return;
                }
                if (EmptyUtil.isEmpty(typeBar.getContent())) {
                    showToastInfo("请选择案件登记类型");
                    return;
                }
                if (EmptyUtil.isEmpty(cityBar.getContent())) {
                    showToastInfo("请输入案发城市");
                    return;
                }
                if (EmptyUtil.isEmpty(commContentV.getContent())) {
                    showToastInfo("请输入案件描述");
                    return;
                }
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                    return;
                }
                // upload file
                if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) submit(null);
                else getPre().compressImages(accessoryFragment.getLocalPaths());
                break;
        }
    }


    /**
     * Joins the picker's parts into one line of text. For example, parts 2020, 05, 03, 14 and 07
     * give "2020-05-03 14:07", and that text is later sent as is.
     */
    private void setReceiveDate(String year, String month, String day, String hour, String minute) {
        receiveDateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    private void setHoldCourtDate(String year, String month, String day, String hour, String minute) {
        holdCourtDateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the module view, the approver view and the image-pick handler in
        // turn. The handler is given 1001 as the request code to match.
        commConnModuleView.onActivityResult(requestCode, resultCode, data);
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001,
                requestCode,
                resultCode,
                data,
                accessoryFragment.getPickCallback());
    }

    @Override
    public void setDataType(BaseDataTypeBean dataTypeBean) {
        this.dataTypeBean = dataTypeBean;
    }

    @Override
    public void showApModel(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }

    @Override
    public void showTypeData(BaseDataTypeBean dataTypeBean) {
        // Inserts a DataBean with key 0 and the text "无" at the front of the received list before
        // it reaches the module view, so that entry is first in the module choices. This changes
        // the passed bean's own list.
        dataTypeBean.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
        commConnModuleView.setModuleData(dataTypeBean);
    }

    @Override
    public void onGetModuleFailed() {
        showToastInfo("获取关联模块信息失败，轻重试");
        // Without module data the form cannot be completed, so the screen closes. The type and
        // approver failures below do the same.
        finish();
    }

    @Override
    public void onGetTypeFailed() {
        showToastInfo("获取案件登记类型失败，请重试");
        finish();
    }

    @Override
    public void showApprovalPeople(ApprovalPeopleBean apPeopleBean) {
        // Only the appr list from the response reaches the approver view.
        commApV.setApprovers(apPeopleBean.getData().getAppr());
    }

    @Override
    public void onGetApproverFailed() {
        showToastInfo("获取审批人失败，请重试");
        finish();
    }

    @Override
    public void uploadFiles(List<String> data) {
        getPre().uploadFiles(data);
    }

    @Override
    public void onFileProcessFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submit(String data) {
        // Arguments follow the presenter's parameter order. The approver value is the step type, a
        // dash, then getStrings; for example, step type 2 with "7" gives "2-7". Tags go through
        // String.valueOf, so a tag that was never set is sent as the text "null".
        getPre().submitCaseRegister(titleBar.getContent(),
                String.valueOf(typeBar.getTag()),
                cityBar.getContent(),
                receiveDateBar.getContent(),
                holdCourtDateBar.getContent(),
                commContentV.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                remarksBar.getContent(),
                data,
                String.valueOf(commConnModuleView.getModuleBar().getTag()),
                String.valueOf(commConnModuleView.getDetailBar().getTag()));
    }

    @Override
    public void onAccessoryUploadFailed() {
        showToastInfo("附件上传失败，请重试");
    }

    @Override
    public void onRegisterSuccess() {
        showToastInfo("案件登记成功，请等待审批人审批");
        // Only success closes the screen. The failure callbacks leave the form filled in so the
        // user can retry.
        finish();
    }

    @Override
    public void onRegisterFailed() {
        showToastInfo("案件登记失败，请重试");
    }

    @Override
    public Context getContext2() {
        return this;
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
    protected int getLayoutId() {
        return R.layout.activity_case_register;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
