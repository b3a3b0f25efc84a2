/*
 * Presenter for a material application screen that starts model requests with an integer tag and
 * itself as the DataView, then maps each result to a view call in onSuccess. Tag 1 loads modules,
 * tag 2 loads the approver list and tag 3 submits the application. Approvers are first looked up
 * by apply number through AppUiUtil.loadApplyInfo and fetched by search key only when that lookup
 * reports no data. getModule and applyMaterial show loading, and onSuccess or onUnKnownError hides
 * it.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ApplyMAcContract;
import com.oa.sihongyj.model.impl.ApplyMaterialModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

public class ApplyMAcPreImpl extends ApplyMAcContract.IPresenter implements DataView {


    /**
     * Shared failure path for every tag: it only clears the loading indicator, so the view gets no
     * tag-specific error here.
     */
    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
    }

    @Override
    public void getModule() {
        getView().showLoading();
        // Tag 1 here selects the case 1 branch of onSuccess, which passes the result to
        // onConnModulesLoaded.
        ApplyMaterialModelImpl.getInstance().module(getView().getContext2(),1,this);
    }

    @Override
    public void getApModel(String applyNo,String searchKey) {
        // onStart and onFinish are empty, so this lookup shows no loading indicator. A stored
        // model goes to showApModel and an error goes to onApproversLoadFailed. Only onNoData
        // falls back to the search-key list.
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyNo, new AppUiUtil.ApplyCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                getView().showApModel(data);
            }

            @Override
            public void onError() {
                getView().onApproversLoadFailed();
            }
            @Override
            public void onNoData() {
                getApList(searchKey);
            }
        });
    }

    private void getApList(String searchKey) {
        // Tag 2 routes the reply to onApproversLoaded, or on a non-200 code to
        // onApproversLoadFailed, the same callback the lookup error uses.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(),2,searchKey,this);
    }

    @Override
    public void applyMaterial(String jobNo, String address, String unit, String count, String purpose, String careful, String appraiserNo, String leaderNo, String apId) {
        getView().showLoading();
        ApplyMaterialModelImpl.getInstance().applyMaterial(getView().getContext2(),3,jobNo,address,unit,count,purpose,careful,appraiserNo,leaderNo,apId,this);
    }

    /**
     * Each case treats only code "200" as success and casts data to the bean its request returns;
     * a tag with no case only hides loading.
     */
    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean IsCache, T data) {
        getView().hideLoading();
        switch (tag) {
            case 1:
                if (data.getCode().equals("200")) {
                    getView().onConnModulesLoaded((BaseDataTypeBean) data);
                } else {
                    getView().onModuleLoadFailed();
                }
                break;
            case 2:
                if (data.getCode().equals("200")) {
                    getView().onApproversLoaded((ApprovalPeopleBean) data);
                } else {
                    getView().onApproversLoadFailed();
                }
                break;
            case 3:
                if (data.getCode().equals("200")) {
                    getView().onSaveSuccess();
                } else {
                    getView().onSaveFailed();
                }
                break;
        }
    }
}
