/*
 * Backs a case registration form. It loads case modules (code 1) and case types (code 2), looks up
 * approvers with a list fallback (code 3), sends attachment paths through a.a().a, uploads them
 * (code 4), and registers the case (code 5). Each model call passes this presenter and its code,
 * and onSuccess picks the view method from that code. Code 5 is handled by the final else. The
 * module load, attachment steps and registration show loading; every reply hides it, including the
 * replies to requests that never showed it.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CaseRegisterAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class CaseRegisterAcPreImpl extends CaseRegisterAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    @Override
    public void loadCaseModules() {
        getView().showLoading();
        ApplyWorkModelImpl.getInstance().caseModule(getView().getContext2(), 1, this);
    }

    @Override
    public void loadCaseTypes() {
        ApplyWorkModelImpl.getInstance().caseType(getView().getContext2(), 2, this);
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
                getView().onGetApproverFailed();
            }

            @Override
            public void onNoData() {
                loadApprovalList(approvalType);
            }
        });
    }

    private void loadApprovalList(String approvalType) {
        // Request code 3 routes the reply to showApprovalPeople on code "200".
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 3, approvalType, this);
    }

    @Override
    public void compressImages(List<String> paths) {
        getView().showLoading();
        // This presenter is the a.b listener, so c or d_ below receives the outcome instead of
        // onSuccess.
        a.a().a(getView().getContext2(), paths, this);
    }

    @Override
    public void uploadFiles(List<String> paths) {
        getView().showLoading();
        // Request code 4: the reply's info string from a "200" answer is passed to the view's
        // submit.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, paths, this);
    }

    @Override
    public void submitCaseRegister(String cmId, String ctId, String cuuid, String finesPer, String imgSource, String inoPeo,
                                   String paPoman, String paPoman2, String approvalMan, String approvalName, String remark) {
        getView().showLoading();
        ApplyWorkModelImpl.getInstance().caseRegister(getView().getContext2(), 5, cmId, ctId, cuuid, finesPer, imgSource, inoPeo,
                paPoman, paPoman2, approvalMan, approvalName, remark, this);

    }


    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        // Codes 1 to 4 have explicit branches; code 5 and any other code fall to the last else,
        // e.g. 5 with "200" calls onRegisterSuccess.
        if (1 == percode) {
            if (data.getCode().equals("200")) {
                getView().showTypeData((BaseDataTypeBean) data);
            } else {
                getView().onGetModuleFailed();
            }
        } else if (2 == percode) {
            if (data.getCode().equals("200")) {
                getView().setDataType((BaseDataTypeBean) data);
            } else {
                getView().onGetTypeFailed();
            }
        } else if (3 == percode) {
            if (data.getCode().equals("200")) {
                getView().showApprovalPeople((ApprovalPeopleBean) data);
            } else {
                getView().onGetApproverFailed();
            }
        } else if (4 == percode) {
            if (data.getCode().equals("200")) {
                getView().submit(data.getInfo());
            } else {
                getView().onAccessoryUploadFailed();
            }
        } else {
            if (data.getCode().equals("200")) {
                getView().onRegisterSuccess();
            } else {
                getView().onRegisterFailed();
            }
        }
    }

    @Override
    public void c(List<String> compressedImageSources) {
        getView().hideLoading();
        ((CaseRegisterAcContract.CaseRegisterAcView) getView()).uploadFiles(compressedImageSources);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileProcessFailed();
    }

}
