/*
 * Sends the work-side submissions (tasks, reports, messages and case registrations) and fetches
 * the pick lists they rely on: people, report types, departments, related modules and case types.
 * Every method posts one OkGo request with the session token, tags it with the Context and hands
 * the result to the DataView listener along with the caller's tag; success always reports auth as
 * false. saveWorkReport and saveNotifyOrSendMsg choose between an edit endpoint and a launch
 * endpoint from a boolean flag, and caseRegister splits its approver string into two fields. The
 * only state kept is the lazily created single instance.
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
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.ParticipantsBean;
import com.oa.sihongyj.model.model.ReportTypeBean;

public class ApplyWorkModelImpl implements IModel.IApply.IWork {

    /**
     * Created on the first getInstance call and shared afterwards; the private constructor makes
     * getInstance the only entry point.
     */
    private static ApplyWorkModelImpl instance = null;

    public static ApplyWorkModelImpl getInstance() {
        if (instance == null)
            instance = new ApplyWorkModelImpl();
        return instance;
    }

    private ApplyWorkModelImpl() {

    }

    @Override
    public void selectPerson(Context context, final int tag, final DataView listener) {
        // Fetches the selectable people as ParticipantsBean, sending only the token.
        OkGo.<ParticipantsBean>post("https://www.office-api.example/app_new_api/staff/select_people1")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<ParticipantsBean>() {
                    // The body arrives already parsed; on an unknown error the listener gets only
                    // the tag back.
                    @Override
                    public void onServerQuerySuccess(Response<ParticipantsBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void saveWorkTask(Context context, final int tag, String title, String content
            , String endTime, String person, String mPerson, String fileUploadId, final DataView listener) {
        // status is always sent as 1. endTime goes out as end_time, mPerson as m_person and
        // fileUploadId as file_upload; the other values go under their own names.
        OkGo.<BaseBean>post("https://www.office-api.example/app_new_api/process_launch/task_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("end_time", endTime)
                .params("status", 1)
                .params("content", content)
                .params("person", person)
                .params("m_person", mPerson)
                .params("file_upload", fileUploadId)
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
    public void reportType(Context context, final int tag, final DataView listener) {
        // Fetches the report type list into ReportTypeBean, sending only the token.
        OkGo.<ReportTypeBean>post("https://www.office-api.example/app_new_api/type_data/report_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<ReportTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ReportTypeBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void saveWorkReport(Context context, final int tag, String ids, String names, int item
            , String content, String work, String img, String reportId
            , boolean isEditor, final DataView listener) {
        // isEditor true posts to the report edit path and false to the report launch path, and the
        // same fields are sent either way, including reportId as id. Form keys differ from
        // parameter names here: names goes as x_day, ids as title, work as person, and item as the
        // numeric type. status is always 1.
        OkGo.<BaseBean>post("https://www.office-api.example/"
                + (isEditor ? "app_new_api/edit_process/report_edit" : "app_new_api/process_launch/report_do"))
                .tag(context)
                .params("token", UserSession.getToken())
                .params("x_day", names)
                .params("type", item)
                .params("title", ids)
                .params("id", reportId)
                .params("content", content)
                .params("person", work)
                .params("status", 1)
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
    public void department(Context context, final int tag, final DataView listener) {
        // Fetches the department list into DepartmentBean, sending only the token.
        OkGo.<DepartmentBean>post("https://www.office-api.example/app_new_api/staff/select_department")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<DepartmentBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<DepartmentBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void saveNotifyOrSendMsg(Context context, final int tag, String title, String id
            , String content, String imgId, String lastId, boolean isNotify, final DataView listener) {
        // isNotify true posts to the message edit path and false to the message launch path. The
        // fields are the same in both cases: id is sent as department_id, imgId as file_upload and
        // lastId as id.
        OkGo.<BaseBean>post("https://www.office-api.example/"
                + (isNotify ? "app_new_api/edit_process/message_edit" : "app_new_api/process_launch/message_do"))
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("department_id", id)
                .params("file_upload", imgId)
                .params("content", content)
                .params("id", lastId)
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
    public void caseModule(Context context, final int tag, final DataView listener) {
        // Returns BaseDataTypeBean, the same type as caseType, so a listener that handles both
        // must tell the replies apart by tag.
        OkGo.<BaseDataTypeBean>post("https://www.office-api.example/app_new_api/related/register")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void caseType(Context context, final int tag, final DataView listener) {
        // Fetches the case type list; the reply shares BaseDataTypeBean with caseModule.
        OkGo.<BaseDataTypeBean>post("https://www.office-api.example/app_new_api/type_data/case_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void caseRegister(Context context, final int tag, String titles, String caseType, String caseCity
            , String receiveDate, String openDate, String content, String approver, String remark
            , String fileUpload, String moduleId, String order_id, final DataView listener) {
        // approver must contain a '-': "3-17" sends approver_order "3" and approver "17", and a
        // value without a second part throws before sending. Field mapping: receiveDate goes as
        // receive_case_date, openDate as open_case_date, content as case_describe, moduleId as
        // related_module and order_id as related_module_id.
        OkGo.<BaseBean>post("https://www.office-api.example/app_new_api/process_launch/case_register_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", titles)
                .params("case_type", caseType)
                .params("case_city", caseCity)
                .params("receive_case_date", receiveDate)
                .params("open_case_date", openDate)
                .params("case_describe", content)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("remark", remark)
                .params("file_upload", fileUpload)
                .params("related_module", moduleId)
                .params("related_module_id", order_id)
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
