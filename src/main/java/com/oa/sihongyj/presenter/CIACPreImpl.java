/*
 * Backs a certificate application form. It loads type options (code 1) and related source options
 * (code 9), looks up approvers with a fallback list (code 2), and saves the form (code 3).
 * onSuccess routes every reply by that code. Only loadTypeData and saveLaunch show the loading
 * indicator, yet onSuccess hides it for every reply. The approver lookup's start and finish hooks
 * are empty, so that lookup shows no indicator of its own.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.flow.CIAcContract;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

public class CIACPreImpl extends CIAcContract.IPresenter implements DataView {

    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    @Override
    public void loadTypeData() {
        getView().showLoading();
        ApplyCertificateModelImpl.getInstance().invokingType(getView().getContext2(), 1, this);
    }
    @Override
    public void loadRelatedData() {
        ApplyCertificateModelImpl.getInstance().viSource(getView().getContext2(), 9, this);
    }

    @Override
    public void loadApprovers(String clientId, String approvalType) {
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
                getView().showError();
            }

            @Override
            public void onNoData() {
                loadApprovalList(approvalType);
            }
        });
    }

    private void loadApprovalList(String approvalType) {
        // Request code 2 routes this reply to showApprovers or showError in onSuccess.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, approvalType, this);
    }

    @Override
    public void saveLaunch(String approveType, String csaleType, String content, String email,
                                        String invoiceType, String pType, String phoneNum, String postAddrCode, String postAddrDetail,
                                        String sendType, String approvalMan, String approvalName, String remark) {
        getView().showLoading();
        ApplyCertificateModelImpl.getInstance().saveCI(getView().getContext2(), 3,
                approveType, csaleType, content, email,invoiceType, pType, phoneNum, postAddrCode, postAddrDetail,
         sendType, approvalMan, approvalName, remark, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        // Codes 1, 2 and 9 get their own branches; every other code, here the save's 3, falls to
        // the final else.
        if(1 == percode){
            if(data.getCode().equals("200")){
                getView().showTypes((BaseDataTypeBean) data);
            }else{
                getView().showProgress();
            }
        }else if(2 == percode){
            if(data.getCode().equals("200")){
                getView().showApprovers((ApprovalPeopleBean) data);
            }else{
                getView().showError();
            }
        }else if(9 == percode){
          if(data.getCode().equals("200")){
                getView().showRelatedTypes((BaseDataTypeBean) data);
            }else{
                getView().hideProgress();
            }
        }else{
            // Save reply: code "200" calls showEmpty and any other code calls clearData.
            if(data.getCode().equals("200")){
                getView().showEmpty();
            }else{
                getView().clearData();
            }
        }
    }
}
