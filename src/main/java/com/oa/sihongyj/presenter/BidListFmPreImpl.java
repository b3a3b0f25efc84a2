/*
 * Presenter for a paged bid list that loads cities (tag 1), fetches list pages (tag 2) and toggles
 * a notice's collected state (tag 3). Request methods save context in fields before calling
 * BidModeImpl, and onSuccess reads it back to pick the view callback. Only one value of each field
 * is kept, so overlapping list or toggle requests share the latest saved state.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.BidListFmContract;
import com.oa.sihongyj.model.impl.BidModeImpl;
import com.oa.sihongyj.model.model.BidListBean;
import com.oa.sihongyj.model.model.CitysBean;

public class BidListFmPreImpl extends BidListFmContract.IPresenter implements DataView {

    /**
     * Saved by requestBidList; true sends a list reply to onRefreshSuccess, false to
     * onLoadMoreSuccess.
     */
    private boolean refresh;
    /**
     * Flag sent with the last toggleCollect call; onSuccess inverts it on success and restores it
     * on failure.
     */
    private int collectionFlag;
    /**
     * List row from the last toggleCollect call, passed back to updateCollectState.
     */
    private int position;

    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
    }

    @Override
    public void requestCitys() {
        // Shows no loading, though its reply still passes through onSuccess, which calls
        // hideLoading.
        BidModeImpl.getInstance().citys(getView().getContext2(), 1, this);
    }

    @Override
    public void requestBidList(int p,String city, String shop, String bidType, String bidProjectName, boolean refresh, String startTime, String endTime) {
        getView().showLoading();
        this.refresh = refresh;
        BidModeImpl.getInstance().bidList(getView().getContext2(), 2, p, city, shop, bidType, bidProjectName, startTime, endTime, this);
    }

    @Override
    public void toggleCollect(int position,String noticeId, int collectionFlag) {
        getView().showLoading();
        this.position = position;
        this.collectionFlag = collectionFlag;
        BidModeImpl.getInstance().addCollection(getView().getContext2(), 3,noticeId, collectionFlag, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean IsCache, T data) {
        getView().hideLoading();
        switch (tag) {
            case 1:
                if (data.getCode().equals("200")) {
                    getView().onCitysLoaded((CitysBean) data);
                } else {
                    getView().onListLoadFailed();
                }
                break;
            case 2:
                // Codes "200" and "408" both count as a list reply; any other code calls
                // onListRefreshFailed whether refreshing or loading more.
                if (data.getCode().equals("200")||data.getCode().equals("408")) {
                    if (refresh) {
                        if (data.getCode().equals("200")||data.getCode().equals("408")) {
                            getView().onRefreshSuccess((BidListBean) data);
                        }
                    } else {
                        getView().onLoadMoreSuccess((BidListBean) data);
                    }
                } else {
                    getView().onListRefreshFailed();
                }
                break;
            case 3:
                if (data.getCode().equals("200")) {
                    // A successful toggle flips the flag: a sent flag of 0 reports 1, and a sent
                    // flag of 1 (or any nonzero value) reports 0.
                    getView().updateCollectState(position,collectionFlag==0?1:0);
                    getView().onCollectResult(collectionFlag==0?1:0);
                } else {
                    // On failure the row gets the flag that was sent, restoring its previous
                    // state.
                    getView().updateCollectState(position,collectionFlag);
                }
                break;
        }
    }
}
