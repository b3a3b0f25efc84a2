/*
 * Presenter for a bank guarantee application that loads module data (tag 1) and guarantee types
 * (tag 3), resolves approvers (tag 5), uploads attachments (tag 2) and saves the form (tag 6).
 * Every model reply is routed by tag in onSuccess, which hides loading first. Attachments have a
 * separate path: compress hands the paths to a.a().a with this presenter as the a.b listener, and
 * its c and d_ overrides report back to the view outside onSuccess.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.BankGuaranteeAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

/**
 * Implements DataView so model singletons can call onSuccess and onUnKnownError, and a.b so the
 * instance can be passed to a.a().a in compress.
 */
public class BankGuaranteeAcPreImpl extends BankGuaranteeAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
    }

    @Override
    public void getBankGuaranteeModule() {
        getView().showLoading();
        ApplyTaxModelImpl.getInstance().bankGuaranteeModule(getView().getContext2(), 1, this);
    }

    /**
     * Unlike getBankGuaranteeModule this shows no loading, yet its tag-3 reply still runs
     * onSuccess, which calls hideLoading.
     */
    @Override
    public void getGuaranteeType() {
        ApplyTaxModelImpl.getInstance().guaranteeType(getView().getContext2(), 3, this);
    }

    @Override
    public void getApModel(String applyNo, String searchKey) {
        // The stored apply info is tried first; only onNoData triggers getApList, so a failed
        // lookup ends at onApproverError with no search-key fetch.
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyNo, new AppUiUtil.ApplyCallback() {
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
                getView().onApproverError();
            }

            @Override
            public void onNoData() {
                getApList(searchKey);
            }
        });
    }

    private void getApList(String searchKey) {
        // Tag 5 sends the reply to showApprovalPeople on code 200, otherwise to onApproverError.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 5, searchKey, this);
    }


    @Override
    public void compress(List<String> imgPaths) {
        getView().showLoading();
        // The outcome of this call returns through c or d_ rather than onSuccess; both call
        // hideLoading to clear the indicator shown above.
        a.a().a(getView().getContext2(), imgPaths, this);
    }

    @Override
    public void upload(List<String> imgPaths) {
        getView().showLoading();
        // Tag 2: on code 200 the reply's getInfo() value goes to submitForm, otherwise
        // onAttachmentError is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, imgPaths, this);
    }

    @Override
    public void saveBankGuarantee(String jobNo, String time, String appraiserNo, String leaderNo, String apId, String projectName, String guaranteeType, String amount, String money, String urls) {
        getView().showLoading();
        ApplyTaxModelImpl.getInstance().saveBankGuarantee(getView().getContext2(), 6, jobNo, time, appraiserNo, leaderNo, apId, projectName, guaranteeType, amount, money, urls, this);
    }

    /**
     * Tags with no case here, such as 4, only hide loading.
     */
    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean IsCache, T data) {
        getView().hideLoading();
        switch (tag) {
            case 1:
                if (data.getCode().equals("200")) {
                    getView().showModuleData((BaseDataTypeBean) data);
                } else {
                    getView().onModuleDataError();
                }
                break;
            case 2:
                if (data.getCode().equals("200")) {
                    getView().submitForm(data.getInfo());
                } else {
                    getView().onAttachmentError();
                }
                break;
            case 3:
                if (data.getCode().equals("200")) {
                    getView().setDataType((BaseDataTypeBean) data);
                } else {
                    getView().onTypeError();
                }
                break;
            case 5:
                if (data.getCode().equals("200")) {
                    getView().showApprovalPeople((ApprovalPeopleBean) data);
                } else {
                    getView().onApproverError();
                }
                break;
            case 6:
                if (data.getCode().equals("200")) {
                    getView().onSaveSuccess();
                } else {
                    getView().onSaveError();
                }
                break;
        }
    }

    /**
     * Hides loading and passes the list on. loadApprovers is reached through a cast, so getView()
     * must be a BankGuaranteeAcView.
     */
    @Override
    public void c(List<String> compressedFiles) {
        getView().hideLoading();
        ((BankGuaranteeAcContract.BankGuaranteeAcView)getView()).loadApprovers(compressedFiles);
    }

    /**
     * a.b failure override: clears the loading shown by compress and reports onFileError.
     */
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileError();
    }
}
