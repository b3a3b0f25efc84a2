/*
 * Presenter for a contract request form. It loads work types, fetches an approval template or the
 * approver list, prepares and uploads images, and saves the contract. Requests use tags 1, 2, 3
 * and 5 and pass this object as their callback. onSuccess hides loading and sends each reply
 * through an if-chain that checks whether the code is "200". The final else of that chain treats
 * every tag other than 1, 2 and 5 as a save reply.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.EngineeringCAcContract;
import com.oa.sihongyj.contract.EngineeringCAcContract.EngineeringCView;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

//工程合同用印申请
public class ECAcPreImpl extends EngineeringCAcContract.IPresenter implements DataView, a.b {
    @Override
    public void onUnKnownError(int requestTag) {
        getView().hideLoading();
    }


    @Override
    public void loadWorkType() {
        getView().showLoading();
        // The tag 1 reply goes to setTypeData, or to onTypeLoadFailed if the code is not "200".
        ApplyModelImpl.getInstance().workType(getView().getContext2(), 1, this);
    }

    @Override
    public void getApplyInfo(String busiNum, String id) {
        // onStart and onFinish are left empty, so the template lookup shows no loading indicator
        // of its own. With no template, the lookup falls through to loadApList with the same id.
        AppUiUtil.loadApplyInfo(getView().getContext2(), busiNum, new AppUiUtil.ApplyCallback() {
            @Override
            public void onDataLoaded(ApModelBean.DataBean dataBean) {
                getView().setApModelData(dataBean);
            }

            @Override
            public void onError() {
                getView().onApprovalPeopleLoadFailed();
            }

            @Override
            public void onNoData() {
                loadApList(id);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void loadApList(String id) {
        // The tag 5 request starts without showLoading, but its reply still passes through
        // hideLoading in onSuccess.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(),5,id, this);
    }

    @Override
    public void compressImages(List<String> imgs) {
        // The result comes back through c or d_, and both of them hide the loading shown here.
        getView().showLoading();
        a.a()
                .a(getView().getContext2(),imgs,this);
    }

    @Override
    public void uploadImages(List<String> imgpath) {
        getView().showLoading();
        // On a "200" reply to tag 2, the info string goes to submitContract.
        FileUploadImpl.getInstance().UpList(getView().getContext2(),2,imgpath,this);
    }


    @Override
    public void saveEngineeringC(String userCode,String banding, String purposeType, String contractNum, String contractName, String customerName, String contractInstructions, String realName, String purposNum, String phoneNum, String province, String city, String region, String detailedAddress, String highAttachment, String remarks) {
        getView().showLoading();
        // Sixteen strings are forwarded in order under tag 3. Since they are all Strings, a
        // reordered argument would compile without error.
        ApplyContractModelImpl.getInstance().saveEngineeringC(getView().getContext2(),3, userCode, banding, purposeType, contractNum, contractName, customerName, contractInstructions, realName, purposNum, phoneNum, province, city, region, detailedAddress, highAttachment, remarks, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestTag, boolean isNeedRefreshToken, T info) {
        getView().hideLoading();
        if (1==requestTag){
            if (info.getCode().equals("200")){
                getView().setTypeData((BaseDataTypeBean) info);
            }else {
                getView().onTypeLoadFailed();
            }
        }else if (2==requestTag){
            if (info.getCode().equals("200")){
                getView().submitContract(info.getInfo());
            }else {
                getView().onAttachmentFailed();
            }
        }else if (5==requestTag){
            if (info.getCode().equals("200")){
                getView().onApprovalPeopleLoaded( (ApprovalPeopleBean)info);
            }else {
                getView().onApprovalPeopleLoadFailed();
            }
        }else {
            if (info.getCode().equals("200")){
                getView().onSaveSuccess();
            }else {
                getView().onSaveFailed();
            }
        }
    }

    // image compression finished
    @Override
    public void c(List<String> compresslist) {
        // The cast to EngineeringCView means the attached view must implement it, or
        // ClassCastException is thrown.
        getView().hideLoading();
        ((EngineeringCView) getView()).uploadAttachments(compresslist);
    }

    // image compression failed
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileProcessFailed();
    }

}
