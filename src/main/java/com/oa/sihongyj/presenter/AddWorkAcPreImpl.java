/*
 * Same request-code routing as the punch-clock presenter, but with only three codes: 1 for the
 * approver list, 2 for submitWork, and 4 for the attachment upload. Image paths go to a.a() and
 * come back through c or d_. selectApprover tries AppUiUtil.loadApplyInfo first and loads the
 * code-1 approver list only on onNoData. Both an approval-flow error and a non-200 approver reply
 * end in showLoading3.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.AddWorkAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyWorkAttendanceModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import top.zibin.luban.a.a;

public class AddWorkAcPreImpl extends AddWorkAcContract.IPresenter implements a.b, DataView {
    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }
    /**
     * onStart and onFinish control loading for the flow lookup; the fallback in onNoData shows it
     * again through loadApprovers.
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
                getView().showLoading3();
            }

            @Override
            public void onNoData() {
                loadApprovers(approverId);
            }
        });
    }

    private void loadApprovers(String approverId) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 1,approverId, this);
    }


    @Override
    public void uploadImages(List<String> path) {
        getView().showLoading();
        // Results come back through c or d_ below, not through onSuccess, so no request code is
        // involved.
        top.zibin.luban.a.a.a().a(getView().getContext2(),path,this);
    }

    @Override
    public void uploadAccessories(List<String> path) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(),4,path,this);
    }

    @Override
    public void submitWork(String date, String startTime, String endTime, String reason, String approve_id,String accessory,String applyId) {
        getView().showLoading();
        // applyId comes last as the seventh String. All seven share one type, so they must follow
        // addWork's parameter order exactly, or values land in the wrong fields without a compile
        // error.
        ApplyWorkAttendanceModelImpl.getInstance().addWork(getView().getContext2(),2,date,startTime,endTime,reason,approve_id, accessory,
                applyId, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T bean) {
        getView().hideLoading();
        // Loading is hidden before the switch for every reply, and codes other than 1, 2 and 4
        // stop there.
        switch (requestCode){
            case 1:
                if (bean.getCode().equals("200")){
                    getView().onApproverLoaded((ApprovalPeopleBean) bean);
                }else {
                    getView().showLoading3();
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
        }
    }

    // Image compression finished
    @Override
    public void c(List<String> list) {
        getView().hideLoading();
        // Passes the paths to the view as they came back; nothing is sent to the server in this
        // method.
        getView().showFiles(list);
    }

    // Image compression failed
    @Override
    public void d_() {
        getView().hideLoading();
        getView().hideLoading3();
    }
}
