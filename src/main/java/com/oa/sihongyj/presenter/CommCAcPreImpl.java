/*
 * Backs a commercial contract form. It loads case modules (code 1) and contract types (code 2),
 * finds approvers through a preset lookup with a list fallback (code 3), sends attachment paths
 * through a.a().a, uploads them (code 4), and saves the contract (code 5). Every model call
 * carries this presenter as its DataView callback, and onSuccess picks the view method from the
 * request code. The save is handled by the final else. The module load, attachment steps and save
 * show loading; each reply, error or a.b callback hides it.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CommCAcContract;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.ContractTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class CommCAcPreImpl extends CommCAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int percode) {
        getView().hideLoading();
    }

    @Override
    public void loadCaseModules() {
        getView().showLoading();
        ApplyWorkModelImpl.getInstance().caseModule(getView().getContext2(), 1, this);
    }

    @Override
    public void loadContractTypes() {
        ApplyModelImpl.getInstance().contractType(getView().getContext2(), 2, this);
    }

    @Override
    public void chooseApprover(String clientId, String approvalType) {
        AppUiUtil.loadApplyInfo(getView().getContext2(), clientId, new AppUiUtil.ApplyCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean data) {
                getView().onApprovalModelLoaded(data);
            }

            @Override
            public void onError() {
                getView().onApprovalLoadFailed();
            }

            @Override
            public void onNoData() {
                loadApprovalList(approvalType);
            }
        });
    }

    private void loadApprovalList(String approvalType) {
        // Request code 3 sends the reply to onApprovalPeopleLoaded when the code is "200".
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 3, approvalType, this);
    }

    @Override
    public void compressImages(List<String> paths) {
        getView().showLoading();
        // This presenter is the a.b listener; the result list arrives in c and a failure in d_.
        a.a().a(getView().getContext2(), paths, this);
    }

    @Override
    public void uploadFiles(List<String> paths) {
        getView().showLoading();
        // Request code 4: on "200" the reply's info string goes to submitContract, otherwise
        // onAttachmentUploadFailed.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 4, paths, this);
    }

    @Override
    public void submitCommContract(String cmId, String conType,String cost,String remark,
                                   String peopleId,String perId,String conCompanyName,String conCompanyAddress,String proId,
                                   String uuid,String contactor,String contactTel,String source,String approvalMan, String approvalName,String signDate) {
        getView().showLoading();
        ApplyContractModelImpl.getInstance()
                .saveCommContract(getView().getContext2(), 5, cmId,conType,cost,remark,
                        peopleId,perId,conCompanyName,conCompanyAddress,proId,uuid,contactor,
                        contactTel,source,approvalMan,approvalName,signDate, this);

    }


    @Override
    public <T extends BaseBean> void onSuccess(int percode, boolean isSu, T data) {
        getView().hideLoading();
        // Codes 1 to 4 have explicit branches. Code 5 and any other code reach the last else, e.g.
        // code 5 with "200" calls onSaveSuccess.
        if(1 == percode){
            if(data.getCode().equals("200")){
                getView().onModuleDataLoaded((BaseDataTypeBean) data);
            }else{
                getView().onModuleLoadFailed();
            }
        }else if(2 == percode){
            if(data.getCode().equals("200")){
                getView().onContractTypeLoaded((ContractTypeBean) data);
            }else{
                getView().onContractTypeLoadFailed();
            }
        }else if(3 == percode){
            if(data.getCode().equals("200")){
                getView().onApprovalPeopleLoaded((ApprovalPeopleBean) data);
            }else{
                getView().onApprovalLoadFailed();
            }
        }else if(4 == percode){
            if(data.getCode().equals("200")){
                getView().submitContract(data.getInfo());
            }else{
                getView().onAttachmentUploadFailed();
            }
        }else{
            if(data.getCode().equals("200")){
                getView().onSaveSuccess();
            }else{
                getView().onSaveFailed();
            }
        }
    }

    @Override
    public void c(List<String> compressedImageSources) {
        getView().hideLoading();
        ((CommCAcContract.CommCAcView) getView()).onAttachmentListReady(compressedImageSources);
    }

    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileProcessFailed();
    }

}
