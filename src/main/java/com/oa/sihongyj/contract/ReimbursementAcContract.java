/*
 * Wires a reimbursement form. The view receives the approval model via ApModelView, an approver
 * bean, expense data types and a default type, approver ids, messages, and submit and progress
 * outcomes. It is also told to clear the form or finish the page. The presenter loads types,
 * defaults and detail, submits the claim, and loads or removes approvers by key list.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ReimbursementAcContract {
    interface ReimbursementAcView extends ContextView, ApModelViewContract.ApModelView {
        void showApprover(ApprovalPeopleBean approver);

        void showDataType(BaseDataTypeBean dataTypeBean);

        void showApprovers(List<String> approvers);

        void showMessage(String message);

        void showDefaultType(BaseDataTypeBean dataTypeBean);

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();

        void showProgress();

        void showProgressFailure();

        void clearForm();

        void finishPage();
    }

    abstract class IPresenter extends BasePresenter<ReimbursementAcView> {
        public abstract void loadExpenseTypes();

        public abstract void loadDetail(String id, String name);

        /**
         * Seven String parameters in a fixed order, so a swap among them still compiles.
         */
        public abstract void submitReimbursement(String expenseType, String amount, String itemName, String payee, String expenseDate, String paymentMethod, String remarks);

        public abstract void loadApprovers(List<String> keys);

        public abstract void loadDefaults();

        public abstract void removeApprovers(List<String> keys);
    }
}
