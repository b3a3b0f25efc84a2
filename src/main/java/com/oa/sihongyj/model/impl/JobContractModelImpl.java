/*
 * Sends the job-contract requests as form POSTs through OkGo and hands each parsed reply to a view
 * callback. One lazily created instance serves every caller. Each method builds a single request
 * from the session token in UserSession plus its own filter fields, tags it with the caller's
 * Context, and runs it on a BaseBeanCallback. The list methods share one shape: keyword, page
 * number, a status sent as "slug", and a date range sent as "start_day" and "end_day". On a server
 * reply the callback passes the caller's tag, a flag and the typed body to the listener; otherwise
 * it reports only the tag through onUnKnownError.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.AddedCListBean;
import com.oa.sihongyj.model.model.job.BranchCCListBean;
import com.oa.sihongyj.model.model.job.CardCListBean;
import com.oa.sihongyj.model.model.job.CommCListBean;
import com.oa.sihongyj.model.model.job.ECListBean;
import com.oa.sihongyj.model.model.job.LaborCListBean;

/**
 * Implements the contract part of IModel.Job and keeps no per-request state, so one object can
 * have several requests in flight at once, each reply told apart only by the tag the caller
 * supplied.
 */
public class JobContractModelImpl implements IModel.Job.Contract {

    /**
     * Shared instance, created on the first getInstance call and kept in this static field from
     * then on.
     */
    private static JobContractModelImpl instance;

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private JobContractModelImpl() {
    }

    /**
     * Builds the instance only when first asked for it; every later call returns that same object.
     */
    public static JobContractModelImpl getInstance() {
        if (instance == null) {
            instance = new JobContractModelImpl();
        }
        return instance;
    }

    /**
     * Loads one page of certificate contracts; contract_name, card_type and contract_content go
     * out as "name", "cert_name" and "major". The tag and isHitAc are captured by the callback and
     * returned unchanged in onSuccess, so the view can match the reply to its request.
     */
    @Override
    public void cardCList(Context content, int tag, boolean isHitAc, String status, int page, String keyWords, String contract_name, String card_type, String contract_content, String start_time, String end_time, final DataView listener) {
        // tag(content) attaches the caller's Context to the request, which lets OkGo cancel all
        // requests carrying that tag in one call.
        OkGo.<CardCListBean>post("https://api.example/app_new_api/user_launch/cert_contract")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("page", page)
                .params("slug", status)
                .params("name", contract_name)
                .params("cert_name", card_type)
                .params("major", contract_content)
                .params("start_day", start_time)
                .params("end_day", end_time)
                .execute(new BaseBeanCallback<CardCListBean>() {
                    // The typed body is passed on exactly as parsed; this method does no checks of
                    // its own on its fields.
                    @Override
                    public void onServerQuerySuccess(Response<CardCListBean> response) {
                        listener.onSuccess(tag, isHitAc, response.body());
                    }

                    // Only the tag is reported, so the listener learns which request failed but
                    // not why.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Loads one page of branch companies. cCName goes out as "name", cFName as "bcompany_ownner"
     * and cCPrincipal as "bcompany_name", so the position of each argument in the call decides
     * which server field it filters.
     */
    @Override
    public void branchCCList(Context content, int tag, boolean isHitAc, String status, int page, String keyWords, String cCName, String cFName, String cCPrincipal, String start_time, String end_time, final DataView listener) {
        OkGo.<BranchCCListBean>post("https://api.example/app_new_api/user_launch/branch_company")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("page", page)
                .params("slug", status)
                .params("name", cCName)
                .params("bcompany_ownner", cFName)
                .params("bcompany_name", cCPrincipal)
                .params("start_day", start_time)
                .params("end_day", end_time)
                .execute(new BaseBeanCallback<BranchCCListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BranchCCListBean> response) {
                        listener.onSuccess(tag, isHitAc, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Loads one page of labor contracts. The argument order differs from the other list methods:
     * page and keyWords come before status, so callers must pass them in this order. ACName and
     * B_name go out as "A_name" and "B_name".
     */
    @Override
    public void laborCList(Context content, int tag, boolean isHitAc, int page, String keyWords, String status, String ACName, String B_name, String start_time, String end_time, final DataView listener) {
        OkGo.<LaborCListBean>post("https://api.example/app_new_api/user_launch/labor_contract")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("page", page)
                .params("B_name", B_name)
                .params("slug", status)
                .params("A_name", ACName)
                .params("start_day", start_time)
                .params("end_day", end_time)
                .execute(new BaseBeanCallback<LaborCListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<LaborCListBean> response) {
                        listener.onSuccess(tag, isHitAc, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Deletes one labor contract by id and reports to an AbstractResultView rather than a
     * DataView; there is no list flag to carry, so false is passed in its place.
     */
    @Override
    public void delLaborC(Context content, int tag, String c_id, final AbstractResultView listener) {
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/labor_contract_del")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("id", c_id)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // The flag is fixed at false because this request has no refresh or append
                        // state to echo back.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Loads one page of project contracts; isRefresh plays the same part that isHitAc plays in the
     * other list methods and is echoed back in onSuccess. projectType and projectName go out as
     * "project_type" and "project_name".
     */
    @Override
    public void eCList(Context content, int tag, boolean isRefresh, String status, int page, String keyWords, String C_Name, String projectType, String projectName, String start_time, String end_time, final DataView listener) {
        OkGo.<ECListBean>post("https://api.example/app_new_api/user_launch/project_contract")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("page", page)
                .params("slug", status)
                .params("name", C_Name)
                .params("project_type", projectType)
                .params("project_name", projectName)
                .params("start_day", start_time)
                .params("end_day", end_time)
                .execute(new BaseBeanCallback<ECListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ECListBean> response) {
                        listener.onSuccess(tag, isRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Loads one page of common contracts. cCName goes out as "name", cLName as "leader" and
     * leading as "party_name", so the argument names do not match the server fields they set.
     */
    @Override
    public void commCList(Context content, int tag, boolean isHitAc, String status, int page, String keyWords, String cCName, String cLName, String leading, String start_time, String end_time, final DataView listener) {
        OkGo.<CommCListBean>post("https://api.example/app_new_api/user_launch/common_contract")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("page", page)
                .params("slug", status)
                .params("name", cCName)
                .params("leader", cLName)
                .params("party_name", leading)
                .params("start_day", start_time)
                .params("end_day", end_time)
                .execute(new BaseBeanCallback<CommCListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CommCListBean> response) {
                        listener.onSuccess(tag, isHitAc, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Posts the contract id together with the given status to the labor-contract logout path. As
     * in delLaborC the reply is sent with false as its flag, but it goes to a DataView.
     */
    @Override
    public void cancellation(Context content, int tag, boolean mustModel, String status, String c_id, final DataView listener) {
        OkGo.<BaseBean>post("https://api.example/app_new_api/edit_process/labor_contract_logout")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("id", c_id)
                .params("status", status)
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
     * Uses the Contract/SideLetterList path rather than the user_launch family of the other lists,
     * yet sends the same paging, slug and date fields; con_party_name goes out as
     * "contract_party_name" and letl as "leader".
     */
    @Override
    public void addedCList(Context content, int tag, boolean isRefresh, String status, int page, String keyWords, String cName, String con_party_name, String letl, String start_time, String end_time, final DataView listener) {
        //获取合同列表
        OkGo.<AddedCListBean>post("https://api.example/app_new_api/Contract/SideLetterList")
                .tag(content)
                .params("token", UserSession.getToken())
                .params("keyname", keyWords)
                .params("page", page)
                .params("slug", status)
                .params("name", cName)
                .params("contract_party_name", con_party_name)
                .params("leader", letl)
                .params("start_day", start_time)
                .params("end_day", end_time)
                .execute(new BaseBeanCallback<AddedCListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<AddedCListBean> response) {
                        listener.onSuccess(tag, isRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }
}
