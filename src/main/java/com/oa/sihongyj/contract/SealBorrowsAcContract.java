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

        void showDataType(BaseDataTypeBean baseDataTypeBean);

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();

        void showProgress();
    }

    abstract class IPresenter extends BasePresenter<SealBorrowsAcView> {
        public abstract void loadSeals();

        public abstract void loadDetail(String id, String name);

        /**
         * approvalFormCount is an int while usageCount is a String, so callers convert the two
         * counts differently.
         */
        public abstract void submitBorrow(String sealType, String sealName, String approvalFormName, int approvalFormCount, String withdrawalTime, String sealPurpose, String usageCount, String remarks);
    }
}
