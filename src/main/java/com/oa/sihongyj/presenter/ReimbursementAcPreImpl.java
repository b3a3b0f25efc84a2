/*
 * Backs the expense-reimbursement form. It loads default attribution data (tag 0) and expense
 * types (tag 1), and looks up approval data through AppUiUtil with the approver list (tag 3) as
 * fallback. It also passes images to the a.a() helper, uploads files (tag 4) and submits the form
 * (tag 5). loadApprovers is the method that hands image paths to the helper, and removeApprovers
 * is the one that uploads files. Every request reports back to onSuccess, which clears loading and
 * dispatches on the tag.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ReimbursementAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

/**
 *报销单
 */
public class ReimbursementAcPreImpl extends ReimbursementAcContract.IPresenter implements DataView, a.b {

    @Override
    public void loadDefaults() {
        // Tag 0: a BaseDataTypeBean goes to showDefaultType, and any other code goes to showEmpty.
        ApplyTaxModelImpl.getInstance().rModule(getView().getContext2(), 0, this);
    }

    @Override
    public void loadExpenseTypes() {
        // On code "200" the tag 1 result is shown through showDataType.
        ApplyTaxModelImpl.getInstance().rType(getView().getContext2(), 1, this);
    }

    /** 加载业务流程列表 业务开始*/
    @Override
    public void loadDetail(String parid, String applyDode) {
        // parid is the lookup key; onStart and onFinish are empty, so no loading indicator covers
        // this step.
        AppUiUtil.loadApplyInfo(getView().getContext2(), parid, new AppUiUtil.ApplyCallback() {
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
                // A failed lookup reports through onSubmitFailure, the same callback used for a
                // non-200 approver list.
                getView().onSubmitFailure();
            }

            @Override
            public void onNoData() {
                // The approver list is requested only when the lookup finds nothing, with
                // applyDode as its key.
                loadApList(applyDode);
            }
        });
    }

    private void loadApList(String applyDode) {
        getView().showLoading();
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 3, applyDode, this);//加载审批人
    }
    /** 加载业务流程列表 业务结束*/

    //压缩图片
    @Override
    public void loadApprovers(List<String> imageFiles) {
        getView().showLoading();
        // Passes the image paths to the helper with this as the a.b listener; c and d_ below end
        // the loading shown here.
        a.a().a(getView().getContext2(), imageFiles, this);
    }

    //上传图片
    @Override
    public void removeApprovers(List<String> resultFiles) {
        getView().showLoading();
        // Tag 4: on code "200" the response info goes to showMessage, otherwise
        // showProgressFailure is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, resultFiles, this);
    }

    //发送数据——差旅报销单
    @Override
    public void submitReimbursement(String user_code, String per_id,
                                    String rule_code,String rtc_begintime,
                                    String rtc_daynum, String rtc_money,
                                    String rtc_reason) {
        getView().showLoading();
        // Fields pass through in declared order; tag 5 selects clearForm on code "200".
        ApplyTaxModelImpl.getInstance().saveR(getView().getContext2(), 5, user_code, per_id,
                rule_code,rtc_begintime,rtc_daynum,rtc_money,rtc_reason, this);
    }

    @Override
    public void onUnKnownError(int type) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int type, boolean isCache, T resultBean) {
        // hideLoading runs for every tag before dispatch; tags without a case reach default and do
        // nothing more.
        getView().hideLoading();
        switch (type) {
            case 0://默认归属信息
                if (resultBean.getCode().equals("200")) {
                    getView().showDefaultType((BaseDataTypeBean) resultBean);
                }else {
                    getView().showEmpty();
                }
                break;
            case 1://报销费用类型
                if (resultBean.getCode().equals("200")) {
                    getView().showDataType((BaseDataTypeBean) resultBean);
                }else {
                    getView().onSubmitSuccess();
                }
                break;
            case 3://审批人
                if (resultBean.getCode().equals("200")) {
                    getView().showApprover((ApprovalPeopleBean) resultBean);
                }else {
                    getView().onSubmitFailure();
                }
                break;
            case 4://上传图片
                if (resultBean.getCode().equals("200")) {
                    getView().showMessage(resultBean.getInfo());
                }else {
                    getView().showProgressFailure();
                }
                break;
            case 5://发送数据——差旅报销单
                if (resultBean.getCode().equals("200")) {
                    getView().clearForm();
                }else {
                    getView().finishPage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void c(List<String> resultFiles) {
        getView().hideLoading();
        // Forwards the file list to showApprovers after clearing loading.
        getView().showApprovers(resultFiles);//显示文件结果
    }

    @Override
    public void d_() {
        getView().hideLoading();
        // Failure path: clears loading, then calls showProgress.
        getView().showProgress();
    }
}
