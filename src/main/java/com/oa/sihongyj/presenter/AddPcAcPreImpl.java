/*
 * Starts each request through a model singleton and routes every reply back through onSuccess by
 * request code: 1 for the approver list, 2 for the punch-clock submission, 4 for the attachment
 * upload, and 5 for the order count. Image paths go instead to a.a(), whose results come back
 * through c and d_ with no request code. selectApprover first asks AppUiUtil.loadApplyInfo for a
 * flow and falls back to the code-1 approver list only when it reports no data. Every reply, error
 * or image callback hides loading.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.AddPcAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyWorkAttendanceModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.APcOrderCountBean;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import top.zibin.luban.a.a;

public class AddPcAcPreImpl extends AddPcAcContract.IPresenter implements a.b, DataView {
    @Override
    public void loadPcOrderCount() {
        // Shows no loading here, yet the code-5 reply still passes through hideLoading in
        // onSuccess.
        ApplyWorkAttendanceModelImpl.getInstance().aPcOrderCount(getView().getContext2(),5,this);
    }

    /**
     * 主要目的是获取审批流数据 ApModelBean
     *
     */
    @Override
    public void selectApprover(String applyId,String approverId) {
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyId,new AppUiUtil.ApplyCallback() {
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
                getView().showApModel(dataBean);
            }

            @Override
            public void onError() {
                getView().hideLoading2();
            }

            @Override
            public void onNoData() {
                loadApprovers(approverId);
            }
        });
    }

    /**
     * Shows loading again on its own, because it runs from onNoData; the code-1 reply then hides
     * it in onSuccess.
     */
    private void loadApprovers(String approverId) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 1,approverId, this);
    }


    @Override
    public void uploadImages(List<String> path) {
        getView().showLoading();
        // This presenter is the listener, so results return through c or d_ below rather than
        // through onSuccess.
        top.zibin.luban.a.a.a().a(getView().getContext2(),path,this);
    }

    @Override
    public void uploadAccessories(List<String> path) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(),4,path,this);
    }

    @Override
    public void submitPunchClock(String date, String startTime, String endTime, String reason,String approve_id, String accessory) {
        getView().showLoading();
        // The six Strings are passed by position in the model's order. Since they share one type,
        // swapping two of them still compiles and sends the wrong values.
        ApplyWorkAttendanceModelImpl.getInstance().addPunchClock(getView().getContext2(),2,date,startTime,endTime,reason, approve_id,accessory,this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T bean) {
        getView().hideLoading();
        // The code is compared as a String, so only an exact "200" counts as success; unlisted
        // request codes such as 3 only hide loading.
        switch (requestCode){
            case 1:
                if (bean.getCode().equals("200")){
                    getView().onApproverLoaded((ApprovalPeopleBean) bean);
                }else {
                    getView().hideLoading2();
                }
                break;
            case 2:
                if (bean.getCode().equals("200")){
                    getView().onSubmitSuccess();
                }else {
                    getView().onSubmitFailed();
                }
                break;
            case 4:
                if (bean.getCode().equals("200")){
                    getView().showMessage(bean.getInfo());
                }else {
                    getView().onAttachmentUploadFailed();
                }
                break;
            case 5:
                if (bean.getCode().equals("200")){
                    getView().onOrderCountLoaded((APcOrderCountBean) bean);
                }else {
                    getView().showLoading2();
                }
                break;
        }
    }

    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    // Image compression finished
    @Override
    public void c(List<String> list) {
        // Hands the returned paths straight to the view; this method itself sends nothing to the
        // server.
        getView().hideLoading();
        getView().showFiles(list);
    }

    // Image compression failed
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileError();
    }
}
