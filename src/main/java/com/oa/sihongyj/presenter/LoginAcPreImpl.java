/*
 * Runs login as three chained requests, all answered in onSuccess: credentials (type 1), the
 * chosen company (type 2), then the user's details (type 3). The fields carry state between the
 * steps: token is saved in step 1 and sent in step 3, and staffCompanyId is saved in step 2 and
 * stored in step 3. Step 2 starts only when checkCompany2 is called. Step 3 starts by itself once
 * step 2 returns "200".
 */
package com.oa.sihongyj.presenter;

import cn.jpush.android.api.JPushInterface;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.LoginAcContract;
import com.oa.sihongyj.model.impl.LoginModelImpl;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.CheckCompanyBean;
import com.oa.sihongyj.model.model.LoginBean;
import com.oa.sihongyj.model.model.UserInfoBean;

import win.zwping.plib.Util;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * 登陆界面
 */
public class LoginAcPreImpl extends LoginAcContract.IPresenter implements DataView {
    /**
     * Set by steps 1 and 2 and read in step 3. Nothing here resets them, so they keep their last
     * values across later attempts.
     */
    private String staffCompanyId, token;

    @Override
    public void login2() {
        getView().showLoading();
        LoginModelImpl.getInstance().login(getView().getContext2(), 1, getView().getAccount(), getView().getPassword(), this);
    }

    @Override
    public void checkCompany2(String code, String staffCode) {
        getView().showLoading();
        LoginModelImpl.getInstance().checkCompany(getView().getContext2(), 2, code, staffCode, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        getView().hideLoading();
        switch (requestType) {
            case 1:
                LoginBean loginBean = (LoginBean) model;
                if (loginBean.getCode().equals("200")) {
                    token = loginBean.getData().getToken();
                    getView().showCompanyDialog(loginBean);
                } else {
                    getView().showUserOrPswError();
                }
                break;

            // A failure at this step and at step 3 shows the same toast, asking the user to log in
            // again.
            case 2:
                if (model.getCode().equals("200")) {
                    CheckCompanyBean companyBean = (CheckCompanyBean) model;
                    staffCompanyId = companyBean.getData().getStaff_company_id();
                    loadUserInfo(token);
                } else {
                    ToastUtil.showShort("选择公司失败，请重新登录");
                }
                break;

            case 3:
                if (model.getCode().equals("200")) {
                    // User info, company id and push alias are all set before onLoginSuccess, so
                    // the next screen finds them stored.
                    HawkUtil.put("USER_INFO_KEY", ((UserInfoBean) model));
                    HawkUtil.put("STAFF_COMPANY_ID", staffCompanyId);
                    JPushInterface.setAlias(Util.getApp(), 99, staffCompanyId);
                    getView().onLoginSuccess();
                } else {
                    ToastUtil.showShort("选择公司失败，请重新登录");
                }
                break;
        }
    }

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    private void loadUserInfo(String token) {
        UserInfoModelImpl.getInstance().getUserData(getView().getContext2(), 3, token, this);
    }
}
