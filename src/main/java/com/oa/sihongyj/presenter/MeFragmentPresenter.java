/*
 * Backs the profile tab: it switches the current company (type 1), reloads the user's info (type
 * 2), and fetches fresh user data to offer a company list (type 5). Types 2 and 5 send the same
 * getUserData request and differ only in what onSuccess does with the answer: type 2 shows it, and
 * type 5 caches it and opens the company dialog. A successful switch stores the new staff company
 * id and sets it as the push alias, the same two values the login flow stores.
 */
package com.oa.sihongyj.presenter;

import cn.jpush.android.api.JPushInterface;

import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.MeFrContract;
import com.oa.sihongyj.model.impl.LoginModelImpl;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.CheckCompanyBean;
import com.oa.sihongyj.model.model.UserInfoBean;

import win.zwping.plib.Util;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public class MeFragmentPresenter extends MeFrContract.IPresenter implements DataView {

    @Override
    public void switchCompany(String code) {
        getView().showLoading();
        LoginModelImpl.getInstance().checkCompany(getView().getContext2(), 1, UserSession.getToken(), code, this);
    }

    @Override
    public void loadUserData(boolean isShow) {
        // With isShow, the view is asked to show user info before the request goes out, and no
        // loading indicator is shown. The request is sent either way.
        if (isShow) {
            getView().showUserInfo();
        }
        UserInfoModelImpl.getInstance().getUserData(getView().getContext2(), 2, null, this);
    }

    @Override
    public void loadCompanyList() {
        getView().showLoading();
        UserInfoModelImpl.getInstance().getUserData(getView().getContext2(), 5, null, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        // The menu is shown again for every response, success or not.
        getView().hideLoading();
        getView().showMenu();
        if (requestType == 5) {
            if (model.getCode().equals("200")) {
                // Fresh user info is cached under USER_INFO_KEY before showCompanyListDialog is called.
                HawkUtil.put("USER_INFO_KEY", ((UserInfoBean) model));
                getView().showCompanyListDialog();
            } else {
                ToastUtil.showShort("公司列表获取失败，请重试");
            }
        } else {
            switch (requestType) {
                case 1:
                    if (model.getCode().equals("200")) {
                        CheckCompanyBean companyBean = (CheckCompanyBean) model;
                        // Stored before onCompanySwitched, so the new id is already in place when
                        // the view is told.
                        HawkUtil.put("STAFF_COMPANY_ID", companyBean.getData().getStaff_company_id());
                        JPushInterface.setAlias(Util.getApp(), 99, companyBean.getData().getStaff_company_id());
                        getView().onCompanySwitched();
                    } else {
                        ToastUtil.showShort("公司切换失败，请重试！");
                    }
                    break;

                case 2:
                    if (model.getCode().equals("200")) {
                        getView().showUserInfo(((UserInfoBean) model));
                    } else {
                        getView().showUserInfoError();
                    }
                    break;
            }
        }
    }

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }
}
