/*
 * Holds one project-experience row as plain strings plus a nullable Integer type key. It is built
 * either in one step through the eight-argument constructor, or empty and then filled through the
 * setters. The getters return exactly what was stored.
 */
package com.oa.sihongyj.model.model;

/**
 * 客户库表单里的一条项目经验。typeId 为所选工程类型的 key，未选时为 null。
 */
public class CustomCLibBean {
    private String name;
    private String type;
    /**
     * Money and both dates are kept as text, so nothing here parses or range-checks them; the
     * getters return whatever format was stored.
     */
    private String money;
    private String startDate;
    private String endDate;
    private String state;
    private String owner;
    /**
     * Integer rather than int, so "not chosen" stays null instead of turning into 0; callers must
     * null-check before unboxing.
     */
    private Integer typeId;

    /**
     * Seven of the eight arguments share the String type, so swapping two of them, such as
     * startDate and endDate, still compiles and silently stores them the wrong way round.
     */
    public CustomCLibBean(String name, String type, String money, String startDate, String endDate, String state, String owner, Integer typeId) {
        this.name = name;
        this.type = type;
        this.money = money;
        this.startDate = startDate;
        this.endDate = endDate;
        this.state = state;
        this.owner = owner;
        this.typeId = typeId;
    }

    /**
     * Leaves every field null, typeId included, until the setters run.
     */
    public CustomCLibBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
