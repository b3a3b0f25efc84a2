package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcRulesBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ExternalPcAcContract {
    /**
     * The outside punch: the rule, today's record, and the punch with a photo.
     */
    interface ExternalPcView extends ContextView {

        void onPcRulesLoaded(PcRulesBean bean); // 考勤规则

        void onPcRulesFailed(); // 没有考勤规则

        void onDayRecordLoaded(PcDayRecordBean bean); // 当天打卡记录

        void onDayRecordFailed();

        void onLocationFailed();

        void onPcSuccess(); // 打卡成功

        void onPcRepeated(); // 重复打卡

        void onPcFailed();
    }


    abstract class IPresenter extends BasePresenter<ExternalPcView> {

        public abstract void loadPunchRules();

        public abstract void loadDayRecords();

        /**
         * Punches with the photo at this path: compressed, stamped with time and place, uploaded.
         */
        public abstract void punchClock(String photoPath);
    }
}
