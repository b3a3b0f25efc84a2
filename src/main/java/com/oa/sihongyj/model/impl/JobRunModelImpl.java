/*
 * Sends the operations-section requests: paged lists of bid applications, introduction letters and
 * customers, a call that closes a bid application, and a customer delete. Each method posts its
 * form fields plus the UserSession token with OkGo, tags the request with the caller's Context,
 * and routes the BaseBeanCallback result to the caller's DataView under the caller's tag. List
 * calls pass totalRefresh back unchanged, while cancel and clDel always pass false. One lazily
 * created instance, obtained from getInstance, serves all callers.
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
import com.oa.sihongyj.model.model.job.BidApplyBillListBean;
import com.oa.sihongyj.model.model.job.CLListBean;
import com.oa.sihongyj.model.model.job.IntroduceMListBean;

/**
 * Implements IModel.Job.Run. Apart from the static instance it keeps no fields, so calls do not
 * affect one another.
 */
public class JobRunModelImpl implements IModel.Job.Run {

    /**
     * Null until the first getInstance call; after that, this class never replaces it.
     */
    private static JobRunModelImpl instance;

    /**
     * Private, so the singleton accessor is the only way in.
     */
    private JobRunModelImpl() {
    }

    public static JobRunModelImpl getInstance() {
        // Creates the object on first use with a plain, unlocked null check. Every later call gets
        // the same object back.
        if (instance == null) {
            instance = new JobRunModelImpl();
        }
        return instance;
    }

    //    标书申请 列表-----------------------------------------------------------------------------------
    @Override
    public void bidApplyBillList(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String approve, String logout, String name, String project_name, String project_type, String start_day, String end_day, final DataView listener) {

        // Sends ten fields besides the token: keyname, slug, page, approve, logout, name,
        // project_name, project_type, start_day and end_day. All are forwarded as given, with no
        // check here.
        OkGo.<BidApplyBillListBean>post("https://api.example/app_new_api/user_launch/bid")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("slug", slug)
                .params("page", page)
                .params("approve", approve)
                .params("logout", logout)
                .params("name", name)
                .params("project_name", project_name)
                .params("project_type", project_type)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .execute(new BaseBeanCallback<BidApplyBillListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BidApplyBillListBean> response) {
                        // Returns the BidApplyBillListBean along with the caller's tag and
                        // totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    标书申请   关闭申请------------------------------------------------------------------------------
    @Override
    public void cancel(Context mContext, final int tag, String aid, boolean status, final DataView listener) {

        // request_type is always the literal "app". The boolean status is sent as an integer, true
        // as 1 and false as 0. For example, cancel(ctx, 3, "15", true, l) posts aid=15 and
        // status=1.
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/bid_logout")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("request_type", "app")
                .params("aid", aid)
                .params("status", status ? 1 : 0)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Closing an application is not a list load, so totalRefresh is always
                        // false here.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    介绍信管理 列表-----------------------------------------------------------------------------------
    @Override
    public void introduceMList(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String status, String logout, String deadline, String name, String project_name, String project_type, String start_day, String end_day, final DataView listener) {

        // Sends eleven fields besides the token: keyname, slug, page, name, status, logout,
        // deadline, project_name, project_type, start_day and end_day. Unlike cancel, status here
        // is a caller-supplied string and is sent unchanged.
        OkGo.<IntroduceMListBean>post("https://api.example/app_new_api/user_launch/introduce_letter")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("slug", slug)
                .params("page", page)
                .params("name", name)
                .params("status", status)
                .params("logout", logout)
                .params("deadline", deadline)
                .params("project_name", project_name)
                .params("project_type", project_type)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .execute(new BaseBeanCallback<IntroduceMListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<IntroduceMListBean> response) {
                        // Returns the IntroduceMListBean along with the caller's tag and
                        // totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    客户管理 列表-----------------------------------------------------------------------------------
    @Override
    public void cLList(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String name, String customer_name, final DataView listener) {

        // Fetches one page of customers, filtered by keyname, slug, name and customer_name.
        OkGo.<CLListBean>post("https://api.example/app_new_api/user_launch/customer")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("page", page)
                .params("slug", slug)
                .params("name", name)
                .params("customer_name", customer_name)
                .execute(new BaseBeanCallback<CLListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<CLListBean> response) {
                        // Returns the CLListBean with the caller's tag and totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    客户管理   删除------------------------------------------------------------------------------
    @Override
    public void clDel(Context mContext, final int tag, String id, final DataView listener) {

        // Deletes one customer by id. Only the token and the id are sent.
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/customer_del")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("id", id)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // The delete result reaches the listener with totalRefresh fixed to false.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        // Failure carries only the tag, with no error detail.
                        listener.onUnKnownError(tag);
                    }
                });
    }

}
