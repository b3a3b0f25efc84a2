/*
 * Contract for an out-record form screen. Through ApModelView its view also receives an approval
 * model, and it gets an approver bean, approver id lists, messages, submit results and progress
 * toggles. The presenter loads detail, submits the form, and loads or removes approvers by key
 * list.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface OutBMAcContract {
    interface OutBMAcView extends ContextView, ApModelViewContract.ApModelView {
        void showApprover(ApprovalPeopleBean apModelBean);

        void showApprovers(List<String> approvers);

        void showMessage(String message);

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();

        void showProgress();

        void hideProgress();
    }

    abstract class IPresenter extends BasePresenter<OutBMAcView> {
        public abstract void loadDetail(String id, String name);

        /**
         * Nine String parameters in a fixed order, so a swap among them still compiles.
         */
        public abstract void submitOutRecord(String driverName, String vehicleModel, String pickUpTime, String expectedEntryTime, String expectedEntryDepartment, String totalOutTime, String days, String outPlan, String remarks);

        public abstract void loadApprovers(List<String> keys);

        public abstract void removeApprovers(List<String> keys);
    }
}
