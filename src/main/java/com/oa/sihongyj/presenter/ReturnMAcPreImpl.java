/*
 * Presenter for the material-return form. loadDetail looks up approval data through AppUiUtil and
 * falls back to the approver list under tag 2 when there is none. submitReturn sends the return
 * under tag 3. Here the lookup's onStart and onFinish drive the loading indicator, and onSuccess
 * clears loading before dispatching on the tag.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ReturnMAcContract;
import com.oa.sihongyj.model.impl.ApplyMaterialModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

public class ReturnMAcPreImpl extends ReturnMAcContract.IPresenter implements DataView {

    /** 加载业务流程列表 业务开始*/
    @Override
    public void loadDetail(String applyID, String applyDode) {
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyID, new AppUiUtil.ApplyCallback() {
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
                // A failed lookup shows the empty state, the same as a non-200 approver list.
                getView().showEmpty();
            }

            @Override
            public void onNoData() {
                // Only a lookup with no data triggers the approver request, keyed by applyDode.
                loadApList(applyDode);
            }
        });
    }
    private void loadApList(String applyDode) {
        // Shows loading for the approver request; hideLoading in onSuccess or onUnKnownError
        // clears it.
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, applyDode, this);//加载审批人
    }
    /** 加载业务流程列表 业务结束*/

    //发送数据——物资退还
    @Override
    public void submitReturn(String user_code, String per_id,
                             String sub_code,
                             String completion_code, String real_return_prices,
                             String remarks) {
        getView().showLoading();
        // Tag 3 maps to onSubmitSuccess on code "200" and to onSubmitFailure otherwise.
        ApplyMaterialModelImpl.getInstance().returnMaterial(getView().getContext2(), 3, user_code, per_id, sub_code,
                completion_code, real_return_prices, remarks, this);
    }


    @Override
    public void onUnKnownError(int type) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int type, boolean isCache, T resultBean) {
        // Tags other than 2 and 3 fall to default after loading is cleared.
        getView().hideLoading();
        switch (type) {
            case 2://审批人
                if (resultBean.getCode().equals("200")) {
                    getView().showApprover((ApprovalPeopleBean) resultBean);
                }else {
                    getView().showEmpty();
                }
                break;
            case 3://发送数据——物资退还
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
