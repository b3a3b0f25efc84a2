package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ReturnMAcContract {
    /**
     * The view is also an ApModelView, so the screen must implement showApModel too.
     */
    interface ReturnMAcView extends ContextView, ApModelViewContract.ApModelView {
        void showApprover(ApprovalPeopleBean approver);

        /**
         * Getting the approvers failed.
         */
        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();
    }

    abstract class IPresenter extends BasePresenter<ReturnMAcView> {
        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void loadDetail(String applyId, String approverId);

        /**
         * Six String parameters in returnMaterial's order: title, sku id, sku count, "order-ids"
         * of the approvers, reason, the returned materials as JSON. The compiler will not catch a
         * swap.
         */
        public abstract void submitReturn(String title, String skuId, String skuNum, String approver, String reason, String claimDetails);
    }
}
