/*
 * Collects a certificate-allocation request and submits it through the presenter named in the
 * MvpPreImpl annotation. initData2 asks the presenter for approvers, allocation types and related
 * projects. The results come back through the view callbacks, which fill the approver view, cache
 * the type list in typeData and feed the related-project view. Certificate selections arrive as
 * EventBus posts handled by onMoonEvent, so the screen registers in initView and unregisters in
 * onDestroy. Choosing a type changes which pickers and bars are shown, and the commit click
 * validates the form before making one saveLaunch call.
 */
package com.oa.sihongyj.view.activity.flow.certificate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.flow.CIAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.CIACPreImpl;
import com.oa.sihongyj.util.PickerUtil;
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
* Des      :  证书调配
*/
@MvpPreImpl(CIACPreImpl.class)
public class CertificateInvokingActivity extends BaseNewFlowPathActivity<CIAcContract.LaunchView, CIAcContract.IPresenter> implements CIAcContract.LaunchView {
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.comm_conn_v)
    CommConnModuleView commConnV;
    @BindView(R.id.address_bar)
    DefaultMenuBar addressBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.returns_date_bar)
    DefaultMenuBar returnsDateBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.comm_pc_v)
    CommMultiSelectView commPcV;
    @BindView(R.id.comm_cq_v)
    CommMultiSelectView commCqV;
    @BindView(R.id.comm_bl_v)
    CommMultiSelectView commBlV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;

    /**
     * Allocation type list delivered by showTypes. It stays null until that load returns, and the
     * type bar click reads it to build the picker.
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
        
        // 高亮显示MenuBar标题
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, typeBar, returnsDateBar, addressBar, dateBar});
        
        // 延迟旋转MenuBar
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        // 注册EvenBus
        EventBusUtil.register(this);
        // 设置多选布局的标题
        commBlV.setKey("营业执照");
        commCqV.setKey("建筑资质");
        // The callback given to the person-certificate picker only shows the pick-a-type-first
        // toast; it does not open the type picker itself.
        commPcV.setOnEmptyListener(this::showSelectTypeTip);
    }

    
    private void showSelectTypeTip() {
        showToastInfo("请先选择调配类型");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate_invoking;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(List<MultiMultiModuleBean> moduleTypes) {
        if (EmptyUtil.isNotEmpty(moduleTypes.get(0).getPcBean()) && EmptyUtil.isNotEmpty(moduleTypes.get(0).getPcBean().getId())) {
            commPcV.setData(moduleTypes);
        }
        if (EmptyUtil.isNotEmpty(moduleTypes.get(0).getBlBean()) && EmptyUtil.isNotEmpty(moduleTypes.get(0).getBlBean().getId())) {
            commBlV.setData(moduleTypes);
        }
        if (EmptyUtil.isNotEmpty(moduleTypes.get(0).getCqBean()) && EmptyUtil.isNotEmpty(moduleTypes.get(0).getCqBean().getId())) {
            commCqV.setData(moduleTypes);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView, so posts stop reaching a
        // destroyed screen.
        EventBusUtil.unregister(this);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // pstype and approveId are inherited from the base flow activity. The three loads are
        // independent, and each reports back through its own view callback.
        getPre().loadApprovers(pstype, approveId);
        // 获取调配类型列表
        getPre().loadTypeData();
        // 获取关联工程下拉列表
        getPre().loadRelatedData();
    }
    @OnClick({R.id.commit_btn, R.id.date_bar, R.id.returns_date_bar, R.id.switch_1_bar, R.id.type_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // The related-project choice and the five required bars are checked first; only
                // when both pass are the approver and certificate selections tested.
                if (commConnV.getChoose() && AppUiUtil.checkRequiredFields(
                        new DefaultMenuBar[]{titleBar, typeBar, addressBar, dateBar, returnsDateBar})) {
                    // Each failing test shows its own toast and stops the submit. At least one of
                    // the three pickers must hold a selection. The approver argument joins the
                    // step type and the chosen approvers with a dash, so a step type of 2 and
                    // approvers "5" give "2-5". The type and related project are sent as their
                    // stored tags, turned into strings.
                    if (EmptyUtil.isEmpty(commApV.getStrings()))
                        showToastInfo("请选择审批人");
                    else if (EmptyUtil.isEmpty(commPcV.getStrings()) && EmptyUtil.isEmpty(commBlV.getStrings()) && EmptyUtil.isEmpty(commCqV.getStrings()))
                        showToastInfo("请最少选择一本证件");
                    else
                        getPre().saveLaunch(titleBar.getContent(), String.valueOf(typeBar.getTag()),
                                commApV.getStepType() + "-" + commApV.getStrings(),
                                returnsDateBar.getContent(),
                                String.valueOf(commConnV.getModuleBar().getTag()),
                                commConnV.getDetailBar().getContent(),
                                String.valueOf(commConnV.getDetailBar().getTag()),
                                dateBar.getContent(),
                                addressBar.getContent(),
                                remarksBar.getContent(),
                                commPcV.getStrings(),
                                commCqV.getStrings(),
                                commBlV.getStrings());
                }
                break;
            case R.id.date_bar:
                // The date bar takes both a date and a time, starting from the bar's current text;
                // onDateSelected writes the choice back.
                PickerUtil.showDateTimePickerFromString(this,
                    dateBar.getContent(),      // 当前值
                    null,
                    null,
                    false,
                    this::onDateSelected);    // 回调
                break;
            case R.id.returns_date_bar:
                // The return date uses a date-only picker, and onReturnsDateSelected writes the
                // result back.
                PickerUtil.showDatePickerFromString(this,
                    returnsDateBar.getContent(),  // 当前值
                    null,
                    null,
                    false,
                    this::onReturnsDateSelected); // 回调
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.type_bar:
                // Relies on typeData having been set by showTypes. Before that load completes it
                // is null, and the click does nothing.
                if (typeData == null)
                    break;
                // The picker gets the cached entries and the current type text, and reports the
                // choice through onTypeSelected.
                PickerUtil.showListPicker(this,
                                          typeData.getData(),
                                          typeBar.getContent(),
                                          this::onTypeSelected);
                break;
        }
    }                    
    /**
     * Applies a chosen allocation type: the label is shown and its key is stored as the tag that
     * commit sends. For "出场" the person picker is retitled "出场人员证书" and the address and date bars
     * appear; any other label hides and empties them. "中标押证" and "中标未押证" also clear and hide the
     * qualification and licence pickers, while other types show them again without restoring
     * cleared data.
     */
    private void onTypeSelected(int index,BaseDataTypeBean.DataBean bean) {
        typeBar.setContent(bean.toString());
        typeBar.setTag(bean.getKey());
        commPcV.setKey(bean.toString().equals("出场") ? "出场人员证书" : "人员证书");
        if (bean.toString().equals("中标押证") || bean.toString().equals("中标未押证")) {
            commCqV.setData(null);
            commBlV.setData(null);
            commCqV.setVisibility(View.GONE);
            commBlV.setVisibility(View.GONE);
        } else {
            commCqV.setVisibility(View.VISIBLE);
            commBlV.setVisibility(View.VISIBLE);
        }
        addressBar.setVisibility(bean.toString().equals("出场") ? View.VISIBLE : View.GONE);
        dateBar.setVisibility(bean.toString().equals("出场") ? View.VISIBLE : View.GONE);
        if (!bean.toString().equals("出场")){
            dateBar.setContent("");
            addressBar.setContent("");
        }
    }

    private void onDateSelected(String year, String month, String day, String hour, String minute) {
        // The parts are joined as given, in the form year-month-day hour:minute, so any zero
        // padding must already be in the strings the picker passes.
        dateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    private void onReturnsDateSelected(String year, String month, String day) {
        returnsDateBar.setContent(year + "-" + month + "-" + day);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child views receive every result, with the request code passed through for them to
        // match.
        commApV.onActivityResult(requestCode, resultCode, data);
        commConnV.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void showTypes(BaseDataTypeBean data) {
        // Only caches the list; nothing is shown until the type bar is clicked.
        typeData = data;
    }

    @Override
    public void showProgress() {
        // Reports that the allocation type list failed to load and closes the screen.
        showToastInfo("获取调配类型失败，请重试");
        finish();
    }

    @Override
    public void showRelatedTypes(BaseDataTypeBean data) {
        // Inserts an entry built from 0 and "无" at the front of the received list, changing it in
        // place, before handing it to the related-project view.
        data.getData().add(0,new BaseDataTypeBean.DataBean(0,"无"));
        commConnV.showData(data, true);
    }

    @Override
    public void hideProgress() {
        // Reports a failed related-project load and closes the screen.
        showToastInfo("获取工程来源列表失败，请重试");
        finish();
    }

    @Override
    public void showApprovers(ApprovalPeopleBean data) {
        commApV.setApprovers(data.getData().getAppr());
    }

    @Override
    public void showError() {
        showToastInfo("获取审批人信息失败，请重试");
        // A failed approver load also closes the screen.
        finish();
    }

    @Override
    public void showEmpty() {
        // Called after a successful save. It closes the screen.
        showToastInfo("证件调配信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void clearData() {
        // A failed save leaves the screen open with its input, so the user can submit again.
        showToastInfo("证件信息保存失败，请重试");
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
