package com.oa.sihongyj.contract;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BidListSettingBean;
import com.oa.sihongyj.model.model.CitysBean;
import com.oa.sihongyj.model.model.CompanyAllQualificationBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BidListSettingAcContract {
    /**
     * Each load has its own failure callback, so one failed load does not hide the others.
     */
    interface BidListSettingView extends ContextView {
        void onCitysLoaded(CitysBean citys);

        void onCitysLoadFailed();

        void onSettingLoaded(BidListSettingBean bean);

        /**
         * A failed settings load: the view reads the code and info of the reply.
         */
        void onUnauthorized(BaseBean bean);

        void onQualsAdded(CompanyAllQualificationBean bean);

        void onQualsLoadFailed();

        void onSetSuccess();

        /**
         * onSetFailed receives the BaseBean too, so the view can show the server's message.
         */
        void onSetFailed(BaseBean bean);
    }

    abstract class IPresenter extends BasePresenter<BidListSettingView> {
        public abstract void loadCitys();

        public abstract void loadSettings();

        public abstract void loadAllQualifications();

        /**
         * All five settings go as Strings in this fixed order: qualification ids, province, money,
         * notice switch, city ids.
         */
        public abstract void submitSettings(String quaIds, String province, String money, String notice, String cityIds);
    }
}
