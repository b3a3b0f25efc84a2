/*
 * Declares the two MVP roles of the performance-bond application screen. The presenter loads
 * project sources, transfer types and approvers or the approval template, and takes attachments
 * through compressImages and uploadFiles. Each step answers the view with a result callback or a
 * failure callback with no parameter. submitPerformance then sends seventeen String fields.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 履约保证金申请
 */
public interface PerformanceBondAcContract {
    interface IView extends ContextView {

        void setOriginData(BaseDataTypeBean originDataBean); // 工程来源

        void showOriginError();

        /**
         * Uses BidDepositTransferTypeBean, the same type the bid-deposit screen receives its
         * transfer types in.
         */
        void setTransferTypeData(BidDepositTransferTypeBean transferTypeBean); // 转账方式

        void showModeError();

        void showApprovers(ApprovalPeopleBean data); // 审批人

        void showApproverError();

        void showApModelData(ApModelBean.DataBean data); // 审批模板

        void uploadAttachments(List<String> localPaths); // 压缩后的附件 -> 上传

        void showAttachmentError();

        void submit(String images); // 上传后的附件 -> 提交

        void showAttachmentUploadError();

        void onSaveSuccess();

        void onSaveError();
    }

    /**
     * The presenter's type argument is IView; loadDetail takes the same id and unid pair as the
     * payment-bill presenter.
     */
    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void loadPSource(); // 工程来源

        public abstract void loadTransferTypes(); // 转账方式

        public abstract void loadDetail(String id, String unid); // 审批人

        public abstract void compressImages(List<String> list);

        public abstract void uploadFiles(List<String> idList);

        /**
         * Takes seventeen positional Strings. userIDS with userNames and ccToIDS with ccToNames
         * travel as parallel pairs, and attachmentUNIDS carries the upload result.
         */
        public abstract void submitPerformance(String performance, String procType, String projectNo, String bidName, String finalCompany, String userIDS,
                                               String userNames, String ccToIDS, String ccToNames, String pSourceTA, String bondTypeTA, String postage,
                                               String promiseReceiveDate, String effectiveDate, String returnTerms, String travelTimesTA,
                                               String attachmentUNIDS);
    }
}
