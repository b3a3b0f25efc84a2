package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface LoanAcContract {
    /**
     * Several pickers (self, reason, signer, applicant) feed submit, which takes eight positional
     * Strings.
     */
    interface LoanView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void onEntryTimeClick(); // 入职时间选择点击

        void showBranchCompanies(BaseDataTypeBean bean); // 分公司

        void onSelfClick(); // 本人选择点击

        void onReasonClick(); // 借支原因

        void onSignerClick(); // 签字人选择点击

        void onApplicantClick(); // 申请人选择点击

        void showFiles(List<String> files); // 展示图片

        void showMessage(String msg); // 提示信息
    }


    abstract class IPresenter extends BasePresenter<LoanView> {

        /**
         * loanAmount is a String, so the caller formats the amount before submitting.
         */
        public abstract void submit(String name, String approvalReason, String loanAmount, String applyTime, String dPost, String borrowTime, String payout, String vacationTime);

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

        public abstract void getApprovalPeople(); // 审批人

        /**
         * The result arrives through showBranchCompanies.
         */
        public abstract void getBranchCompanies(String id, String type); // 分公司

    }
}
