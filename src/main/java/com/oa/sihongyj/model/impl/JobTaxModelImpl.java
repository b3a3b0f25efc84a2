/*
 * Fetches paged lists of finance and project records from a remote office API and also submits one
 * bank-account closing request. Every method builds a form POST with the library's OkGo builder,
 * attaches the session token read from UserSession, tags the request with the caller's Context and
 * runs it with a BaseBeanCallback subclass. On a successful query the DataView listener receives
 * the caller's tag, a refresh flag and the parsed body. On an unknown error it receives only the
 * tag. The object holds no per-request fields, so the methods can be called in any order and run
 * concurrently without sharing data.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.job.BGuaranteeListBean;
import com.oa.sihongyj.model.model.job.BOAListBean;
import com.oa.sihongyj.model.model.job.BidDepositListBean;
import com.oa.sihongyj.model.model.job.CostInvoiceListBean;
import com.oa.sihongyj.model.model.job.EInvoiceListBean;
import com.oa.sihongyj.model.model.job.EMoneyListBean;
import com.oa.sihongyj.model.model.job.ETaxListBean;
import com.oa.sihongyj.model.model.job.LoanListBean;
import com.oa.sihongyj.model.model.job.OutBMListBean;
import com.oa.sihongyj.model.model.job.PaymentBillListBean;
import com.oa.sihongyj.model.model.job.PerformanceBondListBean;
import com.oa.sihongyj.model.model.job.ReceivablesListBean;
import com.oa.sihongyj.model.model.job.ReimbursementListBean;
import com.oa.sihongyj.model.model.job.TaxPVListBean;

/**
 * Each list method follows one pattern: token, keyword, page and slug, then filter fields, all
 * posted under fixed keys, with the result bean type picked by the endpoint.
 */
public class JobTaxModelImpl implements IModel.Job.Tax{

    /**
     * Lazily created shared instance returned by getInstance; it is the only field, so every
     * caller works with an object that carries no state.
     */
    private static JobTaxModelImpl instance;

    /**
     * Private so that getInstance is the only way to get an object.
     */
    private JobTaxModelImpl(){}

    /**
     * Creates the instance on the first call and returns that same object on later calls; the
     * check-then-assign is not synchronized.
     */
    public static JobTaxModelImpl getInstance(){
        if(instance==null)
            instance=new JobTaxModelImpl();
        return instance;
    }

    /**
     * The tag, refresh and listener parameters are final because the anonymous callback captures
     * them. The refresh flag is never sent to the server; it is only echoed back to the listener
     * so the caller can tell which kind of load a result answers.
     */
    @Override
    public void bidDepositList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName,
                               String deposit_type, String project_name, String start_day, String end_day, String name, String department, final DataView listener) {
        // Tagging the request with the Context lets OkGo cancel all requests started under that
        // tag. Each value is sent under the key written beside it, independent of its position in
        // the method's parameter list.
        OkGo.<BidDepositListBean>post("https://www.office-portal.example/app_new_api/user_launch/bid_deposit")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("deposit_type", deposit_type)
                .params("slug", slug)
                .params("project_name",project_name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("name", name)
                .params("department", department)
                .execute(new BaseBeanCallback<BidDepositListBean>(){
                    // Reached through BaseBeanCallback. The body is forwarded as-is and is already
                    // typed as BidDepositListBean by the generic parameter on post.
                    @Override
                    public void onServerQuerySuccess(Response<BidDepositListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    // Only the tag reaches the listener on failure; refresh is dropped, so the
                    // error handler cannot tell a refresh failure from a load-more failure.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same shape as bidDepositList, but the signature puts name before project_name and
     * deposit_type after end_day. All of these are Strings, so arguments passed in the
     * bidDepositList order would compile and be sent under the wrong keys.
     */
    @Override
    public void performanceBondList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName,
                                    String name, String project_name, String start_day, String end_day, String deposit_type, String department, final DataView listener) {

        // The perform_bond endpoint takes the same filter keys as bid_deposit, including
        // deposit_type.
        OkGo.<PerformanceBondListBean>post("https://www.office-portal.example/app_new_api/user_launch/perform_bond")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("name", name)
                .params("project_name", project_name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("slug", slug)
                .params("deposit_type", deposit_type)
                .params("department", department)
                .execute(new BaseBeanCallback<PerformanceBondListBean>(){
                    // The body is passed on unchanged, typed as PerformanceBondListBean.
                    @Override
                    public void onServerQuerySuccess(Response<PerformanceBondListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }


    /**
     * Project-fund list: it has the same filters as the two deposit methods but no type filter, so
     * it takes eleven parameters before the listener.
     */
    @Override
    public void eMoneyList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName,
                           String name, String project_name, String start_day, String end_day, String department, final DataView listener) {
        // The caller's department value is sent under the "department" key, as in every list
        // method.
        OkGo.<EMoneyListBean>post("https://www.office-portal.example/app_new_api/user_launch/project_fund")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("project_name", project_name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", department)
                .execute(new BaseBeanCallback<EMoneyListBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<EMoneyListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }



    /**
     * Payment-bill list without a project filter. The department comes in as depart_name but is
     * posted under the key "department", which is the key every other list method uses.
     */
    @Override
    public void paymentBillList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String start_day, String end_day, String depart_name, final DataView listener) {
        // The parameters are name, date range and department only; no project_name key is sent to
        // pay_bill.
        OkGo.<PaymentBillListBean>post("https://www.office-portal.example/app_new_api/user_launch/pay_bill")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<PaymentBillListBean>(){
                    // A successful result is echoed with the same tag and refresh values the
                    // caller supplied.
                    @Override
                    public void onServerQuerySuccess(Response<PaymentBillListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }


    /**
     * Takes the same parameter list as paymentBillList, in the same order; only the endpoint and
     * the result bean type differ.
     */
    @Override
    public void outBMList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String start_day, String end_day, String depart_name, final DataView listener) {
        OkGo.<OutBMListBean>post("https://www.office-portal.example/app_new_api/user_launch/waijingzheng")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<OutBMListBean>(){
                    // The body is delivered typed as OutBMListBean.
                    @Override
                    public void onServerQuerySuccess(Response<OutBMListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Bank-letter list: the letter_type filter sits between end_day and department, where the
     * deposit methods have deposit_type.
     */
    @Override
    public void bGuaranteeList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String project_name,
                               String start_day, String end_day, String letter_type, String department, final DataView listener) {

        // letter_type is posted under its own key; the other keys match the bond and deposit
        // requests.
        OkGo.<BGuaranteeListBean>post("https://www.office-portal.example/app_new_api/user_launch/bank_letter")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("project_name", project_name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("letter_type", letter_type)
                .params("department", department)
                .execute(new BaseBeanCallback<BGuaranteeListBean>(){
                    // The parsed BGuaranteeListBean goes to the listener with the caller's tag and
                    // refresh flag.
                    @Override
                    public void onServerQuerySuccess(Response<BGuaranteeListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }


    /**
     * Receivables list. It has the same parameters as paymentBillList; depart_name is again mapped
     * to the "department" key.
     */
    @Override
    public void receivablesList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String start_day, String end_day, String depart_name, final DataView listener) {

        // The gather endpoint receives no project filter.
        OkGo.<ReceivablesListBean>post("https://www.office-portal.example/app_new_api/user_launch/gather")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<ReceivablesListBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<ReceivablesListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * In this signature project_name comes after end_day, while eInvoiceList takes project_name
     * before start_day. Callers must follow each method's own order, because every filter is a
     * String.
     */
    @Override
    public void eTaxList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String start_day, String end_day, String project_name, String depart_name, final DataView listener) {
        // project_name is posted after the date range, but key order in the form does not matter
        // to the request.
        OkGo.<ETaxListBean>post("https://www.office-portal.example/app_new_api/user_launch/project_tax_receipt")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("project_name",project_name)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<ETaxListBean>(){
                    // The body is forwarded typed as ETaxListBean.
                    @Override
                    public void onServerQuerySuccess(Response<ETaxListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }


    /**
     * Project invoice list: project_name precedes the date range here, and the department
     * parameter keeps its key name "department".
     */
    @Override
    public void eInvoiceList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String project_name, String start_day, String end_day, String department, final DataView listener) {

        OkGo.<EInvoiceListBean>post("https://www.office-portal.example/app_new_api/user_launch/project_invoice")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("project_name",project_name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", department)
                .execute(new BaseBeanCallback<EInvoiceListBean>(){
                    // The EInvoiceListBean body is forwarded with the original tag.
                    @Override
                    public void onServerQuerySuccess(Response<EInvoiceListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Reimbursement list with name, date range and department filters only.
     */
    @Override
    public void reimbursementList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String start_day, String end_day, String depart_name, final DataView listener) {
        OkGo.<ReimbursementListBean>post("https://www.office-portal.example/app_new_api/user_launch/reimburse")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<ReimbursementListBean>(){
                    // The body is delivered typed as ReimbursementListBean.
                    @Override
                    public void onServerQuerySuccess(Response<ReimbursementListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Loan list: it has the same parameter order as reimbursementList and posts to the borrow
     * endpoint.
     */
    @Override
    public void loanList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String start_day, String end_day, String depart_name, final DataView listener) {
        OkGo.<LoanListBean>post("https://www.office-portal.example/app_new_api/user_launch/borrow")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<LoanListBean>(){
                    // The LoanListBean body is forwarded with the tag and refresh flag.
                    @Override
                    public void onServerQuerySuccess(Response<LoanListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Bank-account list: account_type is the extra filter, placed after end_day and before
     * depart_name.
     */
    @Override
    public void bOAList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String project_name, String start_day, String end_day, String account_type, String depart_name, final DataView listener) {

        // account_type is sent under its own key; depart_name is sent as "department".
        OkGo.<BOAListBean>post("https://www.office-portal.example/app_new_api/user_launch/open_bank_account")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("project_name", project_name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("account_type", account_type)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<BOAListBean>(){
                    // The BOAListBean body goes to the listener unchanged.
                    @Override
                    public void onServerQuerySuccess(Response<BOAListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Tax-record list that takes project_name before the date range, like eInvoiceList and
     * costInvoiceList.
     */
    @Override
    public void taxPVList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String project_name, String start_day, String end_day, String depart_name, final DataView listener) {

        OkGo.<TaxPVListBean>post("https://www.office-portal.example/app_new_api/user_launch/tax_record")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("project_name", project_name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<TaxPVListBean>(){
                    // The body is delivered typed as TaxPVListBean.
                    @Override
                    public void onServerQuerySuccess(Response<TaxPVListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }
    /**
     * Cost-invoice list: it has the same parameter order as taxPVList, and only the endpoint and
     * bean type differ.
     */
    @Override
    public void costInvoiceList(Context context, final int tag, final boolean refresh, String slug, int page, String keyName, String name, String project_name, String start_day, String end_day, String depart_name, final DataView listener) {

        OkGo.<CostInvoiceListBean>post("https://www.office-portal.example/app_new_api/user_launch/cost_invoice")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("keyname",keyName)
                .params("page",page)
                .params("slug", slug)
                .params("name", name)
                .params("project_name",project_name)
                .params("start_day", start_day)
                .params("end_day", end_day)
                .params("department", depart_name)
                .execute(new BaseBeanCallback<CostInvoiceListBean>(){
                    // The CostInvoiceListBean body is forwarded with the caller's tag and refresh
                    // flag.
                    @Override
                    public void onServerQuerySuccess(Response<CostInvoiceListBean> response) {
                        listener.onSuccess(tag,refresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Submits a closing request for one bank account, identified by aid, rather than loading a
     * list. This method has no page, keyword or refresh parameter. ifPaid becomes the numeric
     * "type" field: 1 when true and 2 when false. The req argument is posted under the key
     * "reason", and remark is posted as "remark".
     */
    @Override
    public void cancellation(Context context, final int tag, String aid, boolean ifPaid, String remark, String req, final DataView listener) {
        // This call targets the edit_process path instead of user_launch, and the callback is
        // typed with the generic BaseBean because no list payload is expected. The fixed
        // request_type value "app" is sent with every call.
        OkGo.<BaseBean>post("https://www.office-portal.example/app_new_api/edit_process/bank_account_logout")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("aid", aid)
                .params("type", ifPaid?1:2)
                .params("remark", remark)
                .params("reason", req)
                 .params("request_type", "app")
                .execute(new BaseBeanCallback<BaseBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // false is always passed as the refresh flag, because this call does not
                        // load a page; the listener tells this result apart only by its tag.
                        listener.onSuccess(tag,false, response.body());
                    }

                    // As in the list methods, a failure reports just the tag to the listener.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }


}
