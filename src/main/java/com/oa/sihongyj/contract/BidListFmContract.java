package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BidListBean;
import com.oa.sihongyj.model.model.CitysBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BidListFmContract {
    /**
     * Two delivery paths: showBidList for a fresh list and appendBidList for a further page.
     */
    interface BidListFmView extends ContextView {
        void showBidList(BidListBean bean);
        
        void appendBidList(BidListBean bean);
        
        void onReceiveTypeChanged(int rcvType);
        
        void onLoadFailed();
        
        void showCitys(CitysBean bean);
        
        void showCounts(int auto, int docomeIn);
        
        void onLoadFinished();
    }

    abstract class IPresenter extends BasePresenter<BidListFmView> {
        /**
         * rcvType is a raw int; the view hears of the change through onReceiveTypeChanged.
         */
        public abstract void changeReceiveType(int rcvType, String notice, int type);
        
        public abstract void getCitys();
        
        /**
         * isFresh decides whether the result should go to showBidList or appendBidList.
         */
        public abstract void getBidList(int rcvType, String provinceId, String cityId, String primary, String key, boolean isFresh, String startDate, String endDate);
    }
}
