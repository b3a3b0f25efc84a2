/*
 * Carries one money-source entry as four plain strings with getters and setters, and does no
 * validation.
 */
package com.oa.sihongyj.model.model;

public class MoneySourceBean {

    /**
     * All four fields start null until they are set.
     */
    private String sourcePerson;//资金来源人员
    /**
     * Stored as text, so an amount such as "1,000.00" must be cleaned up and parsed by the caller
     * before any arithmetic.
     */
    private String sourceMoney;//资金来源金额
    private String sourceAccount;//资金来源账户
    private String sourceBank;//资金来源开户行

    public String getSourcePerson() {
        return sourcePerson;
    }

    public void setSourcePerson(String sourcePerson) {
        this.sourcePerson = sourcePerson;
    }

    public String getSourceMoney() {
        return sourceMoney;
    }

    public void setSourceMoney(String sourceMoney) {
        this.sourceMoney = sourceMoney;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public String getSourceBank() {
        return sourceBank;
    }

    public void setSourceBank(String sourceBank) {
        this.sourceBank = sourceBank;
    }
}
