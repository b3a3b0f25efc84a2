/*
 * Callback contract for a typed success result and for unknown error codes.
 */
package com.oa.sihongyj.callback;

import com.oa.sihongyj.base.BaseBean;

import win.zwping.plib.basis.mvp.BaseView;

public interface ResultView extends BaseView {
    <T extends BaseBean> void onSuccess(int loadSuccess, boolean result, T data);

    void onUnKnownError(int code);
}
