/*
 * Sends the office-section requests: paged lists of work tasks, work reports, notices and case
 * registrations, plus calls that edit or delete a single item. Each method builds an OkGo POST
 * with the session token from UserSession and its own form fields, tags it with the caller's
 * Context, and passes the outcome to the caller's DataView through a BaseBeanCallback. List calls
 * hand back the caller's tag and totalRefresh unchanged, together with the parsed bean. Edit and
 * delete calls always report totalRefresh as false, and every failure path reports only the tag.
 * Callers reach the methods through the one shared instance from getInstance.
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
import com.oa.sihongyj.model.model.job.CaseRegisterListBean;
import com.oa.sihongyj.model.model.job.NotifySendMsgListBean;
import com.oa.sihongyj.model.model.job.WorkReportListBean;
import com.oa.sihongyj.model.model.job.WorkTaskListBean;

/**
 * Implements the IModel.Job.Office contract. Its only field is the static instance, so no request
 * state is kept between calls and one object can serve every screen.
 */
public class JobOfficeModelImpl implements IModel.Job.Office {
    /**
     * Shared instance. It is null until the first getInstance call, and this class never resets it
     * afterwards.
     */
    private static JobOfficeModelImpl instance;

    /**
     * Private, so getInstance is the only way to get an object of this class.
     */
    private JobOfficeModelImpl(){}

    public static JobOfficeModelImpl getInstance() {
        // Plain null check with no locking. The first call creates the object, and every later
        // call returns that same one.
        if (instance == null) {
            instance = new JobOfficeModelImpl();
        }
        return instance;
    }


    //    工作任务列表-----------------------------------------------------------------------------------
    @Override
    public void workTaskList(Context mContext, final int tag, final boolean totalRefresh, String range, int page, String keyname, String title, String person, String m_person, final DataView listener) {

        // Asks for one page of tasks. The page number and the range, keyname, title, person and
        // m_person filters are sent exactly as given, with no checks here. The token is read from
        // UserSession each time a request is built, so a call made after the session changes
        // carries the new token. Tagging with mContext groups the request under that context, so
        // OkGo can cancel it by tag.
        OkGo.<WorkTaskListBean>post("https://api.example/app_new_api/user_launch/task")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("range", range)
                .params("page", page)
                .params("title", title)
                .params("person", person)
                .params("m_person", m_person)
                .execute(new BaseBeanCallback<WorkTaskListBean>() {

                    // Success path. It forwards the parsed WorkTaskListBean with the caller's tag
                    // and totalRefresh, so the listener can tell which request the page answers.
                    @Override
                    public void onServerQuerySuccess(Response<WorkTaskListBean> response) {
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    // Failure path. Only the tag reaches the listener; no status code, message or
                    // exception is passed on.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    工作任务------------------------------------------------------------------------------
    @Override
    public void workTaskEd(Context mContext, final int tag, String id, String status, final DataView listener) {

        // Edits one task picked by id, sending the status string as given. The reply is parsed as
        // a plain BaseBean, not a list bean.
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/task_edit")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("id", id)
                .params(" status", status)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // totalRefresh is always false here, whatever the caller's list state.
                        listener.onSuccess(tag, false,response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    删除工作任务------------------------------------------------------------------------------
    @Override
    public void workTaskDel(Context mContext, final int tag, String id, final DataView listener) {

        // Deletes one task by id. Only the token and the id are sent.
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/task_del")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("id", id)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Same reporting as the edit: the tag, a fixed false and the BaseBean.
                        listener.onSuccess(tag, false,response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    工作汇报 列表-----------------------------------------------------------------------------------
    @Override
    public void workReportList(Context mContext, final int tag, final boolean totalRefresh, String range, int page, String keyname, String sc_person, String start_day, String end_day,String my_type, final DataView listener) {
        // Fetches one page of work reports. The filters are keyname, range, sc_person, the
        // start_day/end_day pair and my_type. The dates are forwarded as strings, with no check on
        // their format or order.
        OkGo.<WorkReportListBean>post("https://api.example/app_new_api/user_launch/report")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("range", range)
                .params("page", page)
                .params("sc_person", sc_person)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("my_type", my_type)
                .execute(new BaseBeanCallback<WorkReportListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<WorkReportListBean> response) {
                        // Same pass-through as the task list: tag and totalRefresh come back
                        // unchanged, with the WorkReportListBean.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        // As in every method here, a failure carries only the tag, so a listener
                        // that serves several requests must tell them apart by tag.
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    删除工作汇报------------------------------------------------------------------------------
    @Override
    public void workReportDel(Context mContext, final int tag, String id, final DataView listener) {

        // Deletes one report by id, using the same token-plus-id request shape as the task delete.
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/report_del")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("id", id)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // The fixed false keeps delete results apart from list loads in the
                        // listener's totalRefresh argument.
                        listener.onSuccess(tag, false,response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    通知、发文------------------------------------------------------------------------------
    @Override
    public void notifySendMsgList(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String notice_title, String send_date, String sender, final DataView listener) {

        // Lists notices and issued documents. The slug is sent alongside the notice_title,
        // send_date and sender filters, and the page number goes out as an int.
        OkGo.<NotifySendMsgListBean>post("https://api.example/app_new_api/user_launch/message")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("slug", slug)
                .params("notice_title", notice_title)
                .params("page", page)
                .params("send_date", send_date)
                .params("sender", sender)
                .execute(new BaseBeanCallback<NotifySendMsgListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<NotifySendMsgListBean> response) {
                        // Returns the NotifySendMsgListBean with the caller's tag and
                        // totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    删除消息------------------------------------------------------------------------------
    @Override
    public void notifyDel(Context mContext, final int tag, String id, final DataView listener) {

        // Deletes one notice by id, with the same request and result shape as the other deletes in
        // this class.
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/message_del")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("id", id)
                .execute(new BaseBeanCallback<BaseBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // A delete reports false for totalRefresh, like every single-item call in
                        // this class.
                        listener.onSuccess(tag, false,response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    //    案件登记 列表-----------------------------------------------------------------------------------
    @Override
    public void caseRegisterList(Context mContext, final int tag, final boolean totalRefresh, String slug, int page, String keyname, String name, String case_type, String start_day, String end_day, final DataView listener) {

        // Fetches one page of case registrations. The filters are keyname, slug, name, case_type
        // and the start_day/end_day range.
        OkGo.<CaseRegisterListBean>post("https://api.example/app_new_api/user_launch/case_register")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("keyname", keyname)
                .params("slug", slug)
                .params("name", name)
                .params("page", page)
                .params("case_type", case_type)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .execute(new BaseBeanCallback<CaseRegisterListBean>() {

                    @Override
                    public void onServerQuerySuccess(Response<CaseRegisterListBean> response) {
                        // Returns the CaseRegisterListBean with the caller's tag and totalRefresh.
                        listener.onSuccess(tag, totalRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        // Failure reports only the tag, as in the other list calls.
                        listener.onUnKnownError(tag);
                    }
                });
    }
}
