/*
 * Presenter for an invoice request form. It loads invoice types and tax rates, fetches an approval
 * template or the approver list, prepares and uploads images, and saves the invoice. Requests
 * carry tags 0, 1, 3, 4 or 5 and pass this object as their callback. onSuccess hides loading and
 * sends each reply by tag to a show or error method on the view. A reply code of "200" selects the
 * success path.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.EInvoiceAcContract;
import com.oa.sihongyj.contract.EInvoiceAcContract.EInvoiceAcView;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

//电子发票开具申请
public class EInvoiceAcPreImpl extends EInvoiceAcContract.IPresenter implements DataView, a.b {
    @Override
    public void onUnKnownError(int requestTag) {
        // Only the loading indicator is cleared. The view gets no error callback from this path.
        getView().hideLoading();
    }


    /**
     * The tag 0 reply is shown through setTypeData and showBaseInfoError. Tag 2 is not used in
     * this class.
     */
    @Override
    public void loadOpenInvoiceType() {
        ApplyTaxModelImpl.getInstance().openInvoiceType(getView().getContext2(), 0, this);
    }

    @Override
    public void loadTaxRate() {
        // The tag 1 reply goes to setTaxRateData, or to onBaseDataError if the code is not "200".
        ApplyTaxModelImpl.getInstance().taxRate(getView().getContext2(), 1, this);
    }

    @Override
    public void getApplyInfo(String busiNum, String id) {
        // The start and finish hooks are empty, so no loading is shown for the template lookup
        // itself. Only the fallback in loadApList shows loading.
        AppUiUtil.loadApplyInfo(getView().getContext2(), busiNum, new AppUiUtil.ApplyCallback() {
            @Override
            public void onDataLoaded(ApModelBean.DataBean dataBean) {
                getView().showApprovalModel(dataBean);
            }

            @Override
            public void onError() {
                getView().showApproverError();
            }

            @Override
            public void onNoData() {
                loadApList(id);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The tag 3 reply goes to showApprovers, or to showApproverError if the code is not "200".
     */
    private void loadApList(String id) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 3, id, this);
    }

    @Override
    public void compressImages(List<String> imgs) {
        // The outcome arrives through c or d_, and each of them hides this loading again.
        getView().showLoading();
        a.a()
                .a(getView().getContext2(), imgs, this);
    }

    @Override
    public void uploadImages(List<String> imgpath) {
        getView().showLoading();
        // On a "200" reply to tag 4, only the info string goes to submitInvoice.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, imgpath, this);
    }

    @Override
    public void saveEInvoice(String id, String flag, String busiNum, String processPersonCode, String title, String remarks, String type, String taxNum, String taxRate, String leakageTaxAmount, String taxAmount, String detail, String openingBank, String openingAddress, String bankAccount, String telephone, String madeBy, String receiptUser) {

        getView().showLoading();
        // The eighteen strings are passed on in order after the context and tag 5. Every one is a
        // String, so the compiler cannot catch a swapped pair.
        ApplyTaxModelImpl.getInstance().saveEInvoice(getView().getContext2(),5, id, flag, busiNum, processPersonCode, title, remarks, type, taxNum, taxRate, leakageTaxAmount, taxAmount, detail, openingBank, openingAddress, bankAccount, telephone, madeBy, receiptUser, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestTag, boolean isNeedRefreshToken, T info) {
        getView().hideLoading();
        switch (requestTag) {
            case 0:
                if (info.getCode().equals("200")) {
                    // The casts to BaseDataTypeBean for tags 0 and 1 are only reached on a "200"
                    // code. A reply of another type would throw ClassCastException.
                    getView().setTypeData((BaseDataTypeBean) info);
                } else {
                    getView().showBaseInfoError();
                }
                break;
            case 1:
                if (info.getCode().equals("200")) {
                    getView().setTaxRateData((BaseDataTypeBean) info);
                } else {
                    getView().onBaseDataError();
                }
                break;
            case 3:
                if (info.getCode().equals("200")) {
                    // For example, a tag 3 reply with code "200" is cast to ApprovalPeopleBean and
                    // shown. Any other code goes to showApproverError, the same method the
                    // template lookup's onError uses.
                    getView().showApprovers((ApprovalPeopleBean) info);
                } else {
                    getView().showApproverError();
                }
                break;
            case 4:
                if (info.getCode().equals("200")) {
                    getView().submitInvoice(info.getInfo());
                } else {
                    getView().showAttachmentError();
                }
                break;
            case 5:
                if (info.getCode().equals("200")) {
                    getView().showSaveSuccess();
                } else {
                    getView().showSaveError();
                }
                break;
        }
    }

    // image compression finished
    @Override
    public void c(List<String> compresslist) {
        // The cast to EInvoiceAcView means the attached view must implement that type for
        // processFiles to be reached.
        getView().hideLoading();
        ((EInvoiceAcView) getView()).processFiles(compresslist);
    }

    // image compression failed
    @Override
    public void d_() {
        getView().hideLoading();
        getView().showFileError();
    }


}
