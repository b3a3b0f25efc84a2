/*
 * Presenter for an application form. loadDetail first asks AppUiUtil.loadApplyInfo for saved data
 * and, only when none comes back, loads the approver list for unid as request type 5. Submission
 * goes through ApplyTaxModelImpl.saveOutBM as type 1, and the UpList call uses type 2. onSuccess
 * hides the indicator and branches on whether the code is "200". The presenter is the listener for
 * a.a().a; c passes its list to showApprovers, and d_ reports onSubmitSuccess.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.OutBMAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import top.zibin.luban.a.a;

public class OutBMAcPreImpl extends OutBMAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadDetail(String id, String unid) {
        // onStart and onFinish are empty, so this lookup shows no indicator; only the fallback in
        // loadApList does.
        AppUiUtil.loadApplyInfo(getView().getContext2(), id, new AppUiUtil.ApplyCallback() {
            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                getView().showApModel(data);
            }

            @Override
            public void onError() {
                getView().showEmpty();
            }

            @Override
            public void onNoData() {
                // unid is captured from the enclosing loadDetail call, so the fallback uses the
                // value that caller passed.
                loadApList(unid);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void loadApList(String unid) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 5, unid, this);
    }

    @Override
    public void loadApprovers(List<String> list) {
        getView().showLoading();
        a.a().a(getView().getContext2(), list, this);
    }

    @Override
    public void removeApprovers(List<String> idList) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, idList, this);
    }

    @Override
    public void submitOutRecord(String userIDS, String userNames, String ccToIDS, String ccToNames
            , String sealDepId, String sealDepName, String attachmentUNIDS, String proUnit,
                                   String sealCount) {
        getView().showLoading();
        // Nine form strings are forwarded in order. Every argument is a String, so a swapped pair
        // would still compile; the order must match saveOutBM's parameters.
        ApplyTaxModelImpl.getInstance().saveOutBM(getView().getContext2(), 1, userIDS, userNames
                , ccToIDS, ccToNames, sealDepId, sealDepName, attachmentUNIDS, proUnit, sealCount, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isList, T t) {
        getView().hideLoading();
        // Types 3 and 4 are never sent by this presenter; such a value would only hide the
        // indicator.
        switch (requestType) {
            case 1:     // 申请提交
                if (t.getCode().equals("200")) {
                    getView().showProgress();
                } else {
                    getView().hideProgress();
                }
                break;
            case 2:     // 上传文件
                if (t.getCode().equals("200")) {
                    getView().showMessage(t.getInfo());
                } else {
                    getView().onSubmitFailure();
                }
                break;
            case 5:     // 加载审核人
                if (t.getCode().equals("200")) {
                    // The cast assumes a type 5 answer is an ApprovalPeopleBean; any other bean
                    // throws ClassCastException.
                    getView().showApprover((ApprovalPeopleBean) t);
                } else {
                    getView().showEmpty();
                }
                break;
        }
    }

    @Override
    public void c(List<String> list) {
        // Clears the indicator set by loadApprovers before handing the list on through the
        // OutBMAcView cast.
        getView().hideLoading();
        ((OutBMAcContract.OutBMAcView) getView()).showApprovers(list);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        getView().onSubmitSuccess();
    }
}
