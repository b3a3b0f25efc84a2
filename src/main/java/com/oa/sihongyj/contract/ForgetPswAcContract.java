/*
 * Declares password reset: the presenter methods take no arguments, so phone, code and new
 * password come from the view's getters. sendSmsCode answers with onVerifyCodeSent and
 * resetPassword with onPswChangeSuccess.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ForgetPswAcContract {
    interface ForgetPswView extends ContextView {
        String getPhone();
        String getCode();
        String getNewPassword();

        void onVerifyCodeSent(); // 发送验证码
        void onPswChangeSuccess(); // 提交

    }


    abstract class IPresenter extends BasePresenter<ForgetPswView> {

        public abstract void sendSmsCode(); // 发送验证码

        public abstract void resetPassword();  // 提交

    }
}
