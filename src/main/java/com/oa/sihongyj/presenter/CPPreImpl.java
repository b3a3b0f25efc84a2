/*
 * Loads cooperative partners one page at a time and remembers whether each request is a refresh,
 * so the reply either replaces the partner list or extends it.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CooperativePartnerContract;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.model.CooperativePartnerBean;

public class CPPreImpl extends CooperativePartnerContract.IPresenter implements DataView {


    /**
     * Set on every load and read when a reply arrives, so overlapping loads share the latest
     * value.
     */
    private boolean refresh;

    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    @Override
    public void loadFriends(int pageNum, String num, boolean refresh) {
        this.refresh = refresh;
        getView().showLoading();
        ApplyContractModelImpl.getInstance().selectFriend(getView().getContext2(), 1, pageNum, num, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        // percode is not checked because this presenter sends only one request type (code 1); any
        // non-"200" code shows the load error.
        if(data.getCode().equals("200")){
            if (refresh) {
                getView().showPartnerList((CooperativePartnerBean) data);
            } else {
                getView().showMorePartners((CooperativePartnerBean) data);
            }
        }else {
            getView().showLoadError();
        }
    }
}
