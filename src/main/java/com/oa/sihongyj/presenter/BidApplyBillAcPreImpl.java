/*
 * Presenter for a bid application bill form that loads work types (tag 0) and bid modes (tag 1),
 * resolves approvers (tag 5), uploads attachments (tag 2) and saves the bill (tag 9). Each model
 * reply reaches onSuccess, which hides loading and dispatches by tag, treating only code "200" as
 * success. The a.b callbacks c and d_ handle the result of compress separately and report to the
 * view directly.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.BidApplyBillAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyRunModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class BidApplyBillAcPreImpl extends BidApplyBillAcContract.IPresenter implements DataView, a.b {
    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
    }

    /**
     * getWorkType shows loading but getBidMode does not. hideLoading runs in onSuccess for
     * whichever of their replies arrives first.
     */
    @Override
    public void getWorkType() {
        getView().showLoading();
        ApplyModelImpl.getInstance().workType(getView().getContext2(), 0, this);
    }

    @Override
    public void getBidMode() {
        // Tag 1 comes from ApplyRunModelImpl while tag 0 comes from ApplyModelImpl; both replies
        // are cast to BaseDataTypeBean in onSuccess.
        ApplyRunModelImpl.getInstance().bidMode(getView().getContext2(), 1, this);
    }

    @Override
    public void getApModel(String applyNo, String searchKey) {
        // A stored model goes to onApModelLoaded and an error to showApproverLoadError. Only
        // onNoData falls back to the search-key request, and no loading is shown for the lookup
        // itself.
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
                getView().showApproverLoadError();
            }

            @Override
            public void onNoData() {
                getApList(searchKey);
            }
        });
    }

    private void getApList(String searchKey) {
        // Tag 5 sends the reply to onApproversLoaded, or to showApproverLoadError, the same
        // callback the stored lookup uses on error.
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
        // Tag 2: a successful reply's getInfo() value goes to onFileIdsReady, otherwise
        // showAttachmentError is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, imgPaths, this);
    }

    @Override
    public void saveBidApplyBill(String jobNo, String appraiserNo, String apId, String projectName, String biddin, String type, String bidAmount, String bidManager, String clarifyNo, String siteManager, String personnel, String officeBudget, String unitWorkNo, String bidDate, String remark) {
        getView().showLoading();
        // Tag 9 is reserved for the save, so the case 9 branch reports onSaveSuccess or
        // onSaveError.
        ApplyRunModelImpl.getInstance().saveBidApplyBill(getView().getContext2(), 9, jobNo, appraiserNo, apId, projectName, biddin, type, bidAmount, bidManager, clarifyNo, siteManager, personnel, officeBudget, unitWorkNo, bidDate, remark, this);
    }

    /**
     * Tags with no case, such as 3, 4 or 6, only hide loading.
     */
    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean IsCache, T data) {
        getView().hideLoading();
        switch (tag) {
            case 0:
                if (data.getCode().equals("200")) {
                    getView().onTypeDataLoaded((BaseDataTypeBean) data);
                } else {
                    getView().showTypeLoadError();
                }
                break;
            case 1:
                if (data.getCode().equals("200")) {
                    getView().onModeDataLoaded((BaseDataTypeBean) data);
                } else {
                    getView().showModeLoadError();
                }
                break;
            case 2:
                if (data.getCode().equals("200")) {
                    getView().onFileIdsReady(data.getInfo());
                } else {
                    getView().showAttachmentError();
                }
                break;
            case 5:
                if (data.getCode().equals("200")) {
                    getView().onApproversLoaded((ApprovalPeopleBean) data);
                } else {
                    getView().showApproverLoadError();
                }
                break;
            case 9:
                if (data.getCode().equals("200")) {
                    getView().onSaveSuccess();
                } else {
                    getView().onSaveError();
                }
                break;
        }
    }

    /**
     * onAttachmentsUploaded is reached through a cast, so getView() must be a BidApplyBillView.
     */
    @Override
    public void c(List<String> compressedFiles) {
        getView().hideLoading();
        ((BidApplyBillAcContract.BidApplyBillView)getView()).onAttachmentsUploaded(compressedFiles);
    }

    /**
     * a.b failure override: it hides the loading shown by compress and reports showFileError
     * instead of continuing to onAttachmentsUploaded.
     */
    @Override
    public void d_() {
        getView().hideLoading();
        getView().showFileError();
    }
}
