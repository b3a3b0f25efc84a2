/*
 * Presenter for returning a performance bond. It loads transfer types (tag 1), and looks up
 * approval data through AppUiUtil with the approver list (tag 2) as fallback. It also passes
 * images to the a.a() helper, uploads files (tag 3) and saves the form under tag 99. onSuccess
 * checks tags 1, 2 and 3 in an if-else chain and treats everything else, including 99, as the save
 * result. c and d_ clear loading and report file results to the view.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ReturnPeformanceBondAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class ReturnPBAcPreImpl extends ReturnPeformanceBondAcContract.IPresenter implements DataView, a.b {


    @Override
    public void loadBidDepositType() {
        getView().showLoading();
        // Tag 1 returns a BidDepositTransferTypeBean for onTransferTypeLoaded, or calls
        // onTransferTypeFailed on a non-200 code.
        ApplyModelImpl.getInstance().bidDepositTransferType(getView().getContext2(), 1, this);
    }

    /** 加载业务流程列表 业务开始*/
    @Override
    public void loadApData(String applyID, String applyDode) {
        // onStart and onFinish are empty, so no loading indicator is shown during the lookup.
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyID, new AppUiUtil.ApplyCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                getView().onApModelLoaded(data);
            }

            @Override
            public void onError() {
                // Lookup errors use the same onApprovalPeopleFailed callback as a non-200 approver
                // list.
                getView().onApprovalPeopleFailed();
            }

            @Override
            public void onNoData() {
                // Only a lookup with no data requests the approver list, keyed by applyDode.
                loadApList(applyDode);
            }
        });
    }
    private void loadApList(String applyDode) {
        // The approver request shows no loading first; its result still runs hideLoading in
        // onSuccess.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, applyDode, this);//加载审批人
    }
    /** 加载业务流程列表 业务结束*/

    //压缩图片
    @Override
    public void compressImages(List<String> imgList) {
        getView().showLoading();
        // this serves as the a.b listener; c and d_ clear the loading shown here.
        a.a().a(getView().getContext2(), imgList, this);
    }

    //上传图片
    @Override
    public void uploadImages(List<String> imgList) {
        getView().showLoading();
        // Tag 3: a "200" code hands the response info to commitData, otherwise
        // onAttachmentUploadFailed is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 3, imgList, this);
    }

    //发送数据——履约保证金转入返回创建
    @Override
    public void savePerformanceReturn(String user_code, String per_id,
                                      String competition_name,
                                      String annex_remark, String assurance_money,
                                      String bank_account, String bank_deposit,
                                      String open_account_bank, String ini_price,
                                      String price_date, String detail_num,
                                      String admin_way, String bank_name,
                                      String related_company_id, String related_company_code,
                                      String dic_bond_text, String perform_code) {
        getView().showLoading();
        // Seventeen strings, the bid-deposit fields plus perform_code, go through in declared
        // order. Tag 99 has no branch of its own in onSuccess and is taken by the final else.
        ApplyTaxModelImpl.getInstance().savePerformance(getView().getContext2(), 99, user_code, per_id
                , competition_name
                , annex_remark
                , assurance_money
                , bank_account
                , bank_deposit
                , open_account_bank
                , ini_price
                , price_date
                , detail_num
                , admin_way
                , bank_name
                , related_company_id
                , related_company_code
                , dic_bond_text
                , perform_code
                , this);

    }

    @Override
    public void onUnKnownError(int type) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int type, boolean isCache, T resultBean) {
        getView().hideLoading();
        // Example: a save reply with tag 99 skips the checks for 1, 2 and 3; code "200" then calls
        // onSaveSuccess, and anything else calls onSaveFailed. Any other unlisted tag would be
        // treated the same way.
        if (1 == type) {
            if (resultBean.getCode().equals("200")) {
                getView().onTransferTypeLoaded((BidDepositTransferTypeBean) resultBean);
            }else {
                getView().onTransferTypeFailed();
            }
        } else if (2 == type) {
            if (resultBean.getCode().equals("200")) {
                getView().onApprovalPeopleLoaded((ApprovalPeopleBean) resultBean);
            }else {
                getView().onApprovalPeopleFailed();
            }
        } else if (3 == type) {
            if (resultBean.getCode().equals("200")) {
                getView().commitData(resultBean.getInfo());
            }else {
                getView().onAttachmentUploadFailed();
            }
        } else {
            if (resultBean.getCode().equals("200")) {
                getView().onSaveSuccess();
            }else {
                getView().onSaveFailed();
            }
        }
    }

    @Override
    public void c(List<String> resultFiles) {
        getView().hideLoading();
        // Clears loading, then passes the file list to onFilesCompressed.
        getView().onFilesCompressed(resultFiles);//显示文件结果
    }

    @Override
    public void d_() {
        getView().hideLoading();
        // Failure path: clears loading and calls onFileProcessFailed.
        getView().onFileProcessFailed();
    }
}
