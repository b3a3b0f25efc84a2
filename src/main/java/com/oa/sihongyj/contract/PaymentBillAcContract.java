/*
 * Declares the two MVP roles of the payment-bill application screen. The presenter loads related
 * projects, payment types and modes, plus approvers or the approval template, and moves
 * attachments through compressImages and uploadFiles. Each step reports to the view through a
 * result callback or a failure callback with no parameter. submitPayment then sends fourteen
 * String fields.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 付款单申请
 */
public interface PaymentBillAcContract {
    /**
     * Module, type and mode lists all arrive as BaseDataTypeBean, so the view distinguishes them
     * only by which callback received them.
     */
    interface PaymentBillAcView extends ContextView {

        void showModuleData(BaseDataTypeBean baseDataTypeBean); // 关联工程

        void onBaseInfoLoadFailed();

        void setTypeData(BaseDataTypeBean baseDataTypeBean); // 付款类型

        void onModuleLoadFailed();

        void setModeData(BaseDataTypeBean baseDataTypeBean); // 付款方式

        void onDetailLoadFailed();

        void showApprovers(ApprovalPeopleBean bean); // 审批人

        void onFetchFailed();

        void showApModelData(ApModelBean.DataBean dataBean); // 审批模板

        void uploadAttachments(List<String> fileIds); // 压缩后的附件 -> 上传

        void onFileProcessFailed();

        void submit(String fileId); // 上传后的附件 -> 提交

        void onAttachmentUploadFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }

    /**
     * The presenter's type argument is PaymentBillAcView; its loaders are declared module, mode,
     * type, while the view callbacks run module, type, mode, so callers match them by name rather
     * than position.
     */
    abstract class IPresenter extends BasePresenter<PaymentBillAcView> {

        public abstract void loadPaymentModule(); // 关联工程

        public abstract void loadPaymentMode(); // 付款方式

        public abstract void loadPaymentType(); // 付款类型

        public abstract void loadDetail(String id, String unid); // 审批人

        public abstract void compressImages(List<String> list);

        public abstract void uploadFiles(List<String> idList);

        /**
         * Approvers and copy recipients each travel as a pair of Strings (userIDS with userNames,
         * ccToIDS with ccToNames), so each pair has to list the same people. attachmentUNIDS
         * carries the upload result.
         */
        public abstract void submitPayment(String execType, String payeeBank, String payeeBankAccount, String userIDS, String userNames, String ccToIDS,
                                           String ccToNames, String payeeNames, String attachmentUNIDS, String paymentTime, String paymentCurrency,
                                           String currencyUpper, String currencyLower, String paymentMode);
    }
}
