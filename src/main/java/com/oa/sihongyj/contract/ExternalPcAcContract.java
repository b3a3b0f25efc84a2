package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcRulesBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ExternalPcAcContract {
    /**
     * Not a form: no ApModelView, only queries and deletion.
     */
    interface ExternalPcView extends ContextView {

        void onAddApplyClick(); // 添加外出申请

        void onRulesClick(); // 查询外出规则

        void onWorkdayClick(); // 查询工作日

        void onRecordClick(); // 查询记录
        
        void showDayRecord(PcDayRecordBean bean);
        
        void showRules(PcRulesBean bean);
        
        void onDeleteSuccess(); // 删除成功
        
        void onDeleteFailed();
    }


    abstract class IPresenter extends BasePresenter<ExternalPcView> {

        public abstract void getDayRecord();

        /**
         * Deletes by typeId; the result comes back through onDeleteSuccess or onDeleteFailed.
         */
        public abstract void deleteRecord(String typeId);

        public abstract void getRules();
    }
}
