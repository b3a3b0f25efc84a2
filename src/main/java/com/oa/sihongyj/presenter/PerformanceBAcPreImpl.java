/*
 * Presenter for a performance bond form. Request types 1 to 4 load transfer types, approvers, file
 * uploads and the pSource base data, and the save is sent as type 99. onSuccess uses an if-else
 * chain whose final else handles the save, so any type outside 1 to 4 is treated as a save answer.
 * loadDetail tries AppUiUtil.loadApplyInfo first and falls back to the approver list for unid when
 * no saved data comes back. On the a.a().a listener path, c forwards the list to
 * uploadAttachments, and d_ reports showAttachmentError.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.PerformanceBondAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class PerformanceBAcPreImpl extends PerformanceBondAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadPSource() {
        getView().showLoading();
        ApplyTaxModelImpl.getInstance().performancePSource(getView().getContext2(), 4, this);
    }

    @Override
    public void loadTransferTypes() {
        // No indicator is shown for this load, though onSuccess still hides it when type 1
        // answers.
        ApplyModelImpl.getInstance().bidDepositTransferType(getView().getContext2(), 1, this);
    }

    @Override
    public void loadDetail(String id, String unid) {
        // onStart and onFinish are empty, so the detail lookup runs without the indicator;
        // loadApList skips it too.
        AppUiUtil.loadApplyInfo(getView().getContext2(), id, new AppUiUtil.ApplyCallback() {
            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                getView().showApModelData(data);
            }

            @Override
            public void onError() {
                getView().showApproverError();
            }

            @Override
            public void onNoData() {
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
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, unid, this);
    }

    @Override
    public void compressImages(List<String> list) {
        getView().showLoading();
        a.a().a(getView().getContext2(), list, this);
    }

    @Override
    public void uploadFiles(List<String> idList) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 3, idList, this);
    }

    @Override
    public void submitPerformance(String performance, String procType, String projectNo, String bidName,
                     String finalCompany, String userIDS, String userNames,
                     String ccToIDS, String ccToNames, String pSourceTA, String bondTypeTA
            , String postage, String promiseReceiveDate, String effectiveDate
            , String returnTerms, String travelTimesTA, String attachmentUNIDS) {
        getView().showLoading();
        // Type 99 has no branch of its own in onSuccess and lands in the final else. Seventeen
        // strings are passed positionally in parameter order.
        ApplyTaxModelImpl.getInstance().savePerformance(getView().getContext2(), 99, performance, procType, projectNo, bidName, finalCompany, userIDS, userNames
                , ccToIDS, ccToNames, pSourceTA, bondTypeTA, postage, promiseReceiveDate, effectiveDate, returnTerms, travelTimesTA, attachmentUNIDS, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isList, T t) {
        getView().hideLoading();
        if (1 == requestType) {    // 保证金转出类型
            if (t.getCode().equals("200")) {
                getView().setTransferTypeData((BidDepositTransferTypeBean) t);
            } else {
                getView().showModeError();
            }
        } else if (2 == requestType) {     // 加载审核人
            if (t.getCode().equals("200")) {
                getView().showApprovers((ApprovalPeopleBean) t);
            } else {
                getView().showApproverError();
            }
        } else if (3 == requestType) {        // 上传文件
            if (t.getCode().equals("200")) {
                // The view's submit is reached only on code 200 and receives the upload answer's
                // info string.
                getView().submit(t.getInfo());
            } else {
                getView().showAttachmentUploadError();
            }
        } else if (4 == requestType) {
            if (t.getCode().equals("200")) {
                getView().setOriginData((BaseDataTypeBean) t);
            } else {
                getView().showOriginError();
            }
        } else {
            // Reached by type 99 from submitPerformance, and also by any other unlisted type,
            // which would report onSaveSuccess or onSaveError.
            if (t.getCode().equals("200")) {
                getView().onSaveSuccess();
            } else {
                getView().onSaveError();
            }
        }
    }

    @Override
    public void c(List<String> list) {
        // getView must return a PerformanceBondAcContract.IView, or this cast throws
        // ClassCastException.
        getView().hideLoading();
        ((PerformanceBondAcContract.IView) getView()).uploadAttachments(list);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        getView().showAttachmentError();
    }

}
