/*
 * Loads the home screen data with one request (type 1), optionally behind a loading indicator, and
 * hands the result to the view.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.IMainContract;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.MainDataBean;

/**
 * 主页
 */
public class MainPreImpl extends IMainContract.IPresenter implements DataView  {
    @Override
    public void loadMainData(boolean isShow) {
        if (isShow) getView().showLoading();
        UserInfoModelImpl.getInstance().mainData(getView().getContext2(), 1, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        // A response that arrives after the view is gone is dropped here instead of calling
        // methods on a null view.
        if (getView() == null) {
            return;
        }
        getView().hideLoading();
        switch (requestType) {
            case 1:
                if (model.getCode().equals("200")) {
                    getView().showMainData(((MainDataBean) model));
                } else {
                    // A non-200 code shows no error; it calls checkUpdate on the view instead.
                    getView().checkUpdate();
                }
                break;
        }
    }

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }
}
