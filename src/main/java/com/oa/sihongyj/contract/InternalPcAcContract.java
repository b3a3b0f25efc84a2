package com.oa.sihongyj.contract;

import com.amap.api.location.AMapLocation;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcRulesBean;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * Contract for the in-office punch: the rule, today's record, the location check on entry and the
 * punch with the latest location.
 */
public interface InternalPcAcContract {

    interface PcView extends ContextView {

        void onPcRulesLoaded(PcRulesBean bean); // 考勤规则

        void onPcRulesFailed(); // 没有考勤规则

        void onDayRecordLoaded(PcDayRecordBean bean); // 当天打卡记录

        void onDayRecordFailed();

        void onLocationLoaded(AMapLocation location); // 进入界面时的定位结果

        void onLocationFailed();

        void onLatestLocationFailed(); // 打卡时定位失败

        void onPcSuccess(); // 打卡成功

        void onPcRepeated(); // 重复打卡

        void onPcFailed();
    }

    abstract class IPresenter extends BasePresenter<PcView> {

        public abstract void loadPcRules();

        public abstract void loadDayRecord();

        /**
         * Locates to show whether the user is inside the punch range; fixes keep coming until
         * location is stopped.
         */
        public abstract void requestLocation();

        /**
         * Locates once and punches with that fix.
         */
        public abstract void requestLatestLocation();
    }
}
