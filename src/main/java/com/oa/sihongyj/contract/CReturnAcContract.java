/*
 * Declares a form with no attachment steps: chooseApprover fills showApprovers or
 * showApproverError, and submitReturn sends seven fields, among them approvalMan and approvalName,
 * reporting through showSaveSuccess or showSaveError.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CReturnAcContract {
    interface CReturnView extends ContextView, ApModelViewContract.ApModelView {

        void showApprovers(ApprovalPeopleBean bean); // 审批人

        void showApproverError();

        void showSaveSuccess();

        void showSaveError();
    }


    abstract class IPresenter extends BasePresenter<CReturnView> {

        public abstract void submitReturn(String content, String imgSource, String pType, String approvalMan, String approvalName, String remark, String prRangeDes); // 提交回销信息

        public abstract void chooseApprover(String clientId, String approvalType); // 审批人

    }
}
