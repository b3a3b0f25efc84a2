/*
 * Declares the two MVP roles of the engineering contract application screen. The presenter loads
 * work types and approvers or the approval template, and takes attachments through compressImages
 * and uploadImages. Each step reports to the view through a result callback or a failure callback
 * with no parameter. saveEngineeringC then sends sixteen String fields.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 工程合同申请
 */
public interface EngineeringCAcContract {
    interface EngineeringCView extends ContextView {

        void setTypeData(BaseDataTypeBean typeData); // 工程类型

        void onTypeLoadFailed();

        void onApprovalPeopleLoaded(ApprovalPeopleBean data); // 审批人

        void onApprovalPeopleLoadFailed();

        void setApModelData(ApModelBean.DataBean apModel); // 审批模板

        void uploadAttachments(List<String> localPaths); // 压缩后的附件 -> 上传

        void onFileProcessFailed();

        /**
         * Called once the upload has finished; paths is that upload's result as one String.
         */
        void submitContract(String paths); // 上传后的附件 -> 提交

        void onAttachmentFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }

    /**
     * The presenter's type argument is EngineeringCView, so it can reach only the callbacks
     * declared above.
     */
    abstract class IPresenter extends BasePresenter<EngineeringCView> {

        public abstract void loadWorkType(); // 工程类型

        public abstract void getApplyInfo(String busiNum, String id); // 审批人

        public abstract void compressImages(List<String> imgs);

        public abstract void uploadImages(List<String> imgpath);

        /**
         * Takes sixteen positional Strings. The address is split into province, city, region and
         * detailedAddress, so each part has to be passed in its own slot.
         */
        public abstract void saveEngineeringC(String userCode, String banding, String purposeType, String contractNum, String contractName, String customerName,
                                              String contractInstructions, String realName, String purposNum, String phoneNum, String province, String city,
                                              String region, String detailedAddress, String highAttachment, String remarks);
    }
}
