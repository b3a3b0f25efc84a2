package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.LoginBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface LoginAcContract {
    interface LoginView extends ContextView {
        String getAccount();
        String getPassword();

        void onLoginSuccess(); // 登录成功

        void showUserOrPswError(); // 登录失败

        void showCompanyDialog(LoginBean bean);

    }

    abstract class IPresenter extends BasePresenter<LoginView> {

        /**
         * login2 reads the credentials from the view; checkCompany2 takes the login token and the
         * chosen company id.
         */
        public abstract void login2();

        public abstract void checkCompany2(String code, String staffCode);
    }
}
