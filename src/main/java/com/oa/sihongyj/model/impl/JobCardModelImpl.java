/*
 * Queries the certificate-related lists of the app. Each method POSTs the session token with
 * paging and filter fields to one endpoint and reports the outcome to a DataView, keyed by the
 * caller's tag. Most methods rely on a typed BaseBeanCallback and forward only its success or
 * unknown-error result. cDetailsList is the exception: it reads the raw string, parses it into the
 * runtime class of a sample bean the caller supplies, and dispatches on the bean's code itself. On
 * certain codes it logs the user out, and on failure it tells an offline phone apart from a server
 * fault. Instances come only from getInstance.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.json.parse.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.ToReturnECListBean;
import com.oa.sihongyj.model.model.job.CInvokingListBean;
import com.oa.sihongyj.model.model.job.CReturnListBean;
import com.oa.sihongyj.model.model.job.CardListBean;
import com.oa.sihongyj.model.model.job.EPledgesCListBean;
import com.oa.sihongyj.model.model.job.PledgesCReturnListBean;
import com.oa.sihongyj.model.model.job.ToReturnCListBean;
import com.oa.sihongyj.model.model.job.card.CI2ListBean;
import com.oa.sihongyj.model.model.job.card.TypeCardListBean;
import com.oa.sihongyj.util.SnackbarBuilder;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.NetworkUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * Describe: 证照管理Model
 */
public class JobCardModelImpl implements IModel.Job.Card {
    /**
     * Single shared instance, null until getInstance first runs.
     */
    private static JobCardModelImpl instance;
    private JobCardModelImpl() {}
    /**
     * Lazily builds the instance on the first call and returns the same one afterwards; the
     * constructor is private, so this is the only entry point.
     */
    public static JobCardModelImpl getInstance() {
        if (instance == null) {
            instance = new JobCardModelImpl();
        }
        return instance;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Card Server
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void cInvokingList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String type, String title, String status, String dp_type, DataView listener) {
        // The token is read at call time; keyname, page, slug and the other filters are posted as
        // received, under keys named after the parameters.
        OkGo.<CInvokingListBean>post("https://www.oa-app.example/app_new_api/user_launch/deploy")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("type", type)
                .params("title", title)
                .params("status", status)
                .params("dp_type", dp_type)
                .execute(new BaseBeanCallback<CInvokingListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CInvokingListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void cInvoking2List(Context context, int tag, boolean refresh, String slug, int page, String keyname, String type, String title, String status, String dp_type, DataView listener) {
        // Unlike cInvokingList, no keyname field is sent; keyname is folded into title by the
        // ternary below. For example, an empty keyname with title A posts A, while keyname B posts
        // B whatever title holds.
        OkGo.<CI2ListBean>post("https://www.oa-app.example/app_new_api/Distribute2/index")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("slug", slug)
                .params("type", type)
                .params("title", EmptyUtil.isEmpty(keyname)? title:keyname) // keyname 为空时使用 title
                .params("status", status)
                .params("dp_type", dp_type)
                .execute(new BaseBeanCallback<CI2ListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CI2ListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void cReturnList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String type, String status, DataView listener) {
        // Argument names and posted keys differ here: slug goes out as type and type goes out as
        // title, while keyname, page and status keep their names. Callers must pass values in this
        // order to reach the intended server fields.
        OkGo.<CReturnListBean>post("https://www.oa-app.example/app_new_api/user_launch/distributeback")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("type", slug)
                .params("title", type)
                .params("status", status)
                .execute(new BaseBeanCallback<CReturnListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CReturnListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void ePledgesCList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String dp_name, String dp_status, DataView listener) {
        // Filters by dp_name and dp_status alongside keyname, slug and page, all under their own
        // names.
        OkGo.<EPledgesCListBean>post("https://www.oa-app.example/app_new_api/user_launch/ya_zheng")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("slug", slug)
                .params("page", page)
                .params("dp_name", dp_name)
                .params("dp_status", dp_status)
                .execute(new BaseBeanCallback<EPledgesCListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<EPledgesCListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }


    /**
     * Takes no paging or filters, only the token. It always reports refresh as false because the
     * method has no refresh argument to echo.
     */
    @Override
    public void cList(Context context, int tag, DataView listener) {
        OkGo.<CardListBean>post("https://www.oa-app.example/app_new_api/user_launch/certification")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<CardListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CardListBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public <T extends BaseBean>void cDetailsList(T entity, Context context, int tag, boolean refresh, int page, String keyname, String type, String title, String status, String state, String type_id, String cert_name, DataView listener) {
        // Parameters are renamed on the way out: type is posted as slug, title as db, status as
        // if_out and state as status, while keyname, page, type_id and cert_name keep their names.
        // The response is requested as a plain string because the result type is chosen at run
        // time from entity.
        OkGo.<String>post("https://www.oa-app.example/app_new_api/user_launch/certification_detail")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", type)
                .params("db", title)
                .params("if_out", status)
                .params("status", state)
                .params("type_id", type_id)
                .params("cert_name", cert_name)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The entity argument is used only for its runtime class, so the
                            // caller passes an instance of the bean subtype it wants back. A null
                            // entity throws here and lands in the catch below.
                            BaseBean b = GsonUtil.fromJson(response.body(), entity.getClass());
                            // A non-numeric or null code makes parseInt throw, which is handled by
                            // the same catch.
                            switch (Integer.parseInt(b.getCode())) {
                                // These three codes end the session: the user sees a short toast
                                // and is sent to the login screen, and the listener receives no
                                // callback for this request.
                                case 405:
                                case 501:
                                case 502:
                                    ToastUtil.showShort("\u5f53\u524d\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                                    AppUiUtil.logoutToLogin();
                                    break;
                                // A 400 code shows the server's info text and is reported to the
                                // listener as an error.
                                case 400:
                                    ToastUtil.showShort(b.getInfo());
                                    listener.onUnKnownError(tag);
                                    break;
                                // Every other code, for example 200, counts as success, and the
                                // parsed bean is passed on with the caller's tag and refresh flag.
                                default:
                                    listener.onSuccess(tag, refresh, b);
                                    break;
                            }
                        } catch (Exception e) {
                            // Any parse or dispatch failure prints the stack trace, writes a
                            // message to standard output, shows a toast and reports an unknown
                            // error.
                            e.printStackTrace();
                            System.out.println("\u6570\u636e\u89e3\u6790\u9519\u8bef");
                            ToastUtil.showShort("\u670d\u52a1\u5668\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5\uff01");
                            listener.onUnKnownError(tag);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // StringCallback's own error handling runs first; after that the listener
                        // is told of the failure in both branches.
                        super.onError(response);
                        // A reachability check by ping chooses the message. If the network is
                        // reachable, the fault is treated as server-side and gets only a toast. If
                        // it is unreachable, the phone is offline and gets both a warning snackbar
                        // and a toast.
                        if (NetworkUtil.isAvailableByPing()) {
                            ToastUtil.showShort("\u670d\u52a1\u5668\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5\uff01");
                            listener.onUnKnownError(tag);
                        } else {
                            SnackbarBuilder.create().setText("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u67e5\u8be2\u5f53\u524d\u624b\u673a\u662f\u5426\u53ef\u4ee5\u4e0a\u7f51!!").showWarning();
                            ToastUtil.showShort("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u67e5\u8be2\u5f53\u524d\u624b\u673a\u662f\u5426\u53ef\u4ee5\u4e0a\u7f51\uff01");
                            listener.onUnKnownError(tag);
                        }
                    }
                });
    }


    @Override
    public void pledgesCReturnList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String dp_name, String dp_status, DataView listener) {
        // Same filters as ePledgesCList, posted to the return endpoint and parsed into
        // PledgesCReturnListBean.
        OkGo.<PledgesCReturnListBean>post("https://www.oa-app.example/app_new_api/user_launch/ya_zheng_back")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("dp_name", dp_name)
                .params("slug", slug)
                .params("dp_status", dp_status)
                .execute(new BaseBeanCallback<PledgesCReturnListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<PledgesCReturnListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void toReturnCList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String db, String time_status, String dp_name, String dp_title, String zj_p_name, String zj_name, DataView listener) {
        // Carries the most filters in this class: db, time_status, dp_name, dp_title, zj_p_name
        // and zj_name are all posted under their own names next to keyname, page and slug.
        OkGo.<ToReturnCListBean>post("https://www.oa-app.example/app_new_api/user_launch/distribute_wait")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("db", db)
                .params("time_status", time_status)
                .params("dp_name", dp_name)
                .params("dp_title", dp_title)
                .params("zj_p_name", zj_p_name)
                .params("zj_name", zj_name)
                .execute(new BaseBeanCallback<ToReturnCListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ToReturnCListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void toReturnECList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String time_status, String dp_name, String dp_title, String dp_sqname, DataView listener) {
        // Like toReturnCList but without db, zj_p_name and zj_name, and with dp_sqname added. Its
        // result bean is imported from the model package rather than the job subpackage.
        OkGo.<ToReturnECListBean>post("https://www.oa-app.example/app_new_api/user_launch/wait_ya_zheng")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("time_status", time_status)
                .params("dp_name", dp_name)
                .params("dp_title", dp_title)
                .params("dp_sqname", dp_sqname)
                .execute(new BaseBeanCallback<ToReturnECListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ToReturnECListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void typeCardList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String status, String if_out, String cert_name, DataView listener) {
        // Sends if_out and cert_name, the same keys that cDetailsList fills from its status and
        // cert_name arguments, but here every argument keeps its own name.
        OkGo.<TypeCardListBean>post("https://www.oa-app.example/app_new_api/Workbench/enterprise_certificate_list")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("slug", slug)
                .params("page", page)
                .params("keyname", keyname)
                .params("status", status)
                .params("if_out", if_out)
                .params("cert_name", cert_name)
                .execute(new BaseBeanCallback<TypeCardListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<TypeCardListBean> response) {
                        // As in the other list methods, the body that BaseBeanCallback produced is
                        // forwarded untouched.
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }
}
