/*
 * Declares the view callbacks and the abstract presenter for the tax payment voucher form. The
 * presenter loads the tax kinds and the approvers and reports each through the view. Files go
 * compressFiles, then uploadFiles, then saveTaxCompletion with the uploaded ids.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 完税凭证申请
 */
public interface TaxPaymentAcContract {
    /**
     * Mixes ApModelViewContract.ApModelView into ContextView, so an implementing screen has to
     * meet both interfaces.
     */
    interface TaxPaymentView extends ContextView, ApModelViewContract.ApModelView {

        void showBaseData(BaseDataTypeBean baseData); // 税种

        void showBaseDataError();

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void onBaseDataError();

        void uploadAttachments(List<String> attachments); // 压缩后的附件 -> 上传

        void showFileError();

        void submitVoucher(String attachmentIds); // 上传后的附件 -> 提交

        void showAttachmentError();

        void showVoucherSaved();

        void showVoucherSaveError();
    }

    abstract class IPresenter extends BasePresenter<TaxPaymentView> {

        public abstract void loadTaxSeed(); // 税种

        /**
         * Both arguments are Strings, a rule code and a person id, passed in that order.
         */
        public abstract void selectPerson(String ruleCode, String personId); // 审批人

        public abstract void compressFiles(List<String> paths);

        public abstract void uploadFiles(List<String> paths);

        /**
         * All eleven values are Strings. The amounts (amount, amountASmall, amountA) and the
         * id/name pairs sit side by side, so only the argument order keeps them apart.
         */
        public abstract void saveTaxCompletion(String amount, String approvalId, String approvalName, String businessAuthenticationId, String amountASmall,
                                               String amountA, String invoiceDataId, String invoiceData, String attachment, String createId,
                                               String createName);
    }
}
