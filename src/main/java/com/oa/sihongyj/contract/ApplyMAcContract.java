package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ApplyMAcContract {
    /**
     * Unlike most forms here, this view has no accessory steps; the materials reach the submit as
     * one JSON String. The screen and the presenter name the same steps differently; the default
     * methods lead each name the presenter reports through to the one the screen implements, and
     * the concrete presenter methods lead each name the screen asks for to the one the presenter
     * implements.
     */
    interface ApplyMView extends ContextView, ApModelViewContract.ApModelView {

        void onConnModulesLoaded(BaseDataTypeBean bean); // 关联模块

        void onModuleLoadFailed();

        void onApproversLoaded(ApprovalPeopleBean bean); // 审批人

        void onApproversLoadFailed();

        void onSaveSuccess();

        void onSaveFailed();

        default void showModule(BaseDataTypeBean bean) {
            onConnModulesLoaded(bean);
        }

        default void onModuleFailed() {
            onModuleLoadFailed();
        }

        default void showApprovalPeople(ApprovalPeopleBean bean) {
            onApproversLoaded(bean);
        }

        default void onApprovalPeopleFailed() {
            onApproversLoadFailed();
        }

        default void onApplySuccess() {
            onSaveSuccess();
        }

        default void onApplyFailed() {
            onSaveFailed();
        }
    }

    abstract class IPresenter extends BasePresenter<ApplyMView> {

        public abstract void getModule(); // 关联模块

        /**
         * Loads the approval flow of applyId; without one, the approvers of approverId.
         */
        public abstract void getApModel(String applyId, String approverId); // 审批人

        /**
         * Nine positional Strings in applyMaterial's order: title, reason, sku id, sku count,
         * "order-ids" of the approvers, related module key, related record id, remarks, the
         * claimed materials as JSON.
         */
        public abstract void applyMaterial(String title, String reason, String skuId, String skuNum, String approver, String relatedModule, String relatedModuleId, String remarks, String claimDetails);

        public void loadDetail(String applyId, String approverId) {
            getApModel(applyId, approverId);
        }

        public void loadConnModules() {
            getModule();
        }

        public void submitApply(String title, String reason, String skuId, String skuNum, String approver, String relatedModule, String relatedModuleId, String remarks, String claimDetails) {
            applyMaterial(title, reason, skuId, skuNum, approver, relatedModule, relatedModuleId, remarks, claimDetails);
        }
    }
}
