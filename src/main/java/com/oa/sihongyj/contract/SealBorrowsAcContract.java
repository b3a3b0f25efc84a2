package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface SealBorrowsAcContract {
    /**
     * The view is also an ApModelView, so the screen must implement showApModel too.
     */
    interface SealBorrowsAcView extends ContextView, ApModelViewContract.ApModelView {
        void showApprover(ApprovalPeopleBean approver);

        void showApproverFailure();

        /**
         * The modules a seal borrowing can be related to (related/live).
         */
        void showDataType(BaseDataTypeBean baseDataTypeBean);

        /**
         * Getting the modules failed.
         */
        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();
    }

    abstract class IPresenter extends BasePresenter<SealBorrowsAcView> {
        public abstract void loadSeals();

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void loadDetail(String applyId, String approverId);

        /**
         * saveUseSealData's order: title, seal ids, "order-ids" of the approvers, the type (an
         * int), related module key, related record id, remarks, lend date.
         */
        public abstract void submitBorrow(String title, String sealId, String approver, int type, String relatedModule, String relatedModuleId, String remarks, String backDay);
    }
}
