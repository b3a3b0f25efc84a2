/*
 * Loads the user's reminders. loadReminders shows loading and requests them under tag 1 with this
 * as callback. onSuccess then clears loading and shows the RemindBean on code "200", or the empty
 * state otherwise.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.RemindAcContract;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.RemindBean;

/**
 * 事项提醒
 */
public class RemindPreImpl extends RemindAcContract.IPresenter implements DataView {

    /**
     * 加载提醒
     */
    @Override
    public void loadReminders() {
        getView().showLoading();
        // Tag 1 is the only case onSuccess handles.
        UserInfoModelImpl.getInstance().remind(getView().getContext2(), 1, this);
    }

    @Override
    public void onUnKnownError(int type) {
        // A failed request clears loading without calling showEmpty, so the view gets no
        // error state for it.
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int type, boolean isCache, T resultBean) {
        // Any tag other than 1 only clears loading.
        getView().hideLoading();
        switch (type) {
            case 1://提醒
                if (resultBean.getCode().equals("200")) {
                    getView().showReminders((RemindBean) resultBean);
                }else {
                    getView().showEmpty();
                }
                break;
            default:
                break;
        }
    }
}
