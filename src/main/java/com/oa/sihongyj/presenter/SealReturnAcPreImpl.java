/*
 * Presenter for returning a seal. loadDetail looks up approval data through AppUiUtil and requests
 * the approver list under tag 2 only when that lookup has no data. submitSealReturn sends the
 * return under tag 3. onSuccess clears loading first, then shows the approver list or the submit
 * outcome by tag, counting only code "200" as success.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.SealReturnAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplySealModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

public class SealReturnAcPreImpl extends SealReturnAcContract.IPresenter implements DataView {

    /**
     * 加载批准详情
     */
    @Override
    public void loadDetail(String id, String qCode) {

        // onStart and onFinish are empty, so no loading is shown during the lookup.
        AppUiUtil.loadApplyInfo(getView().getContext2(), id, new AppUiUtil.ApplyCallback() {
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
                // A failed lookup shows the empty state, the same as a non-200 approver list.
                getView().showEmpty();
            }

            @Override
            public void onNoData() {
                loadApList(qCode);
            }
        });
    }

    /**
     * 加载批准列表
     */
    private void loadApList(String qCode) {
        // Shows loading for the approver request; onSuccess or onUnKnownError hides it.
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, qCode, this);
    }



    @Override
    public void submitSealReturn(String id, String proId, String proUser,
                                 String dateTime, String userCode) {
        getView().showLoading();
        // Fields pass through in declared order; tag 3 maps to onSubmitSuccess or onSubmitFailure.
        ApplySealModelImpl.getInstance().saveReturnSeal(getView().getContext2(), 3, id,
                proId, proUser, dateTime,userCode, this);
    }


    @Override
    public void onUnKnownError(int type) {
        // Failures only clear loading; no failure callback reaches the view.
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int type, boolean isCache, T resultBean) {
        // Any tag other than 2 or 3 reaches default after loading is cleared.
        getView().hideLoading();
        switch (type) {
            case 2://审批人
                if (resultBean.getCode().equals("200")) {
                    getView().showApprover((ApprovalPeopleBean) resultBean);
                }else {
                    getView().showEmpty();
                }
                break;
            case 3://退还印章
                if (resultBean.getCode().equals("200")) {
                    getView().onSubmitSuccess();
                }else {
                    getView().onSubmitFailure();
                }
                break;
            default:
                break;
        }
    }
}
