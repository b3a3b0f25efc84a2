/*
 * Declares the view and presenter pair for another launch screen, shaped like CI2AcContract. The
 * view has empty-state and clear-data callbacks where that one has card and qualification types,
 * and the presenter has a related-data load where that one has the certificate, qualification and
 * licence loads.
 */
package com.oa.sihongyj.contract.flow;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.contract.ApModelViewContract;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CIAcContract {

    interface LaunchView extends ContextView, ApModelViewContract.ApModelView {

        void showTypes(BaseDataTypeBean types);

        void showRelatedTypes(BaseDataTypeBean types);

        void showProgress();

        void hideProgress();

        void showError();

        void showEmpty();

        void clearData();

        void showApprovers(ApprovalPeopleBean approvers);
    }

    abstract class IPresenter extends BasePresenter<LaunchView> {
        public abstract void loadTypeData();

        public abstract void loadApprovers(String type, String approveName);

        /**
         * The approver comes in as two separate values, orderApproverId and approverId, unlike the
         * model save methods that split one dash-joined string.
         */
        public abstract void saveLaunch(String name, String typeName, String orderApproverId, String approverId,
                                        String expectDate, String expectMoney, String warrantyDate, String linkType,
                                        String decimalType, String linkName, String openBank, String openBankNo,
                                        String remarks);

        public abstract void loadRelatedData();
    }
}
