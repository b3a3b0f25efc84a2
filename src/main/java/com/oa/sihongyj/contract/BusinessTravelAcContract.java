package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BusinessTravelAcContract {
    interface BusinessTravelView extends ContextView, ApModelViewContract.ApModelView {
        void showApprover(ApprovalPeopleBean bean); // 审核人

        void onApproverLoadFailed();

        /**
         * Compressed accessory paths, ready to upload.
         */
        void onFilesProcessed(List<String> files);

        void onFileProcessFailed(); // 文件处理失败

        void onUploadFailed(); // 附件上传失败

        /**
         * Sends the form; s is the info of a finished upload (the accessory ids) or null.
         */
        void submitApplication(String s);

        void onAddSuccess();

        void onAddFailure();
    }

    /**
     * The view the screen implements and the presenter is bound to.
     */
    interface IView extends BusinessTravelView {
    }

    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void chooseApprover(String applyId, String approverId); // 审批人

        public abstract void compressImages(List<String> paths);

        public abstract void uploadFiles(List<String> paths);

        /**
         * btLaunch's order: title, start, end, length, address, reason, "order-ids" of the
         * approvers, accessory ids.
         */
        public abstract void submitTravel(String title, String startTime, String endTime, String length, String address, String reason, String approver, String accessory); // 提交出差信息
    }
}
