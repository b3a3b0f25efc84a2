/*
 * Sends the app's approval forms and their lookup queries to the server as OkGo form POSTs,
 * through one shared instance with one public method per endpoint. Each method starts a request
 * tagged with the caller's Context, adds the session token from UserSession and its own fields,
 * and then executes it asynchronously with a BaseBeanCallback typed to the bean it expects back.
 * The result goes to the caller's DataView: onServerQuerySuccess forwards the parsed body to
 * onSuccess, and onUnKnownError is forwarded too, both carrying the caller's int tag. Every submit
 * method posts to a process_launch endpoint and splits the approver string into an order and an
 * approver value first; the lookups send only the token or a few filters. No state is kept between
 * calls apart from the singleton itself.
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
import com.oa.sihongyj.model.model.BeBidDepositDetailsBean;
import com.oa.sihongyj.model.model.BePerformanceBondDepositBean;
import com.oa.sihongyj.model.model.CompletionTaxBean;
import com.oa.sihongyj.model.model.ContractNumberBean;
import com.oa.sihongyj.model.model.CostInvoiceBean;
import com.oa.sihongyj.model.model.EMoneyPayeeBean;
import com.oa.sihongyj.model.model.EMoneyTypeBean;
import com.oa.sihongyj.model.model.EngineeringNumberBean;

/**
 * Keeps no per-request state. Each method builds a fresh request, and its callback captures only
 * that call's own final arguments. So the methods need no particular order, and several requests
 * can be in flight at once without affecting each other.
 */
public class ApplyTaxModelImpl implements IModel.IApply.ITax {

    /**
     * Null until getInstance first runs; after that it holds the one instance that every caller
     * shares.
     */
    private static ApplyTaxModelImpl mInstance = null;

    /**
     * Private so that getInstance is the only way to get an object, which keeps every caller on
     * the same shared instance.
     */
    private ApplyTaxModelImpl() {
    }

    /**
     * Returns the shared instance, creating it on first use; the object has no fields of its own,
     * so sharing it carries no request data between callers.
     */
    public static ApplyTaxModelImpl getInstance() {
        // The first call finds null and creates the instance. Every later call skips creation and
        // returns the stored one.
        if (mInstance == null) {
            mInstance = new ApplyTaxModelImpl();
        }
        return mInstance;
    }

    /**
     * Submits a bid-deposit application to process_launch/bid_deposit_do. Every argument except
     * approver is sent unchanged as a string form field. The token is read from UserSession while
     * the request is built, so it is the token current at call time. The method returns as soon as
     * the request is queued, and the outcome arrives later through listener with this tag.
     */
    @Override
    public void launchBidDeposit(final Context context, final int tag,
                                 final String title,
                                 final String projectName,
                                 final String projectId,
                                 final String depositType,
                                 final String payWay,
                                 final String remark,
                                 final String approver,
                                 final String etime,
                                 final String companyReceiptAccount,
                                 final String engineerCost,
                                 final String fileUpload,
                                 final String receipt,
                                 final String receiptAccount,
                                 final String receiptBank,
                                 final String sourceDetial,
                                 final String depositedId,
                                 final DataView listener) {
        // The approver value is split on "-" once for each of its two keys. For "3-17",
        // approver_order gets "3" and approver gets "17". For "3-17-5" the third part is dropped.
        // With no hyphen, or only a trailing one as in "3-", split yields a single element, and
        // index 1 throws ArrayIndexOutOfBoundsException while the request is still being built.
        // Nothing is sent then, and the listener is never called. A null approver throws
        // NullPointerException the same way. The same rule holds in every process_launch method
        // below.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/bid_deposit_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("project_name", projectName)
                .params("title", title)
                .params("project_id", projectId)
                .params("deposit_type", depositType)
                .params("pay_way", payWay)
                .params("remark", remark)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("etime", etime)
                .params("company_receipt_account", companyReceiptAccount)
                .params("engineer_cost", engineerCost)
                .params("file_upload", fileUpload)
                .params("receipt", receipt)
                .params("receipt_account", receiptAccount)
                .params("receipt_bank", receiptBank)
                .params("source_detial", sourceDetial)
                .params("deposited_id", depositedId)
                .execute(new BaseBeanCallback<BaseBean>() {
                    // Success hook of the callback. It passes the BaseBean on untouched, so any
                    // checking of the server's reply contents is left to the listener.
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // tag is the caller's own int, captured from the final parameter, so one
                        // DataView can serve many requests and tell their replies apart. The
                        // second argument is false in every onSuccess call in this class.
                        listener.onSuccess(tag, false, response.body());
                    }

                    // Failure hook. Only the tag is forwarded, so the listener learns which
                    // request failed but gets no body, status or exception detail.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Fetches one page of bid-deposit records for a chooser from related/choose_bid_deposit,
     * filtered by name. Paging depends entirely on the page value the caller passes, because this
     * method keeps no counter. Asking for page 2 simply sends page=2. The reply is parsed as
     * BeBidDepositDetailsBean.
     */
    @Override
    public void beBidDeposit(final Context context, final int tag, final int page, final String name, final DataView listener) {
        // The type given to post must be the same as the one given to BaseBeanCallback, or execute
        // will not compile. Changing the expected bean therefore means changing both places
        // together.
        OkGo.<BeBidDepositDetailsBean>post("https://oa.example/app_new_api/related/choose_bid_deposit")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("name", name)
                .params("page", page)
                .execute(new BaseBeanCallback<BeBidDepositDetailsBean>() {
                    // Receives the reply already typed as BeBidDepositDetailsBean, and forwards it
                    // to the listener as it is.
                    @Override
                    public void onServerQuerySuccess(Response<BeBidDepositDetailsBean> response) {
                        // Delivers the chooser page under the caller's tag. A screen that loads
                        // several pages can tell them apart only by the tag or page it tracks
                        // itself.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Works the same way as beBidDeposit, but for performance-bond deposits. It sends name and an
     * int page to related/choose_perform_bond and gets back a BePerformanceBondDepositBean. No
     * page state is kept here either.
     */
    @Override
    public void bePerformanceBondDeposit(final Context context, final int tag, final int page, final String name, final DataView listener) {
        // The page is sent as an int form field, so a page number that has not been checked on the
        // client still reaches the server unchanged.
        OkGo.<BePerformanceBondDepositBean>post("https://oa.example/app_new_api/related/choose_perform_bond")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("name", name)
                .params("page", page)
                .execute(new BaseBeanCallback<BePerformanceBondDepositBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BePerformanceBondDepositBean> response) {
                        // Forwards the BePerformanceBondDepositBean unchanged under the caller's
                        // tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup against related/perform. Like every token-only lookup in this class except
     * eMoneyType, it parses the reply as the shared BaseDataTypeBean. Callers therefore read these
     * lists in the same shape and tell them apart only by tag.
     */
    @Override
    public void performancePSource(final Context context, final int tag, final DataView listener) {
        // Only the token is sent, so the list returned depends on the logged-in session and on
        // nothing the caller supplies.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/related/perform")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        // Hands the list bean to the listener. With several lookups of the same
                        // bean type in flight, the tag is the only way to tell which list arrived.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Submits a performance-bond application to process_launch/perform_bond_do. Every argument is
     * passed through as given. All eighteen string fields share one type, so the compiler cannot
     * catch two arguments swapped at the call site. Such a swap would silently put values under
     * the wrong keys, for example reason under end_date.
     */
    @Override
    public void savePerformance(final Context context, final int tag,
                                final String title,
                                final String projectName,
                                final String projectId,
                                final String projectFrom,
                                final String depositType,
                                final String payWay,
                                final String endDate,
                                final String reason,
                                final String approver,
                                final String depositedId,
                                final String isClear,
                                final String companyAcceptAccount,
                                final String sourceDetial,
                                final String accept,
                                final String acceptAccount,
                                final String acceptBank,
                                final String fileUpload,
                                final DataView listener) {
        // Form keys are sent exactly as written. Renaming a Java parameter is harmless, but
        // changing a key string changes what the endpoint receives. This form uses accept,
        // accept_account and accept_bank, where the bid-deposit form used the receipt forms of
        // those keys.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/perform_bond_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("project_from", projectFrom)
                .params("deposit_type", depositType)
                .params("pay_way", payWay)
                .params("end_date", endDate)
                .params("reason", reason)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("deposited_id", depositedId)
                .params("is_clear", isClear)
                .params("company_accept_account", companyAcceptAccount)
                .params("source_detial", sourceDetial)
                .params("accept", accept)
                .params("accept_account", acceptAccount)
                .params("accept_bank", acceptBank)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    // Same success forwarding as above; whatever the reply holds is given to the
                    // listener without a check here.
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    // Errors are reported by tag only, so a failed submission cannot be told apart
                    // from any other failure of this request.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }


    /**
     * Token-only lookup of bank account types from type_data/bank_account_type, parsed into
     * BaseDataTypeBean.
     */
    @Override
    public void accountType(final Context context, final int tag, final DataView listener) {
        // Each call starts a new request and nothing is cached. Calling it twice sends two POSTs
        // and produces two onSuccess callbacks with the same tag.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/bank_account_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        // Forwards the account-type list under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Submits a bank-account opening application to process_launch/open_bank_account_do. title is
     * added before the token here, but the order of form fields does not matter to a form POST, so
     * it carries no meaning. approver follows the same hyphen rule as every other submit method.
     */
    @Override
    public void bankOpen(final Context context, final int tag,
                         final String title,
                         final String accountType,
                         final String approver,
                         final String openAddress,
                         final String bankName,
                         final String keeper,
                         final String reason,
                         final String remark,
                         final String fileUpload,
                         final DataView listener) {
        // The remaining fields go out as given; this method does no trimming or empty-string
        // check, so an empty keeper or bank_name is sent as an empty field.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/open_bank_account_do")
                .tag(context)
                .params("title", title)
                .params("token", UserSession.getToken())
                .params("account_type", accountType)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("open_address", openAddress)
                .params("bank_name", bankName)
                .params("keeper", keeper)
                .params("reason", reason)
                .params("remark", remark)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Passes on the submission reply untouched; deciding whether the server
                        // accepted the form is the listener's job.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup from related/bank, returning a BaseDataTypeBean list.
     */
    @Override
    public void bankGuaranteeModule(final Context context, final int tag, final DataView listener) {
        // It posts even though it sends nothing but the token, which matches every other lookup in
        // this class.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/related/bank")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        // Delivers the list under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup of letter types from type_data/bank_letter_type.
     */
    @Override
    public void guaranteeType(final Context context, final int tag, final DataView listener) {
        // Reply parsed as BaseDataTypeBean, the same shape as the other type lists.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/bank_letter_type")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        // Forwards the letter-type list unchanged.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Submits a bank guarantee letter application to process_launch/bank_letter_do. money and
     * deposit_money arrive as strings and are sent as given. Nothing here parses, rounds or
     * range-checks an amount, so "1,000" and "1000" reach the server as different text.
     * related_module and related_module_id are sent as a pair of separate fields.
     */
    @Override
    public void saveBankGuarantee(final Context context, final int tag,
                                  final String title,
                                  final String letterType,
                                  final String money,
                                  final String validityDate,
                                  final String approver,
                                  final String relatedModule,
                                  final String relatedModuleId,
                                  final String depositMoney,
                                  final String remark,
                                  final String fileUpload,
                                  final DataView listener) {
        // approver is split twice on "-", as in launchBidDeposit. A value without a hyphen throws
        // before execute and skips both callbacks.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/bank_letter_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("letter_type", letterType)
                .params("money", money)
                .params("validity_date", validityDate)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("related_module", relatedModule)
                .params("related_module_id", relatedModuleId)
                .params("deposit_money", depositMoney)
                .params("remark", remark)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the submission reply under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Submits a form to process_launch/wjz_do with a project, money, validity date, material,
     * remark and attachment.
     */
    @Override
    public void saveOutBM(final Context context, final int tag,
                          final String title,
                          final String projectName,
                          final String projectId,
                          final String money,
                          final String validityDate,
                          final String material,
                          final String approver,
                          final String remark,
                          final String fileUpload,
                          final DataView listener) {
        // The material argument is sent under the key "materail", so the Java name and the form
        // key differ in spelling. The key is what the endpoint reads, so keep the string as it is
        // when editing.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/wjz_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("project_name",projectName)
                .params("project_id",projectId)
                .params("money", money)
                .params("validity_date", validityDate)
                .params("materail", material)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("remark", remark)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the reply without inspecting it.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup from related/pay, parsed into BaseDataTypeBean.
     */
    @Override
    public void paymentModule(final Context context, final int tag, final DataView listener) {
        // Nothing but the token is sent; the listener tells this list from the others by tag.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/related/pay")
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

    /**
     * Token-only lookup of payment ways from type_data/common_pay_way.
     */
    @Override
    public void paymentMode(final Context context, final int tag, final DataView listener) {
        // A new request on every call, with no caching.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/common_pay_way")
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

    /**
     * Token-only lookup of payment types from type_data/pay_type.
     */
    @Override
    public void paymentType(final Context context, final int tag, final DataView listener) {
        // Parsed into the shared BaseDataTypeBean like the other type lists.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/pay_type")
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

    /**
     * Submits a payment application to process_launch/pay_bill_do. Payee details (accept_company,
     * accept_account, accept_bank), the amount and the related module pair are all passed through
     * unchanged. Like the other submit methods, it needs an approver of the form
     * order-hyphen-approver.
     */
    @Override
    public void savePayment(final Context context, final int tag,
                            final String title,
                            final String payMode,
                            final String payType,
                            final String payMoney,
                            final String remark,
                            final String acceptCompany,
                            final String acceptAccount,
                            final String acceptBank,
                            final String approver,
                            final String relatedModule,
                            final String relatedModuleId,
                            final String moneySource,
                            final String companyAcceptAccount,
                            final String fileUpload,
                            final DataView listener) {
        // Seventeen positional string arguments map one-to-one onto form keys. When adding a
        // field, update the interface, this signature and the params chain together, or the
        // arguments will shift under the wrong keys.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/pay_bill_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("pay_mode", payMode)
                .params("pay_type", payType)
                .params("pay_money", payMoney)
                .params("remark", remark)
                .params("accept_company", acceptCompany)
                .params("accept_account", acceptAccount)
                .params("accept_bank", acceptBank)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("related_module", relatedModule)
                .params("related_module_id", relatedModuleId)
                .params("money_source", moneySource)
                .params("company_accept_account", companyAcceptAccount)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the payment submission reply under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Submits a project tax receipt to process_launch/project_tax_receipt_do. Besides the usual
     * header fields it takes fifteen separate tax values, tax1 to tax15, and each goes to the key
     * with the same number. All of them are plain strings, so the caller must pass them in the
     * right positions. The compiler will not flag a tax3 given where tax4 belongs.
     */
    @Override
    public void saveETax(final Context context, final int tag,
                         final String title,
                         final String projectName,
                         final String projectId,
                         final String money,
                         final String openDate,
                         final String approver,
                         final String taxRate,
                         final String invoiceNo,
                         final String taxReceiptNo,
                         final String remark,
                         final String taxingAuthority,
                         final String tax1,final String tax2,final String tax3,final String tax4,final String tax5,final String tax6,
                         final String tax7,final String tax8,final String tax9,final String tax10,final String tax11,final String tax12,
                         final String tax13,final String tax14,final String tax15,
                         final String fileUpload,
                         final DataView listener) {
        // Each tax field is added even when its value is empty, so the endpoint always receives
        // all fifteen keys, tax1 through tax15.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/project_tax_receipt_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("money", money)
                .params("open_date", openDate)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("tax_rate", taxRate)
                .params("invoice_no", invoiceNo)
                .params("tax_receipt_no", taxReceiptNo)
                .params("remark", remark)
                .params("taxing_authority", taxingAuthority)
                .params("tax1", tax1)
                .params("tax2", tax2)
                .params("tax3", tax3)
                .params("tax4", tax4)
                .params("tax5", tax5)
                .params("tax6", tax6)
                .params("tax7", tax7)
                .params("tax8", tax8)
                .params("tax9", tax9)
                .params("tax10", tax10)
                .params("tax11", tax11)
                .params("tax12", tax12)
                .params("tax13", tax13)
                .params("tax14", tax14)
                .params("tax15", tax15)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the reply; any per-field errors from the server reach the
                        // listener only inside the bean.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Fetches tax records to choose from at related/choose_tax_record, filtered by apply_sname and
     * project_id. Unlike the deposit choosers above it sends no page, so each call asks for one
     * unpaged result. The reply is parsed as CompletionTaxBean.
     */
    @Override
    public void completionTax(final Context context, final int tag, final String applySname, final String projectId, final DataView listener) {
        // Both filters are sent as given; this method does not check that project_id is non-empty.
        OkGo.<CompletionTaxBean>post("https://oa.example/app_new_api/related/choose_tax_record")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("apply_sname", applySname)
                .params("project_id", projectId)
                .execute(new BaseBeanCallback<CompletionTaxBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CompletionTaxBean> response) {
                        // Forwards the CompletionTaxBean under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Fetches cost invoices to choose from at related/choose_cost_invoice, filtered by
     * apply_sname, project_id and a time range. startTime and endTime are renamed to the keys
     * stime and etime but are otherwise passed through. The date format is whatever the caller
     * supplies.
     */
    @Override
    public void costInvoice(final Context context, final int tag,
                            final String applySname,
                            final String projectId,
                            final String startTime,
                            final String endTime,
                            final DataView listener) {
        // No check is made that startTime comes before endTime; a reversed range is sent as is.
        OkGo.<CostInvoiceBean>post("https://oa.example/app_new_api/related/choose_cost_invoice")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("apply_sname", applySname)
                .params("project_id", projectId)
                .params("stime", startTime)
                .params("etime", endTime)
                .execute(new BaseBeanCallback<CostInvoiceBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CostInvoiceBean> response) {
                        // Delivers the CostInvoiceBean under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup of issue types from type_data/issue_type.
     */
    @Override
    public void openInvoiceType(final Context context, final int tag, final DataView listener) {
        // Parsed into BaseDataTypeBean, with a new request on every call.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/issue_type")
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

    /**
     * Token-only lookup of tax rates from the type_data/tax_rate1 endpoint, returning a
     * BaseDataTypeBean list.
     */
    @Override
    public void taxRate(final Context context, final int tag, final DataView listener) {
        // The path ends in tax_rate1; keep it exactly as written when editing the URL.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/tax_rate1")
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

    /**
     * Submits a project invoice to process_launch/project_invoice_do. tax_record_id and
     * cost_invoice_id are passed as plain strings. The buyer details (company_name, tax_no,
     * bank_name, bank_account, telephone, address) go out unchanged, with no formatting of numbers
     * or phone values.
     */
    @Override
    public void saveEInvoice(final Context context, final int tag,
                             final String title,
                             final String money,
                             final String approver,
                             final String projectName,
                             final String projectId,
                             final String taxRecordId,
                             final String costInvoiceId,
                             final String issueType,
                             final String taxRate,
                             final String openDate,
                             final String remark,
                             final String companyName,
                             final String taxNo,
                             final String bankName,
                             final String bankAccount,
                             final String telephone,
                             final String address,
                             final String fileUpload,
                             final DataView listener) {
        // approver is split on "-" into approver_order and approver, the same precondition as the
        // other submit methods.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/project_invoice_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("money", money)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("tax_record_id", taxRecordId)
                .params("cost_invoice_id", costInvoiceId)
                .params("issue_type", issueType)
                .params("tax_rate", taxRate)
                .params("open_date", openDate)
                .params("remark", remark)
                .params("company_name", companyName)
                .params("tax_no", taxNo)
                .params("bank_name", bankName)
                .params("bank_account", bankAccount)
                .params("telephone", telephone)
                .params("address", address)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the invoice submission reply.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup from related/borrow, parsed into BaseDataTypeBean.
     */
    @Override
    public void loadModule(final Context context, final int tag, final DataView listener) {
        // Only the token is sent; the reply's contents depend on the session alone.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/related/borrow")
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

    /**
     * Submits a borrowing application to process_launch/borrow_do with amount, return date,
     * reason, related module pair and attachment. money and return_date are sent as text, exactly
     * as supplied.
     */
    @Override
    public void saveLoad(final Context context, final int tag,
                         final String title,
                         final String money,
                         final String returnDate,
                         final String reason,
                         final String approver,
                         final String relatedModule,
                         final String relatedModuleId,
                         final String fileUpload,
                         final DataView listener) {
        // A failing approver split throws here, before execute, so the caller sees an exception
        // instead of an onUnKnownError callback.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/borrow_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("money", money)
                .params("return_date", returnDate)
                .params("reason", reason)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("related_module", relatedModule)
                .params("related_module_id", relatedModuleId)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the borrow submission reply under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup from type_data/reimburse_type, parsed into BaseDataTypeBean.
     */
    @Override
    public void rType(final Context context, final int tag, final DataView listener) {
        // A fresh POST on every call; repeated calls each deliver their own onSuccess.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/reimburse_type")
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

    /**
     * Token-only lookup from related/reimburse, parsed into BaseDataTypeBean.
     */
    @Override
    public void rModule(final Context context, final int tag, final DataView listener) {
        // Sends only the token.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/related/reimburse")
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

    /**
     * Submits to process_launch/reimburse_do. All the detail lines travel in the single
     * reimburseDetial string, under the key reimburse_detial. The caller must already have encoded
     * them into one value, because this method adds that string as one form field and does no
     * serialisation of its own.
     */
    @Override
    public void saveR(final Context context, final int tag,
                      final String title,
                      final String reason,
                      final String approver,
                      final String relatedModule,
                      final String relatedModuleId,
                      final String fileUpload,
                      final String reimburseDetial,
                      final DataView listener) {
        // The key reimburse_detial is sent as spelled; the endpoint matches fields by these exact
        // strings.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/reimburse_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("reason", reason)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("related_module", relatedModule)
                .params("related_module_id", relatedModuleId)
                .params("file_upload", fileUpload)
                .params("reimburse_detial", reimburseDetial)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the reply under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Fetches contracts to choose from at related/choose_general_contract, filtered only by
     * related_module_id. The reply is parsed as ContractNumberBean.
     */
    @Override
    public void cNumber(final Context context, final int tag, final String relatedModuleId, final DataView listener) {
        // With an empty related_module_id the request is still sent; no guard exists here.
        OkGo.<ContractNumberBean>post("https://oa.example/app_new_api/related/choose_general_contract")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("related_module_id", relatedModuleId)
                .execute(new BaseBeanCallback<ContractNumberBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ContractNumberBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Fetches records to choose from at related/choose_project_fund, filtered by project_id. The
     * reply is parsed as EngineeringNumberBean.
     */
    @Override
    public void eNumber(final Context context, final int tag, final String projectId, final DataView listener) {
        // project_id is the only filter; nothing else narrows the list on the client side.
        OkGo.<EngineeringNumberBean>post("https://oa.example/app_new_api/related/choose_project_fund")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("project_id", projectId)
                .execute(new BaseBeanCallback<EngineeringNumberBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<EngineeringNumberBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup of invoice types from type_data/invoice_type.
     */
    @Override
    public void invoiceType(final Context context, final int tag, final DataView listener) {
        // Parsed into BaseDataTypeBean like the other type lists.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/invoice_type")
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

    /**
     * Token-only lookup of goods types from type_data/goods_type.
     */
    @Override
    public void goodsType(final Context context, final int tag, final DataView listener) {
        // A new request each call, with no caching of the list.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/goods_type")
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

    /**
     * Submits a cost invoice to process_launch/cost_invoice_do. This is the longest form here, at
     * twenty-three string fields plus the listener. tax_amount, tax_rate, money and include_tax
     * are sent as text with no arithmetic check that they agree. Any consistency between them is
     * left to the caller or the server.
     */
    @Override
    public void saveCostInvoice(final Context context, final int tag,
                                final String title,
                                final String projectName,
                                final String projectId,
                                final String invoiceNo,
                                final String openDate,
                                final String invoiceType,
                                final String goodsType,
                                final String taxAmount,
                                final String taxRate,
                                final String money,
                                final String invoiceDetail,
                                final String approver,
                                final String commonContractId,
                                final String projectFundId,
                                final String includeTax,
                                final String remark,
                                final String sellername,
                                final String sellerTaxNo,
                                final String sellerContact,
                                final String sellerBankInfo,
                                final String fileUpload,
                                final DataView listener) {
        // Keys map one-to-one onto the parameters in order. The seller fields use the keys
        // sellername, seller_tax_no, seller_contact and seller_bank_info, exactly as written.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/cost_invoice_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("invoice_no", invoiceNo)
                .params("open_date", openDate)
                .params("invoice_type", invoiceType)
                .params("goods_type", goodsType)
                .params("tax_amount", taxAmount)
                .params("tax_rate", taxRate)
                .params("money", money)
                .params("invoice_detail", invoiceDetail)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("common_contract_id", commonContractId)
                .params("project_fund_id", projectFundId)
                .params("include_tax", includeTax)
                .params("remark", remark)
                .params("sellername", sellername)
                .params("seller_tax_no", sellerTaxNo)
                .params("seller_contact", sellerContact)
                .params("seller_bank_info", sellerBankInfo)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the cost-invoice submission reply under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup of tax types from type_data/tax_type, parsed into BaseDataTypeBean.
     */
    @Override
    public void taxSeed(final Context context, final int tag, final DataView listener) {
        // Sends only the token; the result depends on the session.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/tax_type")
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

    /**
     * Submits a tax record to process_launch/tax_record_do. Per-item tax data travels in the
     * single taxDetial string under the key tax_detial. The caller must already have encoded it,
     * because this method sends it as one field.
     */
    @Override
    public void saveCompletionTax(final Context context, final int tag,
                                  final String title,
                                  final String projectName,
                                  final String projectId,
                                  final String taxNo,
                                  final String openDate,
                                  final String taxingAuthority,
                                  final String saleMoney,
                                  final String approver,
                                  final String remark,
                                  final String taxDetial,
                                  final String fileUpload,
                                  final DataView listener) {
        // sale_money is passed through as text. An approver without a hyphen throws before the
        // request is sent.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/tax_record_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("tax_no", taxNo)
                .params("open_date", openDate)
                .params("taxing_authority", taxingAuthority)
                .params("sale_money", saleMoney)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("remark", remark)
                .params("tax_detial", taxDetial)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the reply without interpreting it.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup from related/gather, parsed into BaseDataTypeBean.
     */
    @Override
    public void payeeModule(final Context context, final int tag, final DataView listener) {
        // Only the token is sent.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/related/gather")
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

    /**
     * Token-only lookup from type_data/gather_type, parsed into BaseDataTypeBean.
     */
    @Override
    public void payeeType(final Context context, final int tag, final DataView listener) {
        // A fresh request each call.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/gather_type")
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

    /**
     * Submits to process_launch/gather_do. receipt is an int here, the only int field among the
     * submit methods. OkGo's int overload of params sends it as its decimal text, so 1 goes out as
     * "1". Every other field is a string passed through unchanged.
     */
    @Override
    public void savePayee(final Context context, final int tag,
                          final String title,
                          final String payPerson,
                          final String sourceDetial,
                          final String reason,
                          final String approver,
                          final String payDepartment,
                          final String payScId,
                          final String relatedModule,
                          final String relatedModuleId,
                          final String remark,
                          final String fundSource,
                          final String fileUpload,
                          final int receipt,
                          final DataView listener) {
        // pay_person is added before title; the order of form fields has no effect. The approver
        // split follows the usual hyphen rule.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/gather_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("pay_person", payPerson)
                .params("title", title)
                .params("source_detial", sourceDetial)
                .params("reason", reason)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("pay_department", payDepartment)
                .params("pay_sc_id", payScId)
                .params("related_module", relatedModule)
                .params("related_module_id", relatedModuleId)
                .params("remark", remark)
                .params("fund_source", fundSource)
                .params("file_upload", fileUpload)
                .params("receipt",receipt )
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the reply under the caller's tag.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Fetches receipts to choose from at related/choose_receipts, filtered by pay_person and
     * related_module_id. The reply is parsed as EMoneyPayeeBean.
     */
    @Override
    public void eMoneyPayee(final Context context, final int tag, final String payPerson, final String relatedModuleId, final DataView listener) {
        // Both filters are sent as given, with no empty check.
        OkGo.<EMoneyPayeeBean>post("https://oa.example/app_new_api/related/choose_receipts")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("pay_person", payPerson)
                .params("related_module_id", relatedModuleId)
                .execute(new BaseBeanCallback<EMoneyPayeeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<EMoneyPayeeBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup from type_data/project_funds. It is the one token-only lookup here that
     * parses into EMoneyTypeBean, not BaseDataTypeBean, so its listener must expect that type.
     */
    @Override
    public void eMoneyType(final Context context, final int tag, final DataView listener) {
        // The bean type here must stay in step with the callback's type parameter.
        OkGo.<EMoneyTypeBean>post("https://oa.example/app_new_api/type_data/project_funds")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<EMoneyTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<EMoneyTypeBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Token-only lookup from type_data/deduct_money_proj, parsed into BaseDataTypeBean.
     */
    @Override
    public void withholdMoneyItem(final Context context, final int tag, final DataView listener) {
        // Sends only the token.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/deduct_money_proj")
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

    /**
     * Token-only lookup from type_data/deduct_money_type, parsed into BaseDataTypeBean.
     */
    @Override
    public void withholdMoneyType(final Context context, final int tag, final DataView listener) {
        // A fresh request every call.
        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/type_data/deduct_money_type")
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

    /**
     * Submits to process_launch/project_fund_do. Deduction and payment details arrive as the
     * single strings deductDetial and payDetial, and each is sent as one field. The three tax
     * numbers map one-to-one onto the keys tax_no1 to tax_no3. this_come_money and surplus_money
     * are sent as text, with no check that they add up.
     */
    @Override
    public void saveEMoney(final Context context, final int tag,
                           final String title,
                           final String projectName,
                           final String projectId,
                           final String deductDetial,
                           final String payDetial,
                           final String approver,
                           final String acceptMoneyId,
                           final String taxRecordId,
                           final String fundSource,
                           final String hasInvoice,
                           final String companyAcceptAccount,
                           final String taxNo1,
                           final String taxNo2,
                           final String taxNo3,
                           final String thisComeMoney,
                           final String surplusMoney,
                           final String remark,
                           final String fileUpload,
                           final DataView listener) {
        // The twenty string arguments map positionally onto keys, so a swap at the call site goes
        // unnoticed. A bad approver value throws before the request is sent, as in the other
        // submit methods.
        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/project_fund_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("deduct_detial", deductDetial)
                .params("pay_detial", payDetial)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("accept_money_id", acceptMoneyId)
                .params("tax_record_id", taxRecordId)
                .params("fund_source", fundSource)
                .params("has_invoice", hasInvoice)
                .params("company_accept_account", companyAcceptAccount)
                .params("tax_no1", taxNo1)
                .params("tax_no2", taxNo2)
                .params("tax_no3", taxNo3)
                .params("this_come_money", thisComeMoney)
                .params("surplus_money", surplusMoney)
                .params("remark", remark)
                .params("file_upload", fileUpload)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        // Forwards the reply under the caller's tag, completing the same success
                        // path used by every method in this class.
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

}
