/*
 * Declares the two MVP roles of the ordinary contract application screen. The presenter loads case
 * modules, contract types and approvers or the approval template, and takes attachments through
 * compressImages and uploadFiles. Each of these steps reports to the view through a result
 * callback or a failure callback with no parameter. Unlike some sibling screens, this view
 * declares its own template callback instead of extending a shared template view.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.ContractTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 普通合同申请
 */
public interface CommCAcContract {
    interface CommCAcView extends ContextView {

        void onModuleDataLoaded(BaseDataTypeBean bean); // 案件模块

        void onModuleLoadFailed();

        void onContractTypeLoaded(ContractTypeBean contractType); // 合同类型

        void onContractTypeLoadFailed();

        void onApprovalPeopleLoaded(ApprovalPeopleBean apprPeople); // 审批人

        void onApprovalLoadFailed();

        /**
         * Receives ApModelBean.DataBean, the inner data of the template reply, declared here
         * rather than inherited.
         */
        void onApprovalModelLoaded(ApModelBean.DataBean model); // 审批模板

        void onAttachmentListReady(List<String> localPaths); // 压缩后的附件 -> 上传

        void onFileProcessFailed();

        void onAttachmentUploadFailed();

        /**
         * Called once the upload has finished; attachmentIds is that upload's result as one
         * String.
         */
        void submitContract(String attachmentIds); // 上传后的附件 -> 提交

        void onSaveSuccess();

        void onSaveFailed();
    }

    /**
     * The presenter's type argument is CommCAcView, so only the callbacks declared above are
     * reachable from it.
     */
    abstract class IPresenter extends BasePresenter<CommCAcView> {

        public abstract void loadCaseModules();

        public abstract void loadContractTypes();

        public abstract void chooseApprover(String clientId, String approvalType); // 审批人

        public abstract void compressImages(List<String> paths);

        public abstract void uploadFiles(List<String> paths);

        /**
         * Takes sixteen positional Strings, cost and signDate included. The approver chosen
         * through chooseApprover travels as approvalMan plus approvalName, so both values have to
         * come from the same selection.
         */
        public abstract void submitCommContract(String cmId, String conType, String cost, String remark, String peopleId, String perId, String conCompanyName,
                                                String conCompanyAddress, String proId, String uuid, String contactor, String contactTel, String source,
                                                String approvalMan, String approvalName, String signDate);
    }
}
