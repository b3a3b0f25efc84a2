/*
 * Holds one row of in-memory state that is built directly by the code using it. The constructor
 * fixes the state flag and the standard time, and every other field is set afterwards through
 * setters. Unlike the other beans here, it does not extend BaseBean. Booleans start false, the int
 * starts at 0 and the Strings start null, so a fresh instance reads as every flag off until
 * setters run.
 */
package com.oa.sihongyj.model.model;

/**
 * description ：自定义
 */
public class CustomPcBean {

    private boolean state; //上班下班
    private String standardTime;//标准时间
    /**
     * The constructor does not set this field, so it stays 0 until setCurrentPosition is called.
     */
    private int currentPosition;//标记置顶项

    private boolean pcState; //打卡状态
    private String pcTime; //打卡时间
    private String pcAddress; //打卡地址
    private String pcPhoto; //打卡头像
    /**
     * These four flags are independent booleans. No method keeps them mutually exclusive, so more
     * than one can be true at once.
     */
    private boolean leaveEarly; //早退
    private boolean later; //迟到
    private boolean none; //缺卡
    private boolean external; //外勤

    /**
     * Only these two fields are set here; pcTime, pcAddress and pcPhoto remain null, so display
     * code must handle null until they are set.
     */
    public CustomPcBean(boolean state, String standardTime) {
        this.state = state;
        this.standardTime = standardTime;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getStandardTime() {
        return standardTime;
    }

    public void setStandardTime(String standardTime) {
        this.standardTime = standardTime;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isPcState() {
        return pcState;
    }

    public void setPcState(boolean pcState) {
        this.pcState = pcState;
    }

    public String getPcTime() {
        return pcTime;
    }

    public void setPcTime(String pcTime) {
        this.pcTime = pcTime;
    }

    public String getPcAddress() {
        return pcAddress;
    }

    public void setPcAddress(String pcAddress) {
        this.pcAddress = pcAddress;
    }

    public String getPcPhoto() {
        return pcPhoto;
    }

    public void setPcPhoto(String pcPhoto) {
        this.pcPhoto = pcPhoto;
    }

    public boolean isLeaveEarly() {
        return leaveEarly;
    }

    public void setLeaveEarly(boolean leaveEarly) {
        this.leaveEarly = leaveEarly;
    }

    public boolean isLater() {
        return later;
    }

    public void setLater(boolean later) {
        this.later = later;
    }

    public boolean isNone() {
        return none;
    }

    public void setNone(boolean none) {
        this.none = none;
    }

    public boolean isExternal() {
        return external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }
}
