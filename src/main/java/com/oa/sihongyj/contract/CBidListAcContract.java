package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BidListBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CBidListAcContract {
    interface CBidListView extends ContextView {
        void showNewData(BidListBean bean);

        void showMoreData(BidListBean bean);

        void showLoadError();

        void updateCollectState(int position, int type);

        void showCollectToast(int type);
    }

    abstract class IPresenter extends BasePresenter<CBidListView> {
        /**
         * refresh picks the collected list (true) or the pushed list (false); isSearch decides
         * between showNewData and showMoreData. The four strings are not sent.
         */
        public abstract void loadCollectionList(boolean refresh, int pageNum, String id, String model, String brand, String version, boolean isSearch);

        public abstract void changeCollection(int position, String id, int state);
    }
}
