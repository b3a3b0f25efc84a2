package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface EngraveSAAcContract {
    interface EngraveSAView extends ContextView, ApModelViewContract.ApModelView {

        /**
         * The modules an engraving can be related to (related/live).
         */
        void onTypeDataLoaded(BaseDataTypeBean bean);

        void onModuleLoadFail();

        /**
         * The seal types (type_data/seal_type).
         */
        void setTypeData(BaseDataTypeBean bean); // 印鉴类型

        void onTypeLoadFail();

        void onApprovalPeopleLoaded(ApprovalPeopleBean bean); // 审批人

        void onApprovalLoadFail();

        void onSaveSuccess();

        void onSaveFail();
    }


    abstract class IPresenter extends BasePresenter<EngraveSAView> {

        public abstract void loadSealCTypes(); // 关联模块

        public abstract void loadSealTypes(); // 印鉴类型

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void chooseApprover(String applyId, String approverId); // 审批人

        /**
         * Seven positional Strings: related record name and id, title, words, type key, remarks,
         * "order-ids" of the approvers.
         */
        public abstract void submitEngrave(String relatedName, String relatedId, String title, String words, String type, String remarks, String approver);

    }
}
