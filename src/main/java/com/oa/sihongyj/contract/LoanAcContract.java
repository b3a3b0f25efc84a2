/*
 * Declares a loan form: loadLoanModule fills showModuleData, chooseApprover fills
 * showApprovalPeople, and attachments go compressImages, then uploadImages, then saveLoan.
 * compressImages passes its paths to the view's uploadAccessories, and uploadImages passes ids to
 * submitLoan. Base info has two failure callbacks, onBaseInfoFailed and onBaseInfoError, while
 * approver loading has no failure callback of its own.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface LoanAcContract {
    interface LoanView extends ContextView, ApModelViewContract.ApModelView {

        void showModuleData(BaseDataTypeBean module); // 借款模块

        void onBaseInfoFailed();

        void onBaseInfoError();

        void showApprovalPeople(ApprovalPeopleBean approvalPeople); // 审批人

        void uploadAccessories(List<String> pathList); // 压缩后的附件 -> 上传

        void onUploadFailed(); // 文件处理失败

        void submitLoan(String ids); // 上传后的附件 -> 提交

        void onAttachmentUploadFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }


    abstract class IPresenter extends BasePresenter<LoanView> {

        public abstract void loadLoanModule(); // 借款模块

        public abstract void chooseApprover(String applyUploadId, String applyUploadKey); // 审批人

        public abstract void compressImages(List<String> images); // 压缩

        public abstract void uploadImages(List<String> compressImages); // 文件上传

        /**
         * Eight positional Strings, passed on to the save call in the same order.
         */
        public abstract void saveLoan(String moneyLoan, String personName, String phone, String agency, String remark, String applyUploadId, String approverId, String approverName);

    }
}
