/*
 * Declares the view and presenter for a form that gathers lookup lists and an approver, then saves
 * a supplementary contract. Attachments go in stages: uploadImages compresses and hands the paths
 * to onAttachmentsReady, uploadAccessories uploads them, and submitContract receives the upload
 * result before the save. Each stage has its own failure callback, while all five lookup lists
 * share onBaseDataFailed.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AddedCAcContract {
    /**
     * Engineering supplementary contract form: several lookup lists, each delivered as a
     * BaseDataTypeBean.
     */
    interface IView extends ContextView, ApModelViewContract.ApModelView {

        void onApprovalPeopleLoaded(ApprovalPeopleBean bean); // 审批人

        void onApprovalPeopleFailed();

        void onOriginDataLoaded(BaseDataTypeBean originData); // 工程来源

        void onProfessionalDataLoaded(BaseDataTypeBean professionalTypeData); // 专业类型

        void onContractOriginDataLoaded(BaseDataTypeBean contractOriginData); // 合同来源

        void onContractTypeDataLoaded(BaseDataTypeBean contractTypeData); // 合同类型

        void onPriceTypeDataLoaded(BaseDataTypeBean priceTypeData); // 计价方式

        void onBaseDataFailed();

        /**
         * These paths then go to uploadAccessories; a failed compression reports
         * onFileProcessFailed instead.
         */
        void onAttachmentsReady(List<String> picsNet); // 压缩后的附件

        void onFileProcessFailed();

        void submitContract(String fuJian); // 附件上传后提交

        void onAttachmentSaveFailed();

        void onSupplementSaved();

        void onSupplementSaveFailed();
    }


    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void uploadImages(List<String> path); // 压缩

        public abstract void uploadAccessories(List<String> path); // 上传

        /**
         * applyId and approverId choose the approvers; the result reaches onApprovalPeopleLoaded
         * or onApprovalPeopleFailed.
         */
        public abstract void selectApprover(String applyId, String approverId); // 审批人

        public abstract void loadModules();

        public abstract void loadProfessionalTypes();

        public abstract void loadOrigins();

        public abstract void loadContractTypes();

        public abstract void loadPriceTypes();

        /**
         * Twenty-two String arguments bound by position.
         */
        public abstract void saveContract(String moduleId, String professionalTypeId, String originId, String contractTypeId,
                                          String priceTypeId, String contractName, String contractNo, String customerName,
                                          String customerPhone, String customerAddress, String companyName, String amount,
                                          String contractStartDate, String contractEndDate, String signingDate,
                                          String approvalPeople, String remark, String filePath, String staffId,
                                          String companyId, String type, String status);
    }
}
