/*
 * Routes each OkGo reply parsed into a BaseBean by its code: 501, 502 and 405 show an expiry toast
 * and log out, 400 shows the server's info and calls onUnKnownError, and any other code reaches
 * the subclass through onServerQuerySuccess. On a transport error, a ping picks the message, and
 * both cases end in onUnKnownError.
 */
package com.oa.sihongyj.base;

import com.lzy.okgo.model.Response;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.util.SnackbarBuilder;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.NetworkUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public abstract class BaseBeanCallback<T extends BaseBean> extends JsonCallback<T> {

    /**
     * 服务器查询成功
     */
    public abstract void onServerQuerySuccess(Response<T> response);

    /**
     * 未知错误
     */
    @Deprecated
    public abstract void onUnKnownError();

    @Override
    public void onSuccess(Response<T> response) {
        BaseBean bean = response.body();
        // A body with code 405 takes the logout branch and calls neither abstract method, so the
        // screen that made the request gets no callback.
        switch (ConversionUtil.covInteger(bean.getCode())) {
            case 501:
            case 502:
            case 405:
                ToastUtil.showShort("当前登录已过期，请重新登录");
                AppUiUtil.logoutToLogin();
                break;
            case 400:
                ToastUtil.showShort(bean.getInfo());
                onUnKnownError();
                break;
            default:
                onServerQuerySuccess(response);
                break;
        }
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // The ping only chooses between the server-error and no-network messages.
        if (NetworkUtil.isAvailableByPing()) {
            ToastUtil.showShort("服务器错误，请重试！");
            onUnKnownError();
        } else {
            SnackbarBuilder.create().setText("网络异常，请查询当前手机是否可以上网!!").showWarning();
            ToastUtil.showShort("网络异常，请查询当前手机是否可以上网！");
            onUnKnownError();
        }
    }

}
