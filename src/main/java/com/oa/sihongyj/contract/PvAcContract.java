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

        /**
         * Compressed accessory paths, ready to upload.
         */
        void showApprovers(List<String> approvers);

        void showPvType(PvTypeBean pvType);

        /**
         * info of a finished upload (the accessory ids) or null: sends the form.
         */
        void showMessage(String message);

        /**
         * Getting the leave types failed.
         */
        void showEmpty();

        /**
         * Getting the approvers failed.
         */
        void onSubmitSuccess();

        /**
         * Compressing the accessories failed.
         */
        void onSubmitFailure();

        /**
         * The accessory upload failed.
         */
        void showProgress();

        /**
         * The leave was sent.
         */
        void hideProgress();

        /**
         * Sending the leave failed.
         */
        void clearForm();
    }

    /**
     * The view the screen implements and the presenter is bound to.
     */
    interface IView extends PvAcView {
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void loadPvTypes();

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void loadDetail(String applyId, String approverId);

        /**
         * Eight String parameters in pleaseVacation's order: title, type key, start, end, length,
         * reason, "order-ids" of the approvers, accessory ids. The compiler will not catch a
         * reordering.
         */
        public abstract void submitPv(String title, String type, String startTime, String endTime, String length, String reason, String approver, String accessory);

        /**
         * Compresses the picked accessories.
         */
        public abstract void loadApprovers(List<String> paths);

        /**
         * Uploads the compressed accessories.
         */
        public abstract void removeApprovers(List<String> paths);
    }
}
