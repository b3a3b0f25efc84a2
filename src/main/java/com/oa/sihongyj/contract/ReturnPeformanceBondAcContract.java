/*
 * Declares the view callbacks and the abstract presenter for the performance-bond return form,
 * mirroring the bid-deposit return contract step for step. Loading the transfer types and the
 * approvers reports through a loaded/failed callback pair. Attachments are compressed, then
 * uploaded, then sent on with the form by savePerformanceReturn, whose outcome ends in
 * onSaveSuccess or onSaveFailed.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 履约保证金退回申请
 */
public interface ReturnPeformanceBondAcContract {
    /**
     * Only the callback names differ from the bid-deposit View2. The argument types are the same,
     * so one data flow fits both screens.
     */
    interface ReturnView extends ContextView {

        void onTransferTypeLoaded(BidDepositTransferTypeBean data); // 退款方式

        void onTransferTypeFailed();

        void onApprovalPeopleLoaded(ApprovalPeopleBean data); // 审批人

        void onApprovalPeopleFailed();

        void onApModelLoaded(ApModelBean.DataBean data); // 审批模板

        void onFilesCompressed(List<String> data); // 压缩后的附件 -> 上传

        void onFileProcessFailed();

        /**
         * The uploaded ids arrive here as one String, while onFilesCompressed takes a list of
         * paths.
         */
        void commitData(String attachments); // 上传后的附件 -> 提交

        void onAttachmentUploadFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }

    abstract class IPresenter extends BasePresenter<ReturnView> {

        public abstract void loadBidDepositType(); // 退款方式

        public abstract void loadApData(String applyID, String applyDode); // 审批人

        public abstract void compressImages(List<String> imgList);

        public abstract void uploadImages(List<String> imgList);

        /**
         * Takes the same sixteen strings as saveBidDepositReturn, in the same order, and adds
         * perform_code at the end. Every argument is a String, so a swap still compiles, and the
         * order must match the implementation exactly.
         */
        public abstract void savePerformanceReturn(String user_code, String per_id, String competition_name, String annex_remark, String assurance_money,
                                                   String bank_account, String bank_deposit, String open_account_bank, String ini_price,
                                                   String price_date, String detail_num, String admin_way, String bank_name,
                                                   String related_company_id, String related_company_code, String dic_bond_text,
                                                   String perform_code);
    }
}
