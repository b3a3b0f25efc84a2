/*
 * Presenter for resetting a forgotten password. sendSmsCode asks for an SMS code for the phone
 * number taken from the view (request code 1), and resetPassword sends the phone, code and new
 * password (request code 2). Each step shows loading and onSuccess hides it. A "200" reply calls
 * the view's success method, and any other code shows a short toast.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ForgetPswAcContract;
import com.oa.sihongyj.model.impl.LoginModelImpl;
import com.oa.sihongyj.model.impl.SmsModelImpl;

import win.zwping.plib.natives.utils.ToastUtil;

public class ForgetPswAcPreImpl extends ForgetPswAcContract.IPresenter implements DataView {

    @Override
    public void sendSmsCode() {
        getView().showLoading();
        SmsModelImpl.getInstance().getSmsCode(getView().getContext2(), 1, getView().getPhone(), false, this);
    }

    @Override
    public void resetPassword() {
        getView().showLoading();
        LoginModelImpl.getInstance().forgetPsw(getView().getContext2(), 2, getView().getPhone(), getView().getCode(), getView().getNewPassword(), this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T data) {
        getView().hideLoading();
        // Any request code other than 1 is handled as the reset reply.
        if (1 == requestCode) {
            if (data.getCode().equals("200"))
                getView().onVerifyCodeSent();
            else
                ToastUtil.showShort("获取验证码失败，请重试！");
        } else {
            if (data.getCode().equals("200"))
                getView().onPswChangeSuccess();
            else
                ToastUtil.showShort("密码修改失败，请重试");
        }
    }

    @Override
    public void onUnKnownError(int requestCode) {
        // Only clears loading; no toast is shown for this case.
        getView().hideLoading();
    }
}
