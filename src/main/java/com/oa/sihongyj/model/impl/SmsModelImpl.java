/*
 * Requests a verification code for a phone number through one OkGo POST and passes the reply to a
 * DataView with the caller's tag, using a single lazily created instance.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.IModel;

public class SmsModelImpl implements IModel.ISms {

    private static SmsModelImpl instance;

    private SmsModelImpl() {
    }

    public static SmsModelImpl getInstance() {
        if (instance == null) {
            instance = new SmsModelImpl();
        }
        return instance;
    }

    @Override
    public void getSmsCode(Context context, final int tag, String phone, boolean register, final DataView listener) {
        // Unlike the other request methods shown, this sends no token. A register value of true
        // sends type 1 and false sends type 2; phone is forwarded unchecked.
        OkGo.<BaseBean>post("https://www.oa-office.example/app_new_api/login/verify_code")
                .tag(context)
                .params("phone", phone)
                .params("type", register ? 1 : 2)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

}
