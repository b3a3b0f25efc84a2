/*
 * Renders one detail card per MultiModuleBean, where each bean carries one of many record kinds in
 * its own field. bindModule tests those fields in a fixed order and fills only the first one
 * EmptyUtil.isNotEmpty accepts, making one of four layout groups (named four, sex, five and two)
 * visible and writing that record's fields into it. Several record kinds share a group, so the
 * same text view can hold a name, a date or an amount depending on the branch. Some titles are
 * built from seconds-based timestamps turned into milliseconds by appending three zeros.
 */
package com.oa.sihongyj.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MultiModuleBean;

import java.text.SimpleDateFormat;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * Uses a single item layout that contains every group; bindModule decides which group a row
 * reveals.
 */
public class ModuleDetailAdapter extends BaseQuickAdapter<MultiModuleBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MultiModuleBean item) {
        bindModule(helper, item);
    }

    /**
     * The data list may be null, as the annotation allows; it is handed to the base adapter with
     * the detail layout.
     */
    public ModuleDetailAdapter(@Nullable List<MultiModuleBean> data) {
        super(R.layout.item_multi_module_detail, data);
    }

    protected void bindModule(BaseViewHolder helper, MultiModuleBean item) {
        // Mirrors the bean's select flag in the row's selected state, so state-dependent drawables
        // in the layout can follow it.
        helper.itemView.setSelected(item.isSelect());
        // Branch order is the precedence: a bean with more than one record field filled shows only
        // the earliest in this chain, so reordering branches changes what such rows display. When
        // no field is filled, no group is made visible here.
        if(EmptyUtil.isNotEmpty(item.getBidBean())) {
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getBidBean().getProject_name())
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.getBidBean().getAddtime()))
                    .setText(R.id.four_name_tv, item.getBidBean().getSname())
                    .setText(R.id.four_money_tv, StringUtil.niceMoney(item.getBidBean().getBid_fee_temp()));
        } else if(EmptyUtil.isNotEmpty(item.getWorkContractBean())) {
            // The group named sex adds developer and project type lines on top of the fields the
            // four group shows.
            helper.setVisible(R.id.layout_sex, true)
                    .setText(R.id.sex_title_tv, item.getWorkContractBean().getProject_name())
                    .setText(R.id.sex_company_tv, item.getWorkContractBean().getDeveloper())
                    .setText(R.id.sex_date_tv, AppUiUtil.formatDate(item.getWorkContractBean().getAddtime()))
                    .setText(R.id.sex_name_tv, item.getWorkContractBean().getSname())
                    .setText(R.id.sex_type_tv, item.getWorkContractBean().getProject_type())
                    .setText(R.id.sex_money_tv, StringUtil.niceMoney(item.getWorkContractBean().getContract_money()));
        } else if(EmptyUtil.isNotEmpty(item.getCommContractBean())) { // 普通合同详情
            // The amount gets a label prefix here, and the deposit view holds the contracting
            // party name.
            helper.setVisible(R.id.layout_five, true)
                    .setText(R.id.five_title_tv, item.getCommContractBean().getTitle())
                    .setText(R.id.five_money_tv, "合同金额:" + StringUtil.niceMoney(item.getCommContractBean().getMoney()))
                    .setText(R.id.five_date_tv, AppUiUtil.formatDate(item.getCommContractBean().getAddtime()))
                    .setText(R.id.five_name_tv, item.getCommContractBean().getSname())
                    .setText(R.id.five_deposit_tv, item.getCommContractBean().getContract_party_name());
        } else if(EmptyUtil.isNotEmpty(item.getiBean())) {
            // Here the money view holds the issue type name and the amount moves into the deposit
            // view, unlike the contract branch above.
            helper.setVisible(R.id.layout_five, true)
                    .setText(R.id.five_title_tv, item.getiBean().getProject_name())
                    .setText(R.id.five_money_tv, item.getiBean().getIssue_type_name())
                    .setText(R.id.five_date_tv, AppUiUtil.formatDate(item.getiBean().getAddtime()))
                    .setText(R.id.five_name_tv, item.getiBean().getSname())
                    .setText(R.id.five_deposit_tv, StringUtil.niceMoney(item.getiBean().getMoney()));
        } else if (EmptyUtil.isNotEmpty(item.getcTaxBean())) {
            // Every value gets a label prefix, so the add time appears as the application date and
            // the open date as the fill-in date.
            helper.setVisible(R.id.layout_five, true)
                    .setText(R.id.five_title_tv, "完税凭证-" + item.getcTaxBean().getTax_no())
                    .setText(R.id.five_money_tv, "申请日期:" + AppUiUtil.formatDate(item.getcTaxBean().getAddtime()))
                    .setText(R.id.five_date_tv, "填发日期:" + AppUiUtil.formatDate(item.getcTaxBean().getOpen_date()))
                    .setText(R.id.five_name_tv, item.getcTaxBean().getSname())
                    .setText(R.id.five_deposit_tv, "税票金额：" + StringUtil.niceMoney(item.getcTaxBean().getTax_money()));
        } else if(EmptyUtil.isNotEmpty(item.getBeBidDepositDetailsBean())) {
            // Deposit details show their total money in the amount view.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getBeBidDepositDetailsBean().getProject_name())
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.getBeBidDepositDetailsBean().getAddtime()))
                    .setText(R.id.four_name_tv, item.getBeBidDepositDetailsBean().getSname())
                    .setText(R.id.four_money_tv, StringUtil.niceMoney(item.getBeBidDepositDetailsBean().getTotal_money()));
        } else if (EmptyUtil.isNotEmpty(item.getLetterBean())) {
            // Letter records have no amount, so the name view shows the receiving unit and the
            // money view the authorised staff member, each behind a label.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getLetterBean().getProject_name())
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.getLetterBean().getAddtime()))
                    .setText(R.id.four_name_tv, "接收单位：" + item.getLetterBean().getReceive_unit())
                    .setText(R.id.four_money_tv, "授权员工：" + item.getLetterBean().getAuthorization_staff());
        } else if(EmptyUtil.isNotEmpty(item.getBePerformanceBondDepositBean())) {
            // Same layout and field order as the deposit details branch, read from the performance
            // bond bean.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getBePerformanceBondDepositBean().getProject_name())
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.getBePerformanceBondDepositBean().getAddtime()))
                    .setText(R.id.four_name_tv, item.getBePerformanceBondDepositBean().getSname())
                    .setText(R.id.four_money_tv, StringUtil.niceMoney(item.getBePerformanceBondDepositBean().getTotal_money()));
        } else if(EmptyUtil.isNotEmpty(item.getEmContractBean())) {
            // Same six-line layout and fields as the work contract branch, read from the em
            // contract bean.
            helper.setVisible(R.id.layout_sex, true)
                    .setText(R.id.sex_title_tv, item.getEmContractBean().getProject_name())
                    .setText(R.id.sex_company_tv, item.getEmContractBean().getDeveloper())
                    .setText(R.id.sex_date_tv, AppUiUtil.formatDate(item.getEmContractBean().getAddtime()))
                    .setText(R.id.sex_name_tv, item.getEmContractBean().getSname())
                    .setText(R.id.sex_type_tv, item.getEmContractBean().getProject_type())
                    .setText(R.id.sex_money_tv, StringUtil.niceMoney(item.getEmContractBean().getContract_money()));
        } else if(EmptyUtil.isNotEmpty(item.getBranchCBean())) {
            // The title comes from the branch company name instead of a project name, and the
            // amount is labelled as a yearly fee.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getBranchCBean().getBcompany_name())
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.getBranchCBean().getAddtime()))
                    .setText(R.id.four_name_tv, "负责人：" + item.getBranchCBean().getSname())
                    .setText(R.id.four_money_tv, "承包费/年: " + StringUtil.niceMoney(item.getBranchCBean().getPrice()));
        } else if(EmptyUtil.isNotEmpty(item.getCertificateCBean())) {
            // The date view shows expiry status rather than a date: end_date is read as seconds,
            // turned into milliseconds by appending "000" (for example 1700000000 becomes
            // 1700000000000) and compared with the current clock; a time not later than now shows
            // the expired label in red through SpanUtil. Long.valueOf throws NumberFormatException
            // when end_date plus "000" does not read as a number.
            helper.setVisible(R.id.layout_sex, true)
                    .setText(R.id.sex_title_tv, "证件合同-" + item.getCertificateCBean().getCert_name())
                    .setText(R.id.sex_company_tv, item.getCertificateCBean().getCert_type_name())
                    .setText(R.id.sex_date_tv, System.currentTimeMillis() < Long.valueOf(item.getCertificateCBean().getEnd_date()+"000") ?
                            "未过期" : new SpanUtil().append("已过期").setForegroundColor(Color.RED).create())
                    .setText(R.id.sex_name_tv, "专业：" + item.getCertificateCBean().getMajor())
                    .setText(R.id.sex_type_tv, item.getCertificateCBean().getPay_way_name())
                    .setText(R.id.sex_money_tv, StringUtil.niceMoney(item.getCertificateCBean().getCost()));
        } else if (EmptyUtil.isNotEmpty(item.getBankBean())) {
            // The title appends a code from the add time: seconds plus "000" become milliseconds,
            // then MMddmmss keeps month, day, minute and second with no hour, so 5 March at
            // 14:07:09 gives 03050709. SimpleDateFormat built this way uses the device's default
            // locale and time zone.
            helper.setVisible(R.id.layout_five, true)
                    .setText(R.id.five_title_tv, "银行保函-" + TimeUtil.millis2String(Long.valueOf(item.getBankBean().getAddtime()+"000"),
                            new SimpleDateFormat("MMddmmss")))
                    .setText(R.id.five_money_tv, "开具金额:" + StringUtil.niceMoney(item.getBankBean().getMoney()))
                    .setText(R.id.five_date_tv, AppUiUtil.formatDate(item.getBankBean().getAddtime()))
                    .setText(R.id.five_name_tv, item.getBankBean().getSname())
                    .setText(R.id.five_deposit_tv, "保函开具金额：" + StringUtil.niceMoney(item.getBankBean().getDeposit_money()));
        }  else if(EmptyUtil.isNotEmpty(item.getExternalCBean())) {
            // External certificates have no per-record title, so a fixed label is shown and the
            // project name goes to the deposit view.
            helper.setVisible(R.id.layout_five, true)
                    .setText(R.id.five_title_tv, "外经证")
                    .setText(R.id.five_money_tv, "开具金额:" + StringUtil.niceMoney(item.getExternalCBean().getMoney()))
                    .setText(R.id.five_date_tv, AppUiUtil.formatDate(item.getExternalCBean().getAddtime()))
                    .setText(R.id.five_name_tv, item.getExternalCBean().getSname())
                    .setText(R.id.five_deposit_tv, item.getExternalCBean().getProject_name());
        } else if(EmptyUtil.isNotEmpty(item.geteMoneyBean())) {
            // Each value carries a label prefix; the amount is the total payment.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.geteMoneyBean().getProject_name())
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.geteMoneyBean().getAddtime()))
                    .setText(R.id.four_name_tv, "申请人：" + item.geteMoneyBean().getSname())
                    .setText(R.id.four_money_tv, "付款金额: " + StringUtil.niceMoney(item.geteMoneyBean().getTotal_pay()));
        } else if(EmptyUtil.isNotEmpty(item.getPaymentBean())) {
            // Reuses the MMddmmss code from the bank guarantee branch as the title suffix, while
            // the date view below still shows the full formatted add time.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, "付款单：" + TimeUtil.millis2String(
                            Long.valueOf(item.getPaymentBean().getAddtime()+"000"),
                            new SimpleDateFormat("MMddmmss")))
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.getPaymentBean().getAddtime()))
                    .setText(R.id.four_name_tv, "申请人：" + item.getPaymentBean().getSname())
                    .setText(R.id.four_money_tv, "付款金额: " + StringUtil.niceMoney(item.getPaymentBean().getPay_money()));
        } else if(EmptyUtil.isNotEmpty(item.getPayeeBean())) {
            // Receipts use the same code scheme with their own prefix; the amount shown is the
            // gathered money.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, "收款-" + TimeUtil.millis2String(
                            Long.valueOf(item.getPayeeBean().getAddtime()+"000"),
                            new SimpleDateFormat("MMddmmss")))
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.getPayeeBean().getAddtime()))
                    .setText(R.id.four_name_tv, "收款人：" + item.getPayeeBean().getSname())
                    .setText(R.id.four_money_tv, "收款金额: " + StringUtil.niceMoney(item.getPayeeBean().getGather_money()));
        } else if(EmptyUtil.isNotEmpty(item.getLoanBean())) {
            // Loans follow the same code scheme, with the borrower in the name view and the loan
            // money as the amount.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, "借款-" + TimeUtil.millis2String(
                            Long.valueOf(item.getLoanBean().getAddtime()+"000"),
                            new SimpleDateFormat("MMddmmss")))
                    .setText(R.id.four_date_tv, AppUiUtil.formatDate(item.getLoanBean().getAddtime()))
                    .setText(R.id.four_name_tv, "借款人：" + item.getLoanBean().getSname())
                    .setText(R.id.four_money_tv, "借款金额: " + StringUtil.niceMoney(item.getLoanBean().getMoney()));
        } else if(EmptyUtil.isNotEmpty(item.getCompletionTaxBean())) {
            // Values sit differently from the earlier tax branch: the date view holds the tax
            // amount, the name view the open date labelled as application date, and the deposit
            // view the add time labelled as fill-in date.
            helper.setVisible(R.id.layout_five, true)
                    .setText(R.id.five_title_tv, "完税凭证-" + item.getCompletionTaxBean().getTax_no())
                    .setText(R.id.five_money_tv, "申请人:" + item.getCompletionTaxBean().getSname())
                    .setText(R.id.five_date_tv, StringUtil.niceMoney(item.getCompletionTaxBean().getTax_money()))
                    .setText(R.id.five_name_tv, "申请日期："+ AppUiUtil.formatDate(item.getCompletionTaxBean().getOpen_date()))
                    .setText(R.id.five_deposit_tv, "填发日期："+ AppUiUtil.formatDate(item.getCompletionTaxBean().getAddtime()));
        }  else if(EmptyUtil.isNotEmpty(item.getCostInvoiceBean())) {
            // Cost invoices use the two-line group, with only the invoice number title and sname.
            helper.setVisible(R.id.layout_two, true)
                    .setText(R.id.two_title, "成本发票-" + item.getCostInvoiceBean().getInvoice_no())
                    .setText(R.id.two_name, item.getCostInvoiceBean().getSname());
        } else if (EmptyUtil.isNotEmpty(item.geteMoneyPayeeBean())) {
            // Unlike the other receipt branch, the name view shows the paying person rather than
            // sname, and the add time is labelled as the application date.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, "收款-" + TimeUtil.millis2String(
                            Long.valueOf(item.geteMoneyPayeeBean().getAddtime()+"000"),
                            new SimpleDateFormat("MMddmmss")))
                    .setText(R.id.four_date_tv, "申请日期：" + AppUiUtil.formatDate(item.geteMoneyPayeeBean().getAddtime()))
                    .setText(R.id.four_name_tv, "交款人：" + item.geteMoneyPayeeBean().getPay_person())
                    .setText(R.id.four_money_tv, "收款金额: " + StringUtil.niceMoney(item.geteMoneyPayeeBean().getGather_money()));
        } else if(EmptyUtil.isNotEmpty(item.getcBean())) {
            // Checked after the ordinary contract branch, so a bean filled in both fields shows
            // the ordinary contract instead.
            helper.setVisible(R.id.layout_five, true)
                    .setText(R.id.five_title_tv, item.getcBean().getContract_name())
                    .setText(R.id.five_money_tv, "合同金额:" + StringUtil.niceMoney(item.getcBean().getMoney()))
                    .setText(R.id.five_date_tv, AppUiUtil.formatDate(item.getcBean().getAddtime()))
                    .setText(R.id.five_name_tv, "申请人：" + item.getcBean().getSname())
                    .setText(R.id.five_deposit_tv, "签约方名称：" + item.getcBean().getContract_party_name());
        } else if (EmptyUtil.isNotEmpty(item.geteBean())) {
            // Same four-line layout and labels as the eMoney branch, read from the e bean.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.geteBean().getProject_name())
                    .setText(R.id.four_date_tv, "申请日期：" + AppUiUtil.formatDate(item.geteBean().getAddtime()))
                    .setText(R.id.four_name_tv, "申请人：" + item.geteBean().getSname())
                    .setText(R.id.four_money_tv, "付款金额: " + StringUtil.niceMoney(item.geteBean().getTotal_pay()));
        }

    }
}
