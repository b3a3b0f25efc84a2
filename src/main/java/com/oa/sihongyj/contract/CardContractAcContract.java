/*
 * Declares the two MVP roles of the certificate and contract declaration screen. The presenter
 * loads certificate types, payment modes and approvers, and runs attachments through
 * compressImages and uploadFiles. Each of these steps reports to the view through a result
 * callback or a failure callback with no parameter. submitCardContract then sends the form as
 * twelve String fields.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.model.model.PayModeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 证件合同资料申报
 */
public interface CardContractAcContract {
    /**
     * Extends ApModelViewContract.ApModelView too, so an implementation must also supply the
     * callbacks that interface declares.
     */
    interface CardContractView extends ContextView, ApModelViewContract.ApModelView {

        void setCardType(CardTypeBean cardType); // 证件类型

        void showCardTypeError();

        void setPayModeData(PayModeBean data); // 付款方式

        void showPayModeError();

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void showApproverError();

        void uploadAttachments(List<String> paths); // 压缩后的附件 -> 上传

        void showFileError();

        void submit(String fileIds); // 上传后的附件 -> 提交

        void showAttachmentError();

        void showSaveSuccess();

        void showSaveError();
    }

    /**
     * The presenter's type argument is CardContractView, so its results can reach only the
     * callbacks declared there and in the extended interfaces.
     */
    abstract class IPresenter extends BasePresenter<CardContractView> {

        public abstract void loadCardTypes();

        public abstract void loadPayModes();

        public abstract void chooseApprover(String clientId, String approvalType); // 审批人

        public abstract void compressImages(List<String> paths);

        public abstract void uploadFiles(List<String> paths);

        /**
         * Takes twelve positional Strings. The approver chosen after chooseApprover travels as the
         * pair approvalMan and approvalName, and pbalAmount is text like every other field.
         */
        public abstract void submitCardContract(String pid, String accountType, String cphone, String email, String iname, String invoiceType,
                                                String approveType, String pType, String pbalAmount, String approvalMan, String approvalName, String remark);
    }
}
