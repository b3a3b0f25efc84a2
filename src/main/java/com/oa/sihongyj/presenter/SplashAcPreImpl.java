/*
 * Runs the splash screen's start-up checks. checkUpdate reads the saved login and gesture password
 * through HawkUtil to pick between showProgress, onUpdateSuccess and skipSplash; startTimer sends
 * the update request as code 1, and onSuccess shows the update only for a "200" reply with data,
 * otherwise hiding the progress.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.SplashAcContract;
import com.oa.sihongyj.model.impl.LoginModelImpl;
import com.oa.sihongyj.model.model.UpDateBean;

import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.NetworkUtil;

public class SplashAcPreImpl extends SplashAcContract.IPresenter implements DataView {

    @Override
    public void onUnKnownError(int requestCode) {
        // Every method returns early when getView is null, so calls made with no view attached do
        // nothing.
        if (getView() == null) return;
        // When a ping finds no network, the splash moves on to the main screen instead of waiting.
        if (!NetworkUtil.isAvailableByPing()) getView().navigateToMain();
        getView().hideLoading();
    }

    @Override
    public void checkUpdate() {
        if (getView() == null) return;
        if (EmptyUtil.isNotEmpty(HawkUtil.get("USER_LOGIN_BEAN"))) {
            if (EmptyUtil.isNotEmpty(HawkUtil.get("LOGIN_GESTURE_PSW")))getView().showProgress();
            else getView().onUpdateSuccess();
        } else getView().skipSplash();
    }

    @Override
    public void startTimer() {
        if (getView() == null) return;
        LoginModelImpl.getInstance().update(getView().getContext2(), 1, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean b, T t) {
        if (getView() == null) return;
        getView().hideLoading();
        switch (requestCode) {
            case 1:
                if (getView() == null) return;
                UpDateBean update = (UpDateBean) t;
                if (EmptyUtil.isNotEmpty(update.getData())&& update.getCode().equals("200")) getView().showUpdate(update);
                else getView().hideProgress();
                break;
        }
    }
}
