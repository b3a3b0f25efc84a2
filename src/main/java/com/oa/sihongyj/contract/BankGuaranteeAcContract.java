/*
 * Declares the two MVP roles of the bank-guarantee application screen. The presenter loads related
 * projects, guarantee types and approvers, then takes attachments through compress and upload
 * before saveBankGuarantee sends the form. Each presenter step answers through a pair of view
 * callbacks: one carries the result and one has no parameter and only signals failure. The view
 * owns the order of steps, since the compressed paths and the uploaded result come back to it
 * first.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 银行保函申请
 */
public interface BankGuaranteeAcContract {
    /**
     * Also extends ApModelViewContract.ApModelView, so an implementation must supply the callbacks
     * declared there as well as these.
     */
    interface BankGuaranteeAcView extends ContextView, ApModelViewContract.ApModelView {

        void showModuleData(BaseDataTypeBean data); // 关联工程

        void onModuleDataError();

        void setDataType(BaseDataTypeBean data); // 保函类型

        void onTypeError();

        void showApprovalPeople(ApprovalPeopleBean apModelData); // 审批人

        void onApproverError();

        void loadApprovers(List<String> localPaths); // 压缩后的附件 -> 上传

        void onFileError();

        void submitForm(String url); // 上传后的附件 -> 提交

        void onAttachmentError();

        void onSaveSuccess();

        void onSaveError();
    }

    /**
     * The presenter's type argument is BankGuaranteeAcView, so it can reach only the callbacks
     * declared on that view and the interfaces it extends.
     */
    abstract class IPresenter extends BasePresenter<BankGuaranteeAcView> {

        public abstract void getBankGuaranteeModule(); // 关联工程

        public abstract void getGuaranteeType(); // 保函类型

        public abstract void getApModel(String applyNo, String searchKey); // 审批人

        public abstract void compress(List<String> imgPaths);

        public abstract void upload(List<String> imgPaths);

        /**
         * Every field travels as a String, amount and money included, so callers format values and
         * the presenter parses them; urls has the same one-String shape that submitForm receives.
         */
        public abstract void saveBankGuarantee(String jobNo, String time, String appraiserNo, String leaderNo, String apId, String projectName,
                                               String guaranteeType, String amount, String money, String urls);
    }
}
