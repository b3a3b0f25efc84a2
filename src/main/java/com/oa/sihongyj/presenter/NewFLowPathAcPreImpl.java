/*
 * Loads the flow path list in one request (type 1) and shows it, or shows the empty state when the
 * code is not "200".
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.NewFlowPathAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.FlowPathListBean;

/**
 * 新流程
 */
public class NewFLowPathAcPreImpl extends NewFlowPathAcContract.IPresenter implements DataView {

    /**
     * A failed request only hides the indicator; the empty state is not shown.
     */
    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadFlowPaths() {
        getView().showLoading();
        ApplyModelImpl.getInstance().getFlowPathList(getView().getContext2(), 1, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        getView().hideLoading();
        // Only type 1 is handled; a response with any other type just hides the loading indicator.
        if (1 == requestType) {
            if (model.getCode().equals("200")) {
                FlowPathListBean pathListBean = (FlowPathListBean) model;
                getView().showFlowPaths(pathListBean);
            } else {
                getView().showEmpty();
            }
        }
    }
}
