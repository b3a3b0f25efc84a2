/*
 * Presenter for a bank account opening application that loads account types (tag 0), resolves
 * approvers (tag 5), uploads attachments (tag 2) and submits the form through
 * ApplyTaxModelImpl.bankOpen (tag 1). Model replies arrive in onSuccess and are dispatched by tag
 * after loading is hidden. compress passes the paths to a.a().a with this presenter as the a.b
 * listener, whose c and d_ overrides hide loading and call the view directly.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.BankOpenAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

/**
 * Implementing a.b lets the instance serve as the listener passed in compress, alongside its
 * DataView role for model replies.
 */
public class BankOpenAcPreImpl extends BankOpenAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
    }

    @Override
    public void getAccountType() {
        getView().showLoading();
        // Tag 0 maps to case 0, which gives the bean to setDataType or calls onTypeError.
        ApplyTaxModelImpl.getInstance().accountType(getView().getContext2(), 0, this);
    }

    @Override
    public void getApModel(String applyNo, String searchKey) {
        // The callback leaves onStart and onFinish empty, so no loading shows during this lookup.
        // An error reports onApproverError, and only onNoData goes on to getApList.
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
        // Tag 5 is shared with no other request in this class, so case 5 always handles the
        // approver list.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 5, searchKey, this);
    }

    @Override
    public void compress(List<String> imgPaths) {
        getView().showLoading();
        a.a().a(getView().getContext2(), imgPaths, this);
    }

    @Override
    public void upload(List<String> imgPaths) {
        getView().showLoading();
        // On code 200 the tag-2 reply's getInfo() is passed to submitForm; any other code calls
        // onAttachmentError.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, imgPaths, this);
    }

    @Override
    public void submit(String jobNo, String appraiserNo, String leaderNo, String apId, String accountType, String applyReason, String bankName, String amount, String urls) {
        getView().showLoading();
        // Tag 1 is the save request; its result calls onSaveSuccess or onSaveError.
        ApplyTaxModelImpl.getInstance().bankOpen(getView().getContext2(), 1, jobNo, appraiserNo, leaderNo, apId, accountType, applyReason, bankName, amount, urls, this);
    }

    /**
     * A reply with code other than "200" takes the error callback of its tag; tags not listed only
     * hide loading.
     */
    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean IsCache, T data) {
        getView().hideLoading();
        switch (tag) {
            case 0:
                if (data.getCode().equals("200")) {
                    getView().setDataType((BaseDataTypeBean) data);
                } else {
                    getView().onTypeError();
                }
                break;
            case 1:
                if (data.getCode().equals("200")) {
                    getView().onSaveSuccess();
                } else {
                    getView().onSaveError();
                }
                break;
            case 2:
                if (data.getCode().equals("200")) {
                    getView().submitForm(data.getInfo());
                } else {
                    getView().onAttachmentError();
                }
                break;
            case 5:
                if (data.getCode().equals("200")) {
                    getView().showApprovalPeople((ApprovalPeopleBean) data);
                } else {
                    getView().onApproverError();
                }
                break;
        }
    }

    /**
     * The cast means getView() must be a BankOpenView for loadApprovers to be reachable.
     */
    @Override
    public void c(List<String> compressedFiles) {
        getView().hideLoading();
        ((BankOpenAcContract.BankOpenView)getView()).loadApprovers(compressedFiles);
    }


    /**
     * a.b failure override: hides the loading shown by compress and reports onFileError.
     */
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileError();
    }
}
