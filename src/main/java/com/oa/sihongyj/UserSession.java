package com.oa.sihongyj;

import com.oa.sihongyj.model.model.LoginBean;
import com.oa.sihongyj.model.model.UserInfoBean;

import win.zwping.plib.frame.utils.HawkUtil;

/**
 * The signed-in session, kept in Hawk under the keys the login flow writes: USER_LOGIN_BEAN
 * (login reply, carries the token), USER_INFO_KEY (user info), USER_PHONE, STAFF_COMPANY_ID,
 * COMPANY_NAME, COMPANY_NAME_ID and LOGIN_GESTURE_PSW.
 */
public class UserSession {

    private UserSession() {
    }

    /**
     * The token of the stored login, or null when nobody is signed in.
     */
    public static String getToken() {
        LoginBean bean = getLoginBean();
        return bean == null || bean.getData() == null ? null : bean.getData().getToken();
    }

    public static LoginBean getLoginBean() {
        return HawkUtil.get("USER_LOGIN_BEAN");
    }

    public static UserInfoBean getUserInfo() {
        return HawkUtil.get("USER_INFO_KEY");
    }

    public static UserInfoBean getUserBean() {
        return getUserInfo();
    }

    public static UserInfoBean d() {
        return getUserInfo();
    }

    /**
     * The account typed at the last successful login; kept after logout so login shows it again.
     */
    public static String getPhone() {
        return HawkUtil.getString("USER_PHONE");
    }

    public static String getUserPhone() {
        return getPhone();
    }

    /**
     * Signs out: drops the login, user info, company and gesture password; the phone stays.
     */
    public static void clear() {
        HawkUtil.delete("USER_LOGIN_BEAN");
        HawkUtil.delete("USER_INFO_KEY");
        HawkUtil.delete("STAFF_COMPANY_ID");
        HawkUtil.delete("COMPANY_NAME");
        HawkUtil.delete("COMPANY_NAME_ID");
        HawkUtil.delete("LOGIN_GESTURE_PSW");
    }

    /**
     * Drops what belongs to the previous login before a new one is stored. User info and the
     * company chosen during this login were written just before, so they stay.
     */
    public static void clearLoginInfo() {
        HawkUtil.delete("USER_LOGIN_BEAN");
        HawkUtil.delete("USER_PHONE");
        HawkUtil.delete("LOGIN_GESTURE_PSW");
    }
}
