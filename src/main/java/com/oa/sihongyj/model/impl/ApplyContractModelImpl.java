/*
 * Sends the contract-application requests of the OA backend. Each method builds one OkGo form POST
 * that carries the session token and its own fields, runs it asynchronously, and reports back to a
 * DataView listener under the caller's tag. The listener gets the parsed bean on success, or only
 * the tag on failure. The lookup methods fetch option lists and pages of customers, and the save
 * methods submit forms. Most save methods need an approverPair of the form "order-approver". The
 * class shares no state beyond its single lazily created instance.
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
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.model.model.CooperativePartnerBean;
import com.oa.sihongyj.model.model.PayModeBean;

/**
 * 申请 - 合同
 */

public class ApplyContractModelImpl implements IModel.IApply.IContract {


    /**
     * The single shared instance, created on first use. The class has no other fields, so callers
     * share only this reference and never any request state.
     */
    private static ApplyContractModelImpl instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private ApplyContractModelImpl() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ApplyContractModelImpl getInstance() {

        if (instance == null) {
            instance = new ApplyContractModelImpl();
        }
        return instance;
    }


    /**
     * Posts only the token to the cert_type endpoint and hands the parsed CardTypeBean to the
     * listener. The method returns at once and the result arrives later through the callback. The
     * tag is echoed back so that one DataView can tell several pending requests apart.
     */
    @Override
    public void cardType(final Context context, final int tag, final DataView listener) {

        // Tagging with the context lets OkGo cancel this screen's requests by that tag. The token
        // is read from UserSession each time a request is built, so a changed token applies from
        // the next call on.
        OkGo.<CardTypeBean>post("https://oa.example/app_new_api/type_data/cert_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<CardTypeBean>() {
                    // The body goes to the listener as parsed, with false as the second argument,
                    // the value every callback in this class passes.
                    @Override
                    public void onServerQuerySuccess(Response<CardTypeBean> response) {

                        listener.onSuccess(tag, false, response.body());
                    }

                    // A failure reaches the listener as the tag alone, with no error detail.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Works like cardType but posts to cert_pay_type and parses a PayModeBean.
     */
    @Override
    public void payMode(final Context context, final int tag, final DataView listener) {

        OkGo.<PayModeBean>post("https://oa.example/app_new_api/type_data/cert_pay_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<PayModeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<PayModeBean> response) {

                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * approverPair is split on hyphens: the part before the first hyphen goes out as
     * approver_order and the next part as approver. For example, "2-15" sends "2" and "15",
     * "2-15-7" sends "2" and "15" and drops "7", and "-15" sends "" and "15". Input of "2-", or
     * with no hyphen at all, yields a one-element array and throws ArrayIndexOutOfBoundsException.
     * A null value throws NullPointerException. Either exception is thrown while the request is
     * being built, so nothing is sent and the listener is never called.
     */
    @Override
    public void saveCardContract(final Context context, final int tag, String title, String certType, String major, String certName, String cost, String payWay, String approverPair, String startDate, String endDate, String remark, String fileUpload, String contractCode, final DataView listener) {

        // The other arguments go out unchanged under the snake_case keys shown. Cost and dates are
        // neither validated nor converted here, so the server receives whatever format the caller
        // passed.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/contract_certificate_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("cert_type", certType)
                .params("title", title)
                .params("major", major)
                .params("cert_name", certName)
                .params("cost", cost)
                .params("pay_way", payWay)
                .params("approver_order", approverPair.split("-")[0])
                .params("approver", approverPair.split("-")[1])
                .params("start_date", startDate)
                .params("end_date", endDate)
                .params("remark", remark)
                .params("file_upload", fileUpload)
                .params("contract_code", contractCode)
                .execute(new BaseBeanCallback<BaseBean>() {
                    // The BaseBean is forwarded as is, and the listener reads whether the save was
                    // accepted from it.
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
     * Submits the branch-company contract form. approverPair follows the same hyphen rule as
     * saveCardContract, and price, deposit, valid_time and the dates pass through as plain
     * strings.
     */
    @Override
    public void saveBranchCC(final Context context, final int tag, String title, String bcompanyName, String bcompanyOwnner, String telephone, String signDate, String startDate, String endDate, String validTime, String price, String deposit, String approverPair, String remark, String fileUpload, String contractCode, final DataView listener) {

        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/contract_branch_company_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("bcompany_name", bcompanyName)
                .params("bcompany_ownner", bcompanyOwnner)
                .params("title", title)
                .params("telephone", telephone)
                .params("sign_date", signDate)
                .params("start_date", startDate)
                .params("end_date", endDate)
                .params("valid_time", validTime)
                .params("price", price)
                .params("deposit", deposit)
                .params("approver_order", approverPair.split("-")[0])
                .params("approver", approverPair.split("-")[1])
                .params("remark", remark)
                .params("file_upload", fileUpload)
                .params("contract_code", contractCode)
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
     * isEdit chooses the endpoint: true posts to edit_process/labor_contract_edit and false to
     * process_launch/labor_contract_do, both on the same host with the same fields. This is the
     * only save here without an approverPair, so it cannot fail on splitting.
     */
    @Override
    public void saveLaborC(final Context context, final int tag, String aName, String aTel, String aAddress, String bName, String bIdCard, String bTel, String bAddress, String job, String wage, String stime, String etime, String signDate, String fileUpload, String recordId, boolean isEdit, String contractCode, final DataView listener) {

        // recordId goes out as "id" in both modes, so a new labour contract still sends whatever
        // value the caller passed.
        OkGo.<BaseBean>post("https://oa.example/" + (isEdit ? "app_new_api/edit_process/labor_contract_edit" : "app_new_api/process_launch/labor_contract_do"))
                .tag(context)
                .params("token", UserSession.getToken())
                .params("A_name", aName)
                .params("A_tel", aTel)
                .params("A_address", aAddress)
                .params("B_name", bName)
                .params("B_id_card", bIdCard)
                .params("B_tel", bTel)
                .params("id",recordId)
                .params("B_address", bAddress)
                .params("job", job)
                .params("wage", wage)
                .params("stime", stime)
                .params("etime", etime)
                .params("sign_date", signDate)
                .params("file_upload", fileUpload)
                .params("contract_code", contractCode)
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
     * Fetches one page of customers filtered by customerName and returns a CooperativePartnerBean.
     * page is sent as a number and is not advanced here, so the caller must pass the next page for
     * each further load.
     */
    @Override
    public void selectFriend(final Context context, final int tag, int page, String customerName, final DataView listener) {

        OkGo.<CooperativePartnerBean>post("https://oa.example/app_new_api/related/choose_customer")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("customer_name", customerName)
                .execute(new BaseBeanCallback<CooperativePartnerBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CooperativePartnerBean> response) {

                        listener.onSuccess(tag,false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Submits the project-contract form. approverPair follows the hyphen rule of saveCardContract,
     * and customerId and bidId pass through unchecked.
     */
    @Override
    public void saveEngineeringC(final Context context, final int tag, String title, String projectName, String projectType, String architect, String developer, String signDate, String startWorkingDate, String endWorkingDate, String contractMoney, String approverPair, String customerId, String bidId, String clause, String remark, String fileUpload, String contractCode, final DataView listener) {

        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/project_contract_do")
                .tag(context)
                .params("title", title)
                .params("token", UserSession.getToken())
                .params("project_name", projectName)
                .params("project_type", projectType)
                .params("architect", architect)
                .params("developer", developer)
                .params("sign_date", signDate)
                .params("start_working_date", startWorkingDate)
                .params("end_working_date", endWorkingDate)
                .params("contract_money", contractMoney)
                .params("approver_order", approverPair.split("-")[0])
                .params("approver", approverPair.split("-")[1])
                .params("customer_id", customerId)
                .params("bid_id", bidId)
                .params("clause", clause)
                .params("remark", remark)
                .params("file_upload", fileUpload)
                .params("contract_code", contractCode)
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
     * Submits the general contract form, including a related module with its id and a third party.
     * approverPair follows the same hyphen rule.
     */
    @Override
    public void saveCommContract(final Context context, final int tag, String contractType, String signDate, String title, String contractPartyName, String money, String leader, String contractPartyLeader, String clause, String approverPair, String relatedModule, String relatedModuleId, String thirdPartyName, String thirdPartyLeader, String remark, String fileUpload, String contractCode, final DataView listener) {

        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/contract_common_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("contract_type", contractType)
                .params("sign_date", signDate)
                .params("title", title)
                .params("contract_party_name", contractPartyName)
                .params("money", money)
                .params("leader", leader)
                .params("contract_party_leader", contractPartyLeader)
                .params("clause", clause)
                .params("related_module", relatedModule)
                .params("related_module_id", relatedModuleId)
                .params("third_party_name", thirdPartyName)
                .params("third_party_leader", thirdPartyLeader)
                .params("remark", remark)
                .params("approver_order", approverPair.split("-")[0])
                .params("approver", approverPair.split("-")[1])
                .params("file_upload", fileUpload)
                .params("contract_code", contractCode)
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
     * The largest form here, and the only save that also sends request_type "app". Unlike the
     * other saves, contractCode comes first in the argument list. Every parameter is a String, so
     * two swapped arguments still compile and quietly post the wrong fields.
     */
    @Override
    public void saveAddedContract(final Context context, final int tag, String contractCode, String title, String project, String projectName, String companyName, String projectPrice, String projectStock, String projectStockAll, String signDate, String classType, String contractType, String contractFrom, String priceType, String contractPrice, String contractPartyName, String leader, String contractPartyLeader, String thirdPartyName, String thirdPartyLeader, String remark, String approverPair, String fileUpload, final DataView listener) {

        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/apply_contract_laowu_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("request_type","app")
                .params("contract_code", contractCode)
                .params("title", title)
                .params("project", project)
                .params("project_name", projectName)
                .params("company_name", companyName)
                .params("project_price", projectPrice)
                .params("project_stock", projectStock)
                .params("project_stock_all", projectStockAll)
                .params("sign_date", signDate)
                .params("class_type", classType)
                .params("contract_type", contractType)
                .params("contract_from", contractFrom)
                .params("price_type", priceType)
                .params("contract_price", contractPrice)
                .params("contract_party_name", contractPartyName)
                .params("leader", leader)
                .params("contract_party_leader", contractPartyLeader)
                .params("third_party_name", thirdPartyName)
                .params("third_party_leader", thirdPartyLeader)
                .params("approver_order", approverPair.split("-")[0])
                .params("approver", approverPair.split("-")[1])
                .params("file_upload", fileUpload)
                .params("remark", remark)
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
     * Fetches the laowu_major option list with request_type "app". This method, cOrigin, cType,
     * priceType and module all return a BaseDataTypeBean, so a listener tells their results apart
     * only by the tag.
     */
    @Override
    public void professionalType(final Context context, final int tag, final DataView listener) {

       OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/laowu_major")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("request_type","app")
               .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                   @Override
                   public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {

                       listener.onSuccess(tag,false, response.body());
                   }

                   @Override
                   public void onUnKnownError() {
                       listener.onUnKnownError(tag);
                   }
               });

    }

    /**
     * Same request shape as professionalType, posted to the laowu_type endpoint.
     */
    @Override
    public void cOrigin(final Context context, final int tag, final DataView listener) {

        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/laowu_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("request_type","app")
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {

                        listener.onSuccess(tag,false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Same request shape, posted to the contract_from endpoint.
     */
    @Override
    public void cType(final Context context, final int tag, final DataView listener) {

        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/contract_from")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("request_type","app")
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {

                        listener.onSuccess(tag,false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Same request shape, posted to the price_type endpoint.
     */
    @Override
    public void priceType(final Context context, final int tag, final DataView listener) {

        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/price_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("request_type","app")
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {

                        listener.onSuccess(tag,false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Same request shape, posted to related/laowu.
     */
    @Override
    public void module(final Context context, final int tag, final DataView listener) {

        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/related/laowu")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("request_type","app")
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {

                        listener.onSuccess(tag,false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

}
