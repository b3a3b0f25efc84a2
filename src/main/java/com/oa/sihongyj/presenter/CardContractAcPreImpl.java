/*
 * Presenter for the card contract form. It loads card types (code 0) and pay modes (code 1), finds
 * approvers through a preset lookup with a list fallback (code 6), sends attachment paths through
 * a.a().a, uploads them (code 2), and saves the contract (code 3). onSuccess maps each request
 * code to a view method; the save has no explicit branch and falls to the final else. Loading is
 * shown by the card-type load, the approver lookup hooks, the attachment steps and the save, and
 * every reply hides it.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CardContractAcContract;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.model.model.PayModeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class CardContractAcPreImpl extends CardContractAcContract.IPresenter implements DataView, a.b {
    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    @Override
    public void loadCardTypes() {
        getView().showLoading();
        ApplyContractModelImpl.getInstance().cardType(getView().getContext2(), 0, this);
    }

    @Override
    public void loadPayModes() {
        ApplyContractModelImpl.getInstance().payMode(getView().getContext2(), 1, this);
    }

    @Override
    public void chooseApprover(String clientId, String approvalType) {
        AppUiUtil.loadApplyInfo(getView().getContext2(), clientId, new AppUiUtil.ApplyCallback() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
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
        // Uses request code 6, because code 2 is taken by the upload reply in this presenter.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 6, approvalType, this);
    }

    @Override
    public void compressImages(List<String> paths) {
        getView().showLoading();
        // This presenter is the a.b listener; the result list or the failure arrives in c or d_
        // below.
        a.a().a(getView().getContext2(), paths, this);
    }

    @Override
    public void uploadFiles(List<String> paths) {
        getView().showLoading();
        // Request code 2: on code "200" the reply's info string goes to the view's submit,
        // otherwise showAttachmentError.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, paths, this);
    }

    @Override
    public void submitCardContract(String pid, String accountType, String cphone, String email, String iname, String invoiceType,
                                   String approveType, String pType, String pbalAmount, String approvalMan, String approvalName, String remark) {
        getView().showLoading();
        ApplyContractModelImpl.getInstance().saveCardContract(getView().getContext2(), 3, pid, accountType,
                cphone, email, iname, invoiceType, approveType, pType, pbalAmount, approvalMan, approvalName, remark, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        if (percode == 0) {
            if (data.getCode().equals("200")) {
                getView().setCardType((CardTypeBean) data);
            } else {
                getView().showCardTypeError();
            }
        } else if (1 == percode) {
            if (data.getCode().equals("200")) {
                getView().setPayModeData((PayModeBean) data);
            } else {
                getView().showPayModeError();
            }
        } else if (2 == percode) {
            if (data.getCode().equals("200")) {
                getView().submit(data.getInfo());
            } else {
                getView().showAttachmentError();
            }
        } else if (6 == percode) {
            if (data.getCode().equals("200")) {
                getView().showApprovalPeople((ApprovalPeopleBean) data);
            } else {
                getView().showApproverError();
            }
        } else {
            if (data.getCode().equals("200")) {
                getView().showSaveSuccess();
            } else {
                getView().showSaveError();
            }
        }
    }

    @Override
    public void c(List<String> compressedImageSources) {
        getView().hideLoading();
        ((CardContractAcContract.CardContractView) getView()).uploadAttachments(compressedImageSources);
    }

    @Override
    public void d_() {
        // Failure counterpart of c: hides the indicator and calls showFileError.
        getView().hideLoading();
        getView().showFileError();
    }
}
