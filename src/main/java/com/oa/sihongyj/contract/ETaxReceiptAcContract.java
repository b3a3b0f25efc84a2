/*
 * Declares the two MVP roles of the project tax-receipt screen. No reference lists are loaded. The
 * presenter fetches approvers or the approval template and moves attachments through
 * compressImages and uploadImages, each step answering the view with a result or a failure
 * callback with no parameter. saveETax then sends the form as twenty-seven String fields.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 工程税票申请
 */
public interface ETaxReceiptAcContract {
    interface ETaxReceiptView extends ContextView {

        void showApprovers(ApprovalPeopleBean bean); // 审批人

        void onApproverLoadFailed();

        void showApModelData(ApModelBean.DataBean data); // 审批模板

        /**
         * Receives the compressed local files, which the view hands to uploadImages.
         */
        void uploadAttachments(List<String> ids); // 压缩后的附件 -> 上传

        void onFileProcessFailed();

        void submit(String fileString); // 上传后的附件 -> 提交

        void onAttachmentFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }

    /**
     * The presenter's type argument is ETaxReceiptView, so it can deliver results only through the
     * callbacks declared above.
     */
    abstract class IPresenter extends BasePresenter<ETaxReceiptView> {

        public abstract void getApplyInfo(String busiNum, String id); // 审批人

        public abstract void compressImages(List<String> imgs);

        public abstract void uploadImages(List<String> imgpath);

        /**
         * Takes twenty-seven positional Strings, the largest form in this package. tax, interest,
         * fine, totalPrice and totalPriceCH are separate text values, so the caller keeps them
         * consistent.
         */
        public abstract void saveETax(String id, String creditCode, String customerName, String address, String telephone, String openingBank,
                                      String accountNum, String systemCode, String systemTel, String systemBank, String systemAccount,
                                      String applyDesc, String preDate, String tax, String interest, String fine, String totalPrice,
                                      String totalPriceCH, String revenueName, String copyNums, String money, String account,
                                      String ifCertification, String proFull, String ifPrint, String ifOffice, String remark);
    }
}
