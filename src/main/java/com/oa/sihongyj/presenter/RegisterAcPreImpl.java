/*
 * Handles the registration screen. sendSmsCode requests a verification code under tag 1, and
 * registerUser submits phone, code and password under tag 2, both with this presenter as callback.
 * onSuccess dispatches on that tag, calling the view on code "200" and showing a short toast
 * otherwise.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.IRegisterAcContract;
import com.oa.sihongyj.model.impl.LoginModelImpl;
import com.oa.sihongyj.model.impl.SmsModelImpl;

import win.zwping.plib.natives.utils.ToastUtil;

public class RegisterAcPreImpl extends IRegisterAcContract.IPresenter implements DataView {

    @Override
    public void sendSmsCode(String phone) {
        getView().showLoading();
        // Tag 1 ties the reply to the verification-code case in onSuccess.
        SmsModelImpl.getInstance().getSmsCode(getView().getContext2(), 1, phone, true, this);
    }

    @Override
    public void registerUser(String phone, String code, String pass) {
        getView().showLoading();
        LoginModelImpl.getInstance().register(getView().getContext2(), 2, phone, code, pass, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int type, boolean isCache, T resultBean) {
        // Non-200 codes are shown as toasts rather than view callbacks, so the view hears only
        // about success.
        getView().hideLoading();
        switch (type) {
            case 1://注册验证码
                if (resultBean.getCode().equals("200")) {
                    getView().onVerifyCodeSent();//发送验证码成功
                }else {
                    ToastUtil.showShort("获取验证码失败，请重试！");
                }
                break;
            case 2://注册用户
                if (resultBean.getCode().equals("200")) {
                    getView().onRegisterSuccess();//注册用户成功
                }else {
                    ToastUtil.showShort("用户注册失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUnKnownError(int type) {
        // Request failures only clear loading, without the toast used for non-200 codes.
        getView().hideLoading();
    }
}
