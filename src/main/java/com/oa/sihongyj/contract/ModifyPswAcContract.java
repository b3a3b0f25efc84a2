/*
 * Declares password change: modifyPassword takes no arguments, so both passwords come from the
 * view's getters, and only success has a callback.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ModifyPswAcContract {
    interface ModifyPswView extends ContextView {
        String getOldPassword();
        String getNewPassword();

        void onModifySuccess(); // 提交
    }


    abstract class IPresenter extends BasePresenter<ModifyPswView> {

        public abstract void modifyPassword();

    }
}
