/*
 * Presenter for the introduction-registration form: it finds the approver, prepares attachments
 * and saves the registration (code 9). Attachments take three steps. compressImages hands the list
 * to a.a() with this presenter as the callback. c then receives a list and passes it to the view's
 * uploadAttachments. uploadImages sends the paths with request code 2, and a "200" reply passes
 * the reply's info to submit. Approvers come from AppUiUtil.loadApplyInfo first, and the list for
 * the key (code 5) is requested only when it reports no data.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.IntroduceMsgAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyRunModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import top.zibin.luban.a.a;

public class IntroduceMsgAcPreImpl extends IntroduceMsgAcContract.IPresenter implements DataView, a.b {


    @Override
    public void onUnKnownError(int errorCode) {
        // Only clears loading; the view gets no error method for this case.
        getView().hideLoading();
    }

    @Override
    public void chooseApprover(String applyUploadId, String applyUploadKey) {
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyUploadId, new AppUiUtil.ApplyCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean dataBean) {
                getView().showApModel(dataBean);
            }

            @Override
            public void onError() {
                // A failed lookup reports the same error as a failed approver list, so the view
                // cannot tell the two apart.
                getView().showApprovalPeopleError();
            }

            @Override
            public void onNoData() {
                loadApprovers(applyUploadKey);
            }
        });
    }

    private void loadApprovers(String key) {
        // Unlike the lookup, the list request shows loading, which is cleared when its reply
        // arrives.
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 5, key, this);
    }

    @Override
    public void compressImages(List<String> images) {
        getView().showLoading();
        // This presenter receives the result through c and d_ below.
        a.a().a(getView().getContext2(), images, this);
    }

    @Override
    public void c(List<String> compressImages) {
        getView().hideLoading();
        ((IntroduceMsgAcContract.IView) getView()).uploadAttachments(compressImages);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        // A failure here stops the flow before any upload is made.
        getView().showFileError();
    }

    @Override
    public void uploadImages(List<String> compressImages) {
        getView().showLoading();
        // Request code 2; submit receives the reply's info string, not a typed bean.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, compressImages, this);
    }

    @Override
    public void saveIntroduce(String applyUploadId, String userId, String remark, String applyUploadKey,
                              String userName, String phoneNo, String certificateNo, String certificateType,
                              String workStartTime, String entryTime, String regularTime, String books) {
        getView().showLoading();
        // Request code 9; the twelve form fields pass to saveIntroduceMsg in the order received.
        ApplyRunModelImpl.getInstance().saveIntroduceMsg(getView().getContext2(), 9, applyUploadId, userId, remark, applyUploadKey,
                userName, phoneNo, certificateNo, certificateType, workStartTime, entryTime, regularTime, books, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T data) {
        // Hidden for every reply before the switch, including codes it does not handle.
        getView().hideLoading();
        switch (requestCode) {
            case 9:
                // 提交登记
                if (data.getCode().equals("200"))
                    getView().showSaveSuccess();
                else
                    getView().showSaveError();
                break;
            case 2:
                // uploadImages
                if (data.getCode().equals("200"))
                    getView().submit(data.getInfo());
                else
                    getView().showAttachmentError();

                break;
            case 5:
                // loadApprovers
                if (data.getCode().equals("200"))
                    getView().showApprovalPeople((ApprovalPeopleBean) data);
                else
                    getView().showApprovalPeopleError();
                break;
        }
    }
}
