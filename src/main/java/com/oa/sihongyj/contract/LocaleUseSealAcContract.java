package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface LocaleUseSealAcContract {
    interface LocaleUseSealView extends ContextView, ApModelViewContract.ApModelView {

        /**
         * The modules a seal use can be related to (related/live).
         */
        void onTypeDataLoaded(BaseDataTypeBean bean);

        void onModuleLoadFail();

        void onApprovalPeopleLoaded(ApprovalPeopleBean bean);

        void onApprovalLoadFail();

        void onSealSaveSuccess();

        void onSealSaveFail();
    }


    abstract class IPresenter extends BasePresenter<LocaleUseSealView> {

        public abstract void loadSealType(); // 关联模块

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void queryApprovers(String applyId, String approverId); // 审批人

        /**
         * saveUseSealData's order: title, seal ids, "order-ids" of the approvers, the type (an
         * int), related module key, related record id, remarks, lend days.
         */
        public abstract void submitUseSeal(String title, String sealId, String approver, int type, String relatedModule, String relatedModuleId, String remarks, String backDay); // 提交印鉴信息

    }
}
