package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AddWorkAcContract {
    /**
     * Same shape as the other application forms: form steps here, approval-model callbacks from
     * ApModelView.
     */
    interface AddWorkView extends ContextView, ApModelViewContract.ApModelView {

        void onApproverLoaded(ApprovalPeopleBean bean); // 审批人

        /**
         * Getting the approvers failed.
         */
        void showLoading3();

        /**
         * Compressing the accessories failed.
         */
        void hideLoading3();

        /**
         * info of a finished upload: the ids of the uploaded accessories; leads to the submit.
         */
        void showMessage(String msg);

        /**
         * Compressed accessory paths, ready to upload.
         */
        void showFiles(List<String> files);

        void onAttachmentUploadFailed(); // 附件上传失败

        void onSubmitSuccess();

        void onSubmitFailed();
    }

    /**
     * The view the screen implements and the presenter is bound to.
     */
    interface IView extends AddWorkView {
    }

    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void selectApprover(String applyId, String approverId); // 审批人

        public abstract void uploadImages(List<String> paths); // 压缩附件 -> showFiles

        public abstract void uploadAccessories(List<String> paths); // 文件上传 -> showMessage

        /**
         * Every field is a String, in addWork's order: title, start, end, length, reason,
         * "order-ids" of the approvers, accessory ids.
         */
        public abstract void submitWork(String title, String startTime, String endTime, String length, String reason, String approver, String accessory);

    }
}
