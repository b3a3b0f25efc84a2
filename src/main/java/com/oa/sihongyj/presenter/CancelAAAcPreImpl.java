/*
 * Sends one cancellation request (code 1) with the id, stop flag, user type and remark, then tells
 * the view whether the reply code was "200". The loading indicator is shown for the request and
 * cleared on any reply or error.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CancelAAAcContract;
import com.oa.sihongyj.model.impl.JobTaxModelImpl;

public class CancelAAAcPreImpl extends CancelAAAcContract.IPresenter implements DataView {

    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    @Override
    public void cancelAuthorization(String id, boolean stop, String paUserType, String remark) {
        getView().showLoading();
        JobTaxModelImpl.getInstance().cancellation(getView().getContext2(), 1, id,stop,paUserType,remark, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        // Only request code 1 is handled; any other code just clears the indicator.
        switch (percode){
            case 1:
                if (data.getCode().equals("200")) {
                    getView().onCancelSuccess();
                } else {
                    getView().onCancelFailed();
                }
                break;
        }
    }
}
