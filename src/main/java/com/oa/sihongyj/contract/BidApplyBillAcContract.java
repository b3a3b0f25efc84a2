package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * Contract for the bid application form (投标申请单). The screen and the presenter name the same
 * steps differently; the default methods lead each name the presenter reports through to the one
 * the screen implements, and the concrete presenter methods lead each name the screen asks for to
 * the one the presenter implements.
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

        default void showWorkType(BaseDataTypeBean data) {
            onTypeDataLoaded(data);
        }

        default void onWorkTypeFailed() {
            showTypeLoadError();
        }

        default void showBidMode(BaseDataTypeBean data) {
            onModeDataLoaded(data);
        }

        default void onBidModeFailed() {
            showModeLoadError();
        }

        default void showApModel(ApModelBean.DataBean apModelBean) {
            onApModelLoaded(apModelBean);
        }

        default void showApprovalPeople(ApprovalPeopleBean data) {
            onApproversLoaded(data);
        }

        default void onApprovalPeopleFailed() {
            showApproverLoadError();
        }

        default void onCompressed(List<String> filePaths) {
            onAttachmentsUploaded(filePaths);
        }

        default void onCompressFailed() {
            showFileError();
        }

        default void onUploadSuccess(String info) {
            onFileIdsReady(info);
        }

        default void onUploadFailed() {
            showAttachmentError();
        }

        default void onSaveFailed() {
            onSaveError();
        }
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

        public void loadFlowInfo(String applyId, String approverId) {
            getApModel(applyId, approverId);
        }

        public void loadModeData() {
            getBidMode();
        }

        /**
         * The screen's third start-up load: the project types, the one list its callbacks still
         * wait for.
         */
        public void loadApprovers() {
            getWorkType();
        }

        public void uploadAttachments(List<String> paths) {
            compress(paths);
        }

        public void queryFileIds(List<String> paths) {
            upload(paths);
        }

        public void submitApply(String title, String projectName, String type, String mode, String developers, String approver,
                                String bidFee, String quaRequire, String achievementRequire, String otherRequire, String customerId,
                                String bidUrl, String remark, String client, String fileUpload) {
            saveBidApplyBill(title, projectName, type, mode, developers, approver, bidFee, quaRequire, achievementRequire,
                    otherRequire, customerId, bidUrl, remark, client, fileUpload);
        }
    }
}
