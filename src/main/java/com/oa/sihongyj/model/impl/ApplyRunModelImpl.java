/*
 * Loads the option lists for the bidding and introduction forms and submits those forms, plus
 * customer records, to the workflow server. Each method posts the session token and its fields
 * through OkGo, tagged with the caller's Context, and BaseBeanCallback hands the parsed body to
 * the DataView under request code i or reports onUnKnownError(i). The bid and letter submissions
 * split approvalInfo into approver order and approver before anything is sent. The customer save
 * picks an edit or create endpoint from isModify and sends the same fields to either.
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
import com.oa.sihongyj.model.model.RequireBean;

/**
 * Implements the run-apply operations of IModel.IApply.IRun; it is reached only through
 * getInstance.
 */
public class ApplyRunModelImpl implements IModel.IApply.IRun {
    /**
     * Shared lazily created instance with no per-request state.
     */
    private static ApplyRunModelImpl instance = null;

    private ApplyRunModelImpl() {}
    /**
     * Creates the instance on first use and returns it afterwards.
     */
    public static ApplyRunModelImpl getInstance() { if (null == instance) instance = new ApplyRunModelImpl(); return instance; }

    @Override
    public void bidMode(Context mContext, int i, DataView onDataView) {
        // Fetches the business mode list, sending only the token, and forwards the
        // BaseDataTypeBean unchanged.
        OkGo.<BaseDataTypeBean>post("https://www.workflow.example/app_new_api/type_data/business_mode")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void bigRequire(Context mContext, int i, DataView onDataView) {
        // Loads the top-level qualification list with no filter beyond the token.
        OkGo.<RequireBean>post("https://www.workflow.example/app_new_api/related/choose_big_qualification")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<RequireBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<RequireBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void require(Context mContext, int i, String typeId, DataView onDataView) {
        // Loads the child qualifications of typeId, which the server receives as id.
        OkGo.<RequireBean>post("https://www.workflow.example/app_new_api/related/choose_child_qualification")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("id", typeId)
                .execute(new BaseBeanCallback<RequireBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<RequireBean> response) {
                        // The RequireBean reaches the view under the same request code the caller
                        // passed in.
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void saveBidApplyBill(Context mContext, int i, String title, String projectName, String projectTypeValue,
      String businessModeValue, String developers, String approvalInfo, String bidFepTemp, String baseQuaRequire,
      String performRequire, String otherRequire, String chateId, String biddingLink, String remark,
      String shouldBid, String upPathId, DataView onDataView) {
        // Submits a bid application; every string argument is sent as given, with no checks for
        // empty or null values here.
        OkGo.<BaseBean>post("https://www.workflow.example/app_new_api/process_launch/bid_do")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("project_name", projectName)
                .params("project_type", projectTypeValue)
                .params("bid_mode", businessModeValue)
                .params("developers", developers)
                .params("approver_order", approvalInfo.split("-")[0])
                .params("approver", approvalInfo.split("-")[1])
                .params("bid_fee_temp", bidFepTemp)
                .params("quatify_req", baseQuaRequire)
                .params("achievement_req", performRequire)
                .params("other_req", otherRequire)
                .params("customer_id", chateId)
                .params("bid_url", biddingLink)
                .params("remark", remark)
                .params("client", shouldBid)
                .params("file_upload", upPathId)
                .execute(new BaseBeanCallback<BaseBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void saveIntroduceMsg(Context mContext, int i, String title, String projectName, String projectId,
     String supplyCompName, String applyUserId, String indicate, String validBeginTime, String validPeriod,
     String processThings, String remark, String upPaths, String approvalInfo, DataView onDataView) {
        // Submits an introduction letter; validBeginTime is sent as effect_date and validPeriod as
        // effect_days.
        OkGo.<BaseBean>post("https://www.workflow.example/app_new_api/process_launch/introduce_letter_do")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("receive_unit", supplyCompName)
                .params("authorization_staff", applyUserId)
                .params("authorized_number", indicate)
                .params("effect_date", validBeginTime)
                .params("effect_days", validPeriod)
                .params("dispose_thing", processThings)
                .params("remark", remark)
                .params("file_upload", upPaths)
                .params("approver_order", approvalInfo.split("-")[0])
                .params("approver", approvalInfo.split("-")[1])
                .execute(new BaseBeanCallback<BaseBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // The view receives the plain BaseBean reply under code i.
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void saveCustomerLibrary(Context mContext, int i, String raiseCustomerName, String contacts, String tellPhone,
                    String qualityDesribe, String address, String remark, String fileUploadQu,
                    String content, String chateId, boolean isModify, DataView onDataView) {
        // isModify chooses the URL: true posts to edit_process/customer_edit, false to
        // process_launch/customer_do; the field set is identical, and chateId is sent as id in
        // both cases.
        OkGo.<BaseBean>post("https://www.workflow.example/" + (isModify ? "app_new_api/edit_process/customer_edit" : "app_new_api/process_launch/customer_do"))
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("customer_name", raiseCustomerName)
                .params("liaison", contacts)
                .params("tel", tellPhone)
                .params("quality", qualityDesribe)
                .params("address", address)
                .params("id", chateId)
                .params("remark", remark)
                .params("file_upload", fileUploadQu)
                .params("detail", content)
                .execute(new BaseBeanCallback<BaseBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Both the edit and create replies are forwarded the same way, so the view
                        // cannot tell them apart from the callback alone.
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }
}
