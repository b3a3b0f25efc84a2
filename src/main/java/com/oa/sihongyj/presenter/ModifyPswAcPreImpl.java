/*
 * Sends the old and new passwords read from the view as one request and reports the result.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ModifyPswAcContract;
import com.oa.sihongyj.model.impl.LoginModelImpl;

import win.zwping.plib.natives.utils.ToastUtil;

/**
 * 修改密码页面
 */
public class ModifyPswAcPreImpl extends ModifyPswAcContract.IPresenter implements DataView {
    @Override
    public void modifyPassword() {
        getView().showLoading();
        LoginModelImpl.getInstance().modifyPsw(getView().getContext2(), 1, getView().getOldPassword(), getView().getNewPassword(), this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        getView().hideLoading();
        // requestType is not checked because this presenter issues only one request. Any code
        // other than "200" just shows a toast, and the view gets no failure call.
        if (model.getCode().equals("200")) {
            getView().onModifySuccess();
        } else {
            ToastUtil.showShort("密码修改失败");
        }
    }

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }
}
