/*
 * Loads the collected-bids list page by page and toggles a bid's collected state. Request code 2
 * is the list and 3 is the toggle, and onSuccess switches on them. The toggled row's position and
 * the state sent with it stay in fields until the reply arrives.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CBidListAcContract;
import com.oa.sihongyj.model.impl.BidModeImpl;
import com.oa.sihongyj.model.model.BidListBean;

public class CBidListAcPreImpl extends CBidListAcContract.IPresenter implements DataView {

    /**
     * Decides in onSuccess whether a list reply replaces the shown data or is appended; only the
     * latest request's value is kept.
     */
    private boolean refresh;
    /**
     * The row and state of the most recent toggle; a second toggle sent before the first reply
     * overwrites them.
     */
    private int bidPosition,collectState;
    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    @Override
    public void loadCollectionList(boolean refresh,int pageNum, String id,String model,String brand, String version, boolean isSearch) {
        getView().showLoading();
        // The replace-or-append choice follows isSearch, while the refresh argument is only
        // forwarded to the model; id, model, brand and version are not sent.
        this.refresh = isSearch;
        BidModeImpl.getInstance().collectionBidList(getView().getContext2(), 2,pageNum, refresh, this);
    }

    @Override
    public void changeCollection(int position,String id, int state) {
        getView().showLoading();
        bidPosition = position;
        collectState = state;
        BidModeImpl.getInstance().addCollection(getView().getContext2(), 3, id, state, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        switch (percode){
            case 2:
                if (data.getCode().equals("200") || data.getCode().equals("408")) {  // 408 is handled like 200 here
                    if (refresh) {
                        getView().showNewData((BidListBean) data);
                    } else {
                        getView().showMoreData((BidListBean) data);
                    }
                } else {
                    getView().showLoadError();
                }
                break;
            case 3:
                if (data.getCode().equals("200")) {
                    // Success flips the stored state: 0 becomes 1 and any other value becomes 0.
                    // For example, sending 0 shows the row as 1 with toast 1, while a failure
                    // redraws the row with the state that was sent.
                    getView().updateCollectState(bidPosition,collectState== 0?1:0);
                    getView().showCollectToast(collectState== 0?1:0);
                } else {
                    getView().updateCollectState(bidPosition,collectState);
                }
                break;
        }
    }
}
