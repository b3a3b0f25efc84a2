/*
 * Presenter for registering a labor contract. It prepares attachments, loads a job's detail (code
 * 5), and saves the contract either as a new record (code 1) or through the template path (code
 * 6). Attachments go through compressImages to a.a(); c then hands the resulting list to the
 * view's uploadAccessories. uploadImages sends the files with code 2, and a "200" reply passes its
 * info string to submit. Both save paths call the same saveLaborC and are told apart by a boolean
 * flag and the request code.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.LaborCAcContract;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.impl.JobModelImpl;

import java.util.List;

import top.zibin.luban.a.a;

/**
 * 劳动合同登记
 */
public class LaborCAcPreImpl extends LaborCAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public void compressImages(List<String> proPaths) {
        getView().showLoading();
        // This presenter receives the result through c and d_ below.
        a.a().a(getView().getContext2(), proPaths, this);
    }

    @Override
    public void c(List<String> compressImages) {
        getView().hideLoading();
        ((LaborCAcContract.LaborImageView) getView()).uploadAccessories(compressImages);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileFailed();
    }

    @Override
    public void uploadImages(List<String> compressImages) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, compressImages, this);
    }

    @Override
    public void saveLaborContract(String userName, String signDate, String signTerm, String expireDate, String phone, String certificateNo
            , String certificateType, String postId, String account, String agency, String salary, String probationPeriod, String remark, String applyUploadId) {
        getView().showLoading();
        // Request code 1 with the flag false. The thirteen form fields go in this method's own
        // order, followed by null, false and applyUploadId.
        ApplyContractModelImpl.getInstance().saveLaborC(getView().getContext2(), 1, userName, signDate, signTerm, expireDate, phone, certificateNo
                , certificateType, postId, account, agency, salary, probationPeriod, remark, null, false, applyUploadId, this);
    }

    @Override
    public <T extends BaseBean> void loadJobDetail(String jobId, String account, int page, int size, T position) {
        getView().showLoading();
        // Request code 5; a null and the generic position value are passed through, and the reply
        // reaches showDetail as a BaseBean.
        JobModelImpl.getInstance().jobD(getView().getContext2(), 5, jobId, account, page, size, null, position, this);
    }

    @Override
    public void saveLaborContractTemplate(String userName, String applyUploadId, String account, String agency, String expireDate, String signTerm, String phone, String certificateNo, String certificateType, String probationPeriod, String postId, String salary, String signDate, String markes, String applyUpId) {
        getView().showLoading();
        // Request code 6 with the flag true. The arguments reach saveLaborC in a different order
        // from the code 1 call: applyUploadId first, userName near the end and applyUpId last. The
        // same parameter positions therefore carry different fields on the two paths.
        ApplyContractModelImpl.getInstance().saveLaborC(getView().getContext2(), 6, applyUploadId, account, agency, expireDate, signTerm, phone, certificateNo
                , certificateType, probationPeriod, postId, salary, signDate, markes, userName, true, applyUpId, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T data) {
        // Hidden for every reply before the switch, including codes it does not handle.
        getView().hideLoading();
        switch (requestCode) {
            case 1:
                // saveLaborContract
                if (data.getCode().equals("200"))
                    getView().onSaveSuccess();
                else
                    getView().onSaveFailed();
                break;
            case 2:
                // uploadImages
                if (data.getCode().equals("200"))
                    getView().submit(data.getInfo());
                else
                    getView().onAccessoryFailed();
                break;
            case 5:
                // loadJobDetail
                if (data.getCode().equals("200"))
                    ((LaborCAcContract.LaborImageView) getView()).showDetail(data);
                else
                    getView().onDetailFailed();
                break;
            case 6:
                // saveLaborContractTemplate
                if (data.getCode().equals("200"))
                    getView().onUpdateSuccess();
                else
                    getView().onUpdateFailed();
                break;
        }
    }
}
