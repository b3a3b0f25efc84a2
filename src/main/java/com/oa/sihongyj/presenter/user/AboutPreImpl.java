package com.oa.sihongyj.presenter.user;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.user.AboutContract;
import com.oa.sihongyj.model.impl.LoginModelImpl;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.UpDateBean;
import com.oa.sihongyj.model.model.user.AboutBean;

import win.zwping.plib.natives.utils.ToastUtil;

/**
 * 关于. Tag 1 is the about text; tag 2 the quiet update check when the page opens (showUpdate only
 * marks the version row), tag 3 the check the user asked for (showNoUpdate offers the update or says
 * there is none).
 */
public class AboutPreImpl extends AboutContract.IPresenter implements DataView {

    @Override
    public void loadVersion() {
        UserInfoModelImpl.getInstance().about(getView().getContext2(), 1, this);
    }

    @Override
    public void checkUpdate(boolean isShow) {
        if (!isShow) getView().showLoading();
        LoginModelImpl.getInstance().update(getView().getContext2(), isShow ? 2 : 3, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        getView().hideLoading();
        switch (requestType) {
            case 1:
                if (model.getCode().equals("200")) getView().showAbout((AboutBean) model);
                break;
            case 2:
                if (model.getCode().equals("200")) getView().showUpdate((UpDateBean) model);
                break;
            case 3:
                if (model.getCode().equals("200")) getView().showNoUpdate((UpDateBean) model);
                else ToastUtil.showShort("检查更新失败，请重试");
                break;
        }
    }

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }
}
