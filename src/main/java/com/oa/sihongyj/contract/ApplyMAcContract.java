package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ApplyMAcContract {
    /**
     * Unlike most forms here, this view has no accessory steps; the materials reach the submit as
     * one JSON String.
     */
    interface ApplyMView extends ContextView, ApModelViewContract.ApModelView {

        void onConnModulesLoaded(BaseDataTypeBean bean); // 关联模块

        void onModuleLoadFailed();

        void onApproversLoaded(ApprovalPeopleBean bean); // 审批人

        void onApproversLoadFailed();

        void onSaveSuccess();

        void onSaveFailed();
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
    }
}
