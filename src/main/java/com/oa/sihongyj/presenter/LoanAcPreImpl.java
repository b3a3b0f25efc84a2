/*
 * Presenter for the loan application. It loads the loan module data (code 0), resolves the
 * approver (with the list on code 3), prepares attachments and saves the loan (code 5).
 * Attachments go through compressImages to a.a(); c then hands the resulting list to the view's
 * uploadAccessories. uploadImages sends the files with code 4, and a "200" reply passes its info
 * string to submitLoan. Every reply first hides loading and then goes to the success or failure
 * method for its request code.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.LoanAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class LoanAcPreImpl extends LoanAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public void loadLoanModule() {
        // No loading is shown for this request, though its reply still hides it in onSuccess.
        ApplyTaxModelImpl.getInstance().loadModule(getView().getContext2(), 0, this);
    }

    @Override
    public void chooseApprover(String applyUploadId, String applyUploadKey) {
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyUploadId, new AppUiUtil.ApplyCallback() {

            // Unlike the seal and introduction forms, this lookup shows loading while it runs and
            // hides it in onFinish.
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean dataBean) {
                getView().showApModel(dataBean);
            }

            @Override
            public void onError() {
                // The same onBaseInfoError is used when the approver list fails, while a failed
                // module load uses onBaseInfoFailed.
                getView().onBaseInfoError();
            }

            @Override
            public void onNoData() {
                loadApprovers(applyUploadKey);
            }
        });
    }

    private void loadApprovers(String key) {
        // The loading shown here is cleared when the code 3 reply arrives.
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 3, key, this);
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
        ((LoanAcContract.LoanView) getView()).uploadAccessories(compressImages);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        getView().onUploadFailed();
    }

    @Override
    public void uploadImages(List<String> compressImages) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, compressImages, this);
    }

    @Override
    public void saveLoan(String moneyLoan, String personName, String phone, String agency, String remark, String applyUploadId, String approverId, String approverName) {
        getView().showLoading();
        // Request code 5; the eight fields pass to saveLoad in the order received.
        ApplyTaxModelImpl.getInstance().saveLoad(getView().getContext2(), 5, moneyLoan, personName, phone, agency,
                remark, applyUploadId, approverId, approverName, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T data) {
        // Hidden for every reply before the switch, including codes it does not handle.
        getView().hideLoading();
        switch (requestCode) {
            case 0:
                // loadLoanModule
                if (data.getCode().equals("200"))
                    getView().showModuleData((BaseDataTypeBean) data);
                else
                    getView().onBaseInfoFailed();
                break;
            case 3:
                // loadApprovers
                if (data.getCode().equals("200"))
                    getView().showApprovalPeople((ApprovalPeopleBean) data);
                else
                    getView().onBaseInfoError();
                break;
            case 4:
                // uploadImages
                if (data.getCode().equals("200"))
                    getView().submitLoan(data.getInfo());
                else
                    getView().onAttachmentUploadFailed();
                break;
            case 5:
                // saveLoan
                if (data.getCode().equals("200"))
                    getView().onSaveSuccess();
                else
                    getView().onSaveFailed();
                break;
        }
    }
}
