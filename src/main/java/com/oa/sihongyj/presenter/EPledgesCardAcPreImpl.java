/*
 * Presenter for a card redemption request form without any image handling. It fetches an approval
 * template or, failing that, the approver list under tag 2, and it saves the form under tag 1.
 * Both requests pass this object as the callback. onSuccess hides loading and sends each reply to
 * a success or failure method on the view, depending on whether the code is "200".
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.EPledgesCardAcContract;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

//电子质押卡解冻赎回申请表
public class EPledgesCardAcPreImpl extends EPledgesCardAcContract.IPresenter implements DataView {

    @Override
    public void onUnKnownError(int requestTag) {
        getView().hideLoading();
    }

    @Override
    public void getApplyInfo(String busiNum, String id) {
        // The start and finish hooks are empty, so the template lookup shows no loading indicator.
        // Only the fallback in loadApList shows one.
        AppUiUtil.loadApplyInfo(getView().getContext2(), busiNum, new AppUiUtil.ApplyCallback() {
            @Override
            public void onDataLoaded(ApModelBean.DataBean dataBean) {
                getView().showApModel(dataBean);
            }

            @Override
            public void onError() {
                getView().onApproverLoadFailed();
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

    private void loadApList(String id) {
        getView().showLoading();
        // The tag 2 reply goes to showApprovalPeople, or to onApproverLoadFailed if the code is
        // not "200".
        ApplyModelImpl.getInstance().getApList(getView().getContext2(),2,id, this);
    }

    @Override
    public void saveEPledgesCard(String id,String lcSn,String stkCode,String surnameApply,String currencyType,String units,String totalPrice,String certificateType,String idCard) {
        getView().showLoading();
        // The nine strings are passed on in order after the context and tag 1. A swapped pair of
        // these Strings would not be caught by the compiler.
        ApplyCertificateModelImpl.getInstance().saveEPledgesCard(getView().getContext2(),1, id,lcSn,stkCode,surnameApply,currencyType,units,totalPrice,certificateType, idCard, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestTag, boolean isNeedRefreshToken, T info) {
        getView().hideLoading();
        switch (requestTag){
            case 2:
                if (info.getCode().equals("200")){
                    getView().showApprovalPeople( (ApprovalPeopleBean)info);
                }else {
                    getView().onApproverLoadFailed();
                }
                break;
            case 1:
                if (info.getCode().equals("200")){
                    getView().onSaveSuccess();
                }else {
                    getView().onSaveFailed();
                }
                break;
        }
    }
}
