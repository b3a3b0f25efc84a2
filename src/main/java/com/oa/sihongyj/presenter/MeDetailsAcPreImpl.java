/*
 * Backs the user profile screen: it loads the user's info (type 1), compresses a picked image, and
 * uploads a photo (type 5), keeping the view's loading state in step. Request results arrive in
 * onSuccess, keyed by type. a_ and f_ each hide the loading indicator before telling the view that
 * compression succeeded or failed. compressImage never starts an upload itself; uploadUserPhoto is
 * a separate call.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.MeDetailsAcContract;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.FileUploadBean;
import com.oa.sihongyj.model.model.UserInfoBean;

import top.zibin.luban.a.a;

/**
 * 用户信息
 */
public class MeDetailsAcPreImpl extends MeDetailsAcContract.IPresenter implements DataView, a.a_2 {
    String filePath, fileName;

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        // Every response, whatever its type or code, first finishes the refresh and hides the
        // loading indicator.
        getView().finishRefresh();
        getView().hideLoading();
        if (requestType == 5) {
            if (model.getCode().equals("200")) {
                FileUploadBean uploadBean = (FileUploadBean) model;
                // The avatar URL is the prefix joined directly to the file path with no separator
                // added. For example, prefix "p/" and file "a.jpg" give "p/a.jpg".
                getView().onAvatarUploaded(uploadBean.getData().getPrefix_url() + uploadBean.getData().getFile_url());
            } else getView().onAvatarUploadFail();
        } else {
            switch (requestType) {
                case 1:
                    if (model.getCode().equals("200")) {
                        getView().showUserInfo(((UserInfoBean) model));
                    } else {
                        getView().onUserInfoLoadFail();
                    }
                    break;

                case 2:
                    if (model.getCode().equals("200")) {
                        getView().onModifySuccess(fileName, filePath);
                    } else {
                        getView().onModifyFail(fileName);
                    }
                    break;
            }
        }
    }

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
        getView().finishRefresh();
    }

    @Override
    public void loadUserInfo() {
        getView().refreshData();
        UserInfoModelImpl.getInstance().getUserData(getView().getContext2(), 1, null, this);
    }

    @Override
    public void compressImage(String path) {
        getView().showLoading();
        a.a()
                .a(getView().getContext2(), path, this);
    }

    @Override
    public void uploadUserPhoto(String path) {
        getView().showLoading();
        UserInfoModelImpl.getInstance().upLoadUserPhoto(getView().getContext2(), 5, path, this);
    }

    @Override
    public void a_(String s) {
        getView().hideLoading();
        getView().onImageCompressed(s);
    }

    @Override
    public void f_() {
        getView().hideLoading();
        getView().onImageCompressFail();
    }
}
