/*
 * Posts form requests to the office server's app API, one method per job-related screen action,
 * and hands each answer back through a DataView listener. Every method sends the session token
 * from UserSession as the "token" field and tags the request with the caller's Context. Fourteen
 * methods parse the reply through BaseBeanCallback and forward only its two hooks,
 * onServerQuerySuccess and onUnKnownError, passing the caller's request id back unchanged. jobD
 * instead takes the raw string and does its own parsing, code checks and network-error handling.
 * The class holds no per-request state beyond its single shared instance.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.json.parse.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.BidListSettingBean;
import com.oa.sihongyj.model.model.CompanyAllQualificationBean;
import com.oa.sihongyj.model.model.ETBean;
import com.oa.sihongyj.model.model.JobListBean;
import com.oa.sihongyj.model.model.job.CompletionEListBean;
import com.oa.sihongyj.model.model.job.EingListBean;
import com.oa.sihongyj.model.model.job.HitBidListBean;
import com.oa.sihongyj.model.model.job.MeLauncherListBean;
import com.oa.sihongyj.model.model.job.TodoMatterListBean;
import com.oa.sihongyj.util.SnackbarBuilder;

import win.zwping.plib.natives.utils.NetworkUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * Lazily created singleton implementing IModel.Job. Callers reach it through getInstance, since
 * the constructor is private.
 */
public class JobModelImpl implements IModel.Job {

    /**
     * The shared instance. It stays null until the first getInstance call and is never cleared
     * afterwards.
     */
    private static JobModelImpl model = null;

    private JobModelImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static JobModelImpl getInstance() {
        if (null == model) {
            model = new JobModelImpl();
        }
        return model;
    }

    /**
     * Loads the job overview for the signed-in user. Only the token is sent, and the result is
     * reported with isLoadMore set to false.
     */
    @Override
    public void jobList(Context context, int what, final DataView listener) {
        // Tagging with the context lets callers cancel this screen's pending OkGo requests by that
        // tag.
        OkGo.<JobListBean>post("https://office.example/app_new_api/work/index").tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<JobListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<JobListBean> response) {
                        // The what value is passed back untouched, so a listener that serves
                        // several requests can tell which one answered.
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        // Failures arrive here with no payload. The listener only learns which
                        // request failed through the what value.
                        listener.onUnKnownError(what);
                    }
                });
    }

    /**
     * Pages through won-bid records filtered by slug, keyword, applicant name, project name,
     * project type and a start/end day range. isLoadMore is echoed back so the view can append the
     * page rather than replace the list.
     */
    @Override
    public void hitBid(Context context, int tag, final boolean isLoadMore,
                       String slug, int page, String keyname,
                       String name, String projectName, String projectType, String startTime, String endTime,
                       final DataView listener) {
        // The Java parameter names do not all match the form fields. startTime and endTime go out
        // as start_day and end_day, and projectName goes out as project_name.
        OkGo.<HitBidListBean>post("https://office.example/app_new_api/user_launch/win_bid").tag(context)
                .params("token", UserSession.getToken())
                .params("slug", slug)
                .params("page", page)
                .params("name", name)
                .params("project_name", projectName)
                .params("project_type", projectType)
                .params("start_day", startTime)
                .params("end_day", endTime)
                .params("keyname", keyname)
                .execute(new BaseBeanCallback<HitBidListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<HitBidListBean> response) {
                        // The listener gets the same tag and isLoadMore values it passed in. The
                        // view therefore decides from them whether page contents are added or
                        // replace the list.
                        listener.onSuccess(tag, isLoadMore, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same paging and filter pattern as hitBid for records under construction. It also sends the
     * approve and logout filters as given.
     */
    @Override
    public void eing(Context context, int tag, final boolean isLoadMore,
                     String slug, int page, String keyname,
                     String approve, String logout,
                     String name, String projectName, String projectType, String startTime, String endTime,
                     final DataView listener) {
        // Every filter string is posted as supplied by the caller. Any defaulting of empty filters
        // is left to the caller or the server.
        OkGo.<EingListBean>post("https://office.example/app_new_api/user_launch/building_contruction").tag(context)
                .params("token", UserSession.getToken())
                .params("slug", slug)
                .params("page", page)
                .params("approve", approve)
                .params("logout", logout)
                .params("name", name)
                .params("project_name", projectName)
                .params("project_type", projectType)
                .params("start_day", startTime)
                .params("end_day", endTime)
                .params("keyname", keyname)
                .execute(new BaseBeanCallback<EingListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<EingListBean> response) {
                        listener.onSuccess(tag, isLoadMore, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Lists completed construction records. Unlike eing and hitBid, it takes no slug argument and
     * always sends slug as "all".
     */
    @Override
    public void completionE(Context context, int tag, final boolean isLoadMore,
                            int page, String keyname,
                            String name, String projectName, String projectType, String startTime, String endTime,
                            final DataView listener) {
        OkGo.<CompletionEListBean>post("https://office.example/app_new_api/user_launch/completed_contruction").tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("name", name)
                .params("project_name", projectName)
                .params("project_type", projectType)
                .params("start_day", startTime)
                .params("end_day", endTime)
                .params("keyname", keyname)
                .params("slug", "all")
                .execute(new BaseBeanCallback<CompletionEListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CompletionEListBean> response) {
                        listener.onSuccess(tag, isLoadMore, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Pages through processes the user launched, filtered by process type (pstype), name, day
     * range and keyword. It has no project filters.
     */
    @Override
    public void meLauncher(Context context, int tag, final boolean isLoadMore,
                           String slug, int page, String keyname,
                           String pstype, String name, String startTime, String endTime,
                           final DataView listener) {
        OkGo.<MeLauncherListBean>post("https://office.example/app_new_api/user_launch/all_process").tag(context)
                .params("token", UserSession.getToken())
                .params("slug", slug)
                .params("page", page)
                .params("pstype", pstype)
                .params("name", name)
                .params("start_day", startTime)
                .params("end_day", endTime)
                .params("keyname", keyname)
                .execute(new BaseBeanCallback<MeLauncherListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<MeLauncherListBean> response) {
                        listener.onSuccess(tag, isLoadMore, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Pages through matters waiting on the user. Its type filter is sent as "ptypes", which
     * differs from meLauncher's "pstype", so the two field names must be kept distinct.
     */
    @Override
    public void todoMatter(Context context, int tag, final boolean isLoadMore,
                           String slug, int page, String keyname,
                           String ptypes, String name, String startTime, String endTime,
                           final DataView listener) {
        OkGo.<TodoMatterListBean>post("https://office.example/app_new_api/user_launch/dealing").tag(context)
                .params("token", UserSession.getToken())
                .params("slug", slug)
                .params("page", page)
                .params("ptypes", ptypes)
                .params("name", name)
                .params("start_day", startTime)
                .params("end_day", endTime)
                .params("keyname", keyname)
                .execute(new BaseBeanCallback<TodoMatterListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<TodoMatterListBean> response) {
                        listener.onSuccess(tag, isLoadMore, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Fetches the list of process types, for example to fill a project-type filter. Only the token
     * is sent.
     */
    @Override
    public void projectType(Context context, int what, DataView listener) {
        OkGo.<BaseDataTypeBean>post("https://office.example/app_new_api/type_data/process_type").tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(what);
                    }
                });
    }

    /**
     * Fetches one process's detail and parses it into the runtime class of t. t is used only for
     * getClass(), so its field values are ignored. The caller picks the bean type by passing an
     * instance of it.
     */
    @Override
    public <T extends BaseBean> void jobD(Context context, int what,
                                          String id, String pstype, int pstypeKey, int status, String db,
                                          T t, DataView listener) {
        // The request is typed as String so the body can be parsed into a class chosen at run
        // time. This is why it uses StringCallback rather than BaseBeanCallback.
        OkGo.<String>post("https://office.example/app_new_api/user_launch/get_detail").tag(context)
                .params("token", UserSession.getToken())
                .params("id", id)
                .params("pstype", pstype)
                .params("pstype_key", pstypeKey)
                .params("status", status)
                .params("db", db)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any exception from parsing the JSON, a null bean or a code that is not
                        // an integer falls to the catch block. There it is reported as an unknown
                        // error.
                        try {
                            BaseBean bean = GsonUtil.fromJson(response.body(), t.getClass());
                            // The code arrives as a string and is parsed here. For example, "400"
                            // becomes 400 and takes the error branch, while "200" falls to default
                            // and counts as success.
                            int code = Integer.parseInt(bean.getCode());
                            switch (code) {
                                // Codes 501, 502 and 405 end the session. A toast is shown and the
                                // app returns to login, but the listener gets no callback in this
                                // branch.
                                case 501:
                                case 502:
                                case 405:
                                    ToastUtil.showShort("当前登录已过期，请重新登录");
                                    AppUiUtil.logoutToLogin();
                                    break;
                                // Code 400 shows the server's info text and then reports the
                                // request as failed. The view learns of the error through
                                // onUnKnownError only.
                                case 400:
                                    ToastUtil.showShort(bean.getInfo());
                                    listener.onUnKnownError(what);
                                    break;
                                // Every code not listed above, including unexpected ones, is
                                // treated as success and the parsed bean is delivered.
                                default:
                                    listener.onSuccess(what, false, bean);
                                    break;
                            }
                        } catch (Exception e) {
                            // The stack trace and console line are for debugging only. The user
                            // sees a generic retry toast.
                            e.printStackTrace();
                            System.out.println("数据解析错误");
                            ToastUtil.showShort("服务器错误，请重试！");
                            listener.onUnKnownError(what);
                        }
                    }

                    // Called on transport or HTTP failure. super.onError runs first so OkGo's own
                    // error handling still happens.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The ping check only decides which message the user sees. Both branches
                        // finish with onUnKnownError, so the listener is notified either way.
                        if (NetworkUtil.isAvailableByPing()) {
                            ToastUtil.showShort("服务器错误，请重试！");
                            listener.onUnKnownError(what);
                        } else {
                            // When the device appears offline, the warning is shown both as a
                            // snackbar and as a toast.
                            SnackbarBuilder.create().setText("网络异常，请查询当前手机是否可以上网!!").showWarning();
                            ToastUtil.showShort("网络异常，请查询当前手机是否可以上网！");
                            listener.onUnKnownError(what);
                        }
                    }
                });
    }

    /**
     * Deletes the process with the given id. The listener receives the server's BaseBean reply.
     */
    @Override
    public void del(Context context, int what, String id, DataView listener) {
        OkGo.<BaseBean>post("https://office.example/app_new_api/edit_process/del_process").tag(context)
                .params("token", UserSession.getToken())
                .params("id", id)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(what);
                    }
                });
    }

    /**
     * Submits an approval decision with the reviewer's opinion. isResolve true sends status 1, and
     * false sends status 2.
     */
    @Override
    public void et(Context context, int what, String id, boolean isResolve, String opinion, DataView listener) {
        // Posts to the same approval endpoint as et1. The two differ only in the extra id fields
        // that et1 adds.
        OkGo.<ETBean>post("https://office.example/app_new_api/Approve/index").tag(context)
                .params("token", UserSession.getToken())
                .params("id", id)
                .params("status", isResolve ? 1 : 2)
                .params("opinion", opinion)
                .execute(new BaseBeanCallback<ETBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<ETBean> response) {
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(what);
                    }
                });
    }

    /**
     * Approval variant that also sends certification, qualification and licence ids. Their names
     * are passed through as the form field names.
     */
    @Override
    public void et1(Context context, int what, String id, boolean isResolve, String opinion
            , String certification_id, String qualification_id, String licence_id
            , DataView listener) {
        // The status mapping must stay the same as in et (true to 1, false to 2), since both
        // methods post to the same endpoint.
        OkGo.<ETBean>post("https://office.example/app_new_api/Approve/index").tag(context)
                .params("token", UserSession.getToken())
                .params("id", id)
                .params("status", isResolve ? 1 : 2)
                .params("opinion", opinion)
                .params("certification_id", certification_id)
                .params("qualification_id", qualification_id)
                .params("licence_id", licence_id)
                .execute(new BaseBeanCallback<ETBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ETBean> response) {
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(what);
                    }
                });
    }

    /**
     * Fetches the company's qualification list. It marks the call with request_type "app", which
     * the other methods do not send.
     */
    @Override
    public void company(Context context, int what, DataView listener) {
        OkGo.<CompanyAllQualificationBean>post("https://office.example/app_new_api/bid/get_company_qualification").tag(context)
                .params("token", UserSession.getToken())
                .params("request_type", "app")
                .execute(new BaseBeanCallback<CompanyAllQualificationBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<CompanyAllQualificationBean> response) {
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(what);
                    }
                });
    }

    /**
     * Reads the stored bid push settings. Only the token is sent, and the reply arrives as
     * BidListSettingBean.
     */
    @Override
    public void apiGetBidListSetting(Context context, int what, DataView listener) {
        OkGo.<BidListSettingBean>post("https://office.example/app_new_api/bid/get_send_ini").tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BidListSettingBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BidListSettingBean> response) {
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(what);
                    }
                });
    }

    /**
     * Saves the bid push settings. The caller passes every value as a pre-built string; for
     * example, several qualification ids are joined into quaIds before this call.
     */
    @Override
    public void apiSaveBidListSetting(Context context, int what, String quaIds, String provincesStr, String money
            , String isNotice, String cityStr
            , DataView listener) {
        // Field mapping: quaIds goes to qua_ids, provincesStr to bid_province, isNotice to
        // bid_weixin_notice and cityStr to bid_city. Renaming a Java parameter does not change
        // these wire names.
        OkGo.<BaseBean>post("https://office.example/app_new_api/bid/set_send").tag(context)
                .params("token", UserSession.getToken())
                .params("qua_ids", quaIds)
                .params("bid_province", provincesStr)
                .params("money", money)
                .params("bid_weixin_notice", isNotice)
                .params("bid_city", cityStr)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(what);
                    }
                });
    }

    /**
     * Cancels a process. The parameter names differ from the wire fields, so id goes out as aid,
     * isBid as type, isWinBid as status and fee as used_money.
     */
    @Override
    public void cancellation(Context context, int what, String id, String isBid, String isWinBid
            , String fee, DataView listener) {
        // All values are posted as the caller's strings. Any checking of fee or the flag values is
        // left to the caller or the server.
        OkGo.<BaseBean>post("https://office.example/app_new_api/edit_process/process_logout").tag(context)
                .params("token", UserSession.getToken())
                .params("aid", id)
                .params("type", isBid)
                .params("status", isWinBid)
                .params("used_money", fee)
                .execute(new BaseBeanCallback<BaseBean>() {
                    // The server's BaseBean reply is passed on with isLoadMore set to false, as in
                    // every single-shot call here.
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        listener.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(what);
                    }
                });
    }

}
