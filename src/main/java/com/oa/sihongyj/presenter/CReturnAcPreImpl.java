/*
 * Backs a return application form with two flows: finding approvers and submitting the form.
 * Approvers come from a preset-model lookup that falls back to the approver list under request
 * code 2. The submit goes out under code 1. onSuccess routes both replies by that code and hides
 * the loading indicator shown by the list load and the submit.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CReturnAcContract;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

public class CReturnAcPreImpl extends CReturnAcContract.IPresenter implements DataView {

    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    @Override
    public void chooseApprover(String clientId, String approvalType) {
        AppUiUtil.loadApplyInfo(getView().getContext2(), clientId, new AppUiUtil.ApplyCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                getView().showApModel(data);
            }

            @Override
            public void onError() {
                getView().showApproverError();
            }

            @Override
            public void onNoData() {
                loadApprovalList(approvalType);
            }
        });
    }

    private void loadApprovalList(String approvalType) {
        // Shows loading only on the fallback path; request code 2 sends the reply to showApprovers
        // or showApproverError.
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, approvalType, this);
    }

    @Override
    public void submitReturn(String content, String imgSource, String pType, String approvalMan, String approvalName,
                             String remark, String prRangeDes) {
        // Fields are forwarded unchanged under request code 1; a "200" reply calls
        // showSaveSuccess, anything else showSaveError.
        getView().showLoading();
        ApplyCertificateModelImpl.getInstance().saveCReturn(getView().getContext2(), 1, content, imgSource, pType, approvalMan, approvalName, remark, prRangeDes, this);
    }


    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        // Codes other than 1 and 2 fall through the switch and only hide the indicator.
        switch (percode) {

            case 2:
                if (data.getCode().equals("200")) {
                    getView().showApprovers((ApprovalPeopleBean) data);
                } else {
                    getView().showApproverError();
                }
                break;
            case 1:
                if (data.getCode().equals("200")) {
                    getView().showSaveSuccess();
                } else {
                    getView().showSaveError();
                }
                break;
        }
    }

}
