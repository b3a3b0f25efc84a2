package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BidListBean;
import com.oa.sihongyj.model.model.CitysBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BidListFmContract {
    /**
     * Two delivery paths: onRefreshSuccess for a fresh list and onLoadMoreSuccess for a further
     * page.
     */
    interface BidListFmView extends ContextView {
        void onCitysLoaded(CitysBean citys);

        void onListLoadFailed();

        void onRefreshSuccess(BidListBean bean);

        void onLoadMoreSuccess(BidListBean bean);

        void onListRefreshFailed();

        void updateCollectState(int position, int ifCollect);

        void onCollectResult(int type);
    }

    abstract class IPresenter extends BasePresenter<BidListFmView> {
        public abstract void requestCitys();

        /**
         * isRefresh decides whether the result goes to onRefreshSuccess or onLoadMoreSuccess.
         */
        public abstract void requestBidList(int page, String city, String startDate, String endDate, String title, boolean isRefresh, String classify, String stage);

        /**
         * ifCollect is the row's state before the toggle; the view hears the new one through
         * updateCollectState.
         */
        public abstract void toggleCollect(int position, String id, int ifCollect);
    }
}
