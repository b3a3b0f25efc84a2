/*
 * Drives the tax payment form: it loads base data, resolves approvers, hands attachment paths to
 * a.a, uploads files and saves the completed tax record. Each model request is tagged with an
 * action code (0 base data, 2 approver list, 3 upload, 5 save) and passes this presenter as
 * listener. onSuccess switches on that code to pick the view method and cast the response. Paths
 * given to compressFiles come back through c, which forwards them to the view's uploadAttachments.
 * onSuccess, onUnKnownError, c and d_ each hide the loading indicator first.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.TaxPaymentAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class TaxPaymentAcPreImpl extends TaxPaymentAcContract.IPresenter implements DataView, a.b {
    @Override
    public void loadTaxSeed() {
        // No loading indicator is shown for this request, but the action 0 reply still calls
        // hideLoading in onSuccess.
        ApplyTaxModelImpl.getInstance().taxSeed(getView().getContext2(),0,this);
    }

    @Override
    public void selectPerson(final String ruleCode, final String personId) {
        // Approvers are first looked up through AppUiUtil.loadApplyInfo with the rule code. Only
        // when that reports no data does the presenter fall back to requesting the approver list
        // for personId under action 2.
        AppUiUtil.loadApplyInfo(getView().getContext2(), ruleCode, new AppUiUtil.ApplyCallback() {
            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                getView().showApModel(data);
            }
            @Override
            public void onError() {
                getView().onBaseDataError();
            }
            @Override
            public void onStart() {}
            @Override
            public void onFinish() {}
            @Override
            public void onNoData() {
                loadApList(personId);
            }
        });
    }

    private void loadApList(String personId) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(),2,personId,this);
    }

    @Override
    public void compressFiles(List<String> paths) {
        getView().showLoading();
        // Registers this presenter as the a.b listener, so the outcome of this step is handled by
        // the c and d_ overrides below rather than by onSuccess.
        a.a().a(getView().getContext2(), paths, this);
    }

    @Override
    public void uploadFiles(List<String> paths) {
        getView().showLoading();
        // Action 3: on code "200" the response's info string goes to submitVoucher, otherwise
        // showAttachmentError is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(),3,paths,this);
    }

    @Override
    public void saveTaxCompletion(String amount, String approvalId, String approvalName, String businessAuthenticationId,
                                  String amountASmall, String amountA, String invoiceDataId, String invoiceData,
                                  String attachment, String createId, String createName) {
        getView().showLoading();
        // Action 5: all eleven form strings pass straight through in the model's parameter order,
        // so reordering them here would swap fields without any error.
        ApplyTaxModelImpl.getInstance().saveCompletionTax(getView().getContext2(),5,amount, approvalId, approvalName,
                businessAuthenticationId, amountASmall, amountA, invoiceDataId, invoiceData, attachment,createId,createName,this);
    }

    @Override
    public void onUnKnownError(int what) {
        // Unknown errors only clear the indicator; the view gets no error message for any action.
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int action, boolean cached, T response) {
        getView().hideLoading();
        switch (action){
            case 0:
                // Codes are compared with the literal "200" by calling equals on the response
                // code, so a null code would throw a NullPointerException here.
                if (response.getCode().equals("200")) {
                    getView().showBaseData((BaseDataTypeBean) response);
                } else {
                    getView().showBaseDataError();
                }
                break;
            case 2:
                if (response.getCode().equals("200")) {
                    getView().showApprovalPeople((ApprovalPeopleBean) response);
                } else {
                    // A failed approver-list reply reuses onBaseDataError, the same view call as
                    // the AppUiUtil error path in selectPerson.
                    getView().onBaseDataError();
                }
                break;
            case 3:
                if (response.getCode().equals("200")) {
                    getView().submitVoucher(response.getInfo());
                } else {
                    getView().showAttachmentError();
                }
                break;
            case 5:
                if (response.getCode().equals("200")) {
                    getView().showVoucherSaved();
                } else {
                    getView().showVoucherSaveError();
                }
                break;
        }
    }

    /**
     * Casts to the contract's TaxPaymentView to reach uploadAttachments, then passes the list through
     * unchanged.
     */
    @Override
    public void c(List<String> index) {
        getView().hideLoading();
        ((TaxPaymentAcContract.TaxPaymentView) getView()).uploadAttachments(index);
    }

    @Override
    public void d_() {
        // The a.b failure callback clears the indicator and ends in showFileError.
        getView().hideLoading();
        getView().showFileError();
    }


}
