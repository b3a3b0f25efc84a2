/*
 * Presenter for a branch contract change form that resolves approvers (tag 6), uploads attachments
 * (tag 2) and saves the change through ApplyContractModelImpl (tag 1). Replies reach onSuccess,
 * which hides loading and dispatches through an if-else chain whose last branch handles the save.
 * compress gives the paths to a.a().a with this presenter as the a.b listener, and c and d_ report
 * the outcome to the view.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.BranchCCAcContract;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import top.zibin.luban.a.a;

public class BranchCCAcPreImpl extends BranchCCAcContract.IPresenter implements DataView, a.b {
    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
    }

    @Override
    public void getApModel(String applyNo, String searchKey) {
        // Unlike the other presenters' lookups, this one shows loading in onStart and hides it in
        // onFinish. An error calls showApproverError, and onNoData falls back to getApList.
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyNo, new AppUiUtil.ApplyCallback() {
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
                getApList(searchKey);
            }
        });
    }

    private void getApList(String searchKey) {
        // Tag 6 routes the reply to showApprovalPeople, or to showApproverError on a non-200 code.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 6, searchKey, this);
    }

    @Override
    public void compress(List<String> imgPaths) {
        getView().showLoading();
        a.a().a(getView().getContext2(), imgPaths, this);
    }

    @Override
    public void upload(List<String> imgPaths) {
        getView().showLoading();
        // Tag 2: a successful reply's getInfo() value is passed to the view's submit, otherwise
        // showAttachmentError is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, imgPaths, this);
    }

    @Override
    public void saveBranchCC(String applyJobNo, String appraiserNo, String apno, String changeType, String changeInfo, String csjj, String kshkfs, String kshkj, String kddksfqd, String kshkfkfs, String ljkxfs, String ljkxj, String zffs, String zyzjzj) {
        getView().showLoading();
        // Tag 1 has no branch of its own in onSuccess; it reaches the final else, which reports
        // the save result.
        ApplyContractModelImpl.getInstance().saveBranchCC(getView().getContext2(), 1, applyJobNo, appraiserNo, apno, changeType, changeInfo, csjj, kshkfs, kshkj, kddksfqd, kshkfkfs, ljkxfs, ljkxj, zffs, zyzjzj, this);
    }

    /**
     * Every tag other than 2 and 6 is treated as the save reply. For example, tag 1 with code
     * "200" calls showSaveSuccess.
     */
    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean IsCache, T data) {
        getView().hideLoading();
        if (2 == tag) {
            if (data.getCode().equals("200")) {
                getView().submit(data.getInfo());
            } else {
                getView().showAttachmentError();
            }
        } else if (6 == tag) {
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

    /**
     * uploadAttachments is reached through a cast, so getView() must be a BranchCCView.
     */
    @Override
    public void c(List<String> compressedFiles) {
        getView().hideLoading();
        ((BranchCCAcContract.BranchCCView) getView()).uploadAttachments(compressedFiles);
    }

    /**
     * a.b failure override: it hides the loading shown by compress and reports showFileError.
     */
    @Override
    public void d_() {
        getView().hideLoading();
        getView().showFileError();
    }


}
