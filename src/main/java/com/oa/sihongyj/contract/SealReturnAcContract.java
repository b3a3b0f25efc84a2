package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface SealReturnAcContract {
    /**
     * The view is also an ApModelView, so the screen must implement showApModel too.
     */
    interface SealReturnAcView extends ContextView, ApModelViewContract.ApModelView {
        void showApprover(ApprovalPeopleBean approver);

        /**
         * Getting the approvers failed.
         */
        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();
    }

    abstract class IPresenter extends BasePresenter<SealReturnAcView> {
        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void loadDetail(String applyId, String approverId);

        /**
         * saveReturnSeal's order: title, seal ids, "order-ids" of the approvers, express number,
         * remarks.
         */
        public abstract void submitSealReturn(String title, String sealId, String approver, String express, String remarks);
    }
}
