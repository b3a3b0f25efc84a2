/*
 * Declares the profile tab with user info and company switching: loadUserData's results arrive at
 * showUserInfo with a bean or at showUserInfoError, and switchCompany takes the chosen company's
 * code.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.UserInfoBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface MeFrContract {
    interface MeFrView extends ContextView {

        void showUserInfo(UserInfoBean bean);

        /**
         * This overloads the bean form above, so the two calls differ only by argument count.
         */
        void showUserInfo(); // 刷新用户信息

        void showMenu(); // 结束刷新

        void onCompanySwitched(); // 公司切换成功

        void showUserInfoError(); // 用户信息获取失败

        void showCompanyListDialog(); // 选择公司

    }


    abstract class IPresenter extends BasePresenter<MeFrView> {

        public abstract void loadCompanyList(); // 获取公司列表

        public abstract void switchCompany(String code); // 切换公司

        /**
         * fresh shows the refresh indicator while loading.
         */
        public abstract void loadUserData(boolean fresh); // 获取用户信息

    }
}
