package com.oa.sihongyj.presenter.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.job.CardListAcContract;
import com.oa.sihongyj.model.impl.JobCardModelImpl;
import com.oa.sihongyj.model.model.job.CardListBean;

/**
 * Loads the certificate kinds with their counts (CertificateListActivity). Codes 200 and 408 (no
 * records, the info is the empty text) are shown as a list; anything else, or a failed request,
 * as the empty state.
 */
public class CardListAcPreImpl extends CardListAcContract.IPresenter implements DataView {

    @Override
    public void loadCardList() {
        getView().showLoading();
        JobCardModelImpl.getInstance().cList(getView().getContext2(), 1, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean isLoadingMore, T bean) {
        if (getView() == null) return;
        getView().hideLoading();
        if (bean.getCode().equals("200") || bean.getCode().equals("408")) getView().showCardList((CardListBean) bean);
        else getView().showEmpty();
    }

    @Override
    public void onUnKnownError(int requestCode) {
        if (getView() == null) return;
        getView().hideLoading();
        getView().showEmpty();
    }
}
