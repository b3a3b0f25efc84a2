package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BidListBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CBidListAcContract {
    interface CBidListView extends ContextView {
        void showBidList(BidListBean bean);
        
        void appendBidList(BidListBean bean);
        
        void onReceiveTypeChanged(int rcvType);
        
        void onLoadFailed();
        
        /**
         * The two counts arrive as raw ints in the order auto, manual.
         */
        void showCounts(int auto, int manual);
    }

    abstract class IPresenter extends BasePresenter<CBidListView> {
        public abstract void changeReceiveType(int rcvType, String notice, int type);
        
        /**
         * isRefresh decides between showBidList and appendBidList; flag and the dates are passed
         * through as given.
         */
        public abstract void getBidList(boolean isTender, int flag, String title, String culture, String begin, String end, boolean isRefresh);
    }
}
