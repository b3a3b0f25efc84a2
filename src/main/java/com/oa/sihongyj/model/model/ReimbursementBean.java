package com.oa.sihongyj.model.model;

/**
 * One reimbursement detail row. typeId stays null until a type is picked, which the form
 * checks before submitting.
 */
public class ReimbursementBean {

    private String type;//报销类型
    private Integer typeId;//报销类型id
    private String money;//报销金额
    private String number;//单据张数
    private String remarks;//备注

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
