/*
 * Presenter for a tax receipt request form. It fetches an approval template or the approver list,
 * prepares and uploads images, and saves the request. Requests use tag 3 for approvers, 4 for
 * uploads and 5 for the save, and pass this object as their callback. onSuccess hides loading and
 * sends each reply to the view by tag, choosing the success or failure path by whether the code is
 * "200". Image lists go to a.a() first, and the outcome comes back through c or d_.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ETaxReceiptAcContract;
import com.oa.sihongyj.contract.ETaxReceiptAcContract.ETaxReceiptView;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import top.zibin.luban.a.a;

//电子缴税凭证申请
public class ETaxReceiptAcPreImpl extends ETaxReceiptAcContract.IPresenter implements DataView,a.b {
    @Override
    public void onUnKnownError(int requestTag) {
        // Only the indicator is cleared. The view is not told which request failed.
        getView().hideLoading();
    }

    @Override
    public void getApplyInfo(String busiNum, String id) {
        // onStart and onFinish wrap the template lookup in loading. With no template, onNoData
        // falls back to loadApList, which shows loading for its own request.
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
                getView().showApModelData(dataBean);
            }

            @Override
            public void onError() {
                getView().onApproverLoadFailed();
            }

            @Override
            public void onNoData() {
                loadApList(id);
            }
        });
    }

    private void loadApList(String id) {
        getView().showLoading();
        // The tag 3 reply goes to showApprovers, or to onApproverLoadFailed if the code is not
        // "200".
        ApplyModelImpl.getInstance().getApList(getView().getContext2(),3,id, this);
    }

    @Override
    public void compressImages(List<String> imgs) {
        getView().showLoading();
        // The result returns through c or d_, and each of them hides the loading shown here.
        a.a()
                .a(getView().getContext2(),imgs,this);
    }

    @Override
    public void uploadImages(List<String> imgpath) {
        getView().showLoading();
        // On a "200" reply to tag 4, only the info string is handed to the view's submit.
        FileUploadImpl.getInstance().UpList(getView().getContext2(),4,imgpath,this);
    }

    @Override
    public void saveETax(String id, String creditCode, String customerName, String address, String telephone, String openingBank, String accountNum, String systemCode, String systemTel, String systemBank, String systemAccount, String applyDesc, String preDate, String tax, String interest, String fine, String totalPrice, String totalPriceCH, String revenueName, String copyNums, String money, String account, String ifCertification, String proFull, String ifPrint, String ifOffice, String remark) {
        getView().showLoading();
        // The twenty-seven strings are forwarded in order under tag 5. All of them are Strings, so
        // a reordering would compile and send wrong values.
        ApplyTaxModelImpl.getInstance().saveETax(getView().getContext2(),5,id, creditCode, customerName, address, telephone, openingBank, accountNum, systemCode, systemTel, systemBank, systemAccount, applyDesc, preDate, tax, interest, fine, totalPrice, totalPriceCH, revenueName, copyNums, money, account, ifCertification, proFull, ifPrint, ifOffice, remark, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestTag, boolean isNeedRefreshToken, T info) {
        getView().hideLoading();
        switch (requestTag){
            case 5:
                if (info.getCode().equals("200")){
                    getView().onSaveSuccess();
                }else {
                    getView().onSaveFailed();
                }
                break;
            case 3:
                if (info.getCode().equals("200")){
                    getView().showApprovers( (ApprovalPeopleBean)info);
                }else {
                    getView().onApproverLoadFailed();
                }
                break;
            case 4:
                if (info.getCode().equals("200")){
                    getView().submit(info.getInfo());
                }else {
                    getView().onAttachmentFailed();
                }
                break;
        }
    }

    // image compression finished
    @Override
    public void c(List<String> compresslist) {
        // The cast to ETaxReceiptView means the attached view must implement it, or
        // ClassCastException is thrown before uploadAttachments runs.
        getView().hideLoading();
        ((ETaxReceiptView) getView()).uploadAttachments(compresslist);
    }

    // image compression failed
    @Override
    public void d_() {
        // Loading is cleared before onFileProcessFailed, so the indicator does not stay up after
        // the image step fails.
        getView().hideLoading();
        getView().onFileProcessFailed();
    }
}
