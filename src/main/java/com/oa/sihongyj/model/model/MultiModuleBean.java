/*
 * Wraps one row of an approval list. A row can hold a DataBean from any of many module types, plus
 * a selection flag. Every typed slot starts null and has a getter and a setter that returns this,
 * so a row can be built and filled in one expression. Nothing stops several slots from being set
 * at once, so code that reads a row must test the getters for null to find which module record it
 * carries. setSelect returns void, unlike the slot setters.
 */
package com.oa.sihongyj.model.model;

public class MultiModuleBean {

    /**
     * Each slot below is null on a new instance, and only slots passed to their setters are
     * filled; setting one slot leaves all the others unchanged.
     */
    private ModulePaymentBean.DataBean paymentBean;//我的审批 付款申请
    private ModuleInvoiceBean.DataBean iBean;//我的审批 发票管理
    private ModuleEMoneyBean.DataBean eMoneyBean;//我的审批 转账事项
    private ModuleExternalCBean.DataBean externalCBean;//我的审批 外部资质
    private ModuleCertificateCBean.DataBean certificateCBean;//我的审批 取证书
    private ModuleBranchCBean.DataBean branchCBean;//我的审批 分公司证书
    private ModuleEMContractBean.DataBean emContractBean;//我的审批 经济合同
    private BeBidDepositDetailsBean.DataBean beBidDepositDetailsBean;//我的审批 投标保证金缴纳详情
    private BePerformanceBondDepositBean.DataBean bePerformanceBondDepositBean;//我的审批 投标履约金缴纳详情
    private ModuleCommContractBean.DataBean commContractBean;//我的审批 合同管理
    private ModuleWorkContractBean.DataBean workContractBean;//我的审批 施工合同管理
    private ModuleCTaxBean.DataBean cTaxBean;//我的审批 营业执照使用申请
    private ModuleLoanBean.DataBean loanBean;//我的审批 借阅申请
    private ModuleIntroduceLetterBean.DataBean letterBean;//我的审批 介绍信申请
    private ModuleBankBean.DataBean bankBean;//我的审批 银行开户申请
    private ModulePayeeBean.DataBean payeeBean;//我的审批 收款人信息变更
    private ModuleBidBean.DataBean bidBean;//我的审批 投标管理
    private CompletionTaxBean.DataBean completionTaxBean;//我的审批 工程竣工备案及执照使用
    private CostInvoiceBean.DataBean costInvoiceBean;//我的审批 取费发票
    private EMoneyPayeeBean.DataBean eMoneyPayeeBean;//我的审批 转账事项收款人信息
    private ContractNumberBean.DataBean cBean;//我的审批 领取备案及监理单位证明合同编号
    private EngineeringNumberBean.DataBean eBean;//我的审批 领取备案及监理单位证明工程编号

    /**
     * Defaults to false and holds the row's selected state, whichever slot is filled.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    /**
     * Returns void, so new MultiModuleBean().setBidBean(d).setSelect(true) compiles only as a
     * statement and cannot be assigned as the filled row.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the stored record itself, not a copy, so edits made through it change the record
     * this row points to.
     */
    public ModuleBidBean.DataBean getBidBean() {
        return bidBean;
    }

    /**
     * Returns this so a row can be made and filled in one expression, and every slot setter below
     * follows the same pattern. Passing null empties the slot.
     */
    public MultiModuleBean setBidBean(ModuleBidBean.DataBean bidBean) {
        this.bidBean = bidBean;
        return this;
    }

    public ModuleWorkContractBean.DataBean getWorkContractBean() {
        return workContractBean;
    }

    public MultiModuleBean setWorkContractBean(ModuleWorkContractBean.DataBean workContractBean) {
        this.workContractBean = workContractBean;
        return this;
    }

    public ModuleCommContractBean.DataBean getCommContractBean() {
        return commContractBean;
    }

    public MultiModuleBean setCommContractBean(ModuleCommContractBean.DataBean commContractBean) {
        this.commContractBean = commContractBean;
        return this;
    }

    public BePerformanceBondDepositBean.DataBean getBePerformanceBondDepositBean() {
        return bePerformanceBondDepositBean;
    }

    public MultiModuleBean setBePerformanceBondDepositBean(BePerformanceBondDepositBean.DataBean bePerformanceBondDepositBean) {
        this.bePerformanceBondDepositBean = bePerformanceBondDepositBean;
        return this;
    }

    public BeBidDepositDetailsBean.DataBean getBeBidDepositDetailsBean() {
        return beBidDepositDetailsBean;
    }

    public MultiModuleBean setBeBidDepositDetailsBean(BeBidDepositDetailsBean.DataBean beBidDepositDetailsBean) {
        this.beBidDepositDetailsBean = beBidDepositDetailsBean;
        return this;
    }

    public ModuleEMContractBean.DataBean getEmContractBean() {
        return emContractBean;
    }

    public MultiModuleBean setEmContractBean(ModuleEMContractBean.DataBean emContractBean) {
        this.emContractBean = emContractBean;
        return this;
    }

    public ModuleBranchCBean.DataBean getBranchCBean() {
        return branchCBean;
    }

    public MultiModuleBean setBranchCBean(ModuleBranchCBean.DataBean branchCBean) {
        this.branchCBean = branchCBean;
        return this;
    }

    public ModuleCertificateCBean.DataBean getCertificateCBean() {
        return certificateCBean;
    }

    public MultiModuleBean setCertificateCBean(ModuleCertificateCBean.DataBean certificateCBean) {
        this.certificateCBean = certificateCBean;
        return this;
    }

    public ModuleBankBean.DataBean getBankBean() {
        return bankBean;
    }

    public MultiModuleBean setBankBean(ModuleBankBean.DataBean bankBean) {
        this.bankBean = bankBean;
        return this;
    }

    public ModuleExternalCBean.DataBean getExternalCBean() {
        return externalCBean;
    }

    public MultiModuleBean setExternalCBean(ModuleExternalCBean.DataBean externalCBean) {
        this.externalCBean = externalCBean;
        return this;
    }

    /**
     * When a field's second letter is uppercase, its accessors keep the lowercase first letter
     * after get or set (geteMoneyBean, getiBean, getcTaxBean, getcBean, geteBean). Callers must
     * use that exact spelling.
     */
    public ModuleEMoneyBean.DataBean geteMoneyBean() {
        return eMoneyBean;
    }

    public MultiModuleBean seteMoneyBean(ModuleEMoneyBean.DataBean eMoneyBean) {
        this.eMoneyBean = eMoneyBean;
        return this;
    }

    public ModulePaymentBean.DataBean getPaymentBean() {
        return paymentBean;
    }

    public MultiModuleBean setPaymentBean(ModulePaymentBean.DataBean paymentBean) {
        this.paymentBean = paymentBean;
        return this;
    }

    /**
     * Reads the invoice slot; see the naming note at geteMoneyBean.
     */
    public ModuleInvoiceBean.DataBean getiBean() {
        return iBean;
    }

    public MultiModuleBean setiBean(ModuleInvoiceBean.DataBean iBean) {
        this.iBean = iBean;
        return this;
    }

    /**
     * Named getcTaxBean, not getCTaxBean; see the naming note at geteMoneyBean.
     */
    public ModuleCTaxBean.DataBean getcTaxBean() {
        return cTaxBean;
    }

    public MultiModuleBean setcTaxBean(ModuleCTaxBean.DataBean cTaxBean) {
        this.cTaxBean = cTaxBean;
        return this;
    }

    public ModuleIntroduceLetterBean.DataBean getLetterBean() {
        return letterBean;
    }

    public MultiModuleBean setLetterBean(ModuleIntroduceLetterBean.DataBean letterBean) {
        this.letterBean = letterBean;
        return this;
    }

    public ModulePayeeBean.DataBean getPayeeBean() {
        return payeeBean;
    }

    public MultiModuleBean setPayeeBean(ModulePayeeBean.DataBean payeeBean) {
        this.payeeBean = payeeBean;
        return this;
    }

    public ModuleLoanBean.DataBean getLoanBean() {
        return loanBean;
    }

    public MultiModuleBean setLoanBean(ModuleLoanBean.DataBean loanBean) {
        this.loanBean = loanBean;
        return this;
    }

    public CompletionTaxBean.DataBean getCompletionTaxBean() {
        return completionTaxBean;
    }

    public MultiModuleBean setCompletionTaxBean(CompletionTaxBean.DataBean completionTaxBean) {
        this.completionTaxBean = completionTaxBean;
        return this;
    }

    public CostInvoiceBean.DataBean getCostInvoiceBean() {
        return costInvoiceBean;
    }

    public MultiModuleBean setCostInvoiceBean(CostInvoiceBean.DataBean costInvoiceBean) {
        this.costInvoiceBean = costInvoiceBean;
        return this;
    }

    /**
     * A separate slot from eMoneyBean, so a row can carry a transfer record and its payee record
     * side by side, and each is read on its own.
     */
    public EMoneyPayeeBean.DataBean geteMoneyPayeeBean() {
        return eMoneyPayeeBean;
    }

    public MultiModuleBean seteMoneyPayeeBean(EMoneyPayeeBean.DataBean eMoneyPayeeBean) {
        this.eMoneyPayeeBean = eMoneyPayeeBean;
        return this;
    }

    /**
     * cBean and eBean are separate slots for two different number types, so setting one does not
     * clear the other.
     */
    public ContractNumberBean.DataBean getcBean() {
        return cBean;
    }

    public MultiModuleBean setcBean(ContractNumberBean.DataBean cBean) {
        this.cBean = cBean;
        return this;
    }

    public EngineeringNumberBean.DataBean geteBean() {
        return eBean;
    }

    public MultiModuleBean seteBean(EngineeringNumberBean.DataBean eBean) {
        this.eBean = eBean;
        return this;
    }
}
