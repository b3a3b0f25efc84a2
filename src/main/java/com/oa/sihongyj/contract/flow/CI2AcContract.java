/*
 * Declares the view and presenter pair for one launch screen. The view combines ContextView and
 * ApModelView with callbacks for type lists, related-type lists, card types, qualification types,
 * approvers, and progress and error states. The abstract presenter is bound to that view type
 * through BasePresenter and declares the loads and one saveLaunch submission; a concrete presenter
 * must implement all six abstract methods.
 */
package com.oa.sihongyj.contract.flow;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.contract.ApModelViewContract;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.model.model.comm.TypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CI2AcContract {

    interface CertificateLaunchView extends ContextView, ApModelViewContract.ApModelView {

        void showTypes(BaseDataTypeBean types);

        void showRelatedTypes(BaseDataTypeBean types);

        void showProgress();

        void hideProgress();

        void showError();

        void showCardTypes(CardTypeBean cardTypes);

        void showQualificationTypes(TypeBean types);

        void showApprovers(ApprovalPeopleBean approvers);
    }

    abstract class IPresenter extends BasePresenter<CertificateLaunchView> {
        public abstract void loadTypeData();

        public abstract void loadApprovers(String type, String approveName);

        /**
         * Every field is a String, the five money amounts included, so callers pass raw text and
         * nothing at this boundary enforces a numeric format.
         */
        public abstract void saveLaunch(String empId, String approverName, String approverId,
                                        String protocolMoney, String rewardMoney, String fiveOtherMoney,
                                        String pledgeMoney, String payMoney,
                                        String projectState, String projectName, String area,
                                        String projectType, String businessType);

        public abstract void loadCertificates();

        public abstract void loadQualifications();

        public abstract void loadLicences();
    }

}
