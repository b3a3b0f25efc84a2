/*
 * Declares a form saved without attachments: getApplyInfo loads approvers into showApprovalPeople
 * or onApproverLoadFailed, and saveEPledgesCard sends nine string fields, reporting onSaveSuccess
 * or onSaveFailed. The view also takes the approval-model callbacks of ApModelView.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface EPledgesCardAcContract {
    interface EPledgesCardView extends ContextView, ApModelViewContract.ApModelView {

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void onApproverLoadFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }


    abstract class IPresenter extends BasePresenter<EPledgesCardView> {

        public abstract void saveEPledgesCard(String id, String lcSn, String stkCode, String surnameApply, String currencyType, String units, String totalPrice, String certificateType, String idCard);

        public abstract void getApplyInfo(String busiNum, String id); // 审批人

    }
}
