/*
 * One mutable row with no logic beyond get and set. Each chosen item is held as a display name
 * beside its id, and the setters do not keep a name and its id in step, so callers set both.
 */
package com.oa.sihongyj.model.model;

/**
 * One payment row of the engineering money form. The ids go into the submitted JSON and the
 * names are only shown; smallTypeId is -1 while no small type is chosen.
 */
public class PaymentDetailsBean {

    private String invoice;//发票
    /**
     * A String, while bigTypeId and smallTypeId are ints.
     */
    private String invoiceId;//发票id
    private String commC;//普通合同
    private String commCId;//普通合同id
    /**
     * Text: parse it before summing several rows.
     */
    private String money;//付款金额
    private String payee;//收款单位
    private String account;//收款账号
    private String bank;//收款开户行
    private String bigType;//款项大类
    /**
     * A primitive int, so it reads 0 before setBigTypeId. Unlike smallTypeId it has no -1 starting
     * value, so 0 is what an unset value reads as.
     */
    private int bigTypeId;//款项大类id
    private String smallType;//款项小类
    /**
     * For example, a new row returns -1 from getSmallTypeId. After setSmallTypeId(3) it returns 3,
     * and setting -1 again puts it back in the not-chosen state.
     */
    private int smallTypeId = -1;//款项小类id

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getCommC() {
        return commC;
    }

    public void setCommC(String commC) {
        this.commC = commC;
    }

    public String getCommCId() {
        return commCId;
    }

    public void setCommCId(String commCId) {
        this.commCId = commCId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBigType() {
        return bigType;
    }

    public void setBigType(String bigType) {
        this.bigType = bigType;
    }

    public int getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public String getSmallType() {
        return smallType;
    }

    public void setSmallType(String smallType) {
        this.smallType = smallType;
    }

    public int getSmallTypeId() {
        return smallTypeId;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }
}
