/*
 * Sends the account requests (update check, login, company choice, password reset and change,
 * registration and the OSS token fetch) as OkGo POSTs, and forwards each outcome to a DataView.
 * Each request is tagged with the given Context, so OkGo can cancel it by that tag. The caller's
 * int code comes back unchanged in both the success and error callbacks, which lets one DataView
 * tell the responses apart. Results are always reported with isRefresh false. The only state is
 * the shared instance returned by getInstance.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.CheckCompanyBean;
import com.oa.sihongyj.model.model.LoginBean;
import com.oa.sihongyj.model.model.OssTokenBean;
import com.oa.sihongyj.model.model.SimpleBean;
import com.oa.sihongyj.model.model.UpDateBean;

public class LoginModelImpl implements IModel.ILogin {
    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static LoginModelImpl instance;

    private LoginModelImpl() {}

    /**
     * Returns the one shared instance, constructing it only when none exists yet.
     */
    public static LoginModelImpl getInstance() {
        if (instance == null) {
            instance = new LoginModelImpl();
        }
        return instance;
    }

    @Override
    public void update(Context context, int i, DataView listener) {
        // The update check sends only the OS type and attaches no session token.
        OkGo.<UpDateBean>post("https://www.office-api.example/app_new_api/Login/check_update")
                .tag(context)
                .params("os_type", "android")
                .execute(new BaseBeanCallback<UpDateBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<UpDateBean> response) {
                        // The parsed body is passed on as it is, with no code check here. Which
                        // responses reach this method is decided inside BaseBeanCallback.
                        listener.onSuccess(i, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        // Only the request code is reported, so the DataView gets no error detail
                        // from this path.
                        listener.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void login(Context context, int i, String username, String pwd, DataView listener) {
        // Credentials go as the form fields user and pass, with device fixed to android. No
        // session token is sent.
        OkGo.<LoginBean>post("https://www.office-api.example/app_new_api/login/login")
                .tag(context)
                .params("user", username)
                .params("pass", pwd)
                .params("device", "android")
                .execute(new BaseBeanCallback<LoginBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<LoginBean> response) {
                        listener.onSuccess(i, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void checkCompany(Context context, int i, String token, String companyId, DataView listener) {
        // Uses the token passed in by the caller rather than the one UserSession holds.
        OkGo.<CheckCompanyBean>post("https://www.office-api.example/app_new_api/select_company/choose")
                .tag(context)
                .params("token", token)
                .params("company_id", companyId)
                .execute(new BaseBeanCallback<CheckCompanyBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<CheckCompanyBean> response) {
                        listener.onSuccess(i, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void forgetPsw(Context context, int i, String username, String code, String pwd, DataView listener) {
        // The reset sends user, verification code and new password, with no session token.
        OkGo.<SimpleBean>post("https://www.office-api.example/app_new_api/login/reset_pwd")
                .tag(context)
                .params("user", username)
                .params("code", code)
                .params("pass", pwd)
                .execute(new BaseBeanCallback<SimpleBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<SimpleBean> response) {
                        listener.onSuccess(i, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void modifyPsw(Context context, int i, String oldPwd, String newPwd, DataView listener) {
        // The token is read from UserSession when the request is built, so it is whatever session
        // is current at call time.
        OkGo.<SimpleBean>post("https://www.office-api.example/app_new_api/my_information/modify_pwd")
                .tag(context)
                .params(" token", UserSession.getToken())
                .params(" old_pwd", oldPwd)
                .params(" new_pwd", newPwd)
                .execute(new BaseBeanCallback<SimpleBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<SimpleBean> response) {
                        listener.onSuccess(i, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void register(Context context, int i, String username, String pwd, String code, DataView listener) {
        // Registration sends the current session token along with the account fields, and the
        // reply is parsed as a plain BaseBean.
        OkGo.<BaseBean>post("https://www.office-api.example/app_new_api/login/register")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("user", username)
                .params("pass", pwd)
                .params("code", code)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        listener.onSuccess(i, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void getOssToken(Context context, int i, DataView listener) {
        // The token bean is delivered unchanged to the DataView; this class neither stores nor
        // caches it.
        OkGo.<OssTokenBean>post("https://www.office-api.example/app_new_api/oss_sts_secret/token")
                .tag(context)
                .params(" token", UserSession.getToken())
                .execute(new BaseBeanCallback<OssTokenBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<OssTokenBean> response) {
                        listener.onSuccess(i, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(i);
                    }
                });
    }
}
