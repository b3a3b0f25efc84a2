package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.PvTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface PvAcContract {
    /**
     * The view is also an ApModelView, so the screen must implement showApModel too.
     */
    interface PvAcView extends ContextView, ApModelViewContract.ApModelView {
        void showApprover(ApprovalPeopleBean approver);

        void showApprovers(List<String> approvers);

        void showPvType(PvTypeBean pvType);

        void showMessage(String message);

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();

        void showProgress();

        void hideProgress();

        void clearForm();
    }

    abstract class IPresenter extends BasePresenter<PvAcView> {
        public abstract void loadPvTypes();

        public abstract void loadDetail(String id, String name);

        /**
         * Eight String parameters, with recipientId last. The compiler will not catch a
         * reordering.
         */
        public abstract void submitPv(String acName, String acType, String subject, String scale, String scope, String reason, String remarks, String recipientId);

        /**
         * loadApprovers and removeApprovers both take a list of keys, and the view gets approvers
         * back as a list of Strings.
         */
        public abstract void loadApprovers(List<String> keys);

        public abstract void removeApprovers(List<String> keys);
    }
}
