package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface IntroduceMsgAcContract {
    /**
     * The part of the view the presenter reaches through a cast once the accessories are
     * compressed; IntroduceMsgView extends it, so the screen is one.
     */
    interface IView extends ContextView {
        /**
         * Compressed accessory paths, ready to upload.
         */
        void uploadAttachments(List<String> paths);
    }

    interface IntroduceMsgView extends IView, ApModelViewContract.ApModelView {

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void showApprovalPeopleError();

        void showFileError(); // 文件处理失败

        /**
         * Sends the form; fileIds is the info of a finished upload (the accessory ids) or null.
         */
        void submit(String fileIds);

        void showAttachmentError(); // 附件上传失败

        void showSaveSuccess();

        void showSaveError();
    }


    abstract class IPresenter extends BasePresenter<IntroduceMsgView> {

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void chooseApprover(String applyId, String approverId); // 审批人

        public abstract void compressImages(List<String> paths);

        public abstract void uploadImages(List<String> paths); // 文件上传 -> 提交

        /**
         * saveIntroduceMsg's order: title, project name, project id, receiving unit, authorised
         * staff, their number, effective date, effective days, business, remark, accessory ids,
         * "order-ids" of the approvers.
         */
        public abstract void saveIntroduce(String title, String projectName, String projectId, String receiveUnit, String staff, String staffNumber,
                                           String effectDate, String effectDays, String thing, String remark, String fileUpload, String approver); // 提交介绍信息
    }
}
