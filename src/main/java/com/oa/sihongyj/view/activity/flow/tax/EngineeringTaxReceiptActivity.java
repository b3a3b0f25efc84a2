/*
 * Shows a form for an engineering tax receipt and submits it for approval. On start it asks the
 * presenter for application info, and the presenter replies through the view callbacks:
 * showApprovers, showApModelData or onApproverLoadFailed. Commit first checks four required fields
 * and that approvers are chosen. With no local attachments it calls submit(null) directly;
 * otherwise it asks the presenter to compress the images. uploadAttachments passes ids on to
 * uploadImages, and submit sends every field together with a file string to saveETax, whose
 * outcome comes back as onSaveSuccess or onSaveFailed.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.ETaxReceiptAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.presenter.ETaxReceiptAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.cut.TextWatcher;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.NumericUtil;

/**
 * The annotation names ETaxReceiptAcPreImpl as this screen's presenter class, which the generic
 * parameters tie to the ETaxReceiptView contract.
 */
@MvpPreImpl(ETaxReceiptAcPreImpl.class)
public class EngineeringTaxReceiptActivity extends BaseNewFlowPathActivity<ETaxReceiptAcContract.ETaxReceiptView, ETaxReceiptAcContract.IPresenter> implements ETaxReceiptAcContract.ETaxReceiptView {

    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.tax_money_bar)
    DefaultMenuBar taxMoneyBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.invoice_number_bar)
    DefaultMenuBar invoiceNumberBar;
    @BindView(R.id.tax_number_bar)
    DefaultMenuBar taxNumberBar;
    @BindView(R.id.tax_rate_bar)
    DefaultMenuBar taxRateBar;
    @BindView(R.id.government_sector_bar)
    DefaultMenuBar governmentSectorBar;
    @BindView(R.id.main_tax_bar)
    DefaultMenuBar mainTaxBar;
    @BindView(R.id.location_tax_bar)
    DefaultMenuBar locationTaxBar;
    @BindView(R.id.personal_tax_bar)
    DefaultMenuBar personalTaxBar;
    @BindView(R.id.business_tax_bar)
    DefaultMenuBar businessTaxBar;
    @BindView(R.id.city_tax_bar)
    DefaultMenuBar cityTaxBar;
    @BindView(R.id.education_tax_bar)
    DefaultMenuBar educationTaxBar;
    @BindView(R.id.location_education_tax_bar)
    DefaultMenuBar locationEducationTaxBar;
    @BindView(R.id.printing_tax_bar)
    DefaultMenuBar printingTaxBar;
    @BindView(R.id.price_fund_bar)
    DefaultMenuBar priceFundBar;
    @BindView(R.id.flood_tax_bar)
    DefaultMenuBar floodTaxBar;
    @BindView(R.id.data_tax_bar)
    DefaultMenuBar dataTaxBar;
    @BindView(R.id.trade_union_fund_bar)
    DefaultMenuBar tradeUnionFundBar;
    @BindView(R.id.increment_tax_bar)
    DefaultMenuBar incrementTaxBar;
    @BindView(R.id.jianghai_tending_tax_bar)
    DefaultMenuBar jianghaiTendingTaxBar;
    @BindView(R.id.other_bar)
    DefaultMenuBar otherBar;


    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;

    /**
     * This fragment is created and added in initView. The commit click and onActivityResult both
     * use it, so both depend on initView having run first.
     */
    private CommAccessoryFragment accessoryFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_tax_receipt;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void parseIntent(Intent it) {
        super.parseIntent(it);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        // keyboardEnable lets the immersive bar adjust the layout when the soft keyboard opens, so
        // that lower inputs are not hidden behind it.
        immersionBar.keyboardEnable(true)
                .init();
        // These four bars are the same ones checked by checkRequiredFields on commit, so the two
        // lists must stay in step.
        AppUiUtil.highlightMenuBarTitles(titleBar, nameBar, taxMoneyBar, dateBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar);
        // The attachment fragment is placed into the accessory_fl container, and its reference is
        // kept for reading paths and handling pick results.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
        // Keeps the tax rate within 0..100
        taxRateBar.getContentEt().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Examples: "150" becomes "100" and "-5" becomes "0", while text that is not a
                // number is cleared. Empty text is left alone. The replacement values "100" and
                // "0" are inside the range, so the next pass of this watcher does not change them
                // again.
                String str = s.toString();
                if (EmptyUtil.isNotEmpty(str)) {
                    if (NumericUtil.isDouble(str)) {
                        double d = Double.parseDouble(str);
                        if (d > 100) {
                            taxRateBar.setContent("100");
                            // Replacing the text moves the cursor, so it is put back at the end to
                            // let typing continue.
                            taxRateBar.getContentEt().setSelection(taxRateBar.getContentEt().length());
                        } else if (d < 0) {
                            taxRateBar.setContent("0");
                            taxRateBar.getContentEt().setSelection(taxRateBar.getContentEt().length());
                        }
                    } else {
                        taxRateBar.setContent(null);
                    }
                }
            }
        });
    }

    @Override
    protected void initData2() {
        // The answer to this request comes back through the ETaxReceiptView callbacks below.
        getPre().getApplyInfo(pstype, approveId);
    }

    @OnClick({R.id.switch_1_bar, R.id.name_bar, R.id.date_bar, R.id.switch_2_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // Approver checking happens only after the required fields pass, so at most one of
                // the two problems is reported per tap.
                if (AppUiUtil.checkRequiredFields(titleBar, nameBar, taxMoneyBar, dateBar)) {
                    if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                    } else {
                        // When the path list is null or empty, the form is sent at once with a
                        // null file string. Otherwise the images go to the presenter for
                        // compression.
                        List<String> localPaths = accessoryFragment.getLocalPaths();
                        if (EmptyUtil.isEmpty(localPaths))
                            submit(null);
                        else
                            getPre().compressImages(accessoryFragment.getLocalPaths());
                    }
                }
                break;
            case R.id.name_bar:
                // The chosen contract comes back in onActivityResult under request code 111,
                // carrying an id and a name.
                AppUiUtil.startSelectModule(this, "工程合同");
                break;
            case R.id.date_bar:
                // The picker opens at the year, month and day parsed from the current date text.
                // The callback then writes the chosen date back through setDate.
                PickerUtil.showDatePickerDefault(this, false, PickerUtil.getYear(dateBar.getContent()), PickerUtil.getMonth(dateBar.getContent()), PickerUtil.getDay(dateBar.getContent()), (y, m, d) -> EngineeringTaxReceiptActivity.this.setDate(y, m, d));
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
        }
    }

    private void setDate(String y, String m, String d) {
        // The three parts are joined with hyphens exactly as the picker supplies them, with no
        // padding added here.
        dateBar.setContent(y + "-" + m + "-" + d);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The contract id is kept in the bar's tag. submit reads it back with String.valueOf,
        // which yields "null" if no contract was ever picked.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        // Every result is also handed to the approver view and to the image picker helper with
        // code 1001, so each of them filters for its own request.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data,
                accessoryFragment.getPickCallback());
    }

    @Override
    public void showApprovers(ApprovalPeopleBean bean) {
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void onApproverLoadFailed() {
        showToastInfo("获取审批人失败，请重试！");
        // The screen closes because the commit check cannot pass without approvers.
        finish();
    }

    @Override
    public void uploadAttachments(List<String> ids) {
        getPre().uploadImages(ids);
    }

    @Override
    public void onFileProcessFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submit(String fileString) {
        // Arguments are positional, so their order must match saveETax exactly. Approvers are sent
        // as the step type, a hyphen and the approver string, and fileString is null when nothing
        // was attached.
        getPre().saveETax(titleBar.getContent(),
                nameBar.getContent(),
                String.valueOf(nameBar.getTag()),
                taxMoneyBar.getContent(),
                dateBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                taxRateBar.getContent(),
                invoiceNumberBar.getContent(),
                taxNumberBar.getContent(),
                remarksBar.getContent(),
                governmentSectorBar.getContent(),
                mainTaxBar.getContent(),
                locationTaxBar.getContent(),
                personalTaxBar.getContent(),
                businessTaxBar.getContent(),
                cityTaxBar.getContent(),
                educationTaxBar.getContent(),
                locationEducationTaxBar.getContent(),
                printingTaxBar.getContent(),
                priceFundBar.getContent(),
                floodTaxBar.getContent(),
                dataTaxBar.getContent(),
                tradeUnionFundBar.getContent(),
                incrementTaxBar.getContent(),
                jianghaiTendingTaxBar.getContent(),
                otherBar.getContent(), fileString);
    }

    @Override
    public void onAttachmentFailed() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("工程税票信息保存成功，请等待审批人审批");
        // The screen closes only on success. On failure, onSaveFailed leaves the form filled in so
        // the user can retry.
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("工程税票信息保存失败，请重试");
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
    public void showApModelData(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }

    @Override
    public Context getContext2() {
        // Returns the activity itself, for a caller that needs a Context.
        return this;
    }
}
