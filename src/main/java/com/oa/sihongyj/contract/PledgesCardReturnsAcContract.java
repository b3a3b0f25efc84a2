/*
 * Form contract whose view gets an approval model via ApModelView, one approver bean, an empty
 * state and submit outcomes. The presenter loads detail by id and name, then submits a pledge
 * return.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface PledgesCardReturnsAcContract {
    interface PledgesCardReturnsAcView extends ContextView, ApModelViewContract.ApModelView {
        void showApprover(ApprovalPeopleBean approver);

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();
    }

    abstract class IPresenter extends BasePresenter<PledgesCardReturnsAcView> {
        public abstract void loadDetail(String id, String name);

        /**
         * Five String parameters, so a swapped pair still compiles.
         */
        public abstract void submitPledgeReturn(String metricName, String metricType, String usageScenario, String usageTime, String usageLocation);
    }
}
