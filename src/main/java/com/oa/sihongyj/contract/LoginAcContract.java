package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.LoginBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface LoginAcContract {
    interface LoginView extends ContextView {
        String getAccount();
        String getPassword();

        void onLoginSuccess(); // 登录成功

        void onLoginFailed(); // 登录失败

        void showLoginInfo(LoginBean bean);

    }

    abstract class IPresenter extends BasePresenter<LoginView> {

        /**
         * login takes the credentials directly even though the view exposes getAccount and
         * getPassword; autoLogin takes none.
         */
        public abstract void login(String account, String password);

        public abstract void autoLogin();
    }
}
