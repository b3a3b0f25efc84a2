/*
 * Presenter for a customer record form that can be created or edited. It loads work types,
 * prepares and uploads images, loads a page of job detail, and saves or updates the record.
 * Requests carry tags 1, 2, 3, 5 or 6 and pass this object as their callback. onSuccess hides
 * loading and sends each reply by tag, checking whether the code is "200". Saving and updating
 * call the same model method, and the two are told apart by the tag and by the last two arguments.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.CustomerLibraryAcContract;
import com.oa.sihongyj.contract.CustomerLibraryAcContract.CustomerLibraryView;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyRunModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

//客户维护申请
public class CustomerLibraryAcPreImpl extends CustomerLibraryAcContract.IPresenter implements DataView, a.b {

    @Override
    public void onUnKnownError(int requestTag) {
        // This only clears the indicator. No error method on the view is called for the failed
        // tag.
        getView().hideLoading();
    }

    @Override
    public void loadWorkType() {
        getView().showLoading();
        // The tag 1 reply goes to onDataTypeLoaded, or to onBasicParamsError if the code is not
        // "200".
        ApplyModelImpl.getInstance().workType(getView().getContext2(), 1, this);
    }

    @Override
    public void compressImages(List<String> imgs) {
        getView().showLoading();
        // The result of this call comes back through c or d_ below, and both of them hide the
        // loading shown here.
        a.a().a(getView().getContext2(), imgs, this);
    }

    @Override
    public void uploadImages(List<String> imgpath) {

        getView().showLoading();
        // On a "200" reply to tag 2, the info string is handed to the view's submit.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, imgpath, this);
    }

    @Override
    public void saveCustomerLibrary(String id, String cusIndustry, String cusAttr, String cusName, String cusManagerName, String cusManagerTel, String cusAddress, String remark) {

        getView().showLoading();
        // Save and update share saveCustomerLibrary. A new record passes null and false in the
        // last two slots. Tag 3 routes its reply to onSaveSuccess or onSaveError.
        ApplyRunModelImpl.getInstance().saveCustomerLibrary(getView().getContext2(),3,  id, cusIndustry, cusAttr, cusName, cusManagerName, cusManagerTel, cusAddress, remark, null,false, this);
    }

    @Override
    public <T extends BaseBean> void loadJobDetail(String userCode, String processPersonCode, int pageNum, int pageSize, T param) {

        getView().showLoading();
        JobModelImpl.getInstance().jobD(getView().getContext2(), 5, userCode, processPersonCode, pageNum, pageSize, null, param, this);
    }

    /**
     * idwf comes first here but is passed after remark, together with true. Tag 6 routes the reply
     * to onModifySuccess or onModifyError.
     */
    @Override
    public void updateCustomerLibrary(String idwf, String id,String cusIndustry, String cusAttr, String cusName, String cusManagerName, String cusManagerTel, String cusAddress, String remark) {
        getView().showLoading();
        ApplyRunModelImpl.getInstance().saveCustomerLibrary(getView().getContext2(),6, id,  cusIndustry, cusAttr, cusName, cusManagerName, cusManagerTel, cusAddress, remark, idwf, true, this);

    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestTag, boolean isNeedRefreshToken, T info) {
        getView().hideLoading();
        switch (requestTag){
            case 1:
                if (info.getCode().equals("200")){
                    getView().onDataTypeLoaded((BaseDataTypeBean) info);
                }else {
                    getView().onBasicParamsError();
                }
                break;
            case 2:
                if (info.getCode().equals("200")){
                    getView().submit(info.getInfo());
                }else {
                    getView().onAccessoryError();
                }
                break;
            case 3:
                if (info.getCode().equals("200")){
                    getView().onSaveSuccess();
                }else {
                    getView().onSaveError();
                }
                break;
            case 5:
                if (info.getCode().equals("200")){
                    ((CustomerLibraryView) getView()).onDetailLoaded(info);
                }else {
                    getView().onDetailError();
                }
                break;
            case 6:
                // This is the reply to updateCustomerLibrary, which is kept apart from the tag 3
                // save reply so the view can react differently.
                if (info.getCode().equals("200")){
                    getView().onModifySuccess();
                }else {
                    getView().onModifyError();
                }
                break;
        }

    }

    // image compression finished
    @Override
    public void c(List<String> compresslist) {
        // The compressed paths go to uploadAccessory on CustomerLibraryView. The cast fails if the
        // view does not implement that type.
        getView().hideLoading();
        ((CustomerLibraryView) getView()).uploadAccessory(compresslist);
    }

    // image compression failed
    @Override
    public void d_() {
        getView().hideLoading();
        getView().onFileError();
    }
}
