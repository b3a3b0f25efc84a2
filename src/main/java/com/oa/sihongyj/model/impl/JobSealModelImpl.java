/*
 * Sends the seal-section requests. There are paged lists for seal-use registrations, seal returns,
 * the seal register, seals awaiting return and seal-engraving applications, plus a call that voids
 * an application. Each method posts the UserSession token and its form fields with OkGo, tags the
 * request with the caller's Context, and reports through a BaseBeanCallback to the caller's
 * DataView. The five list methods return the caller's totalRefresh, while cancellation always
 * reports false. The same tag-only failure report is used throughout. One shared instance from
 * getInstance is the entry point.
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
import com.oa.sihongyj.model.model.job.EngraveSAListBean;
import com.oa.sihongyj.model.model.job.SealBorrowsListBean;
import com.oa.sihongyj.model.model.job.SealListBean;
import com.oa.sihongyj.model.model.job.SealReturnListBean;
import com.oa.sihongyj.model.model.job.ToReturnSealListBean;

/**
 * Implements IModel.Job.Seal. Its only field is the static instance.
 */
public class JobSealModelImpl implements IModel.Job.Seal {

    /**
     * Null until the first getInstance call; nothing in this class clears it.
     */
    private static JobSealModelImpl instance;

    /**
     * Private, so objects come only from getInstance.
     */
    private JobSealModelImpl() {
    }

    public static JobSealModelImpl getInstance() {
        // First call creates the object through an unlocked null check. Later calls return that
        // same object.
        if (instance == null) {
            instance = new JobSealModelImpl();
        }
        return instance;
    }


    //    印章使用登记 列表-----------------------------------------------------------------------------------
    @Override
    public void sealBorrowsList(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String name, String type, String status, final DataView listener) {

        // Fetches one page of seal-use registrations, filtered by keyname, slug, name, type and
        // status, all sent as strings.
        OkGo.<SealBorrowsListBean>post("https://api.example/app_new_api/user_launch/sealusing")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("name", name)
                .params("type", type)
                .params("status", status)
                .execute(new BaseBeanCallback<SealBorrowsListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<SealBorrowsListBean> response) {
                        // Returns the SealBorrowsListBean with the caller's tag and totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    印章归还登记 列表-----------------------------------------------------------------------------------
    @Override
    public void sealReturnList(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String type, String title, String status, final DataView listener) {

        // Fetches one page of seal returns, filtered by keyname, slug, type, title and status.
        OkGo.<SealReturnListBean>post("https://api.example/app_new_api/user_launch/sealbackdo")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("type", type)
                .params("title", title)
                .params("status", status)
                .execute(new BaseBeanCallback<SealReturnListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<SealReturnListBean> response) {
                        // Returns the SealReturnListBean with the caller's tag and totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    印章 列表-----------------------------------------------------------------------------------
    @Override
    public void sealList(Context mContext, final int tag, final boolean totalRefresh, int page, String keyname, String name, String type, final DataView listener) {

        // This is the only list in this class that sends no slug. Only keyname, page, name and
        // type filter it.
        OkGo.<SealListBean>post("https://api.example/app_new_api/user_launch/seal")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("name", name)
                .params("type", type)
                .execute(new BaseBeanCallback<SealListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<SealListBean> response) {
                        // Returns the SealListBean with the caller's tag and totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    待归还印章 列表-----------------------------------------------------------------------------------
    @Override
    public void toReturnSealList(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String type, String sqname, String title, String name, final DataView listener) {

        // Fetches one page of seals awaiting return. The filters are keyname, type, sqname, title
        // and name, and the slug is added last.
        OkGo.<ToReturnSealListBean>post("https://api.example/app_new_api/user_launch/sealback")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("type", type)
                .params("sqname", sqname)
                .params("title", title)
                .params("name", name)
                .params("slug", slug)
                .execute(new BaseBeanCallback<ToReturnSealListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<ToReturnSealListBean> response) {
                        // Returns the ToReturnSealListBean with the caller's tag and totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    刻章申请 列表-----------------------------------------------------------------------------------
    @Override
    public void engraveSA(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String dp_title, String dp_word, String dp_status, String dp_type, final DataView listener) {

        // Posts to the seal_made endpoint, whereas the other lists in this class use the
        // user_launch family. Its filters carry the dp_ prefix: dp_title, dp_word, dp_status and
        // dp_type.
        OkGo.<EngraveSAListBean>post("https://api.example/app_new_api/seal_made/index")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("dp_title", dp_title)
                .params("dp_word", dp_word)
                .params("dp_status", dp_status)
                .params("dp_type", dp_type)
                .params("slug", slug)
                .execute(new BaseBeanCallback<EngraveSAListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<EngraveSAListBean> response) {
                        // Returns the EngraveSAListBean with the caller's tag and totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    作废申请------------------------------------------------------------------------------
    @Override
    public void cancellation(Context mContext, final int tag, boolean type, String id, final DataView listener) {

        // The boolean type is sent as an integer, true as 9 and false as 0. For example,
        // cancellation(ctx, 2, true, "8", l) posts id=8 and type=9.
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/seal_cancel")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("id", id)
                .params("type", type ? 9 : 0)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // A void request is not a list load, so totalRefresh is always false here.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        // Failure reports only the tag, as in every method of this class.
                        listener.onUnKnownError(tag);
                    }
                });
    }
}
