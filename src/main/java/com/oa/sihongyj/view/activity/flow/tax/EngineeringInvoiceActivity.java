/*
 * Runs a form screen for filing a project invoice, working with a presenter that loads lookup
 * data, approvers and attachments and saves the form. initData2 asks the presenter for the apply
 * info, the invoice-type list and the tax-rate list. The presenter answers through the view
 * callbacks: setTypeData and setTaxRateData store the lists that back the two pickers. Pickers and
 * selection screens write their choice as display text plus a tag id on each bar. The commit
 * button checks the fields and approvers, then either saves straight away or compresses the
 * attachments first. submitInvoice reads every bar and sends the values to saveEInvoice.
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
import com.oa.sihongyj.contract.EInvoiceAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.EInvoiceAcPreImpl;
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

/**
 * The annotation names the presenter class, and getPre() returns that presenter.
 */
@MvpPreImpl(EInvoiceAcPreImpl.class)
public class EngineeringInvoiceActivity extends BaseNewFlowPathActivity<EInvoiceAcContract.EInvoiceAcView, EInvoiceAcContract.IPresenter> implements EInvoiceAcContract.EInvoiceAcView {
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.pay_tax_bar)
    DefaultMenuBar payTaxBar;
    @BindView(R.id.invoice_bar)
    DefaultMenuBar invoiceBar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.tax_rate_bar)
    DefaultMenuBar taxRateBar;
    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.company_name_bar)
    DefaultMenuBar companyNameBar;
    @BindView(R.id.tax_number_bar)
    DefaultMenuBar taxNumberBar;
    @BindView(R.id.bank_bar)
    DefaultMenuBar bankBar;
    @BindView(R.id.bank_account_bar)
    DefaultMenuBar bankAccountBar;
    @BindView(R.id.tel_bar)
    DefaultMenuBar telBar;
    @BindView(R.id.address_bar)
    DefaultMenuBar addressBar;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_invoice;
    }

    /**
     * Returning false keeps the base class's immersion bar active, which initView then configures
     * for the keyboard.
     */
    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    /**
     * Setting keyboardEnable on the immersion bar lets the layout shift up when the soft keyboard
     * appears. The attachment fragment is created here and kept in a field, because the commit
     * path and onActivityResult both read it later.
     */
    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, nameBar, taxRateBar, typeBar, dateBar, moneyBar});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar);
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
    }

    /**
     * The three requests are independent. Until setTypeData or setTaxRateData runs, taps on the
     * type or tax-rate bar do nothing.
     */
    @Override
    protected void initData2() {
        getPre().getApplyInfo(pstype, approveId);
        getPre().loadOpenInvoiceType();
        getPre().loadTaxRate();
    }

    @OnClick({R.id.switch_1_bar, R.id.switch_2_bar, R.id.name_bar, R.id.pay_tax_bar, R.id.invoice_bar, R.id.type_bar, R.id.date_bar, R.id.tax_rate_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.name_bar:
                AppUiUtil.startSelectModule(this, "工程合同");
                break;
            // Both the tax-voucher and the cost-invoice selectors list items under one project, so
            // they need the project's tag id. They are blocked until a project is chosen. Their
            // results come back as request codes 112 and 113.
            case R.id.pay_tax_bar:
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请先选择工程名称");
                    break;
                }
                AppUiUtil.startSelectModuleDetails(this, "关联完税凭证", String.valueOf(nameBar.getTag()), 112);
                break;
            case R.id.invoice_bar:
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请先选择工程名称");
                    break;
                }
                AppUiUtil.startSelectModuleDetails(this, "成本发票", String.valueOf(nameBar.getTag()), 113);
                break;
            case R.id.type_bar:
                // typeData is assigned only in setTypeData, after loadOpenInvoiceType. taxRateData works
                // the same way through setTaxRateData.
                if (typeData == null) {
                    break;
                }
                PickerUtil.showListPicker(this, typeData.getData(), typeBar.getContent(), this::onTypeSelected);
                break;
            // The picker opens on the date already in the bar, split into year, month and day by
            // PickerUtil.
            case R.id.date_bar:
                PickerUtil.showDatePickerDefault(this, false, PickerUtil.getYear(dateBar.getContent()),
                        PickerUtil.getMonth(dateBar.getContent()), PickerUtil.getDay(dateBar.getContent()),
                        this::onDateSelected);
                break;
            case R.id.tax_rate_bar:
                if (taxRateData == null) {
                    break;
                }
                PickerUtil.showListPicker(this, taxRateData.getData(), taxRateBar.getContent(), this::onTaxRateSelected);
                break;
            // Submission order: the six required bars must pass checkRequiredFields, then at least
            // one approver must be chosen. With no local attachment paths, the form is saved at
            // once with null files. Otherwise the paths go to compressImages, and saving happens
            // later through the presenter's callbacks.
            case R.id.commit_btn:
                if (AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar, nameBar, typeBar, dateBar, taxRateBar, moneyBar})) {
                    if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                        break;
                    }
                    // 没有附件时直接提交
                    if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                        submitInvoice((String) null);
                    } else {
                        getPre().compressImages(accessoryFragment.getLocalPaths());
                    }
                }
                break;
        }
    }
    /**
     * The item key is stored as an Integer tag, which submitInvoice sends as the type id. The
     * item's text is shown in the bar.
     */
    private void onTypeSelected(int index, BaseDataTypeBean.DataBean item) {
        typeBar.setTag(Integer.valueOf(item.getKey()));
        typeBar.setContent(item.toString());
    }

    /**
     * Year, month and day are joined with hyphens exactly as the picker passes them, with no
     * padding added here.
     */
    private void onDateSelected(String year, String month, String day) {
        dateBar.setContent(year + "-" + month + "-" + day);
    }

    private void onTaxRateSelected(int index, BaseDataTypeBean.DataBean item) {
        taxRateBar.setTag(Integer.valueOf(item.getKey()));
        taxRateBar.setContent(item.toString());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 重新选择工程后清空关联的完税凭证和成本发票
        if (requestCode == 111 && resultCode == RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
            // A new project invalidates both dependent choices, so their text and tags are cleared
            // together. Otherwise ids from the old project would be sent.
            payTaxBar.setContent(null);payTaxBar.setTag(null);invoiceBar.setContent(null);invoiceBar.setTag(null);
        }
        if (requestCode == 112 && resultCode == RESULT_OK) {
            payTaxBar.setTag(data.getStringExtra("id"));
            payTaxBar.setContent(data.getStringExtra("name"));
        }
        if (requestCode == 113 && resultCode == RESULT_OK) {
            invoiceBar.setTag(data.getStringExtra("id"));
            invoiceBar.setContent(data.getStringExtra("name"));
        }
        // Every result is also forwarded to the approver view and to the image picker handler with
        // code 1001, whatever code matched above.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    /**
     * typeData and taxRateData stay null until the presenter delivers them. onViewClicked treats
     * null as not yet loaded.
     */
    private CommAccessoryFragment accessoryFragment;
    private BaseDataTypeBean typeData;
    private BaseDataTypeBean taxRateData;

    @Override
    public void setTypeData(BaseDataTypeBean bean) {
        this.typeData = bean;
    }

    /**
     * Failing to load base info closes the screen. onBaseDataError reuses this same path.
     */
    @Override
    public void showBaseInfoError() {
        showToastInfo("获取基础信息失败，请重试");
        finish();
    }

    @Override
    public void setTaxRateData(BaseDataTypeBean bean) {
        this.taxRateData = bean;
    }

    @Override
    public void onBaseDataError() {
        showBaseInfoError();
    }

    @Override
    public void showApprovers(ApprovalPeopleBean bean) {
        commApV.setApprovers(bean.getData().getAppr());
    }

    /**
     * Without approvers the form cannot be committed, so this error also closes the screen.
     */
    @Override
    public void showApproverError() {
        showToastInfo("获取审批人失败，请重试！");
        finish();
    }

    /**
     * Forwards the given file list to the presenter's upload step.
     */
    @Override
    public void processFiles(List<String> files) {
        getPre().uploadImages(files);
    }

    @Override
    public void showFileError() {
        showToastInfo("文件处理失败，请重试");
    }

    /**
     * Tags are turned into text with String.valueOf, so an unset tag is sent as the text "null".
     * The approver argument combines the step type and the chosen approvers with a hyphen. files
     * is null on the no-attachment path.
     */
    @Override
    public void submitInvoice(String files) {
        getPre().saveEInvoice(titleBar.getContent(), moneyBar.getContent(), commApV.getStepType()+"-"+commApV.getStrings(),
                nameBar.getContent(), String.valueOf(nameBar.getTag()), String.valueOf(payTaxBar.getTag()),
                String.valueOf(invoiceBar.getTag()), String.valueOf(typeBar.getTag()), String.valueOf(taxRateBar.getTag()),
                dateBar.getContent(), remarksBar.getContent(), companyNameBar.getContent(),
                taxNumberBar.getContent(), bankBar.getContent(), bankAccountBar.getContent(),
                telBar.getContent(), addressBar.getContent(), files);
    }

    @Override
    public void showAttachmentError() {
        showToastInfo("附件处理失败，请重试");
    }

    /**
     * Closing only after a successful save keeps the form open for a retry when showSaveError runs
     * instead.
     */
    @Override
    public void showSaveSuccess() {
        showToastInfo("工程发票信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void showSaveError() {
        showToastInfo("工程发票信息保存失败，请重试");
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
    public void showApprovalModel(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getContext2() {
        return this;
    }
}
