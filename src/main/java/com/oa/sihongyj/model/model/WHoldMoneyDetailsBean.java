package com.oa.sihongyj.model.model;

/**
 * One detail row (deduction, receivable or tax amount): the item and type are picked from
 * lists, their keys kept beside the shown text; money and remarks are typed in.
 */
public class WHoldMoneyDetailsBean {

    private String item;//项目
    private int itemId;//项目id
    private String type;//类型
    private int typeId;//类型id
    private String money;//金额
    private String remarks;//备注

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
