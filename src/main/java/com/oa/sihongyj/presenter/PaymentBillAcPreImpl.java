/*
 * Presenter for a payment application form, driving six numbered requests through onSuccess. Types
 * 0, 1 and 2 fetch base-data lists as BaseDataTypeBean, and type 3 loads approvers when loadDetail
 * finds no saved data. Type 4 uploads files and type 5 saves the payment. Files move in steps: the
 * list from the a.a().a listener path reaches c and goes to the view's uploadAttachments, and a
 * successful uploadFiles answer hands its info string to the view's submit. Each answer hides the
 * indicator first and takes the success branch only for code "200".
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.PaymentBillAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class PaymentBillAcPreImpl extends PaymentBillAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadPaymentModule() {
        // The three base-data loads show no indicator, yet onSuccess still calls hideLoading. Each
        // carries its own type, so their answers are told apart whatever order they arrive in.
        ApplyTaxModelImpl.getInstance().paymentModule(getView().getContext2(), 0, this);
    }

    @Override
    public void loadPaymentMode() {
        ApplyTaxModelImpl.getInstance().paymentMode(getView().getContext2(), 1, this);
    }

    @Override
    public void loadPaymentType() {
        ApplyTaxModelImpl.getInstance().paymentType(getView().getContext2(), 2, this);
    }

    @Override
    public void loadDetail(String id, String unid) {
        // onStart and onFinish bracket the lookup with the indicator.
        AppUiUtil.loadApplyInfo(getView().getContext2(), id, new AppUiUtil.ApplyCallback() {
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
                getView().showApModelData(data);
            }

            @Override
            public void onError() {
                getView().onFetchFailed();
            }

            @Override
            public void onNoData() {
                // loadApList shows the indicator again, and onSuccess clears it when type 3
                // answers.
                loadApList(unid);
            }
        });
    }

    private void loadApList(String unid) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 3, unid, this);
    }

    @Override
    public void compressImages(List<String> list) {
        getView().showLoading();
        a.a().a(getView().getContext2(), list, this);
    }

    @Override
    public void uploadFiles(List<String> idList) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, idList, this);
    }

    @Override
    public void submitPayment(String execType, String payeeBank, String payeeBankAccount, String userIDS,
                     String userNames, String ccToIDS, String ccToNames, String payeeNames
            , String attachmentUNIDS, String paymentTime, String paymentCurrency
            , String currencyUpper, String currencyLower, String paymentMode) {
        getView().showLoading();
        // Fourteen strings go through positionally, in the same order as this method's parameters.
        // All are String, so a misordered call still compiles.
        ApplyTaxModelImpl.getInstance().savePayment(getView().getContext2(), 5, execType, payeeBank
                , payeeBankAccount, userIDS, userNames, ccToIDS, ccToNames, payeeNames, attachmentUNIDS
                , paymentTime, paymentCurrency, currencyUpper, currencyLower, paymentMode, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isList, T t) {
        getView().hideLoading();
        switch (requestType) {
            case 0:     // 付款模块
                if (t.getCode().equals("200")) {
                    // The casts in cases 0 to 2 assume each answer is a BaseDataTypeBean.
                    getView().showModuleData((BaseDataTypeBean) t);
                } else {
                    getView().onBaseInfoLoadFailed();
                }
                break;
            case 1:     // 支付方式
                if (t.getCode().equals("200")) {
                    getView().setModeData((BaseDataTypeBean) t);
                } else {
                    getView().onDetailLoadFailed();
                }
                break;
            case 2:     // 付款类型
                if (t.getCode().equals("200")) {
                    getView().setTypeData((BaseDataTypeBean) t);
                } else {
                    getView().onModuleLoadFailed();
                }
                break;
            case 3:     // 加载审核人
                if (t.getCode().equals("200")) {
                    getView().showApprovers((ApprovalPeopleBean) t);
                } else {
                    getView().onFetchFailed();
                }
                break;
            case 4:     // 上传文件
                if (t.getCode().equals("200")) {
                    // The view's submit runs here only after an upload answered with code 200, and
                    // it receives that answer's info string.
                    getView().submit(t.getInfo());
                } else {
                    getView().onAttachmentUploadFailed();
                }
                break;
            case 5:     // 提交申请
                if (t.getCode().equals("200")) {
                    getView().onSaveSuccess();
                } else {
                    getView().onSaveFailed();
                }
                break;
        }
    }

    @Override
    public void c(List<String> list) {
        getView().hideLoading();
        ((PaymentBillAcContract.PaymentBillAcView) getView()).uploadAttachments(list);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        // d_ carries no list and reports onFileProcessFailed, so c is the only path that reaches
        // uploadAttachments.
        getView().onFileProcessFailed();
    }
}
