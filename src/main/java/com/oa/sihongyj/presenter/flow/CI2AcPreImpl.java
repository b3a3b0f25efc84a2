/*
 * Drives the CI2 flow screen. It loads the type list (action 1) behind a loading indicator and
 * three more lookup lists without one (actions 9, 10, 11), resolves approvers, and saves the
 * record (action 3). The lookups come from ApplyCertificateModelImpl, except card types, which
 * come from ApplyContractModelImpl. Every request passes this presenter as listener, so onSuccess
 * can switch on the action code and cast the response to that request's bean type. Non-"200"
 * replies for lookups and approvers call showProgress, while a failed save calls showError.
 */
package com.oa.sihongyj.presenter.flow;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.flow.CI2AcContract;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.model.model.comm.TypeBean;

public class CI2AcPreImpl extends CI2AcContract.IPresenter implements DataView {

    @Override
    public void loadTypeData() {
        getView().showLoading();
        ApplyCertificateModelImpl.getInstance().invokingType(getView().getContext2(),1,this);
    }

    @Override
    public void loadCertificates() {
        // Action 9: the reply is read as BaseDataTypeBean and shown through showRelatedTypes.
        ApplyCertificateModelImpl.getInstance().viSource(getView().getContext2(),9,this);
    }

    @Override
    public void loadQualifications() {
        // Action 10 is served by ApplyContractModelImpl.cardType and read back as CardTypeBean.
        ApplyContractModelImpl.getInstance().cardType(getView().getContext2(),10,this);
    }

    @Override
    public void loadLicences() {
        // Action 11: the reply is cast to TypeBean and shown through showQualificationTypes.
        ApplyCertificateModelImpl.getInstance().cqType(getView().getContext2(),11,this);
    }

    @Override
    public void loadApprovers(final String ruleCode, final String personId) {
        // Tries AppUiUtil.loadApplyInfo first. When data arrives, its type is set to "1" before
        // the view shows it; only on no data is the approver list for personId requested under
        // action 2.
        AppUiUtil.loadApplyInfo(getView().getContext2(), ruleCode, new AppUiUtil.ApplyCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                data.setType("1");
                getView().showApModel(data);
            }

            @Override
            public void onError() {
                // AppUiUtil errors use showProgress, the same view call as a failed lookup reply.
                getView().showProgress();
            }

            @Override
            public void onNoData() {
                loadApList(personId);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void loadApList(String personId){
        // No loading indicator is shown here, but the action 2 reply still calls hideLoading.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(),2,personId,this);
    }

    @Override
    public void saveLaunch(String userId, String userName, String type, String useSource, String describeContent,
                           String applyId, String approvalRule, String ruleCode,
                           String exhibitsDataId, String exhibitsData, String cqDataId, String cqData, String createId) {
        getView().showLoading();
        // Action 3: the thirteen strings go to saveCI2 in the order received, so callers must
        // match this parameter order.
        ApplyCertificateModelImpl.getInstance().saveCI2(getView().getContext2(),3,userId, userName, type, useSource,
                describeContent, applyId, approvalRule, ruleCode, exhibitsDataId, exhibitsData, cqDataId, cqData, createId,this);
    }

    @Override
    public void onUnKnownError(int what) {
        // Unknown errors only clear the indicator; no view message is given for any action.
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int action, boolean cached, T response) {
        // The indicator is cleared before the switch, so the lookups that never showed it call
        // hideLoading anyway.
        getView().hideLoading();
        switch (action){
            case 1:
                if (response.getCode().equals("200")) {
                    getView().showTypes((BaseDataTypeBean) response);
                } else {
                    getView().showProgress();
                }
                break;
            case 2:
                if (response.getCode().equals("200")) {
                    getView().showApprovers((ApprovalPeopleBean) response);
                } else {
                    getView().showProgress();
                }
                break;
            case 3:
                // A save reply with code "200" ends in hideProgress, and any other code in
                // showError.
                if (response.getCode().equals("200")){
                    getView().hideProgress();
                } else {
                    getView().showError();
                }
                break;
            case 9:
                if (response.getCode().equals("200")){
                    getView().showRelatedTypes((BaseDataTypeBean)response);
                } else {
                    getView().showProgress();
                }
                break;
            case 10:
                if (response.getCode().equals("200")){
                    getView().showCardTypes((CardTypeBean)response);
                } else {
                    getView().showProgress();
                }
                break;
            case 11:
                if (response.getCode().equals("200")){
                    getView().showQualificationTypes((TypeBean)response);
                } else {
                    getView().showProgress();
                }
                break;
        }
    }
}
