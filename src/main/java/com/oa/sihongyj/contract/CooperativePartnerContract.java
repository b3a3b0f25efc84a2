/*
 * Declares a paged list with keyword search: loadFriends takes the page number and the keyword,
 * and the view gets showPartnerList, showMorePartners or showLoadError.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.CooperativePartnerBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CooperativePartnerContract {
    interface CooperativePartnerView extends ContextView {
        void showPartnerList(CooperativePartnerBean bean);

        void showMorePartners(CooperativePartnerBean bean);

        /**
         * A single error callback covers both reloads and further pages.
         */
        void showLoadError();
    }


    abstract class IPresenter extends BasePresenter<CooperativePartnerView> {

        /**
         * isRefresh chooses showPartnerList for a reload or showMorePartners for a further page.
         */
        public abstract void loadFriends(int page, String keyWord, boolean isRefresh);
    }
}
