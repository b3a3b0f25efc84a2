/*
 * Presenter for a bid deposit application that loads transfer types (tag 1), resolves approvers
 * (tag 2), uploads attachments (tag 3) and launches the deposit request (tag 4). Model replies
 * arrive in onSuccess, which hides loading and dispatches through an if-else chain. compress
 * passes this presenter as the a.b listener to a.a().a, and the c and d_ overrides report to the
 * view outside onSuccess.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.BidDepositAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class BidDepositAcPreImpl extends BidDepositAcContract.IPresenter implements DataView, a.b {
    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
    }

    @Override
    public void getTransferType() {
        getView().showLoading();
        // Transfer types come from ApplyModelImpl, not ApplyTaxModelImpl, and are cast to
        // BidDepositTransferTypeBean for onTransferTypeLoaded.
        ApplyModelImpl.getInstance().bidDepositTransferType(getView().getContext2(), 1, this);
    }

    @Override
    public void getApModel(String applyNo, String searchKey) {
        // No loading is shown for this lookup; an error calls onApprovalPeopleLoadFailed, and only
        // onNoData goes on to getApList.
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyNo, new AppUiUtil.ApplyCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                getView().onApModelLoaded(data);
            }

            @Override
            public void onError() {
                getView().onApprovalPeopleLoadFailed();
            }

            @Override
            public void onNoData() {
                getApList(searchKey);
            }
        });
    }

    private void getApList(String searchKey) {
        // In this class approvers use tag 2, and uploads use tag 3.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, searchKey, this);
    }

    @Override
    public void compress(List<String> imgPaths) {
        getView().showLoading();
        a.a().a(getView().getContext2(), imgPaths, this);
    }

    @Override
    public void upload(List<String> imgPaths) {
        getView().showLoading();
        // Tag 3: a successful reply's getInfo() value is given to the view's submit, otherwise
        // onAttachmentFailed is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 3, imgPaths, this);
    }

    @Override
    public void launchBidDeposit(String jobNo, String appraiserNo, String leaderNo, String apId, String projectNo, String projectName, String bidName, String bidDate, String bidWay, String bidAmount, String unit, String bond, String transferType, String endTime, String repeat, String urls) {
        getView().showLoading();
        ApplyTaxModelImpl.getInstance().launchBidDeposit(getView().getContext2(), 4, jobNo, appraiserNo, leaderNo, apId, projectNo, projectName, bidName, bidDate, bidWay, bidAmount, unit, bond, transferType, endTime, repeat, urls, this);
    }

    /**
     * The final else catches tag 4 and also any other tag not listed. For example, a tag of 7
     * would reach onSaveSuccess or onSaveFailed.
     */
    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean IsCache, T data) {
        getView().hideLoading();
        if (1 == tag) {
            if (data.getCode().equals("200")) {
                getView().onTransferTypeLoaded((BidDepositTransferTypeBean) data);
            } else {
                getView().onTransferTypeLoadFailed();
            }
        } else if (2 == tag) {
            if (data.getCode().equals("200")) {
                getView().onApprovalPeopleLoaded((ApprovalPeopleBean) data);
            } else {
                getView().onApprovalPeopleLoadFailed();
            }
        } else if (3 == tag) {
            if (data.getCode().equals("200")) {
                getView().submit(data.getInfo());
            } else {
                getView().onAttachmentFailed();
            }
        } else {
            if (data.getCode().equals("200")) {
                getView().onSaveSuccess();
            } else {
                getView().onSaveFailed();
            }
        }
    }

    /**
     * Hides loading, then forwards the list to uploadAttachments through a cast to
     * BidDepositAcContract.IView.
     */
    @Override
    public void c(List<String> compressedFiles) {
        getView().hideLoading();
        ((BidDepositAcContract.IView)getView()).uploadAttachments(compressedFiles);
    }

    /**
     * a.b failure override: it hides the loading shown by compress and reports
     * onFileProcessFailed.
     */
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileProcessFailed();
    }
}
