package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.UserInfoBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface MeDetailsAcContract {
    /**
     * The on-methods here mix presenter results (sign, sex, nick) with user actions (avatar, nick,
     * password, sex).
     */
    interface MeDetailsView extends ContextView {

        /**
         * 用户信息
         */
        void showUserInfo(UserInfoBean userInfoBean);


        /**
         * 签名修改
         */
        void onSignModified(String sign); // 修改成功
        /**
         * Only signature changes have a failure callback in this view.
         */
        void onSignModifyFailed(); // 修改失败

        /**
         * 性别修改
         */
        void onSexModified();


        /**
         * 昵称修改
         */
        void onNickModified();

        void onAvatarClick(); // 更换头像点击

        void onImageUploaded(); // 图片上传成功

        void onModifyNick(String account, String nick); // 修改昵称

        void onModifyPassword(String password); // 修改密码

        void onModifySex(String sex);
    }


    /**
     * The presenter covers user info, signature and sex; it declares no nickname method.
     */
    abstract class IPresenter extends BasePresenter<MeDetailsView> {
        public abstract void getUserInfo(); // 获取用户信息

        public abstract void modifySign(String sign); // 修改签名

        public abstract void modifySex(String sex); // 修改性别
    }
}
