/*
 * Collects a cost-invoice form and sends it for approval through the presenter returned by
 * getPre(). initView sets up the form, the collapsible sections and the attachment fragment.
 * initData2 asks for the apply info and for the invoice-type, goods-type and tax-rate lists, and
 * the load callbacks store those lists for the pickers in onViewClicked. Selection screens return
 * ids and names through onActivityResult, and the bars keep them as tag and text. On commit the
 * fields are checked in order; the form is then either saved at once with a null attachment id, or
 * its local files are handed to compressImages and saving goes on in onFilesProcessed and
 * onAccessoryUploaded. Only a successful save or a failed base-data load closes the screen.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.CostInvoiceAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.CostInvoiceAcPreImpl;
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

@MvpPreImpl(CostInvoiceAcPreImpl.class)
public class CostInvoiceActivity extends BaseNewFlowPathActivity<CostInvoiceAcContract.CostInvoiceView, CostInvoiceAcContract.IPresenter>
        implements CostInvoiceAcContract.CostInvoiceView {

    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.contract_number_bar)
    DefaultMenuBar contractNumberBar;
    @BindView(R.id.engineering_funds_number_bar)
    DefaultMenuBar engineeringFundsNumberBar;
    @BindView(R.id.invoice_number_bar)
    DefaultMenuBar invoiceNumberBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.invoice_type_bar)
    DefaultMenuBar invoiceTypeBar;
    @BindView(R.id.goods_type_bar)
    DefaultMenuBar goodsTypeBar;
    @BindView(R.id.tax_quota_bar)
    DefaultMenuBar taxQuotaBar;
    @BindView(R.id.tax_rate_bar)
    DefaultMenuBar taxRateBar;
    @BindView(R.id.invoice_money_bar)
    DefaultMenuBar invoiceMoneyBar;
    @BindView(R.id.contain_tax_no_rb)
    RadioButton containTaxNoRb;
    @BindView(R.id.contain_tax_yes_rb)
    RadioButton containTaxYesRb;
    @BindView(R.id.contain_tax_group)
    RadioGroup containTaxGroup;
    @BindView(R.id.whether_contain_tax_bar)
    DefaultMenuBar whetherContainTaxBar;
    @BindView(R.id.invoice_details_bar)
    CommReasonView invoiceDetailsBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.seal_name_bar)
    DefaultMenuBar sealNameBar;
    @BindView(R.id.tax_identify_number_bar)
    DefaultMenuBar taxIdentifyNumberBar;
    @BindView(R.id.bank_bar)
    DefaultMenuBar bankBar;
    @BindView(R.id.tel_bar)
    DefaultMenuBar telBar;
    @BindView(R.id.address_bar)
    DefaultMenuBar addressBar;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;

    /**
     * Created and attached in initView; commit reads its local file paths and onActivityResult
     * passes it picked images, so both rely on initView having run first.
     */
    private CommAccessoryFragment accessoryFragment;
    /**
     * Picker option lists, each filled by its presenter callback after initData2 starts the loads;
     * a tap before its callback arrives opens no picker.
     */
    private BaseDataTypeBean invoiceTypeData, goodsTypeData, taxRateData;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_invoice;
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

        // Only these bars get highlighted titles; the contract number, funds number, tax-id and
        // bank bars are left out, as are the bars commit does not require.
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{
            titleBar, nameBar, invoiceNumberBar, dateBar,
            goodsTypeBar, telBar, addressBar,
            invoiceTypeBar, taxQuotaBar, taxRateBar,
            invoiceMoneyBar, whetherContainTaxBar,
            invoiceDetailsBar.getBar(), sealNameBar
        });
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar);
        // The new fragment is stored in accessoryFragment as it is added into accessory_fl, so
        // later calls reach the same instance that is on screen.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);

        // Until a radio button is chosen the contain-tax bar has no tag at all, which commit
        // treats as an unanswered question.
        containTaxGroup.setOnCheckedChangeListener((group, checkedId) -> onContainTaxChecked(group, checkedId));
    }

    // Tag is 1 when tax is included, 0 otherwise
    private void onContainTaxChecked(RadioGroup group, int checkedId) {
        whetherContainTaxBar.setTag(checkedId == containTaxYesRb.getId()?1:0);
    }

    @Override
    protected void initData2() {
        // The three list loads run independently and each fills its own field when its callback
        // arrives; a failed tax-rate or goods-type load closes the screen through
        // onBaseDataFailed.
        getPre().getApplyInfo(pstype,approveId);
        getPre().loadGoodsType();
        getPre().loadInvoiceType();
        getPre().loadTaxRate();
    }

    @OnClick({R.id.switch_1_bar, R.id.switch_2_bar, R.id.name_bar,R.id.contract_number_bar,R.id.engineering_funds_number_bar, R.id.date_bar, R.id.invoice_type_bar, R.id.goods_type_bar, R.id.tax_rate_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_bar:
                // The current text is split into year, month and day so the picker opens on the
                // date already shown; the chosen parts come back through setDateContent.
                PickerUtil.showDatePickerDefault(this, false, PickerUtil.getYear(dateBar.getContent())
                    , PickerUtil.getMonth(dateBar.getContent()), PickerUtil.getDay(dateBar.getContent()), (year, month, day) -> setDateContent(year, month, day));
                break;
            case R.id.invoice_type_bar:
                // If this list has not arrived yet, the tap does nothing and shows no message.
                if (invoiceTypeData == null) {
                    break;
                }
                // The bar's current text is passed along with the options, and the chosen item is
                // stored by setInvoiceType.
                PickerUtil.showOptionPicker(this, invoiceTypeData.getData(), invoiceTypeBar.getContent(), (position, item1) -> setInvoiceType(position, item1));
                break;
            case R.id.goods_type_bar:
                if (goodsTypeData == null) {
                    break;
                }
                PickerUtil.showOptionPicker(this, goodsTypeData.getData(), goodsTypeBar.getContent(), (position, item1) -> setGoodsType(position, item1));
                break;
            case R.id.tax_rate_bar:
                if (taxRateData == null) {
                    break;
                }
                PickerUtil.showOptionPicker(this, taxRateData.getData(), taxRateBar.getContent(), (position, item1) -> setTaxRate(position, item1));
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.name_bar:
                // nameBar is filled only by the request-code 111 branch of onActivityResult, which
                // stores the returned id as its tag.
                AppUiUtil.startSelectModule(this,"工程合同");
                break;
            case R.id.contract_number_bar:
                // Both number lookups need the project chosen first, because the project id kept
                // in nameBar's tag is passed on; 112 and 113 are the codes onActivityResult maps
                // back to the contract-number and funds-number bars.
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请先选择工程名称");
                    break;
                }
                AppUiUtil.startSelectModuleDetails(this,"通用合同编号",String.valueOf(nameBar.getTag()),112);
                break;
            case R.id.engineering_funds_number_bar:
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请先选择工程名称");
                    break;
                }
                AppUiUtil.startSelectModuleDetails(this,"工程款编号",String.valueOf(nameBar.getTag()),113);
                break;
            case R.id.commit_btn:
                // Required bars are checked first. invoiceDetailsBar is a CommReasonView, not a
                // DefaultMenuBar, so it is checked on its own below, as are the radio-driven
                // contain-tax tag and the approver list.
                if (!AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{
                    titleBar,nameBar, invoiceNumberBar, dateBar, invoiceTypeBar,
                    goodsTypeBar, taxQuotaBar, taxRateBar,
                    invoiceMoneyBar, sealNameBar,
                    telBar, addressBar
                })) {
                    break;
                }
                if (EmptyUtil.isEmpty(telBar.getContent())) {
                    showToastInfo("请输入销售方电话");
                    break;
                }
                if (EmptyUtil.isEmpty(invoiceDetailsBar.getContent())) {
                    showToastInfo("请输入发票详情");
                    break;
                }
                // The tag is only ever set by onContainTaxChecked, so an empty tag means neither
                // radio button has been chosen.
                if (EmptyUtil.isEmpty(whetherContainTaxBar.getTag())) {
                    showToastInfo("请选择是否含税情况");
                    break;
                }
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                    break;
                }
                // Without attachments, save right away
                if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                    // A null id goes straight through to saveCostInvoice as the attachment id.
                    onAccessoryUploaded((String)null);
                    break;
                }
                // With files attached, saving is not done here; onFilesProcessed forwards the
                // processed paths to uploadImages, and onAccessoryUploaded saves with the id it
                // receives.
                getPre().compressImages(accessoryFragment.getLocalPaths());
                break;
        }
    }

    private void setDateContent(String year, String month, String day) {
        // Joins the picker's year, month and day strings with hyphens in that order; any zero
        // padding is whatever the picker supplies.
        dateBar.setContent(year + "-" + month + "-" + day);
    }

    private void setInvoiceType(int position, BaseDataTypeBean.DataBean item) {
        // The item's key becomes an Integer tag that is later sent through String.valueOf, while
        // the bar shows the item's toString().
        invoiceTypeBar.setTag(Integer.valueOf(item.getKey()));
        invoiceTypeBar.setContent(item.toString());
    }

    private void setGoodsType(int position, BaseDataTypeBean.DataBean item) {
        goodsTypeBar.setTag(Integer.valueOf(item.getKey()));
        goodsTypeBar.setContent(item.toString());
    }

    private void setTaxRate(int position, BaseDataTypeBean.DataBean item) {
        taxRateBar.setTag(Integer.valueOf(item.getKey()));
        taxRateBar.setContent(item.toString());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so after a cancelled pick the bar keeps its old tag and
        // text. The returned id is stored as a String tag.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        if (requestCode == 112 && resultCode == RESULT_OK) {
            contractNumberBar.setTag(data.getStringExtra("id"));
            contractNumberBar.setContent(data.getStringExtra("name"));
        }
        if (requestCode == 113 && resultCode == RESULT_OK) {
            engineeringFundsNumberBar.setTag(data.getStringExtra("id"));
            engineeringFundsNumberBar.setContent(data.getStringExtra("name"));
        }
        // Every result, whatever its code, is also offered to the approver view and to the image
        // picker handler under code 1001, which feeds the attachment fragment's callback.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data,  accessoryFragment.getPickCallback());
    }

    @Override
    public void onInvoiceTypesLoaded(BaseDataTypeBean t) {
        invoiceTypeData = t;
    }

    @Override
    public void onBaseDataFailed() {
        // Shared failure path for the goods-type and tax-rate loads and the approval-people load:
        // it shows a toast and closes the screen, because the form cannot be completed without
        // that data.
        showToastInfo("获取基础信息失败，请重试");
        finish();
    }

    @Override
    public void onTaxRatesLoaded(BaseDataTypeBean t) {
        taxRateData = t;
    }

    @Override
    public void onTaxRatesFailed() {
        onBaseDataFailed();
    }

    @Override
    public void onGoodsTypesLoaded(BaseDataTypeBean t) {
        goodsTypeData = t;
    }

    @Override
    public void onGoodsTypesFailed() {
        onBaseDataFailed();
    }

    @Override
    public void onApprovalPeopleLoaded(ApprovalPeopleBean t) {
        // t.getData() is dereferenced here without a check, and its approver list is handed to the
        // approval view.
        commApV.setApprovers(t.getData().getAppr());
    }

    @Override
    public void onApprovalPeopleFailed() {
        onBaseDataFailed();
    }

    @Override
    public void onFilesProcessed(List<String> data) {
        getPre().uploadImages(data);
    }

    @Override
    public void onFilesProcessFailed() {
        // Unlike the load failures, a failed file step leaves the form open so commit can be tried
        // again.
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void onAccessoryUploaded(String id) {
        // Sends every field as text in the order saveCostInvoice takes them. Tags go through
        // String.valueOf, so an unset optional tag such as the contract or funds number becomes
        // the text "null". The approver value joins step type and names: a step type of 2 gives
        // "2-" followed by getStrings(). The seller's address and phone are merged into one
        // labelled string.
        getPre().saveCostInvoice(
            titleBar.getContent(),
            nameBar.getContent(),
            String.valueOf(nameBar.getTag()),
            invoiceNumberBar.getContent(),
            dateBar.getContent(),
            String.valueOf(invoiceTypeBar.getTag()),
            String.valueOf(goodsTypeBar.getTag()),
            taxQuotaBar.getContent(),
            taxRateBar.getContent(),
            invoiceMoneyBar.getContent(),
            invoiceDetailsBar.getContent(),
            commApV.getStepType()+"-"+commApV.getStrings(),
            String.valueOf(contractNumberBar.getTag()),
            String.valueOf(engineeringFundsNumberBar.getTag()),
            String.valueOf(whetherContainTaxBar.getTag()),
            remarksBar.getContent(),
            sealNameBar.getContent(),
            taxIdentifyNumberBar.getContent(),
            "地址："+addressBar.getContent()+" 电话：" +telBar.getContent(),
            bankBar.getContent(),
            id
        );
    }

    @Override
    public void onAccessoryUploadFailed() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("成本发票信息保存成功，请等待审批人审批");
        // The screen closes only after a successful save; onSaveFailed keeps the entered data for
        // another try.
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("成本发票信息保存失败，请重试");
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
        return this;
    }

    @Override
    public void onApModelLoaded(ApModelBean.DataBean data) {
        // The approval model is passed only to commApV; nothing else on this screen reads it.
        commApV.setApModelData(data);
    }
}
