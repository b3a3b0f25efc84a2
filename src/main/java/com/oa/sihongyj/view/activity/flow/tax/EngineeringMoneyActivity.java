/*
 * Runs a form for filing an engineering-payment application and submits it through the presenter
 * named in @MvpPreImpl. initData2 starts the presenter loads, and their callbacks fill dictionary
 * fields that the per-row pickers in onItemChildClick read. Selection screens are launched with
 * request codes and their results come back through onActivityResult into the menu bars or into
 * the payment row at selectedRow. A project must be chosen in nameBar before the project-scoped
 * selections can open. On commit the form and every row are checked, attachments are optionally
 * processed and uploaded, and onFilesUploaded turns both row lists into JSON strings and calls
 * saveEMoney.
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
import com.oa.sihongyj.adapter.PaymentDetailsAdapter;
import com.oa.sihongyj.adapter.WHoldDetailsAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.EMoneyAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.EMoneyTypeBean;
import com.oa.sihongyj.model.model.PaymentDetailsBean;
import com.oa.sihongyj.model.model.WHoldMoneyDetailsBean;
import com.oa.sihongyj.presenter.EMoneyAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 工程款
 */
@MvpPreImpl(EMoneyAcPreImpl.class)
public class EngineeringMoneyActivity extends BaseNewFlowPathActivity<EMoneyAcContract.IView, EMoneyAcContract.IPresenter> implements BaseQuickAdapter.OnItemChildClickListener, EMoneyAcContract.IView {

    /**
     * Views are injected by ButterKnife from activity_engineering_money. Each switch bar toggles
     * the LinearLayout bound just after it: switch1Bar with layout1Ll, switch2Bar with layout2Ll,
     * switch3Bar with layout3Ll.
     */
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    /**
     * Holds the chosen project, with the display name as content and the id string from the
     * selection result as tag. Project-scoped selections and submit refuse to run while its
     * content is empty.
     */
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.pay_tax_bar)
    DefaultMenuBar payTaxBar;
    @BindView(R.id.origin_bar)
    DefaultMenuBar originBar;
    @BindView(R.id.invoice_bar)
    DefaultMenuBar invoiceBar;
    @BindView(R.id.receive_account_bar)
    DefaultMenuBar receiveAccountBar;
    /**
     * The three number bars are visible only while invoice option index 1 is chosen. Their content
     * is still read on save when they are hidden.
     */
    @BindView(R.id.number_1_bar)
    DefaultMenuBar number1Bar;
    @BindView(R.id.number_2_bar)
    DefaultMenuBar number2Bar;
    @BindView(R.id.number_3_bar)
    DefaultMenuBar number3Bar;
    /**
     * Both money bars get the same money extra when a receipt is picked with request 301, so the
     * remaining amount starts equal to the total.
     */
    @BindView(R.id.total_money_bar)
    DefaultMenuBar totalMoneyBar;
    @BindView(R.id.remain_money_bar)
    DefaultMenuBar remainMoneyBar;
    @BindView(R.id.engineering_funds_bar)
    DefaultMenuBar engineeringFundsBar;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.payment_rv)
    PRecyclerView paymentRv;
    @BindView(R.id.switch_3_bar)
    CustomMenuBar switch3Bar;
    @BindView(R.id.layout_3_ll)
    LinearLayout layout3Ll;
    @BindView(R.id.debit_rv)
    PRecyclerView debitRv;
    private CommAccessoryFragment accessoryFragment;
    /**
     * Fund category tree set by onFundTypesLoaded. While it is null, the big-type picker is
     * skipped without a message.
     */
    private EMoneyTypeBean bigTypeData;
    /**
     * Payment row index stored just before a per-row selection screen is launched with request 303
     * or 304. onActivityResult writes into this row, so a later launch overwrites the target.
     */
    private int selectedRow;
    /**
     * Deduction dictionaries filled by onDeductItemsLoaded and onDeductTypesLoaded. While either
     * is null, its row picker does nothing.
     */
    private BaseDataTypeBean itemTypeData;
    private BaseDataTypeBean deductTypeData;
    @BindView(R.id.payment_reason_bar)
    CommReasonView reasonBar;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    /**
     * The adapters own the row lists. Pickers, results and both JSON builders read and write the
     * row beans through getData().
     */
    private PaymentDetailsAdapter paymentAdapter;
    private WHoldDetailsAdapter debitAdapter;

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
        // The keyboard flags are set before immersionBar.init() so the keyboard setting is part of
        // the configuration that init applies.
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        AppUiUtil.highlightMenuBarTitles(titleBar, nameBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar, switch3Bar);
        // The attachment fragment is kept in a field because commit reads its local paths and
        // onActivityResult passes image-picker results to its callback. Both uses need it added
        // here first.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
        setupRecyclerViews();
    }

    /**
     * Each list starts with one blank row, so unless the user deletes it, commit checks at least
     * one payment row and one deduction row.
     */
    private void setupRecyclerViews() {
        // 付款明细
        paymentRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<PaymentDetailsBean> paymentData = new ArrayList<>();
        paymentData.add(new PaymentDetailsBean());
        paymentRv.setAdapter(paymentAdapter = new PaymentDetailsAdapter(paymentData));
        paymentAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        // Child clicks from both adapters reach the same onItemChildClick, which tells the two
        // kinds of row apart only by view id.
        paymentAdapter.setOnItemChildClickListener(this);
        // 扣款明细
        debitRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<WHoldMoneyDetailsBean> debitData = new ArrayList<>();
        debitData.add(new WHoldMoneyDetailsBean());
        debitRv.setAdapter(debitAdapter = new WHoldDetailsAdapter(debitData));
        debitAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        debitAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Four presenter requests are started one after another, and their results arrive through the
     * callbacks in no fixed order. The fund-type, deduction-type and approver failure callbacks
     * all close the screen through onBaseDataFailed.
     */
    @Override
    protected void initData2() {
        getPre().getApplyInfo(pstype, approveId);
        getPre().loadWithholdMoneyItem();
        getPre().loadWithholdMoneyType();
        getPre().loadEMoneyType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_money;
    }

    @OnClick({R.id.switch_1_bar, R.id.name_bar, R.id.engineering_funds_bar, R.id.pay_tax_bar,
            R.id.invoice_bar, R.id.switch_2_bar, R.id.switch_3_bar, R.id.add_payment_tv,
            R.id.add_debit_tv, R.id.commit_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.switch_1_bar: AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll); break;
            case R.id.name_bar: AppUiUtil.startSelectModule(this, "工程款合同"); break;
            // The tax-certificate and receipt selections are scoped to the project. They pass
            // nameBar's tag as the id and return with request 302 or 301.
            case R.id.pay_tax_bar:
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请先选择工程名称");
                    return;
                }
                AppUiUtil.startSelectModuleDetails(this, "关联完税凭证", String.valueOf(nameBar.getTag()), 302);
                break;
            case R.id.invoice_bar:
                // The picked index becomes invoiceBar's tag and is sent as the invoice value on
                // save. Index 1 shows the three number bars and index 0 hides them.
                PickerUtil.showOptionPicker(this, new String[] {"未提供", "已提供"}, invoiceBar.getContent(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        invoiceBar.setContent(item.toLowerCase());
                        invoiceBar.setTag(index);
                        setNumberBarsVisible(index == 1);
                    }
                });
                break;
            case R.id.engineering_funds_bar:
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请先选择工程名称");
                    return;
                }
                AppUiUtil.startSelectModuleDetails(this, "收款(工程款)", String.valueOf(nameBar.getTag()), 301);
                break;
            case R.id.switch_2_bar: AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll); break;
            // Each add appends a blank bean. Commit stops at the first blank required field, so
            // every added row has to be filled in or deleted.
            case R.id.add_payment_tv: paymentAdapter.addData(new PaymentDetailsBean()); break;
            case R.id.switch_3_bar: AppUiUtil.toggleMenuBar(switch3Bar, layout3Ll); break;
            case R.id.add_debit_tv: debitAdapter.addData(new WHoldMoneyDetailsBean()); break;
            case R.id.commit_btn:
                // Checks run in this order: the title and name fields, then each payment row
                // (money, payee, account, bank), then each deduction row (item, type, money), then
                // the approvers. The first gap found shows a toast and ends the commit.
                if (AppUiUtil.checkRequiredFields(titleBar, nameBar)) {
                    for (int i = 0; i < paymentAdapter.getData().size(); i++) {
                        if (EmptyUtil.isEmpty(paymentAdapter.getData().get(i).getMoney())) {
                            showToastInfo("请输入付款明细的付款金额");
                            return;
                        }
                        if (EmptyUtil.isEmpty(paymentAdapter.getData().get(i).getPayee())) {
                            showToastInfo("请输入付款明细的付款人");
                            return;
                        }
                        if (EmptyUtil.isEmpty(paymentAdapter.getData().get(i).getAccount())) {
                            showToastInfo("请输入付款明细的付款账号");
                            return;
                        }
                        if (EmptyUtil.isEmpty(paymentAdapter.getData().get(i).getBank())) {
                            showToastInfo("请输入付款明细的开户行");
                            return;
                        }
                    }
                    for (int i = 0; i < debitAdapter.getData().size(); i++) {
                        if (EmptyUtil.isEmpty(debitAdapter.getData().get(i).getItem())) {
                            showToastInfo("请选择扣款明细的扣款项");
                            return;
                        }
                        if (EmptyUtil.isEmpty(debitAdapter.getData().get(i).getType())) {
                            showToastInfo("请选择扣款明细的扣款类型");
                            return;
                        }
                        if (EmptyUtil.isEmpty(debitAdapter.getData().get(i).getMoney())) {
                            showToastInfo("请输入扣款明细的扣款金额");
                            return;
                        }
                    }
                    if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                    } else if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                        // With no attachments the processing and upload steps are skipped and the
                        // form is saved directly with a null attachment value. Otherwise the chain
                        // is compressImages, then onFilesProcessed, then uploadImages, then
                        // onFilesUploaded.
                        onFilesUploaded(null);
                    } else {
                        getPre().compressImages(accessoryFragment.getLocalPaths());
                    }
                }
                break;
            default: break;
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so hidden bars take up no space in the layout.
     */
    private void setNumberBarsVisible(boolean visible) {
        number1Bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        number2Bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        number3Bar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each branch needs RESULT_OK and copies the result's id extra to a tag and its name extra to
     * a content. For example, a 301 result with money "5000" sets both the total and the remaining
     * bar to "5000".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        if (requestCode == 301 && resultCode == RESULT_OK) {
            engineeringFundsBar.setTag(data.getStringExtra("id"));
            engineeringFundsBar.setContent(data.getStringExtra("name"));
            String money = data.getStringExtra("money");
            totalMoneyBar.setContent(money);
            remainMoneyBar.setContent(money);
        }
        if (requestCode == 302 && resultCode == RESULT_OK) {
            payTaxBar.setTag(data.getStringExtra("id"));
            payTaxBar.setContent(data.getStringExtra("name"));
        }
        if (requestCode == 303 && resultCode == RESULT_OK) {
            // Updates the row saved in selectedRow when the screen was launched, then redraws only
            // that row with notifyItemChanged.
            paymentAdapter.getData().get(selectedRow).setInvoiceId(data.getStringExtra("id"));
            paymentAdapter.getData().get(selectedRow).setInvoice(data.getStringExtra("name"));
            paymentAdapter.notifyItemChanged(selectedRow);
        }
        if (requestCode == 304 && resultCode == RESULT_OK) {
            paymentAdapter.getData().get(selectedRow).setCommCId(data.getStringExtra("id"));
            paymentAdapter.getData().get(selectedRow).setCommC(data.getStringExtra("name"));
            paymentAdapter.notifyItemChanged(selectedRow);
        }
        // Every result, whatever its code, is also passed to the approver view and to the
        // image-picker helper along with 1001 and the attachment fragment's callback.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    /**
     * Deduction rows use delete, type_bar and item_bar, while payment rows use delete1,
     * big_type_bar, small_type_bar, comm_c_bar and invoice_bar. A shared id would send a click to
     * the wrong list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.delete: debitAdapter.remove(position); break;
            case R.id.type_bar:
                if (deductTypeData == null) break;
                // The clicked bar is captured in the lambda so the picker result is written back
                // to that same bar and to the row at the same position.
                DefaultMenuBar deductTypeBar = (DefaultMenuBar) view;
                PickerUtil.showListPicker(this, deductTypeData.getData(), deductTypeBar.getContent(), (index, item) -> applyDeductType(deductTypeBar, position, index, item));
                break;
            case R.id.item_bar:
                if (itemTypeData == null) break;
                DefaultMenuBar deductItemBar = (DefaultMenuBar) view;
                PickerUtil.showListPicker(this, itemTypeData.getData(), deductItemBar.getContent(), (index, item) -> applyDeductItem(deductItemBar, position, index, item));
                break;

            case R.id.delete1: paymentAdapter.remove(position); break;
            case R.id.big_type_bar:
                if (bigTypeData == null) break;
                DefaultMenuBar bigTypeBar = (DefaultMenuBar) view;
                PickerUtil.showListPicker(this, bigTypeData.getData(), bigTypeBar.getContent(), (index, item) -> applyBigType(bigTypeBar, position, index, item));
                break;
            case R.id.small_type_bar:
                // A small type is chosen from the children of the row's big type, so the row needs
                // a big type first.
                if (EmptyUtil.isEmpty(paymentAdapter.getData().get(position).getBigType())) {
                    showToastInfo("请先选择工程款大类");
                    return;
                }
                DefaultMenuBar smallTypeBar = (DefaultMenuBar) view;
                // The row's stored big-type key is mapped back to a list position. For example,
                // keys [3,7,9] with a stored key of 7 give index 1, and that category's children
                // are offered.
                PickerUtil.showListPicker(this, bigTypeData.getData().get(findBigTypeIndex(paymentAdapter.getData().get(position).getBigTypeId())).getChild(), smallTypeBar.getContent(), (index, item) -> applySmallType(smallTypeBar, position, index, item));
                break;
            case R.id.comm_c_bar:
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请先选择工程名称");
                    return;
                }
                // The row is stored so the 304 result in onActivityResult fills this row's
                // contract fields.
                selectedRow = position;
                AppUiUtil.startSelectModuleDetails(this, "通用合同", String.valueOf(nameBar.getTag()), 304);
                break;
            case R.id.invoice_bar:
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请先选择工程名称");
                    return;
                }
                selectedRow = position;
                AppUiUtil.startSelectModuleDetails(this, "成本发票", String.valueOf(nameBar.getTag()), 303);
                break;
            default: break;
        }
    }

    /**
     * Stores the text for display and validation, and the key that is later sent as
     * deduct_project.
     */
    private void applyDeductItem(DefaultMenuBar bar, int position, int index, BaseDataTypeBean.DataBean item) {
        bar.setContent(item.toString());
        debitAdapter.getData().get(position).setItem(item.toString());
        debitAdapter.getData().get(position).setItemId(item.getKey());
    }

    /**
     * The text is checked by commit validation, and the key is sent as deduct_type.
     */
    private void applyDeductType(DefaultMenuBar deductTypeBar, int position, int index, BaseDataTypeBean.DataBean item) {
        deductTypeBar.setContent(item.toString());
        debitAdapter.getData().get(position).setType(item.toString());
        debitAdapter.getData().get(position).setTypeId(item.getKey());
    }

    /**
     * Changing the big type clears the small type (null text, id -1), because the old child may
     * not belong to the new parent. The row is then redrawn from the updated bean.
     */
    private void applyBigType(DefaultMenuBar bar, int position, int index, EMoneyTypeBean.DataBean item) {
        bar.setContent(item.toString());
        paymentAdapter.getData().get(position).setBigType(item.toString());
        paymentAdapter.getData().get(position).setBigTypeId(item.getKey());
        paymentAdapter.getData().get(position).setSmallType(null);
        paymentAdapter.getData().get(position).setSmallTypeId(-1);
        paymentAdapter.notifyItemChanged(position);
    }

    /**
     * The small-type bar's content is set directly, so no row refresh is needed here.
     */
    private void applySmallType(DefaultMenuBar bar, int position, int index, EMoneyTypeBean.DataBean.ChildBean item) {
        bar.setContent(item.toString());
        paymentAdapter.getData().get(position).setSmallType(item.toString());
        paymentAdapter.getData().get(position).setSmallTypeId(item.getKey());
    }

    // Falls back to the first category when the key is not found
    private int findBigTypeIndex(int key) {
        // Scans the top-level categories in order and compares int keys with ==, returning the
        // first match.
        for (int i = 0; i < bigTypeData.getData().size(); i++) {
            if (bigTypeData.getData().get(i).getKey() == key) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onDeductItemsLoaded(BaseDataTypeBean data) {
        itemTypeData = data;
    }

    /**
     * Shared by the dictionary and approver failure callbacks. It shows a toast and then closes
     * the screen, because the form cannot be completed without that data.
     */
    @Override
    public void onBaseDataFailed() {
        showToastInfo("获取基础数据失败，请重试");
        finish();
    }

    @Override
    public void onDeductTypesLoaded(BaseDataTypeBean data) {
        deductTypeData = data;
    }

    @Override
    public void onDeductTypesFailed() {
        onBaseDataFailed();
    }

    @Override
    public void onFundTypesLoaded(EMoneyTypeBean data) {
        bigTypeData = data;
    }

    @Override
    public void onFundTypesFailed() {
        onBaseDataFailed();
    }

    @Override
    public void onApprovalPeopleLoaded(ApprovalPeopleBean data) {
        // Passes the approver list from the loaded bean to the approver view.
        commApV.setApprovers(data.getData().getAppr());
    }

    @Override
    public void onApprovalPeopleFailed() {
        onBaseDataFailed();
    }

    @Override
    public void onFilesProcessed(List<String> value) {
        // Processed paths go straight to upload. The failure toasts that follow leave the form
        // open, so the user can press commit again.
        getPre().uploadImages(value);
    }

    @Override
    public void onFilesProcessFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    /**
     * value is the uploaded attachment reference, or null when there were no attachments.
     * Approvers are sent as step type and approver strings joined by "-". String.valueOf on a tag
     * that was never set gives "null", for example when no receipt was picked.
     */
    @Override
    public void onFilesUploaded(String value) {
        getPre().saveEMoney(titleBar.getContent(), nameBar.getContent(), String.valueOf(nameBar.getTag()), buildDeductJson(), buildPaymentJson(), commApV.getStepType() + "-" + commApV.getStrings(), String.valueOf(engineeringFundsBar.getTag()), String.valueOf(payTaxBar.getTag()), originBar.getContent(), String.valueOf(invoiceBar.getTag()), receiveAccountBar.getContent(), number1Bar.getContent(), number2Bar.getContent(), number3Bar.getContent(), totalMoneyBar.getContent(), remainMoneyBar.getContent(), reasonBar.getContent(), value);
    }

    /**
     * Builds a JSON array by hand with one object per payment row and every value quoted as a
     * string. Payee, account, bank and money go through escapeJson, and the id fields do not.
     */
    private String buildPaymentJson() {
        StringBuilder payment = new StringBuilder();
        payment.append("[");
        if (paymentAdapter != null && paymentAdapter.getData().size() > 0) {
            for (int i = 0; i < paymentAdapter.getData().size(); i++) {
                PaymentDetailsBean details = paymentAdapter.getData().get(i);
                payment.append("{\"accept_company\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(details.getPayee()))).append("\",");
                payment.append("\"accept_account\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(details.getAccount()))).append("\",");
                payment.append("\"accept_bank\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(details.getBank()))).append("\",");
                payment.append("\"pay_money\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(details.getMoney()))).append("\",");
                payment.append("\"pay_invoice_id\":\"").append(AppUiUtil.nullToEmpty(details.getInvoiceId())).append("\",");
                payment.append("\"common_contract_id\":\"").append(AppUiUtil.nullToEmpty(details.getCommCId())).append("\",");
                payment.append("\"project_fund_type\":\"").append(AppUiUtil.nullToEmpty("" + details.getBigTypeId())).append("\",");
                // A small-type id of -1 marks "none", as set by applyBigType, and is sent as an
                // empty string.
                payment.append("\"project_fund_stype\":\"").append(AppUiUtil.nullToEmpty(details.getSmallTypeId() == -1 ? "" : "" + details.getSmallTypeId())).append("\"}");
                // A comma is added only between objects. For example, two rows give
                // "[{...},{...}]" with no trailing comma.
                if (i < paymentAdapter.getData().size() - 1) {
                    payment.append(",");
                }
            }
        }
        payment.append("]");
        // When there are no rows, null is returned instead of "[]".
        return payment.toString().equals("[]") ? null : payment.toString();
    }

    /**
     * Uses the same hand-built format as the payment array. Item and type are sent by id, and
     * money and remark are sent as escaped text.
     */
    private String buildDeductJson() {
        StringBuilder deduct = new StringBuilder();
        deduct.append("[");
        if (debitAdapter != null && debitAdapter.getData().size() > 0) {
            for (int i = 0; i < debitAdapter.getData().size(); i++) {
                WHoldMoneyDetailsBean details = debitAdapter.getData().get(i);
                deduct.append("{\"deduct_project\":\"").append(AppUiUtil.nullToEmpty("" + details.getItemId())).append("\",");
                deduct.append("\"deduct_type\":\"").append(AppUiUtil.nullToEmpty("" + details.getTypeId())).append("\",");
                deduct.append("\"deduct_money\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(details.getMoney()))).append("\",");
                deduct.append("\"deduct_remark\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(details.getRemarks()))).append("\"}");
                if (i < debitAdapter.getData().size() - 1) {
                    deduct.append(",");
                }
            }
        }
        deduct.append("]");
        // With no deduction rows the result is null, not "[]".
        return deduct.toString().equals("[]") ? null : deduct.toString();
    }

    /**
     * The form stays open with its data kept, so the commit chain can be retried.
     */
    @Override
    public void onFilesUploadFailed() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        // The screen closes only after a successful save. A failed save leaves it open for another
        // commit.
        showToastInfo("工程款保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("工程款保存失败，请重试");
    }

    @Override
    public void showLoading() {
        // Forwards the presenter's loading signals to the base activity's progress indicator.
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    public Context getContext2() {
        // Supplies this activity as the Context that the contract requires of the view.
        return this;
    }

    @Override
    public void onApModelLoaded(ApModelBean.DataBean data) {
        // Passes the loaded approval model data to the approver view.
        commApV.setApModelData(data);
    }

}
