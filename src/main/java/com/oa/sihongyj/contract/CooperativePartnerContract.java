package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.CooperativePartnerBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CooperativePartnerContract {
    /**
     * The screen implements showPartnerList, showMorePartners and showLoadError; the presenter
     * reports through showPartners, appendPartners and onLoadFailed, which lead to them.
     */
    interface CooperativePartnerView extends ContextView {
        void showPartnerList(CooperativePartnerBean bean);

        void showMorePartners(CooperativePartnerBean bean);

        void showLoadError();

        /**
         * The first page (a reload).
         */
        default void showPartners(CooperativePartnerBean bean) {
            showPartnerList(bean);
        }

        /**
         * A further page.
         */
        default void appendPartners(CooperativePartnerBean bean) {
            showMorePartners(bean);
        }

        default void onLoadFailed() {
            showLoadError();
        }
    }


    abstract class IPresenter extends BasePresenter<CooperativePartnerView> {

        /**
         * isRefresh chooses showPartners for a reload or appendPartners for a further page.
         */
        public abstract void loadFriends(int page, String keyWord, boolean isRefresh);

        public void loadPartners(int page, String keyWord, boolean isRefresh) {
            loadFriends(page, keyWord, isRefresh);
        }
    }
}
