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

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();
    }

    abstract class IPresenter extends BasePresenter<SealReturnAcView> {
        /**
         * Unlike the other loadDetail methods, this one is keyed by seal type and seal name rather
         * than by id and name.
         */
        public abstract void loadDetail(String sealType, String sealName);

        /**
         * approvalFormCount is a String here but an int in SealBorrowsAcContract.
         */
        public abstract void submitSealReturn(String applicationDate, String returnDate, String approvalFormName, String approvalFormCount, String remarks);
    }
}
