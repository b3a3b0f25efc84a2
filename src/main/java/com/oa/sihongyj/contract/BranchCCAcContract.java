/*
 * Declares a form with fourteen string fields: getApModel loads approvers into showApprovalPeople,
 * compress passes compressed paths to uploadAttachments, upload passes file ids to submit, and
 * saveBranchCC reports through showSaveSuccess or showSaveError. Each stage has its own error
 * callback, so the view can tell whether the approvers, the file processing, the upload or the
 * save failed.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BranchCCAcContract {
    interface BranchCCView extends ContextView, ApModelViewContract.ApModelView {

        void showApprovalPeople(ApprovalPeopleBean bean); // 审核人

        void showApproverError();

        void uploadAttachments(List<String> paths); // 压缩后的附件 -> 上传

        void showFileError();

        void submit(String fileIds); // 上传后的附件 -> 提交

        void showAttachmentError();

        void showSaveSuccess();

        void showSaveError();
    }

    abstract class IPresenter extends BasePresenter<BranchCCView> {

        /**
         * Fourteen positional Strings, passed on to the save call in the same order.
         */
        public abstract void saveBranchCC(String applyJobNo, String appraiserNo, String apno, String changeType, String changeInfo, String csjj, String kshkfs, String kshkj, String kddksfqd, String kshkfkfs, String ljkxfs, String ljkxj, String zffs, String zyzjzj);

        public abstract void compress(List<String> imgPaths); // 压缩

        public abstract void upload(List<String> imgPaths); // 文件上传

        public abstract void getApModel(String applyNo, String searchKey); // 审批人

    }
}
