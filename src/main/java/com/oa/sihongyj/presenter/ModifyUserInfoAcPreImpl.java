/*
 * Saves one edited user field: the caller's key is sent with the value from the view's getNickname
 * in a single request, and the view is told of success or failure.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ModifyUserInfoAcContract;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;

/**
 * 修改用户信息
 */
public class ModifyUserInfoAcPreImpl extends ModifyUserInfoAcContract.IPresenter implements DataView {
    @Override
    public void modifyUserInfo(String key) {
        getView().showLoading();
        UserInfoModelImpl.getInstance().modifyUserData(getView().getContext2(), 1, key, getView().getNickname(), this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        getView().hideLoading();
        // requestType is ignored because only one request is sent. Any code other than "200"
        // counts as failure.
        if (model.getCode().equals("200")) {
            getView().onModifySuccess();
        } else {
            getView().onModifyFailed();
        }
    }

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }
}
