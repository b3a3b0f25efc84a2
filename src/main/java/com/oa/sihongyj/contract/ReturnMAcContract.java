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

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();
    }

    abstract class IPresenter extends BasePresenter<ReturnMAcView> {
        public abstract void loadDetail(String id, String name);

        /**
         * Six String parameters, with returnTime last and not next to the other fields. The
         * compiler will not catch a swap.
         */
        public abstract void submitReturn(String productName, String acModel, String returnReason, String installPosition, String remarks, String returnTime);
    }
}
