package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ForgetPswAcContract {
    interface ForgetPswView extends ContextView {
        String getPhone();
        String getCode();
        String getNewPassword();

        void onCodeSent(); // 发送验证码
        void onSubmitSuccess(); // 提交

    }


    abstract class IPresenter extends BasePresenter<ForgetPswView> {

        /**
         * Takes no arguments; phone, code and new password come from the view's getters.
         */
        public abstract void sendCode(); // 发送验证码

        public abstract void submit();  // 提交

    }
}
