package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ModifyUserInfoAcContract {
    interface ModifyUserInfoView extends ContextView {
        String getNickname();

        void onModifySuccess(); // 昵称修改成功
        void onModifyFailed(); // 昵称修改失败

    }


    abstract class IPresenter extends BasePresenter<ModifyUserInfoView> {

        /**
         * Takes the nickname directly despite getNickname; the result goes to onModifySuccess
         * or onModifyFailed.
         */
        public abstract void modifyUserInfo(String key);

    }
}
