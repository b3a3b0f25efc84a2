package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.CooperativePartnerBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CooperativePartnerContract {
    interface CooperativePartnerView extends ContextView {

        void showPartners(CooperativePartnerBean bean);
        
        void appendPartners(CooperativePartnerBean bean);
        
        void onLoadFailed();

    }


    abstract class IPresenter extends BasePresenter<CooperativePartnerView> {

        /**
         * isRefresh chooses showPartners for a reload or appendPartners for a further page;
         * orderType is a raw int.
         */
        public abstract void getPartners(int orderType, String keyWord, boolean isRefresh);

    }
}
