package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * Contract for the bid application form (投标申请单).
 */
public interface BidApplyBillAcContract {
    interface BidApplyBillView extends ContextView {
        /**
         * The project types (work types).
         */
        void onTypeDataLoaded(BaseDataTypeBean data);

        void showTypeLoadError();

        /**
         * The bid modes.
         */
        void onModeDataLoaded(BaseDataTypeBean data);

        void showModeLoadError();

        void onApModelLoaded(ApModelBean.DataBean apModelBean);

        void onApproversLoaded(ApprovalPeopleBean data);

        void showApproverLoadError();

        /**
         * Compressed accessory paths, ready to upload.
         */
        void onAttachmentsUploaded(List<String> filePaths);

        void showFileError();

        /**
         * Sends the form; fileIdString is the info of a finished upload (the accessory ids) or
         * null.
         */
        void onFileIdsReady(String fileIdString);

        void showAttachmentError();

        void onSaveSuccess();

        void onSaveError();
    }

    abstract class IPresenter extends BasePresenter<BidApplyBillView> {
        public abstract void getWorkType();

        public abstract void getBidMode();

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void getApModel(String applyId, String approverId);

        public abstract void compress(List<String> paths);

        public abstract void upload(List<String> paths);

        /**
         * saveBidApplyBill's order: title, project name, type key, mode key, developers,
         * "order-ids" of the approvers, bid fee, qualification ids, achievement and other
         * requirements, partner id, bid link, remark, client, accessory ids.
         */
        public abstract void saveBidApplyBill(String title, String projectName, String type, String mode, String developers, String approver,
                                              String bidFee, String quaRequire, String achievementRequire, String otherRequire, String customerId,
                                              String bidUrl, String remark, String client, String fileUpload);
    }
}
