/*
 * Declares the cancel step: cancelAuthorization takes lId, a remoteCancel flag, a reason and
 * content, and the view hears onCancelSuccess or onCancelFailed.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CancelAAAcContract {
    interface CancelAAView extends ContextView {

        void onCancelSuccess(); // 取消审批成功
        
        void onCancelFailed(); // 取消审批失败

    }


    abstract class IPresenter extends BasePresenter<CancelAAView> {
        public abstract void cancelAuthorization(String lId, boolean remoteCancel, String cancelReason, String cancelContent);
    }
}
