package com.oa.sihongyj.contract;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BidListSettingBean;
import com.oa.sihongyj.model.model.CitysBean;
import com.oa.sihongyj.model.model.CompanyAllQualificationBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BidListSettingAcContract {
    /**
     * Each of the three loads has its own failure callback, so one failed load does not hide the
     * others.
     */
    interface BidListSettingView extends ContextView {
        void showSetting(BidListSettingBean bean);
        
        void showQualifications(CompanyAllQualificationBean bean);
        
        void onSettingLoadFailed();
        
        void onSaveSuccess(BaseBean bean);
        
        /**
         * onSaveFailed receives the BaseBean too, so the view can show the server's message.
         */
        void onSaveFailed(BaseBean bean);
        
        void onQualificationLoadFailed();
        
        void onCitysLoadFailed();
        
        void showCitys(CitysBean bean);
    }

    abstract class IPresenter extends BasePresenter<BidListSettingView> {
        public abstract void getSetting();
        
        public abstract void getQualifications();
        
        /**
         * All five settings go as Strings in this fixed order.
         */
        public abstract void saveSetting(String areaId, String type, String state, String gjZt, String noticePrism);
        
        public abstract void getCitys();
    }
}
