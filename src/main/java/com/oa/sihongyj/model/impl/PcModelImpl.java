/*
 * Sends work-record requests to a remote API through OkGo and passes the parsed replies to a
 * caller-supplied DataView. Every request method builds a POST that carries the session token from
 * UserSession and is tagged with the calling Context. Each request gets a BaseBeanCallback typed
 * to the expected bean, and that callback hands response.body() to listener.onSuccess or calls
 * listener.onUnKnownError, both with the caller's int tag. OkGo's execute returns at once, so
 * results arrive later through the listener. Beyond its single shared instance the class keeps no
 * state, so its methods can be called in any order.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.FileUploadBean;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcMonthRecordBean;
import com.oa.sihongyj.model.model.PcRulesBean;
import com.oa.sihongyj.model.model.SimpleBean;
import com.oa.sihongyj.model.model.StatisticsBean;
import com.oa.sihongyj.model.model.job.set_pc_template.PcTemplateDBean;
import com.oa.sihongyj.model.model.job.set_pc_template.PcTemplateListBean;

import java.io.File;

/**
 * Implements IModel.IPc with one method per endpoint. The methods differ only in endpoint, extra
 * parameters and the bean type the reply is parsed into.
 */
public class PcModelImpl implements IModel.IPc {

    /**
     * Created lazily by getInstance. It has no other fields, so every caller shares the same
     * stateless object.
     */
    private static PcModelImpl instance;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private PcModelImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static PcModelImpl getInstance() {
        if (instance == null) {
            instance = new PcModelImpl();
        }
        return instance;
    }

    /**
     * Fetches the rule data with no argument but the token. The int tag is only echoed back, so
     * one DataView serving several requests can tell which reply it is receiving.
     */
    @Override
    public void getPcRule(Context context, final int tag, final DataView listener) {
        // tag(context) ties the request to the Context so that OkGo can cancel all of that
        // Context's pending requests by tag; the Context is not otherwise used.
        OkGo.<PcRulesBean>post("https://www.oa-office.example/app_new_api/workrecord/template")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<PcRulesBean>() {
                    // Passes the body on unchanged once BaseBeanCallback has accepted the reply;
                    // the second onSuccess argument is false in every method of this class.
                    @Override
                    public void onServerQuerySuccess(Response<PcRulesBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    // Reports the failure with only the tag, so no error detail reaches the
                    // listener through this hook.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Requests the records for the period given by date, which is passed through as an unchecked
     * string, so the caller must format it as the server expects. Unlike the day and statistics
     * requests, this one also sends os_type set to android.
     */
    @Override
    public void getPcMonthRecord(Context context, final int tag, String date, final DataView listener) {
        OkGo.<PcMonthRecordBean>post("https://www.oa-office.example/app_new_api/workrecord/month_record")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("date", date)
                .params("os_type", "android")
                .execute(new BaseBeanCallback<PcMonthRecordBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<PcMonthRecordBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same flow as the month request but for one day's records; date is forwarded unchecked and no
     * os_type is sent.
     */
    @Override
    public void getPcDayRecord(Context context, final int tag, String date, final DataView listener) {
        OkGo.<PcDayRecordBean>post("https://www.oa-office.example/app_new_api/workrecord/day_record")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("date", date)
                .execute(new BaseBeanCallback<PcDayRecordBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<PcDayRecordBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Submits a normal record stamped with the device clock together with the given coordinates
     * and address, so a wrong phone clock produces a wrong hit_time on the server.
     */
    @Override
    public void internalPc(Context context, final int tag, double longitude, double latitude, String address, final DataView listener) {
        // Converted to a string so the last three digits can be dropped. For 1700000000999 ms the
        // sent value is "1700000000", which truncates rather than rounds.
        String time = System.currentTimeMillis() + "";
        OkGo.<SimpleBean>post("https://www.oa-office.example/app_new_api/workrecord/hit_record/normal")
                .tag(context)
                .params("token", UserSession.getToken())
                // milliseconds cut down to seconds
                .params("hit_time", time.substring(0, time.length() - 3))
                .params("longitude", longitude)
                .params("latitude", latitude)
                .params("address", address)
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
     * Same as internalPc, but it posts to a different record endpoint and adds picture. Picture is
     * sent as a plain string, so no file is uploaded by this method.
     */
    @Override
    public void externalPc(Context context, final int tag, double longitude, double latitude, String address, String picture, final DataView listener) {
        String time = System.currentTimeMillis() + "";
        OkGo.<SimpleBean>post("https://www.oa-office.example/app_new_api/workrecord/hit_record/waiqin")
                .tag(context)
                .params("token", UserSession.getToken())
                // milliseconds cut down to seconds
                .params("hit_time", time.substring(0, time.length() - 3))
                .params("longitude", longitude)
                .params("latitude", latitude)
                .params("address", address)
                .params("picture", picture)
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
     * is wrapped in a File without any check that it exists.
     */
    @Override
    public void pcPhotoUpload(Context context, final int tag, String filePath, final DataView listener) {
        OkGo.<FileUploadBean>post("https://www.oa-office.example/app_new_api/oss_sts_secret/upload/workrecord")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("up_file", new File(filePath))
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
     * Asks for the counted summary of the period in date, parsed into a StatisticsBean; date is
     * forwarded unchecked.
     */
    @Override
    public void getPcStatistics(Context context, final int tag, String date, final DataView listener) {
        OkGo.<StatisticsBean>post("https://www.oa-office.example/app_new_api/workrecord/month_count")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("date", date)
                .execute(new BaseBeanCallback<StatisticsBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<StatisticsBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Loads the template list with a fixed page value of -1 instead of a caller-supplied page, so
     * this method offers no paging argument.
     */
    @Override
    public void getSetPcTemplateList(Context context, final int tag, final DataView listener) {
        OkGo.<PcTemplateListBean>post("https://www.oa-office.example/app_new_api/workrecord/sample_set")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", -1)
                .execute(new BaseBeanCallback<PcTemplateListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<PcTemplateListBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Loads one template by its id, which is sent as given; an empty or unknown id is left for the
     * server to answer.
     */
    @Override
    public void getSetPcTemplate(Context context, final int tag, String id, final DataView listener) {
        OkGo.<PcTemplateDBean>post("https://www.oa-office.example/app_new_api/workrecord/get_sample_info")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("id", id)
                .execute(new BaseBeanCallback<PcTemplateDBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<PcTemplateDBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Saves a template from caller-built HttpParams, which are merged in after the token, so the
     * caller owns every field name and value. The reply is read only as a BaseBean.
     */
    @Override
    public void setSetPcTemplate(Context context, final int tag, HttpParams params, final DataView listener) {
        OkGo.<BaseBean>post("https://www.oa-office.example/app_new_api/workrecord/sample_edit")
                .tag(context)
                .params("token", UserSession.getToken())
                .params(params)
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
     * Deletes the template with the given id and passes on the plain BaseBean reply. Calling it
     * twice with the same id sends two requests and leaves the outcome to the server.
     */
    @Override
    public void delSetPcTemplate(Context context, final int tag, String id, final DataView listener) {
        OkGo.<BaseBean>post("https://www.oa-office.example/app_new_api/workrecord/sample_del")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("id", id)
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
