package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.UserInfoBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface MeFrContract {
    interface MeFrView extends ContextView {

        void setUserInfo(UserInfoBean bean);

        void showUserInfo(); // 刷新用户信息

        void showMenu(); // 刷新图标

        void resetPage(); // 重置页面

        void resetUserInfo(); // 重置页面

        void resetMenu(); // 重置页面

    }


    abstract class IPresenter extends BasePresenter<MeFrView> {

        public abstract void getUserInfo(); // 获取用户信息

        public abstract void uploadAvatar(String resUrl); // 上传头像获取图片Url

        /**
         * fresh is the only input; the three reset methods share one comment but are separate
         * calls.
         */
        public abstract void refreshMenu(boolean fresh); // 刷新图标

    }
}
