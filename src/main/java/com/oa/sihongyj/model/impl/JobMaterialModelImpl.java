/*
 * Sends the job-material requests through OkGo in the same way as the contract model. It keeps one
 * lazily created instance and sends one form POST per method carrying the session token and the
 * caller's filters, with the Context as the request tag. A BaseBeanCallback hands the caller's
 * tag, a flag and the typed body to a DataView, or only the tag when no server reply arrives. Two
 * methods page through records filtered by status and date range, one pages through items by name,
 * and one deletes an item by id.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.job.MApplyListBean;
import com.oa.sihongyj.model.model.job.MListBean;
import com.oa.sihongyj.model.model.job.MReturnListBean;

/**
 * Implements the material part of IModel.Job and keeps no per-request state beyond the shared
 * instance.
 */
public class JobMaterialModelImpl implements IModel.Job.Material {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static JobMaterialModelImpl instance;

    private JobMaterialModelImpl() {
    }

    /**
     * Builds the instance only when first asked for it; every later call returns that same object.
     */
    public static JobMaterialModelImpl getInstance() {
        if (instance == null) {
            instance = new JobMaterialModelImpl();
        }
        return instance;
    }

    /**
     * Pages through the apply_sku list. Status goes out as "slug" and the range as "start_day" and
     * "end_day", the same keys the contract lists use.
     */
    @Override
    public void mApplyList(Context content, int tag, boolean isRefresh, String status, int page, String keyWords, String name, String start_time, String end_time, final DataView listener) {
        OkGo.<MApplyListBean>post("https://api.example/app_new_api/user_launch/apply_sku")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("page", page)
                .params("slug", status)
                .params("name", name)
                .params("start_day", start_time)
                .params("end_day", end_time)
                .execute(new BaseBeanCallback<MApplyListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<MApplyListBean> response) {
                        listener.onSuccess(tag, isRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same request shape as mApplyList, sent to the apply_sku_back path and parsed as
     * MReturnListBean.
     */
    @Override
    public void mReturnList(Context content, int tag, boolean isRefresh, String status, int page, String keyWords, String name, String start_time, String end_time, final DataView listener) {
        OkGo.<MReturnListBean>post("https://api.example/app_new_api/user_launch/apply_sku_back")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("page", page)
                .params("slug", status)
                .params("name", name)
                .params("start_day", start_time)
                .params("end_day", end_time)
                .execute(new BaseBeanCallback<MReturnListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<MReturnListBean> response) {
                        listener.onSuccess(tag, isRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Takes no status or date range; only the keyword, page and name are sent to narrow this list.
     */
    @Override
    public void mList(Context content, int tag, boolean isHitAc, String root_id, int page, String keyWords, String name, final DataView listener) {
        OkGo.<MListBean>post("https://api.example/app_new_api/user_launch/sku")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("token", root_id)
                .params("page", page)
                .params("name", name)
                .execute(new BaseBeanCallback<MListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<MListBean> response) {
                        listener.onSuccess(tag, isHitAc, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Deletes one item by id. Unlike delLaborC it reports to a DataView, and it passes false as
     * the flag because there is no list state to echo.
     */
    @Override
    public void del(Context content, int tag, String m_id, final DataView listener) {
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/sku_del")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("id", m_id)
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
