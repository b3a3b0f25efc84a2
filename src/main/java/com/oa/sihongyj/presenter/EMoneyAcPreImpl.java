/*
 * Presenter for a funds and deposit ledger form. It loads three sets of base data, fetches an
 * approval template or the approver list, prepares and uploads images, and saves the record.
 * Requests use tags 10, 11 and 12 for the base data, 2 for approvers, 3 for uploads and 5 for the
 * save, and pass this object as their callback. Because the tags are all distinct, onSuccess can
 * send each reply to its own view method after hiding loading. A reply code of "200" selects the
 * success path.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.EMoneyAcContract;
import com.oa.sihongyj.contract.EMoneyAcContract.IView;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.EMoneyTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

//电子货币化资金占用保证金台账
public class EMoneyAcPreImpl extends EMoneyAcContract.IPresenter implements DataView,a.b {
    @Override
    public void onUnKnownError(int requestTag) {
        // Only hides loading. No failure callback reaches the view for the tag that failed.
        getView().hideLoading();
    }

    @Override
    public void loadWithholdMoneyItem() {
        // The tag 10 request starts without showLoading. Its reply goes to onDeductItemsLoaded, or
        // to onBaseDataFailed if the code is not "200".
        ApplyTaxModelImpl.getInstance().withholdMoneyItem(getView().getContext2(),10, this);
    }

    @Override
    public void loadWithholdMoneyType() {
        // The tag 11 reply goes to onDeductTypesLoaded, or to onDeductTypesFailed if the code is
        // not "200".
        ApplyTaxModelImpl.getInstance().withholdMoneyType(getView().getContext2(),11, this);
    }

    @Override
    public void loadEMoneyType() {
        // Unlike tags 10 and 11, the tag 12 reply is cast to EMoneyTypeBean rather than
        // BaseDataTypeBean.
        ApplyTaxModelImpl.getInstance().eMoneyType(getView().getContext2(), 12, this);
    }

    @Override
    public void getApplyInfo(String busiNum, String id) {
        // onStart and onFinish show and hide loading around the template lookup. onNoData falls
        // back to loadApList with the same id, and loadApList shows loading again for its own
        // request.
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

    private void loadApList(String id) {
        getView().showLoading();
        // The tag 2 reply goes to onApprovalPeopleLoaded, or to onApprovalPeopleFailed if the code
        // is not "200". onApprovalPeopleFailed is the same method the template lookup's onError
        // calls.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(),2,id, this);
    }

    @Override
    public void compressImages(List<String> imgs) {
        getView().showLoading();
        // The result of this step comes back through c or d_, and both hide the loading shown
        // here.
        a.a()
                .a(getView().getContext2(),imgs,this);
    }

    @Override
    public void uploadImages(List<String> imgpath) {
        getView().showLoading();
        // On a "200" reply to tag 3, the info string is passed to onFilesUploaded.
        FileUploadImpl.getInstance().UpList(getView().getContext2(),3,imgpath,this);
    }

    @Override
    public void saveEMoney(String id, String customerName, String bankName, String address, String openingBank, String openingAddress, String BankAccount, String ratesLimit, String bailTime, String freeRedemption, String termlyRepayment, String bankGuarantee, String bond, String ifEmpowerment, String ifFreeTickets, String collateral, String bailMoney, String accountBalance) {
        getView().showLoading();
        // The eighteen strings are forwarded in order under tag 5. Since they all share one type,
        // a reordered argument would compile and send wrong values.
        ApplyTaxModelImpl.getInstance().saveEMoney(getView().getContext2(),5,id, customerName, bankName, address, openingBank, openingAddress, BankAccount, ratesLimit, bailTime, freeRedemption, termlyRepayment, bankGuarantee, bond, ifEmpowerment, ifFreeTickets, collateral, bailMoney, accountBalance, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestTag, boolean isNeedRefreshToken, T info) {
        getView().hideLoading();
        switch (requestTag){
            case 10:
                if (info.getCode().equals("200")){
                    getView().onDeductItemsLoaded((BaseDataTypeBean)info);
                }else {
                    getView().onBaseDataFailed();
                }
                break;
            case 11:
                if (info.getCode().equals("200")){
                    getView().onDeductTypesLoaded( (BaseDataTypeBean)info);
                }else {
                    getView().onDeductTypesFailed();
                }
                break;
            case 12:
                if (info.getCode().equals("200")){
                    // The cast is only reached on a "200" code. A tag 12 reply of another type
                    // would throw ClassCastException here.
                    getView().onFundTypesLoaded((EMoneyTypeBean)info);
                }else {
                    getView().onFundTypesFailed();
                }
                break;
            case 2:
                if (info.getCode().equals("200")){
                    getView().onApprovalPeopleLoaded( (ApprovalPeopleBean)info);
                }else {
                    getView().onApprovalPeopleFailed();
                }
                break;
            case 3:
                if (info.getCode().equals("200")){
                    getView().onFilesUploaded(info.getInfo());
                }else {
                    getView().onFilesUploadFailed();
                }
                break;
            case 5:
                if (info.getCode().equals("200")){
                    getView().onSaveSuccess();
                }else {
                    getView().onSaveFailed();
                }
                break;
        }
    }

    // image compression finished
    @Override
    public void c(List<String> compresslist) {
        // The cast to EMoneyAcContract.IView means the attached view must implement it to receive
        // onFilesProcessed.
        getView().hideLoading();
        ((IView) getView()).onFilesProcessed(compresslist);
    }

    // image compression failed
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFilesProcessFailed();
    }
}
