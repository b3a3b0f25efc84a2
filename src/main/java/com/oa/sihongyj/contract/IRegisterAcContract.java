package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface IRegisterAcContract {
    interface IRegisterView extends ContextView {

        void onVerifyCodeSent(); // 倒计时

        void onRegisterSuccess(); // 注册成功

    }


    abstract class IPresenter extends BasePresenter<IRegisterView> {

        /**
         * The phone is passed in here rather than read from a view getter; onVerifyCodeSent is the
         * view's response.
         */
        public abstract void sendSmsCode(String phone); // 发送验证码

        public abstract void registerUser(String phone, String password, String yzm); // 注册

    }
}
