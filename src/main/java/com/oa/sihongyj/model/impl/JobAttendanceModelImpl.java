/*
 * Fetches paged attendance lists for the signed-in user. Each of the four request methods POSTs
 * the session token plus paging and filter fields to its own endpoint and hands the result back
 * through the supplied DataView. Callers get the shared instance through getInstance. The tag and
 * refresh flag they pass are echoed back untouched, so one listener can tell apart the results of
 * several requests. The typed BaseBeanCallback produces the response bean; these methods only
 * forward its two outcomes, success and unknown error, to the listener.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.job.AddPCListBean;
import com.oa.sihongyj.model.model.job.AddWorkListBean;
import com.oa.sihongyj.model.model.job.BTListBean;
import com.oa.sihongyj.model.model.job.PvListBean;

/**
 * Describe: 考勤模块M
 */
public class JobAttendanceModelImpl implements IModel.Job.Attendance {
    /**
     * Holds the single shared instance; it stays null until the first getInstance call creates it.
     */
    private static JobAttendanceModelImpl instance;
    private JobAttendanceModelImpl() {}
    /**
     * Creates the instance lazily on the first call and returns that same object afterwards; the
     * private constructor makes this the only way to obtain one.
     */
    public static JobAttendanceModelImpl getInstance() {
        if (instance == null) {
            instance = new JobAttendanceModelImpl();
        }
        return instance;
    }


    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 考勤Server
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void pvList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String name, String start_day, String end_day, DataView listener) {
        // Each request here is tagged with the caller's context through OkGo, so pending requests
        // can be cancelled by that tag. It carries the token read from UserSession at call time,
        // and page, slug and the filter strings are posted as given, with no check for null or
        // empty values.
        OkGo.<PvListBean>post("https://www.oa-app.example/app_new_api/user_launch/leave")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .execute(new BaseBeanCallback<PvListBean>() {
                    // The tag and refresh values are captured from the call and passed back
                    // unchanged, so the listener can match the body to the request that produced
                    // it and to whether it was a refresh.
                    @Override
                    public void onServerQuerySuccess(Response<PvListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    // Any failure that BaseBeanCallback reports reaches the listener only as
                    // onUnKnownError with the tag; no error detail is forwarded.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void addPCList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String name, String start_day, String end_day, DataView listener) {
        // Same request shape as pvList, differing only in endpoint and result bean type.
        OkGo.<AddPCListBean>post("https://www.oa-app.example/app_new_api/user_launch/budeng")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .execute(new BaseBeanCallback<AddPCListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<AddPCListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void addWorkList(Context context, int tag, boolean refresh, String slug, int page, String keyname, String name, String start_day, String end_day, DataView listener) {
        // Same parameters as pvList and addPCList, parsed into AddWorkListBean instead.
        OkGo.<AddWorkListBean>post("https://www.oa-app.example/app_new_api/user_launch/addwork")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .execute(new BaseBeanCallback<AddWorkListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<AddWorkListBean> response) {
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void btList(Context context, int tag, boolean refresh, String slug, int page, String title, String name, String start_day, String end_day, DataView listener) {
        // The title argument is posted under the key keyname, the same field the other three lists
        // fill from their keyname argument; this method has no separate keyname parameter.
        OkGo.<BTListBean>post("https://www.oa-app.example/app_new_api/user_launch/business_travel")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname", title)
                .params("page", page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .execute(new BaseBeanCallback<BTListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BTListBean> response) {
                        // As in the other methods, the parsed body is forwarded without
                        // inspection, along with the caller's tag and refresh flag.
                        listener.onSuccess(tag, refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }
}
