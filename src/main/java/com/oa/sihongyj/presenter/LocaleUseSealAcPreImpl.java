/*
 * Drives the local seal-use application screen: it loads seal types, finds the approvers for a
 * flow, and submits the application, reporting each outcome to the view. Model calls pass this
 * presenter as the DataView callback together with a request type (1 for seal types, 2 for the
 * approver list, 3 for the save). onSuccess switches on that number to pick the view method, so a
 * number changed at a call site must also change in its case. Approvers come first from
 * AppUiUtil's own callback, and the type 2 request is sent only when that callback reports no
 * data.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.LocaleUseSealAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplySealModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

/**
 * 申请使用印章 本地用印Presenter
 */
public class LocaleUseSealAcPreImpl extends LocaleUseSealAcContract.IPresenter implements DataView {
    /**
     * Any failed request, whatever its type, only hides the loading indicator, and the view gets
     * no failure callback here.
     */
    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadSealType() {
        getView().showLoading();
        ApplySealModelImpl.getInstance().sealCType(getView().getContext2(), 1, this);
    }

    /**
     * No loading indicator is shown. companyId is not used by the first lookup and is kept only
     * for the fallback in onNoData. The 1 passed to AppUiUtil reaches its own callback, not
     * onSuccess.
     */
    @Override
    public void queryApprovers(String flowCode, String companyId) {
        AppUiUtil.loadApplyInfoWithType(getView().getContext2(), 1, flowCode, new AppUiUtil.ApplyCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean dataBean) {
                getView().showApModel(dataBean);
            }

            @Override
            public void onError() {
                getView().onApprovalLoadFail();
            }

            @Override
            public void onNoData() {
                loadApList(companyId);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void loadApList(String companyId) {
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, companyId, this);
    }

    @Override
    public void submitUseSeal(String flowCode, String flowName, String businessPath, int appId, String memo, String seal_time,
                              String use_descript, String approval_man) {
        getView().showLoading();
        ApplySealModelImpl.getInstance().saveUseSealData(getView().getContext2(), 3, flowCode, flowName, businessPath, appId, memo,
                seal_time, use_descript, approval_man, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        getView().hideLoading();
        // Each branch treats only the code string "200" as success, and any other code goes to
        // that type's failure method.
        switch (requestType) {
            case 1:
                if (model.getCode().equals("200")) {
                    getView().onTypeDataLoaded((BaseDataTypeBean) model);
                } else {
                    getView().onModuleLoadFail();
                }
                break;

            case 2:
                if (model.getCode().equals("200")) {
                    getView().onApprovalPeopleLoaded((ApprovalPeopleBean) model);
                } else {
                    getView().onApprovalLoadFail();
                }
                break;

            case 3:
                if (model.getCode().equals("200")) {
                    getView().onSealSaveSuccess();
                } else {
                    getView().onSealSaveFail();
                }
                break;
        }
    }
}
