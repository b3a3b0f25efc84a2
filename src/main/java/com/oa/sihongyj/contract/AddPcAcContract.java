package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.APcOrderCountBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AddPcAcContract {
    /**
     * The view also implements ApModelView, so it takes the approval-model callbacks alongside its
     * own form steps.
     */
    interface AddPcView extends ContextView, ApModelViewContract.ApModelView {

        void onOrderCountLoaded(APcOrderCountBean bean); // 补卡班次

        void onApproverLoaded(ApprovalPeopleBean bean); // 审批人

        /**
         * Getting the order count failed.
         */
        void showLoading2();

        /**
         * Getting the approvers failed.
         */
        void hideLoading2();

        /**
         * info of a finished upload: the ids of the uploaded accessories; leads to the submit.
         */
        void showMessage(String msg);

        /**
         * Compressed accessory paths, ready to upload.
         */
        void showFiles(List<String> files);

        void onFileError(); // 文件处理失败

        void onAttachmentUploadFailed(); // 附件上传失败

        void onSubmitSuccess();

        void onSubmitFailed();
    }

    /**
     * The view the screen implements and the presenter is bound to.
     */
    interface IView extends AddPcView {
    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void loadPcOrderCount(); // 补卡班次

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void selectApprover(String applyId, String approverId); // 审批人

        public abstract void uploadImages(List<String> paths); // 压缩附件 -> showFiles

        public abstract void uploadAccessories(List<String> paths); // 文件上传 -> showMessage

        /**
         * Every field is passed as a String: title, day, period key, reason, "order-ids" of the
         * approvers and the accessory ids.
         */
        public abstract void submitPunchClock(String title, String day, String period, String reason, String approver, String accessory);

    }
}
