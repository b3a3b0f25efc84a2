package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.UserInfoBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface MeDetailsAcContract {
    /**
     * The on-methods here report presenter results: user info, avatar compression and upload, and
     * field edits.
     */
    interface MeDetailsView extends ContextView {

        /**
         * 用户信息
         */
        void showUserInfo(UserInfoBean userInfoBean);

        void onUserInfoLoadFail(); // 获取用户信息失败

        void refreshData(); // 开始刷新

        void finishRefresh(); // 结束刷新

        void onImageCompressed(String compressedImagePath); // 头像压缩成功

        void onImageCompressFail(); // 头像压缩失败

        void onAvatarUploaded(String photoUrl); // 头像上传成功

        void onAvatarUploadFail(); // 头像上传失败

        void onModifySuccess(String key, String value); // 修改成功

        void onModifyFail(String key); // 修改失败
    }


    /**
     * The presenter covers user info and the avatar: compress first, then upload.
     */
    abstract class IPresenter extends BasePresenter<MeDetailsView> {
        public abstract void loadUserInfo(); // 获取用户信息

        public abstract void compressImage(String path); // 压缩头像

        public abstract void uploadUserPhoto(String path); // 上传头像
    }
}
