/*
 * Requests statistics for a token and hands the reply to the view. loadStatistics shows a loading
 * indicator and calls the model under action code 1, with this presenter as listener. onSuccess or
 * onUnKnownError then hides the indicator. A reply whose code is "200" is cast to StatisticsBean
 * and shown; any other code shows the empty state.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.StatisticsAcContract;
import com.oa.sihongyj.model.impl.PcModelImpl;
import com.oa.sihongyj.model.model.StatisticsBean;

public class StatisticsAcPreImpl extends StatisticsAcContract.IPresenter implements DataView {

    @Override
    public void loadStatistics(String token) {
        getView().showLoading();
        PcModelImpl.getInstance().getPcStatistics(getView().getContext2(),1,token,this);
    }

    @Override
    public void onUnKnownError(int what) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int action, boolean cached, T response) {
        getView().hideLoading();
        switch (action){
            case 1:
                if (response.getCode().equals("200")) {
                    getView().showStatistics((StatisticsBean) response);
                } else {
                    getView().showEmpty();
                }
                break;
        }
    }

}
