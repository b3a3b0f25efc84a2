/*
 * Turns the list request's reply into view calls. Every reply or unknown error first hides
 * loading. Request code 1 with code "200" shows the AListBean, and any other code shows the empty
 * state.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.AListAcContract;
import com.oa.sihongyj.model.model.user.AListBean;

public class AListAcPreImpl extends AListAcContract.IPresenter implements DataView {
    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T bean) {
        getView().hideLoading();
        // A reply with any request code other than 1 only hides loading.
        switch (requestCode){
            case 1:
                if (bean.getCode().equals("200")){
                    getView().showList((AListBean) bean);
                }else {
                    getView().showEmpty();
                }
                break;

        }
    }
}
