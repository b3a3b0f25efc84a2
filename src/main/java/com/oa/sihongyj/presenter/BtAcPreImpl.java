/*
 * Drives the business-travel application screen. It fetches the approver setup, sends attachment
 * paths through a.a().a, uploads files and posts the travel request, reporting each result back to
 * the view. Every model call passes this presenter as the DataView callback with a request code: 1
 * for the approver list, 4 for uploads and 2 for the submit. onSuccess switches on that same code
 * to pick the view method. Each request shows the loading indicator, and each reply, error or a.b
 * callback hides it.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.BusinessTravelAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyWorkAttendanceModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import top.zibin.luban.a.a;

public class BtAcPreImpl extends BusinessTravelAcContract.IPresenter implements DataView, a.b {

    /**
     * Errors that bring no bean end here for every request code; the only effect is clearing the
     * indicator, and the view gets no failure callback.
     */
    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    /**
     * Asks AppUiUtil for a preset approval model for clientId. A returned model goes straight to
     * the view, and a "no data" answer falls back to the plain approver list for approvalType.
     */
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
                getView().onApproverLoadFailed();
            }

            // The fallback reuses this presenter as the DataView callback, so its reply comes back
            // through onSuccess as request code 1.
            @Override
            public void onNoData() {
                loadApprovalList(approvalType);
            }
        });
    }

    /**
     * Request code 1 ties this reply to the approver branch of onSuccess, which hides the
     * indicator shown here.
     */
    private void loadApprovalList(String approvalType) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 1, approvalType, this);
    }

    @Override
    public void compressImages(List<String> paths) {
        getView().showLoading();
        // This presenter is passed as the a.b listener, so the outcome arrives in the c or d_
        // override below rather than in onSuccess.
        a.a().a(getView().getContext2(), paths, this);
    }

    @Override
    public void uploadFiles(List<String> paths) {
        getView().showLoading();
        // Request code 4: on code "200" the reply's info string goes to submitApplication,
        // otherwise onUploadFailed is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, paths, this);
    }

    @Override
    public void submitTravel(String checkIn, String checkOut, String expectFlights, String expectHotel, String path, String approvalMan, String approvalName, String remark) {
        getView().showLoading();
        // All eight fields are forwarded unchecked; the reply returns under request code 2 and
        // ends in onAddSuccess or onAddFailure.
        ApplyWorkAttendanceModelImpl.getInstance().btLaunch(getView().getContext2(), 2, checkIn, checkOut, expectFlights, expectHotel, path, approvalMan, approvalName, remark, this);
    }


    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        // Any request code without a case only hides the indicator; the cast for code 1 requires
        // that reply to be an ApprovalPeopleBean.
        switch (percode) {
            case 4:
                if (data.getCode().equals("200")) {
                    getView().submitApplication(data.getInfo());
                } else {
                    getView().onUploadFailed();
                }
                break;
            case 1:
                if (data.getCode().equals("200")) {
                    getView().showApprover((ApprovalPeopleBean) data);
                } else {
                    getView().onApproverLoadFailed();
                }
                break;
            case 2:
                if (data.getCode().equals("200")) {
                    getView().onAddSuccess();
                } else {
                    getView().onAddFailure();
                }
                break;
        }
    }

    @Override
    public void c(List<String> compressedImageSources) {
        getView().hideLoading();
        ((BusinessTravelAcContract.BusinessTravelView) getView()).onFilesProcessed(compressedImageSources);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileProcessFailed();
    }
}
