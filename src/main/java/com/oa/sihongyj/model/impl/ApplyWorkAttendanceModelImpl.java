/*
 * Posts the attendance apply flow's requests (leave, overtime, business-travel and one further
 * submission) and fetches two type lists, each as one OkGo POST carrying the session token from
 * UserSession. Every method tags its request with the caller's Context and passes the outcome to
 * the DataView listener together with the caller's tag, so one listener can tell several pending
 * requests apart. The submit methods take the approver as a single "order-id" string and split it
 * into two form fields. The only state kept is the lazily created single instance.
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
import com.oa.sihongyj.model.model.APcOrderCountBean;
import com.oa.sihongyj.model.model.PvTypeBean;

public class ApplyWorkAttendanceModelImpl implements IModel.IApply.IWorkAttendance {

    /**
     * Created on the first getInstance call and reused after that; the private constructor leaves
     * getInstance as the only way to obtain an object.
     */
    private static ApplyWorkAttendanceModelImpl instance = null;

    public static ApplyWorkAttendanceModelImpl getInstance() {
        if (instance == null)
            instance = new ApplyWorkAttendanceModelImpl();
        return instance;
    }

    private ApplyWorkAttendanceModelImpl() {

    }

    @Override
    public void pvType(Context context, final int tag, final DataView listener) {
        // Fetches the leave type list with only the token as a parameter; tagging with the Context
        // lets OkGo cancel the call by that tag when the screen goes away.
        OkGo.<PvTypeBean>post("https://www.office-api.example//app_new_api/type_data/leave")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<PvTypeBean>() {
                    // Success always reports auth as false and hands over the body already parsed
                    // as PvTypeBean; onUnKnownError forwards only the tag, so the listener gets no
                    // body in that case.
                    @Override
                    public void onServerQuerySuccess(Response<PvTypeBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void pleaseVacation(Context context, final int tag, String titles, String type, String stime, String etime, String longs, String reason, String approver, String img, final DataView listener) {
        // approver must contain a '-': for "3-17" the first split gives approver_order "3" and the
        // second gives approver "17". A value with no '-', or with nothing after it such as "3-",
        // yields a one-element array, so index 1 throws ArrayIndexOutOfBoundsException before any
        // request is sent. longs goes out under the key "long" and titles under "title".
        OkGo.<BaseBean>post("https://www.office-api.example/app_new_api/process_launch/apply_leave_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("type", type)
                .params("title", titles)
                .params("stime", stime)
                .params("etime", etime)
                .params("reason", reason)
                .params("long", longs)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("file_upload", img)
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

    @Override
    public void aPcOrderCount(Context context, final int tag, final DataView listener) {
        // Fetches a type list into APcOrderCountBean; only the token is sent, and the result
        // reaches the listener the same way as in pvType.
        OkGo.<APcOrderCountBean>post("https://www.office-api.example/app_new_api/type_data/budeng_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<APcOrderCountBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<APcOrderCountBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void addPunchClock(Context context, final int tag, String title, String day
            , String period, String reason, String approver, String img, final DataView listener) {
        // Sends title, day, period, reason and file_upload as given, and splits approver the same
        // way as pleaseVacation, so the same '-' requirement applies.
        OkGo.<BaseBean>post("https://www.office-api.example/app_new_api/process_launch/budeng_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("day", day)
                .params("reason", reason)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("period", period)
                .params("file_upload", img)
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

    @Override
    public void addWork(Context context, final int tag, String title, String stime, String etime
            , String long1, String reason, String approver, String img, final DataView listener) {
        // Same shape as pleaseVacation without a type field: long1 is sent as "long", and approver
        // is split on '-' into approver_order and approver.
        OkGo.<BaseBean>post("https://www.office-api.example/app_new_api/process_launch/addwork_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("stime", stime)
                .params("etime", etime)
                .params("long", long1)
                .params("reason", reason)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("file_upload", img)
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

    @Override
    public void btLaunch(Context context, final int tag, String titles, String stime, String etime
            , String longs, String address, String reason, String approver, String img, final DataView listener) {
        // Like addWork with an extra address field; the approver string is split the same way and
        // must contain a '-'.
        OkGo.<BaseBean>post("https://www.office-api.example/app_new_api/process_launch/business_travel_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", titles)
                .params("stime", stime)
                .params("etime", etime)
                .params("long", longs)
                .params("address", address)
                .params("reason", reason)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("file_upload", img)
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
