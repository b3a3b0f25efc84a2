/*
 * Declares a form whose account types come from getAccountType into setDataType and whose
 * approvers come from getApModel into showApprovalPeople. Attachments run compress, then upload,
 * then submit: compress hands its paths to the view's loadApprovers, and upload hands its result
 * to submitForm. onTypeError, onApproverError, onFileError, onAttachmentError and onSaveError each
 * name the step that failed.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BankOpenAcContract {
    interface BankOpenView extends ContextView, ApModelViewContract.ApModelView {

        void setDataType(BaseDataTypeBean data); // 账户类型

        void onTypeError();

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void onApproverError();

        void loadApprovers(List<String> localPaths); // 压缩后的附件 -> 上传

        void onFileError();

        void submitForm(String url); // 上传后的附件 -> 提交

        void onAttachmentError();

        void onSaveSuccess();

        void onSaveError();
    }


    abstract class IPresenter extends BasePresenter<BankOpenView> {

        /**
         * Nine positional Strings, passed on to the save call in the same order.
         */
        public abstract void submit(String jobNo, String appraiserNo, String leaderNo, String apId, String accountType, String applyReason, String bankName, String amount, String urls);

        public abstract void compress(List<String> imgPaths); // 压缩

        public abstract void upload(List<String> imgPaths); // 文件上传

        public abstract void getApModel(String applyNo, String searchKey); // 审批人

        public abstract void getAccountType(); // 账户类型

    }
}
