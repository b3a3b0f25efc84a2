/*
 * Reads and edits the user's profile and sends a set of other queries to a remote API through
 * OkGo, passing each parsed reply to a DataView. Every request method is a POST tagged with the
 * calling Context and carrying a token. Its BaseBeanCallback forwards response.body() to
 * listener.onSuccess with the caller's tag and false, or calls listener.onUnKnownError with that
 * tag. Only getUserData can take its token from the caller; every other method reads UserSession.
 * One lazily created instance is shared and holds no other state, so calls need no particular
 * order.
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
import com.oa.sihongyj.model.model.FileUploadBean;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.model.model.MsgListBean;
import com.oa.sihongyj.model.model.RemindBean;
import com.oa.sihongyj.model.model.SimpleBean;
import com.oa.sihongyj.model.model.UserInfoBean;
import com.oa.sihongyj.model.model.user.ALDepartmentBean;
import com.oa.sihongyj.model.model.user.AListBean;
import com.oa.sihongyj.model.model.user.AboutBean;
import com.oa.sihongyj.model.model.user.CompanyQueryBean;
import com.oa.sihongyj.model.model.user.ServiceTelsBean;

import java.io.File;

import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * Implements IModel.IUserData. The methods differ only in endpoint, extra parameters and the bean
 * type the reply is parsed into.
 */
public class UserInfoModelImpl implements IModel.IUserData {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static UserInfoModelImpl instance;

    private UserInfoModelImpl() {
    }

    /**
     * Returns the shared instance, creating it when none exists yet.
     */
    public static UserInfoModelImpl getInstance() {
        if (instance == null) {
            instance = new UserInfoModelImpl();
        }
        return instance;
    }

    /**
     * Loads service contact data using only the token. The int tag comes back unchanged so that
     * the listener can route the reply.
     */
    @Override
    public void getServiceTels(Context context, final int tag, final DataView listener) {
        // Tagging by Context lets OkGo cancel every pending request of that Context in a single
        // call.
        OkGo.<ServiceTelsBean>post("https://www.oa-office.example/app_new_api/About/customer_service")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<ServiceTelsBean>() {
                    // Passes the body through untouched once BaseBeanCallback accepts the reply;
                    // only the tag identifies which request it answers.
                    @Override
                    public void onServerQuerySuccess(Response<ServiceTelsBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Loads the profile, optionally with an explicit token, so a caller holding a token not yet
     * stored in UserSession can still fetch it. This request also sends os_type set to android.
     */
    @Override
    public void getUserData(Context context, final int tag, String token, final DataView listener) {
        OkGo.<UserInfoBean>post("https://www.oa-office.example/app_new_api/my_information/index")
                .tag(context)
                .params("os_type", "android")
                // falls back to the stored session token when none is given
                .params("token", EmptyUtil.isEmpty(token) ? UserSession.getToken() : token)
                .execute(new BaseBeanCallback<UserInfoBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<UserInfoBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Edits one profile field per call: key becomes the form parameter name and value its content.
     * Both are unchecked, so a wrong key reaches the server as an unknown field.
     */
    @Override
    public void modifyUserData(Context context, final int tag, String key, String value, final DataView listener) {
        OkGo.<SimpleBean>post("https://www.oa-office.example/app_new_api/my_information/edit")
                .tag(context)
                .params("token", UserSession.getToken())
                .params(key, value)
                .execute(new BaseBeanCallback<SimpleBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<SimpleBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Uploads the file at filePath as a form part and passes on the FileUploadBean reply; the path
     * is wrapped in a File without any existence check.
     */
    @Override
    public void upLoadUserPhoto(Context context, final int tag, String filePath, final DataView listener) {
        OkGo.<FileUploadBean>post("https://www.oa-office.example/app_new_api/oss_sts_secret/upload/avator")
                .tag(context)
                .params("token", UserSession.getToken())
                .params(" up_file", new File(filePath))
                .execute(new BaseBeanCallback<FileUploadBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<FileUploadBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Shares its endpoint with addressListOfDepartment and differs only in the slug, here "staff",
     * and in parsing the reply into AListBean.
     */
    @Override
    public void addressList(Context context, final int tag, final DataView listener) {
        OkGo.<AListBean>post("https://www.oa-office.example/app_new_api/staff/ipa")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("slug", "staff")
                .execute(new BaseBeanCallback<AListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<AListBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same endpoint as addressList but with slug "org", and the reply is parsed into
     * ALDepartmentBean; the two requests are independent and can run together.
     */
    @Override
    public void addressListOfDepartment(Context context, final int tag, final DataView listener) {
        OkGo.<ALDepartmentBean>post("https://www.oa-office.example/app_new_api/staff/ipa")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("slug", "org")
                .execute(new BaseBeanCallback<ALDepartmentBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ALDepartmentBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only query whose reply is parsed into MainDataBean; nothing else is sent, so repeated
     * calls send identical requests.
     */
    @Override
    public void mainData(Context context, final int tag, final DataView listener) {
        OkGo.<MainDataBean>post("https://www.oa-office.example/app_new_api/Workbench/index")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<MainDataBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<MainDataBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only query whose reply is parsed into RemindBean.
     */
    @Override
    public void remind(Context context, final int tag, final DataView listener) {
        OkGo.<RemindBean>post("https://www.oa-office.example/app_new_api/work/reminders")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<RemindBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<RemindBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only query whose reply is parsed into MsgListBean.
     */
    @Override
    public void msgList(Context context, final int tag, final DataView listener) {
        OkGo.<MsgListBean>post("https://www.oa-office.example/app_new_api/my_information/get_notice")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<MsgListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<MsgListBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only query whose reply is parsed into CompanyQueryBean.
     */
    @Override
    public void companyQuery(Context context, final int tag, final DataView listener) {
        OkGo.<CompanyQueryBean>post("https://www.oa-office.example/app_new_api/About/qualification_search")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<CompanyQueryBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CompanyQueryBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Posts the given content text unchanged, even when it is empty, and reads the reply only as a
     * BaseBean.
     */
    @Override
    public void feedback(Context context, final int tag, String content, final DataView listener) {
        OkGo.<BaseBean>post("https://www.oa-office.example/app_new_api/About/feedback")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("content", content)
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

    /**
     * Token-only query whose reply is parsed into AboutBean, passed to the listener like every
     * other reply in this class.
     */
    @Override
    public void about(Context context, final int tag, final DataView listener) {
        OkGo.<AboutBean>post("https://www.oa-office.example/app_new_api/About/index")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<AboutBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<AboutBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

}
