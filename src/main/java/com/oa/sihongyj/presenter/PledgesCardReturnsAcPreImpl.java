/*
 * Presenter for a pledge card return form with two request types. Type 1 saves the return through
 * ApplyCertificateModelImpl.saveReturnWaitC, and type 2 loads approvers. loadDetail brackets an
 * AppUiUtil.loadApplyInfo lookup with the indicator and calls loadApList for unid only when no
 * saved data comes back. onSuccess hides the indicator and calls the success or failure view
 * method depending on a "200" code.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.PledgesCardReturnsAcContract;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

public class PledgesCardReturnsAcPreImpl extends PledgesCardReturnsAcContract.IPresenter implements DataView {

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadDetail(String id, String unid) {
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
                getView().showApModel(data);
            }

            @Override
            public void onError() {
                getView().showEmpty();
            }

            @Override
            public void onNoData() {
                loadApList(unid);
            }
        });
    }

    private void loadApList(String unid) {
        // The indicator may already be on from onStart; the hideLoading call in onSuccess clears
        // it when type 2 answers.
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, unid, this);
    }

    @Override
    public void submitPledgeReturn(String rDate, String projectName, String userIDS, String userNames, String mark) {
        getView().showLoading();
        // Five strings are passed positionally in parameter order; the answer comes back as type
        // 1.
        ApplyCertificateModelImpl.getInstance().saveReturnWaitC(getView().getContext2(), 1, rDate, projectName, userIDS, userNames, mark, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isList, T t) {
        getView().hideLoading();
        // Unlisted types only hide the indicator.
        switch (requestType) {
            case 1:     // 提交请求
                if (t.getCode().equals("200")) {
                    getView().onSubmitSuccess();
                } else {
                    getView().onSubmitFailure();
                }
                break;
            case 2:     // 加载审核人
                if (t.getCode().equals("200")) {
                    // A type 2 answer must be an ApprovalPeopleBean, or the cast throws
                    // ClassCastException.
                    getView().showApprover((ApprovalPeopleBean) t);
                } else {
                    getView().showEmpty();
                }
                break;
        }
    }
}
