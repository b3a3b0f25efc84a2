package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * Contract for registering a case (案件登记).
 */
public interface CaseRegisterAcContract {
    interface CaseRegisterAcView extends ContextView, ApModelViewContract.ApModelView {
        /**
         * The modules a case can be related to (related/register).
         */
        void showTypeData(BaseDataTypeBean modules);

        void onGetModuleFailed();

        /**
         * The case types (type_data/case_type).
         */
        void setDataType(BaseDataTypeBean types);

        void onGetTypeFailed();

        void showApprovalPeople(ApprovalPeopleBean bean);

        void onGetApproverFailed();

        /**
         * Compressed accessory paths, ready to upload.
         */
        void uploadFiles(List<String> paths);

        void onFileProcessFailed();

        /**
         * Sends the form; data is the info of a finished upload (the accessory ids) or null.
         */
        void submit(String data);

        void onAccessoryUploadFailed();

        void onRegisterSuccess();

        void onRegisterFailed();
    }

    /**
     * The view the screen implements and the presenter is bound to.
     */
    interface IView extends CaseRegisterAcView {
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void loadCaseModules();

        public abstract void loadCaseTypes();

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void chooseApprover(String applyId, String approverId);

        public abstract void compressImages(List<String> paths);

        public abstract void uploadFiles(List<String> paths);

        /**
         * caseRegister's order: title, case type key, city, receive date, court date, content,
         * "order-ids" of the approvers, remark, accessory ids, related module key, related record
         * id.
         */
        public abstract void submitCaseRegister(String title, String caseType, String caseCity, String receiveDate, String openDate, String content,
                                                String approver, String remark, String fileUpload, String moduleId, String orderId);
    }
}
