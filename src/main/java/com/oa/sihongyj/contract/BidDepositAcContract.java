/*
 * Declares the two MVP roles of the bid-deposit application screen. Transfer types and the
 * approval template or approvers load first. Attachments then pass from compress to the view, from
 * the view to upload, and back to the view before launchBidDeposit sends the form. Failure
 * callbacks take no argument, so the view learns only which step failed, not why.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 投标保证金申请
 */
public interface BidDepositAcContract {
    interface IView extends ContextView {

        void onTransferTypeLoaded(BidDepositTransferTypeBean transferType); // 转账方式

        void onTransferTypeLoadFailed();

        void onApprovalPeopleLoaded(ApprovalPeopleBean bean); // 审批人

        void onApprovalPeopleLoadFailed();

        /**
         * Receives ApModelBean.DataBean, the inner data of the template reply rather than the
         * whole bean.
         */
        void onApModelLoaded(ApModelBean.DataBean data); // 审批模板

        void uploadAttachments(List<String> localPaths); // 压缩后的附件 -> 上传

        void onFileProcessFailed();

        void submit(String fileId); // 上传后的附件 -> 提交

        void onAttachmentFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }

    /**
     * The presenter's type argument is IView, so the presenter can call only the callbacks
     * declared above.
     */
    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void getTransferType(); // 转账方式

        public abstract void getApModel(String applyNo, String searchKey); // 审批人

        public abstract void compress(List<String> imgPaths);

        public abstract void upload(List<String> imgPaths);

        /**
         * Takes sixteen Strings, with dates, amounts and the repeat value all as text. urls is the
         * single String the view got through submit, so the upload has to finish before this call.
         */
        public abstract void launchBidDeposit(String jobNo, String appraiserNo, String leaderNo, String apId, String projectNo, String projectName,
                                              String bidName, String bidDate, String bidWay, String bidAmount, String unit, String bond,
                                              String transferType, String endTime, String repeat, String urls);
    }
}
