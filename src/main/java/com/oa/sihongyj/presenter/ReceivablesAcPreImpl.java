/*
 * Drives the receivable-account form screen. Each public method starts one request through a model
 * singleton or the image helper, passing a numeric tag and this presenter as the callback.
 * onSuccess then routes each result to the view by that tag: 0 and 1 are the receivable-type and
 * module lists, 2 the approver list, 3 the image upload and 5 the form save. Approval data is
 * first looked up through AppUiUtil, and the approver list is requested only when that lookup
 * reports no data.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ReceivablesAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

/** 应收账款
 */
public class ReceivablesAcPreImpl extends ReceivablesAcContract.IPresenter implements DataView, a.b {

    @Override
    public void loadPayeeType() {
        // Tag 0 matches the case in onSuccess that hands a BaseDataTypeBean to setDataType, or
        // calls showBaseDataError when the code is not "200".
        ApplyTaxModelImpl.getInstance().payeeType(getView().getContext2(), 0, this);
    }

    @Override
    public void loadPayeeModule() {
        // Tag 1 routes the result to showModuleData, or to onBaseDataFailed on a non-200 code.
        ApplyTaxModelImpl.getInstance().payeeModule(getView().getContext2(), 1, this);
    }

    /** 加载业务流程列表 业务开始*/
    @Override
    public void loadApData(String applyID, String applyDode) {
        // applyID is the lookup key; onStart and onFinish do nothing here, so this lookup shows no
        // loading indicator of its own.
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyID, new AppUiUtil.ApplyCallback() {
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
                // A failed lookup ends in the same onApprovalFailed callback as a non-200 approver
                // list.
                getView().onApprovalFailed();
            }

            @Override
            public void onNoData() {
                // Only the no-data outcome goes on to the approver list, keyed by applyDode rather
                // than applyID; loaded data and errors end the flow here.
                loadApList(applyDode);
            }
        });
    }
    private void loadApList(String applyDode) {
        // Loading is shown so that hideLoading in onSuccess or onUnKnownError closes it; tag 2
        // delivers an ApprovalPeopleBean to showApprovalPeople.
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, applyDode, this);
    }

    //压缩图片
    @Override
    public void compressImages(List<String> imgList) {
        getView().showLoading();
        // This presenter is passed as the a.b listener, and its c and d_ methods below clear the
        // loading shown here.
        a.a().a(getView().getContext2(), imgList, this);
    }

    //上传图片
    @Override
    public void uploadImages(List<String> imgList) {
        getView().showLoading();
        // Tag 3: on code "200" the response info string goes to submitReceivable, otherwise
        // showAttachmentError is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 3, imgList, this);
    }

    //发送数据——应收账款
    @Override
    public void savePayee2(String per_id, String per_code,
                           String article_code,
                           String unitaldisc, String payee_date,
                           String payee_type, String bill_date,
                           String collect_price, String unittel,
                           String payee_module, String link_man,
                           String pay_day, int absentTab) {
        getView().showLoading();
        // All form strings and absentTab pass through unchanged in declared order; tag 5 maps to
        // showSaveSuccess or showSaveError.
        ApplyTaxModelImpl.getInstance().savePayee(getView().getContext2(), 5, per_id, per_code, article_code,
                unitaldisc, payee_date, payee_type, bill_date, collect_price, unittel, payee_module, link_man
                , pay_day, absentTab, this);
    }


    @Override
    public void onUnKnownError(int type) {
        // Any failure only clears loading; the view receives no error callback, whatever the tag.
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int type, boolean isCache, T resultBean) {
        // Loading is cleared before the switch, so every result closes the indicator, including an
        // unmatched tag that falls to default. Only the code string "200" counts as success. For
        // example, a code of "500" on tag 1 calls onBaseDataFailed.
        getView().hideLoading();
        switch (type) {
            case 0://应收账款类型
                if (resultBean.getCode().equals("200")) {
                    getView().setDataType((BaseDataTypeBean) resultBean);
                }else {
                    getView().showBaseDataError();
                }
                break;
            case 1://收款模块
                if (resultBean.getCode().equals("200")) {
                    getView().showModuleData((BaseDataTypeBean) resultBean);
                }else {
                    getView().onBaseDataFailed();
                }
                break;
            case 2://审批人
                if (resultBean.getCode().equals("200")) {
                    getView().showApprovalPeople((ApprovalPeopleBean) resultBean);
                }else {
                    getView().onApprovalFailed();
                }
                break;
            case 3://上传图片
                if (resultBean.getCode().equals("200")) {
                    getView().submitReceivable(resultBean.getInfo());
                }else {
                    getView().showAttachmentError();
                }
                break;
            case 5://发送数据——应收账款
                if (resultBean.getCode().equals("200")) {
                    getView().showSaveSuccess();
                }else {
                    getView().showSaveError();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void c(List<String> resultFiles) {
        // Clears the loading shown by compressImages before handing the resulting file paths to
        // uploadAttachments.
        getView().hideLoading();
        getView().uploadAttachments(resultFiles);//显示文件结果
    }

    @Override
    public void d_() {
        // Failure counterpart of c: clears loading and reports showFileUploadError.
        getView().hideLoading();
        getView().showFileUploadError();
    }
}
