/*
 * Fetches staff-management and attendance data for the signed-in user. Every method POSTs with the
 * current UserSession token and reports to a DataView under the caller's what code, always with
 * isRefresh false. The staff list calls pass on only bodies with code "200", and the search also
 * accepts "407"; any other code is reported as an error. The daily and monthly attendance calls
 * pass the body through unchecked. The monthly detail call parses the raw string into a
 * caller-chosen bean type and handles the codes and network failures itself, including toasts and
 * forcing a logout.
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
import com.oa.sihongyj.model.model.manage.PcManageDayBean;
import com.oa.sihongyj.model.model.manage.PcManageMonthBean;
import com.oa.sihongyj.model.model.manage.StaffManageOneBean;
import com.oa.sihongyj.model.model.manage.StaffManageTwoBean;
import com.oa.sihongyj.model.model.manage.StaffSearchBean;
import com.oa.sihongyj.util.SnackbarBuilder;

import win.zwping.plib.natives.utils.NetworkUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public class ManageMImpl implements IModel.Manage {

    /**
     * volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    private static volatile ManageMImpl sInstance;

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists. The inner
     * check stops two threads that both passed the outer check from each creating an instance.
     */
    public static ManageMImpl getInstance() {
        if (sInstance == null) {
            synchronized (ManageMImpl.class) {
                if (sInstance == null) {
                    sInstance = new ManageMImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ManageMImpl() {

    }

    @Override
    public void staffMangeOne(Context context, int what, int status, DataView dataView) {
        OkGo.<StaffManageOneBean>post("https://www.office-api.example/app_new_api/Staff/management")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("status", status)
                .execute(new BaseBeanCallback<StaffManageOneBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<StaffManageOneBean> response) {
                        // Only code "200" counts as success. A body with any other code goes to
                        // the error path, so the DataView never receives it.
                        if (response.body().getCode().equals("200")) {
                            dataView.onSuccess(what, false, response.body());
                        } else {
                            dataView.onUnKnownError(what);
                        }
                    }

                    @Override
                    public void onUnKnownError() {
                        dataView.onUnKnownError(what);
                    }
                });
    }

    @Override
    public void staffManageTwo(Context context, int what, int status, String departmentId, DataView dataView) {
        OkGo.<StaffManageTwoBean>post("https://www.office-api.example/app_new_api/Staff/management_list")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("status", status)
                .params("department_id", departmentId)
                .execute(new BaseBeanCallback<StaffManageTwoBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<StaffManageTwoBean> response) {
                        // Same rule as the first staff list: only code "200" reaches onSuccess.
                        if (response.body().getCode().equals("200")) {
                            dataView.onSuccess(what, false, response.body());
                        } else {
                            dataView.onUnKnownError(what);
                        }
                    }

                    @Override
                    public void onUnKnownError() {
                        dataView.onUnKnownError(what);
                    }
                });
    }

    @Override
    public void staffSearch(Context context, int what, int page, String name, DataView dataView) {
        OkGo.<StaffSearchBean>post("https://www.office-api.example/app_new_api/staff/management_search")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("name", name)
                .execute(new BaseBeanCallback<StaffSearchBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<StaffSearchBean> response) {
                        // Code "407" is also passed on as success here, so the DataView must
                        // handle bodies carrying either 200 or 407.
                        if (response.body().getCode().equals("200") || response.body().getCode().equals("407")) {
                            dataView.onSuccess(what, false, response.body());
                        } else {
                            // Calls this callback's own onUnKnownError, which reports the what
                            // code to the DataView.
                            onUnKnownError();
                        }
                    }

                    @Override
                    public void onUnKnownError() {
                        dataView.onUnKnownError(what);
                    }
                });
    }

    @Override
    public void pcManagerDay(Context context, int what, String date, DataView dataView) {
        OkGo.<PcManageDayBean>post("https://www.office-api.example/app_new_api/Attendance/Daily")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("date", date)
                .execute(new BaseBeanCallback<PcManageDayBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<PcManageDayBean> response) {
                        // No code check: whatever body BaseBeanCallback delivers is passed
                        // straight on.
                        dataView.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        dataView.onUnKnownError(what);
                    }
                });
    }

    @Override
    public void pcManagerMonth(Context context, int what, String date, DataView dataView) {
        OkGo.<PcManageMonthBean>post("https://www.office-api.example/app_new_api/Attendance/monthly")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("date", date)
                .execute(new BaseBeanCallback<PcManageMonthBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<PcManageMonthBean> response) {
                        // Passed through unchecked, like the daily report.
                        dataView.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        dataView.onUnKnownError(what);
                    }
                });
    }

    @Override
    public <T extends BaseBean> void pcManagerMonthDet(T beanType, Context context, int what, String date, String type, DataView dataView) {
        OkGo.<String>post("https://www.office-api.example/app_new_api/Attendance/monthlyInfo")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("date", date)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The result is built as beanType's concrete class and handed on typed
                            // as BaseBean. Parsing failures, a null bean, or a missing or
                            // non-numeric code in the switch all throw into the catch below.
                            BaseBean bean = GsonUtil.fromJson(response.body(), beanType.getClass());
                            // 400: server message; 405/501/502: session expired, back to login
                            switch (Integer.parseInt(bean.getCode())) {
                                case 405:
                                case 400:
                                case 501:
                                case 502:
                                    // The four codes share one case block, so the code is parsed
                                    // again to split 400 from the session codes.
                                    if (Integer.parseInt(bean.getCode()) == 400) {
                                        ToastUtil.showShort(bean.getInfo());
                                        // For 400 the server's own info text is shown, then the
                                        // DataView is told the request failed.
                                        dataView.onUnKnownError(what);
                                    } else {
                                        // For 405, 501 and 502 the DataView gets no callback at
                                        // all; control passes to the logout instead.
                                        ToastUtil.showShort("当前登录已过期，请重新登录");
                                        AppUiUtil.logoutToLogin();
                                    }
                                    break;
                                // Every other code counts as success, not just 200; for example, a
                                // body with code 300 reaches onSuccess.
                                default:
                                    dataView.onSuccess(what, false, bean);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("数据解析错误");
                            ToastUtil.showShort("服务器错误，请重试！");
                            // Any parsing or code failure is reported to the DataView under the
                            // same what code as a server error.
                            dataView.onUnKnownError(what);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The ping only chooses which message to show; both branches report the
                        // same error to the DataView.
                        if (NetworkUtil.isAvailableByPing()) {
                            ToastUtil.showShort("服务器错误，请重试！");
                            dataView.onUnKnownError(what);
                        } else {
                            SnackbarBuilder.create().setText("网络异常，请查询当前手机是否可以上网!!").show();
                            ToastUtil.showShort("网络异常，请查询当前手机是否可以上网！");
                            dataView.onUnKnownError(what);
                        }
                    }
                });
    }
}
