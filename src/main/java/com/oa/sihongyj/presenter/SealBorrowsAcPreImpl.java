/*
 * Presenter for borrowing a seal. loadSeals fetches seal names and types under tag 1, and
 * submitBorrow sends the request under tag 3. loadDetail looks up approval data through
 * AppUiUtil.loadApplyInfoWithType and falls back to the approver list under tag 2. onSuccess
 * clears loading and routes each tag's result to the view, treating only code "200" as success.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.SealBorrowsAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplySealModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

/**
 *印章借用单
 */
public class SealBorrowsAcPreImpl extends SealBorrowsAcContract.IPresenter implements DataView {
    /**
     * 加载印章名和印章类型
     */
    @Override
    public void loadSeals() {
        getView().showLoading();
        ApplySealModelImpl.getInstance().sealCType(getView().getContext2(), 1, this);
    }

    /**
     * 加载批准详情
     */
    @Override
    public void loadDetail(String id, String qCode) {

        // Uses the typed lookup with 0 and the id; its empty onStart and onFinish leave loading
        // untouched.
        AppUiUtil.loadApplyInfoWithType(getView().getContext2(), 0, id, new AppUiUtil.ApplyCallback() {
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
                // Lookup errors and a non-200 approver list both end in showApproverFailure.
                getView().showApproverFailure();
            }

            @Override
            public void onNoData() {
                // qCode keys the approver list, which is requested only when the lookup has no
                // data.
                loadApList(qCode);
            }
        });
    }

    /**
     * 加载批准列表
     */
    private void loadApList(String qCode) {
        // No showLoading precedes this request, though onSuccess still hides loading for tag 2.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, qCode, this);
    }

    /**
     * 提交借用
     */
    @Override
    public void submitBorrow(String borrowsMd5, String type, String reason, int time, String date, String remark, String creator, String agent) {
        getView().showLoading();
        // time is the only int parameter; all values pass through in declared order, and tag 3
        // selects onSubmitSuccess or onSubmitFailure.
        ApplySealModelImpl.getInstance().saveUseSealData(getView().getContext2(), 3, borrowsMd5, type, reason, time, date, remark, creator, agent, this);
    }

    @Override
    public void onUnKnownError(int type) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int type, boolean isCache, T resultBean) {
        // Unknown tags only clear loading.
        getView().hideLoading();
        switch (type) {
            case 1://印章名和印章类型
                if (resultBean.getCode().equals("200")) {
                    getView().showDataType((BaseDataTypeBean) resultBean);
                } else {
                    getView().showEmpty();
                }
                break;
            case 2://审批人
                if (resultBean.getCode().equals("200")) {
                    getView().showApprover((ApprovalPeopleBean) resultBean);
                } else {
                    getView().showApproverFailure();
                }
                break;
            case 3://申请结果
                if (resultBean.getCode().equals("200")) {
                    getView().onSubmitSuccess();
                } else {
                    getView().onSubmitFailure();
                }
                break;
            default:
                break;
        }
    }
}
