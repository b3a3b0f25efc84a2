/*
 * Presenter for an invoice application form. It loads invoice types, tax rates and goods types,
 * fetches an approval template or the approver list, prepares and uploads images, and saves the
 * form. Each request carries a numeric tag from 0 to 5 and passes this object as its callback.
 * Every reply comes back through onSuccess, which hides loading and sends the reply by tag to the
 * view. It picks the success or failure method by whether the reply code equals "200". Image lists
 * go to a.a() first, and the outcome comes back through c or d_.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CostInvoiceAcContract;
import com.oa.sihongyj.contract.CostInvoiceAcContract.CostInvoiceView;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

//费用报销发票开具申请
public class CostInvoiceAcPreImpl extends CostInvoiceAcContract.IPresenter implements DataView, a.b {
    /**
     * This only hides the loading indicator. The view gets no failure callback, whatever the tag
     * of the failed request was.
     */
    @Override
    public void onUnKnownError(int requestTag) {
        getView().hideLoading();
    }


    @Override
    public void loadInvoiceType() {
        // No loading indicator is shown before this request, but onSuccess still calls hideLoading
        // when the tag 0 reply arrives.
        ApplyTaxModelImpl.getInstance().invoiceType(getView().getContext2(), 0, this);
    }

    @Override
    public void loadTaxRate() {
        // The tag 1 reply goes to onTaxRatesLoaded, or to onTaxRatesFailed if the code is not
        // "200".
        ApplyTaxModelImpl.getInstance().taxRate(getView().getContext2(), 1, this);
    }

    @Override
    public void loadGoodsType() {
        // The tag 2 reply goes to onGoodsTypesLoaded, or to onGoodsTypesFailed if the code is not
        // "200".
        ApplyTaxModelImpl.getInstance().goodsType(getView().getContext2(), 2, this);
    }

    @Override
    public void getApplyInfo(String busiNum, String id) {
        // onStart and onFinish wrap the apply-info fetch in loading. With no template (onNoData)
        // the callback chains into loadApList with the same id.
        AppUiUtil.loadApplyInfo(getView().getContext2(), busiNum, new AppUiUtil.ApplyCallback() {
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
                getView().onApModelLoaded(dataBean);
            }

            @Override
            public void onError() {
                getView().onApprovalPeopleFailed();
            }

            @Override
            public void onNoData() {
                loadApList(id);
            }
        });
    }

    /**
     * The tag 3 reply goes to onApprovalPeopleLoaded, or to onApprovalPeopleFailed if the code is
     * not "200".
     */
    private void loadApList(String id) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 3, id, this);
    }

    @Override
    public void compressImages(List<String> imgs) {
        // Loading is shown first, and this object is passed as the callback. The result arrives in
        // c or d_, and each of them hides loading again.
        getView().showLoading();
        a.a()
                .a(getView().getContext2(), imgs, this);
    }

    @Override
    public void uploadImages(List<String> imgpath) {
        getView().showLoading();
        // On a "200" reply to tag 4, only the reply's info string reaches onAccessoryUploaded, not
        // the whole bean.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, imgpath, this);
    }

    @Override
    public void saveCostInvoice(String id, String invoice, String busiNum, String fid, String processPersonCode, String type, String orderNum, String total, String taxPrice, String taxRate, String price, String detail, String companyName, String companyNum, String companyAddress, String phone, String bank, String bankNum, String madeBy, String receiptUser, String remarks) {
        getView().showLoading();
        // The 21 form strings are forwarded in the same order after the context and tag 5. Because
        // every one is a String, a swapped pair would still compile and would send the wrong
        // values.
        ApplyTaxModelImpl.getInstance().saveCostInvoice(getView().getContext2(),5,  id, invoice, busiNum, fid, processPersonCode, type, orderNum, total, taxPrice, taxRate, price, detail, companyName, companyNum, companyAddress, phone, bank, bankNum, madeBy, receiptUser, remarks, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestTag, boolean isNeedRefreshToken, T info) {
        getView().hideLoading();
        switch (requestTag) {
            // For example, a tag 0 reply with code "500" goes to onBaseDataFailed and never
            // reaches the cast to BaseDataTypeBean.
            case 0:
                if (info.getCode().equals("200")) {
                    getView().onInvoiceTypesLoaded((BaseDataTypeBean) info);
                } else {
                    getView().onBaseDataFailed();
                }
                break;
            case 1:
                if (info.getCode().equals("200")) {
                    getView().onTaxRatesLoaded((BaseDataTypeBean) info);
                } else {
                    getView().onTaxRatesFailed();
                }
                break;
            case 2:
                if (info.getCode().equals("200")) {
                    getView().onGoodsTypesLoaded((BaseDataTypeBean) info);
                } else {
                    getView().onGoodsTypesFailed();
                }
                break;
            case 3:
                // The cast to ApprovalPeopleBean is only reached for tag 3. A reply of another
                // type under this tag would throw ClassCastException.
                if (info.getCode().equals("200")) {
                    getView().onApprovalPeopleLoaded((ApprovalPeopleBean) info);
                } else {
                    getView().onApprovalPeopleFailed();
                }
                break;
            case 4:
                if (info.getCode().equals("200")) {
                    getView().onAccessoryUploaded(info.getInfo());
                } else {
                    getView().onAccessoryUploadFailed();
                }
                break;
            case 5:
                if (info.getCode().equals("200")) {
                    getView().onSaveSuccess();
                } else {
                    getView().onSaveFailed();
                }
                break;
        }
    }


    // image compression finished
    @Override
    public void c(List<String> compresslist) {
        // The cast to CostInvoiceView means the attached view must implement that type, or this
        // line throws ClassCastException.
        getView().hideLoading();
        ((CostInvoiceView) getView()).onFilesProcessed(compresslist);
    }

    // image compression failed
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFilesProcessFailed();
    }
}
