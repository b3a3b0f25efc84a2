/*
 * Gathers the data for a contract form and saves it. Request codes keep the replies apart in
 * onSuccess: 0 for the attachment upload, 1 for the approver list, 2 to 6 for the five lookup
 * lists, and 7 for the save. Image paths go to a.a() and come back through c or d_. Approver
 * selection tries AppUiUtil.loadApplyInfo first and falls back to the code-1 list on onNoData.
 * Every reply, error or image callback hides loading, so the view only has to pair its own show
 * calls.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.AddedCAcContract;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class AddedCAcPreImpl extends AddedCAcContract.IPresenter implements DataView, a.b {
    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public void uploadImages(List<String> path) {
        getView().showLoading();
        a.a().a(getView().getContext2(),path,this);
    }

    @Override
    public void uploadAccessories(List<String> path) {
        getView().showLoading();
        // Uses request code 0 here, not 4 as in the attendance presenters. A "200" reply passes
        // its info string to the view's submitContract.
        FileUploadImpl.getInstance().UpList(getView().getContext2(),0,path,this);
    }

    /**
     * 主要目的是获取审批流数据 ApModelBean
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
                // Shares onApprovalPeopleFailed with a non-200 approver-list reply, so the view
                // sees one failure path for both cases.
                getView().onApprovalPeopleFailed();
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

    /**
     * The five loaders show no loading of their own, yet onSuccess hides it anyway. Every non-200
     * reply among them ends in the same onBaseDataFailed, so the view cannot tell which list failed.
     */
    @Override
    public void loadModules() {
        ApplyContractModelImpl.getInstance().module(getView().getContext2(),2,this);
    }

    @Override
    public void loadProfessionalTypes() {
        ApplyContractModelImpl.getInstance().professionalType(getView().getContext2(),3,this);
    }

    @Override
    public void loadOrigins() {
        ApplyContractModelImpl.getInstance().cOrigin(getView().getContext2(),4,this);
    }

    @Override
    public void loadContractTypes() {
        ApplyContractModelImpl.getInstance().cType(getView().getContext2(),5,this);
    }

    @Override
    public void loadPriceTypes() {
        ApplyContractModelImpl.getInstance().priceType(getView().getContext2(),6,this);
    }

    @Override
    public void saveContract(String moduleId, String professionalTypeId, String originId, String contractTypeId, String priceTypeId, String contractName, String contractNo, String customerName, String customerPhone, String customerAddress, String companyName, String amount, String contractStartDate, String contractEndDate, String signingDate, String approvalPeople, String remark, String filePath, String staffId, String companyId, String type, String status) {
        getView().showLoading();
        // Twenty-two Strings are passed by position. A swapped pair still compiles and sends
        // values to the wrong fields, so keep this order matched to saveAddedContract's
        // parameters.
        ApplyContractModelImpl.getInstance().saveAddedContract(getView().getContext2(),7,moduleId,professionalTypeId,originId,contractTypeId,priceTypeId,
                contractName,contractNo,customerName,customerPhone,customerAddress,companyName,amount,contractStartDate,contractEndDate,signingDate,approvalPeople,remark,filePath,staffId,companyId,type,status,this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T bean) {
        getView().hideLoading();
        // A request code missing from this switch only hides loading.
        switch (requestCode) {
            case 0:
                if (bean.getCode().equals("200")) {
                    getView().submitContract(bean.getInfo());
                } else {
                    getView().onAttachmentSaveFailed();
                }
                break;
            case 1:
                if (bean.getCode().equals("200")){
                    getView().onApprovalPeopleLoaded((ApprovalPeopleBean) bean);
                }else {
                    getView().onApprovalPeopleFailed();
                }
                break;
            // Code 2 comes from loadModules, 3 from loadProfessionalTypes, 4 from loadOrigins, 5
            // from loadContractTypes, and 6 from loadPriceTypes. Each success casts the reply to
            // BaseDataTypeBean, so the model must deliver that type for these codes.
            case 2:
                if (bean.getCode().equals("200")){
                    getView().onOriginDataLoaded((BaseDataTypeBean)bean);
                }else {
                    getView().onBaseDataFailed();
                }
                break;
            case 3:
                if (bean.getCode().equals("200")){
                    getView().onProfessionalDataLoaded((BaseDataTypeBean) bean);
                }else {
                    getView().onBaseDataFailed();
                }
                break;
            case 4:
                if (bean.getCode().equals("200")){
                    getView().onContractOriginDataLoaded((BaseDataTypeBean) bean);
                }else {
                    getView().onBaseDataFailed();
                }
                break;
            case 5:
                if (bean.getCode().equals("200")){
                    getView().onContractTypeDataLoaded((BaseDataTypeBean) bean);
                }else {
                    getView().onBaseDataFailed();
                }
                break;
            case 6:
                if (bean.getCode().equals("200")){
                    getView().onPriceTypeDataLoaded((BaseDataTypeBean) bean);
                }else {
                    getView().onBaseDataFailed();
                }
                break;
            // Reply from saveContract.
            case 7:
                if (bean.getCode().equals("200")){
                    getView().onSupplementSaved();
                }else {
                    getView().onSupplementSaveFailed();
                }
                break;
        }
    }

    // Image compression finished
    @Override
    public void c(List<String> list) {
        getView().hideLoading();
        // The paths go to onAttachmentsReady unchanged; this method itself uploads nothing.
        getView().onAttachmentsReady(list);
    }

    // Image compression failed
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileProcessFailed();
    }
}
