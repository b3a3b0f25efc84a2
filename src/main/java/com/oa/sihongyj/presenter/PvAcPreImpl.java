/*
 * Presenter for a vacation request form. Type 5 loads vacation types, type 1 loads approvers when
 * loadDetail finds no saved data, type 4 sends an id list through UpList and type 2 submits
 * through pleaseVacation. Each of these answers in onSuccess, which hides the indicator first and
 * then takes the branch for code "200" or the other one. The a.a().a listener path does not use
 * onSuccess: c passes its list to showApprovers, and d_ reports onSubmitFailure.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.PvAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyWorkAttendanceModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.PvTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class PvAcPreImpl extends PvAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadPvTypes() {
        // No indicator is shown, though onSuccess hides it when type 5 answers.
        ApplyWorkAttendanceModelImpl.getInstance().pvType(getView().getContext2(), 5, this);
    }

    @Override
    public void loadDetail(String id, String unid) {
        // onStart and onFinish bracket the lookup with the indicator; onNoData falls back to the
        // approver list for unid.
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
                getView().onSubmitSuccess();
            }

            @Override
            public void onNoData() {
                loadApList(unid);
            }
        });
    }

    private void loadApList(String unid) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 1, unid, this);
    }

    @Override
    public void loadApprovers(List<String> list) {
        getView().showLoading();
        a.a().a(getView().getContext2(), list, this);
    }

    @Override
    public void removeApprovers(List<String> idList) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, idList, this);
    }

    @Override
    public void submitPv(String timesType, String startDateStr, String startTimeStr, String endDateStr
            , String endTimeStr, String userIDS, String userIDSNames, String tag) {
        getView().showLoading();
        // Eight strings go through positionally, with start and end dates and times as separate
        // strings in whatever format the view supplies.
        ApplyWorkAttendanceModelImpl.getInstance().pleaseVacation(getView().getContext2(), 2, timesType, startDateStr
                , startTimeStr, endDateStr, endTimeStr, userIDS, userIDSNames, tag, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isList, T t) {
        getView().hideLoading();
        // Type 3 has no case here; an unlisted type only hides the indicator.
        switch (requestType) {
            case 1:     // 加载审核人
                if (t.getCode().equals("200")) {
                    getView().showApprover((ApprovalPeopleBean) t);
                } else {
                    getView().onSubmitSuccess();
                }
                break;
            case 2:     // 提交申请
                if (t.getCode().equals("200")) {
                    getView().hideProgress();
                } else {
                    getView().clearForm();
                }
                break;
            case 4:     // 上传文件
                if (t.getCode().equals("200")) {
                    getView().showMessage(t.getInfo());
                } else {
                    getView().showProgress();
                }
                break;
            case 5:     // 加载休假类型
                if (t.getCode().equals("200")) {
                    // A type 5 answer is cast to PvTypeBean; any other bean there throws
                    // ClassCastException.
                    getView().showPvType((PvTypeBean) t);
                } else {
                    getView().showEmpty();
                }
                break;
        }
    }

    @Override
    public void c(List<String> list) {
        // Clears the indicator set by loadApprovers before passing the list on through the
        // PvAcView cast.
        getView().hideLoading();
        ((PvAcContract.PvAcView) getView()).showApprovers(list);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        getView().onSubmitFailure();
    }
}
