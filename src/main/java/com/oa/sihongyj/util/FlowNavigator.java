/*
 * Routes integer flow keys to the app's list, form and detail screens, and turns the server's
 * string flow codes into those keys or into display names. Each of the three start methods
 * switches on the key to pick an activity class, packs its arguments into a Bundle, and opens the
 * screen with the push_left_in / push_left_out slide pair. An unmatched key shows a short toast
 * that includes the key and opens nothing. startApproveFlow is the string entry point: it runs a
 * code through toPsTypeKey and hands the result to startFlowActivity. The three key tables cover
 * different sets of keys, so a key that opens a list may have no form or detail screen. No state
 * is kept between calls.
 */
package com.oa.sihongyj.util;

import android.content.Intent;
import android.os.Bundle;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.activity.flow.attendance.AddPunchClockActivity;
import com.oa.sihongyj.view.activity.flow.attendance.AddWorkActivity;
import com.oa.sihongyj.view.activity.flow.attendance.BusinessTravelActivity;
import com.oa.sihongyj.view.activity.flow.attendance.PleaseVacationActivity;
import com.oa.sihongyj.view.activity.flow.certificate.CardInvoking2Activity;
import com.oa.sihongyj.view.activity.flow.certificate.CertificateInvokingActivity;
import com.oa.sihongyj.view.activity.flow.certificate.CertificateReturnsActivity;
import com.oa.sihongyj.view.activity.flow.certificate.EngineeringPledgesCardActivity;
import com.oa.sihongyj.view.activity.flow.certificate.PledgesCardReturnsActivity;
import com.oa.sihongyj.view.activity.flow.contract.AddedContractActivity;
import com.oa.sihongyj.view.activity.flow.contract.BranchCompanyContactActivity;
import com.oa.sihongyj.view.activity.flow.contract.CardContractActivity;
import com.oa.sihongyj.view.activity.flow.contract.CommonContractActivity;
import com.oa.sihongyj.view.activity.flow.contract.EngineeringContractActivity;
import com.oa.sihongyj.view.activity.flow.contract.LaborContractActivity;
import com.oa.sihongyj.view.activity.flow.material.MaterialApplyActivity;
import com.oa.sihongyj.view.activity.flow.material.MaterialReturnsActivity;
import com.oa.sihongyj.view.activity.flow.office.CaseRegisterActivity;
import com.oa.sihongyj.view.activity.flow.office.NotifyOrSendMsgActivity;
import com.oa.sihongyj.view.activity.flow.office.WorkReportActivity;
import com.oa.sihongyj.view.activity.flow.office.WorkTaskActivity;
import com.oa.sihongyj.view.activity.flow.run.BidApplyBillActivity;
import com.oa.sihongyj.view.activity.flow.run.CustomerLibraryActivity;
import com.oa.sihongyj.view.activity.flow.run.IntroduceMsgActivity;
import com.oa.sihongyj.view.activity.flow.seal.EngraveSealApplyActivity;
import com.oa.sihongyj.view.activity.flow.seal.LocaleUseSealActivity;
import com.oa.sihongyj.view.activity.flow.seal.SealBorrowsActivity;
import com.oa.sihongyj.view.activity.flow.seal.SealReturnsActivity;
import com.oa.sihongyj.view.activity.flow.tax.BankGuaranteeActivity;
import com.oa.sihongyj.view.activity.flow.tax.BankOpenAccountActivity;
import com.oa.sihongyj.view.activity.flow.tax.BidDepositActivity;
import com.oa.sihongyj.view.activity.flow.tax.CostInvoiceActivity;
import com.oa.sihongyj.view.activity.flow.tax.EngineeringInvoiceActivity;
import com.oa.sihongyj.view.activity.flow.tax.EngineeringMoneyActivity;
import com.oa.sihongyj.view.activity.flow.tax.EngineeringTaxReceiptActivity;
import com.oa.sihongyj.view.activity.flow.tax.LoanActivity;
import com.oa.sihongyj.view.activity.flow.tax.OutBusinessMoneyActivity;
import com.oa.sihongyj.view.activity.flow.tax.PaymentBillActivity;
import com.oa.sihongyj.view.activity.flow.tax.PerformanceBondActivity;
import com.oa.sihongyj.view.activity.flow.tax.ReceivablesActivity;
import com.oa.sihongyj.view.activity.flow.tax.ReimbursementActivity;
import com.oa.sihongyj.view.activity.flow.tax.ReturnsBidDepositActivity;
import com.oa.sihongyj.view.activity.flow.tax.ReturnsPerformanceBondActivity;
import com.oa.sihongyj.view.activity.flow.tax.TaxPaymentVoucherActivity;
import com.oa.sihongyj.view.activity.job.BidListSettingActivity;
import com.oa.sihongyj.view.activity.job.PcTemplateActivity;
import com.oa.sihongyj.view.activity.job.attendance.AddPCListActivity;
import com.oa.sihongyj.view.activity.job.attendance.AddWorkListActivity;
import com.oa.sihongyj.view.activity.job.attendance.BusinessTravelListActivity;
import com.oa.sihongyj.view.activity.job.attendance.PleaseVacationListActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.AddPCDActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.AddWorkDActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.BusinessTravelDActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.PleaseVacationDActivity;
import com.oa.sihongyj.view.activity.job.certificate.CInvoking2ListActivity;
import com.oa.sihongyj.view.activity.job.certificate.CInvokingListActivity;
import com.oa.sihongyj.view.activity.job.certificate.CReturnsListActivity;
import com.oa.sihongyj.view.activity.job.certificate.CertificateListActivity;
import com.oa.sihongyj.view.activity.job.certificate.EngineeringPledgesCListActivity;
import com.oa.sihongyj.view.activity.job.certificate.PledgesCReturnsListActivity;
import com.oa.sihongyj.view.activity.job.certificate.ToReturnCardListActivity;
import com.oa.sihongyj.view.activity.job.certificate.ToReturnECListActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.CInvoking2DActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.CInvokingDActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.CReturnsDActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.CertificateDActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.EngineeringPledgesCDActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.PledgesCReturnsDActivity;
import com.oa.sihongyj.view.activity.job.contract.AddedCListActivity;
import com.oa.sihongyj.view.activity.job.contract.BCContactListActivity;
import com.oa.sihongyj.view.activity.job.contract.CardContractListActivity;
import com.oa.sihongyj.view.activity.job.contract.CommContractListActivity;
import com.oa.sihongyj.view.activity.job.contract.EContractListActivity;
import com.oa.sihongyj.view.activity.job.contract.LaborContractListActivity;
import com.oa.sihongyj.view.activity.job.contract.details.AddedCDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.BCContactDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.CardContractDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.CommContractDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.EContractDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.LaborContractDActivity;
import com.oa.sihongyj.view.activity.job.material.MaterialApplyListActivity;
import com.oa.sihongyj.view.activity.job.material.MaterialListActivity;
import com.oa.sihongyj.view.activity.job.material.MaterialReturnsListActivity;
import com.oa.sihongyj.view.activity.job.material.details.MaterialApplyDActivity;
import com.oa.sihongyj.view.activity.job.material.details.MaterialDActivity;
import com.oa.sihongyj.view.activity.job.material.details.MaterialReturnsDActivity;
import com.oa.sihongyj.view.activity.job.office.CaseRegisterListActivity;
import com.oa.sihongyj.view.activity.job.office.NotifyOrSendMsgListActivity;
import com.oa.sihongyj.view.activity.job.office.WorkReportListActivity;
import com.oa.sihongyj.view.activity.job.office.WorkTaskListActivity;
import com.oa.sihongyj.view.activity.job.office.details.CaseRegisterDetailsActivity;
import com.oa.sihongyj.view.activity.job.office.details.NotifySendMsgDetailsActivity;
import com.oa.sihongyj.view.activity.job.office.details.WorkReportDetailsActivity;
import com.oa.sihongyj.view.activity.job.office.details.WorkTaskDetailsActivity;
import com.oa.sihongyj.view.activity.job.run.BidApplyBillListActivity;
import com.oa.sihongyj.view.activity.job.run.CompletionEReportListActivity;
import com.oa.sihongyj.view.activity.job.run.CustomerLibraryListActivity;
import com.oa.sihongyj.view.activity.job.run.EingListActivity;
import com.oa.sihongyj.view.activity.job.run.HitBidListActivity;
import com.oa.sihongyj.view.activity.job.run.HitBidNoticeListActivity;
import com.oa.sihongyj.view.activity.job.run.IntroduceMsgListActivity;
import com.oa.sihongyj.view.activity.job.run.details.BidApplyBillDActivity;
import com.oa.sihongyj.view.activity.job.run.details.CustomerLibraryDActivity;
import com.oa.sihongyj.view.activity.job.run.details.IntroduceMsgDActivity;
import com.oa.sihongyj.view.activity.job.seal.EngraveSAListActivity;
import com.oa.sihongyj.view.activity.job.seal.SealBorrowsListActivity;
import com.oa.sihongyj.view.activity.job.seal.SealListActivity;
import com.oa.sihongyj.view.activity.job.seal.SealReturnsListActivity;
import com.oa.sihongyj.view.activity.job.seal.ToReturnSealListActivity;
import com.oa.sihongyj.view.activity.job.seal.details.EngraveSADActivity;
import com.oa.sihongyj.view.activity.job.seal.details.SealBorrowsDActivity;
import com.oa.sihongyj.view.activity.job.seal.details.SealListDActivity;
import com.oa.sihongyj.view.activity.job.seal.details.SealReturnsDActivity;
import com.oa.sihongyj.view.activity.job.tax.BankGuaranteeListActivity;
import com.oa.sihongyj.view.activity.job.tax.BankOAListActivity;
import com.oa.sihongyj.view.activity.job.tax.BidDepositListActivity;
import com.oa.sihongyj.view.activity.job.tax.CostInvoiceListActivity;
import com.oa.sihongyj.view.activity.job.tax.EInvoiceListActivity;
import com.oa.sihongyj.view.activity.job.tax.EMoneyListActivity;
import com.oa.sihongyj.view.activity.job.tax.ETaxReceiptListActivity;
import com.oa.sihongyj.view.activity.job.tax.LoanListActivity;
import com.oa.sihongyj.view.activity.job.tax.OutBMListActivity;
import com.oa.sihongyj.view.activity.job.tax.PaymentBillListActivity;
import com.oa.sihongyj.view.activity.job.tax.PerformanceBondListActivity;
import com.oa.sihongyj.view.activity.job.tax.ReceivablesListActivity;
import com.oa.sihongyj.view.activity.job.tax.ReimbursementListActivity;
import com.oa.sihongyj.view.activity.job.tax.TaxPVoucherListActivity;
import com.oa.sihongyj.view.activity.job.tax.details.BankGuaranteeDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.BankOADActivity;
import com.oa.sihongyj.view.activity.job.tax.details.BidDepositDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.CostInvoiceDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.EInvoiceDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.EMoneyDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.ETaxReceiptDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.LoanDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.OutBMDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.PaymentBillDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.PerformanceBondDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.ReceivablesDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.ReimbursementDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.TaxPVoucherDActivity;
import com.oa.sihongyj.view.activity.manage.PCStatisticActivity;
import com.oa.sihongyj.view.activity.manage.StaffManageActivity;

import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * Declares no fields, so every call works only from its arguments; the three switches below are
 * the only place that ties a key to an activity class.
 */
public class FlowNavigator {


    /**
     * 跳转到列表页面
     */
    public static void startListPage(int psTypeKey) {
        // Delegates with null slug and title, so the list screen still receives the key under
        // "psTypeKey" but no slug or title; for example startListPage(312) opens
        // ReimbursementListActivity with two null extras.
        startListPage(psTypeKey, null, null);
    }

    /**
     * 跳转到列表页面
     */
    public static void startListPage(int psTypeKey, String slug, String title) {
        // The three extras are packed once, before the switch, so every list case passes the same
        // bundle; the names "psTypeKey", "slug" and "title" are what the list activities receive
        // and must stay in step with whatever they read.
        Bundle bundle = EncasementUtil.covBundle(
                new EncasementUtil.BundleBean("psTypeKey", psTypeKey),
                new EncasementUtil.BundleBean("slug", slug),
                new EncasementUtil.BundleBean("title", title));
        // Keys are grouped by hundreds, as the group comments show: 1xx office, 2xx attendance and
        // manage, 3xx tax, 4xx contract, 5xx certificate, 6xx seal, 7xx material and 8xx run. Keys
        // with no case here, such as 205, 302, 304 or 601, reach the default toast.
        switch (psTypeKey) {
            // job_office
            case 101:
                // Every list case makes the same call shape (bundle, target class, enter
                // animation, exit animation); only the class differs, so adding a list page means
                // adding one case with a new class.
                ActivityUtil.startActivity(bundle, WorkTaskListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 102:
                ActivityUtil.startActivity(bundle, WorkReportListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 103:
                ActivityUtil.startActivity(bundle, NotifyOrSendMsgListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 104:
                ActivityUtil.startActivity(bundle, CaseRegisterListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // job_attendance
            case 201:
                // Attendance keys 201 to 204 come from toPsTypeKey codes "1", "2", "5" and "7" and
                // have list, form and detail screens alike.
                ActivityUtil.startActivity(bundle, PleaseVacationListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 202:
                ActivityUtil.startActivity(bundle, AddPCListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 203:
                ActivityUtil.startActivity(bundle, AddWorkListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 204:
                ActivityUtil.startActivity(bundle, BusinessTravelListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // job_manage
            case 206:
                // Keys 206, 207 and 208 appear only in this switch; startFlowActivity and
                // startDetailPage have no case for them and toPsTypeKey never returns them, so
                // these screens open only through startListPage.
                ActivityUtil.startActivity(bundle, PCStatisticActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 207:
                ActivityUtil.startActivity(bundle, StaffManageActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 208:
                ActivityUtil.startActivity(bundle, PcTemplateActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // job_tax
            case 305:
                // Tax keys 305 to 316 match toPsTypeKey codes "29" to "40" in order, each key
                // being the code plus 276; for example "36" becomes 312 and opens
                // ReimbursementListActivity here.
                ActivityUtil.startActivity(bundle, EMoneyListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 306:
                ActivityUtil.startActivity(bundle, PaymentBillListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 307:
                ActivityUtil.startActivity(bundle, OutBMListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 308:
                ActivityUtil.startActivity(bundle, BankGuaranteeListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 309:
                ActivityUtil.startActivity(bundle, ReceivablesListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 310:
                ActivityUtil.startActivity(bundle, ETaxReceiptListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 311:
                ActivityUtil.startActivity(bundle, EInvoiceListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 312:
                ActivityUtil.startActivity(bundle, ReimbursementListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 313:
                ActivityUtil.startActivity(bundle, LoanListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 314:
                ActivityUtil.startActivity(bundle, BankOAListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 315:
                ActivityUtil.startActivity(bundle, TaxPVoucherListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 316:
                ActivityUtil.startActivity(bundle, CostInvoiceListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // job_contract
            case 401:
                // Contract keys 401 to 405 each have list, form and detail screens; 408 is handled
                // further down, after the run group.
                ActivityUtil.startActivity(bundle, CardContractListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 402:
                ActivityUtil.startActivity(bundle, BCContactListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 403:
                ActivityUtil.startActivity(bundle, LaborContractListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 404:
                ActivityUtil.startActivity(bundle, EContractListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 405:
                ActivityUtil.startActivity(bundle, CommContractListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 406:
                // Key 406 is what toPsTypeKey returns for "1004", but only this switch handles it;
                // neither the form nor the detail switch has a 406 case.
                ActivityUtil.startActivity(bundle, HitBidNoticeListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // job_certificate
            case 501:
                ActivityUtil.startActivity(bundle, CInvokingListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 502:
                ActivityUtil.startActivity(bundle, CReturnsListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 503:
                ActivityUtil.startActivity(bundle, EngineeringPledgesCListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 504:
                // Here 504 opens the certificate list, and startDetailPage maps 504 to
                // CertificateDActivity, while startFlowActivity sends 504 to the same form as 505.
                ActivityUtil.startActivity(bundle, CertificateListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 505:
                ActivityUtil.startActivity(bundle, PledgesCReturnsListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 506:
                // Keys 506 and 507 are handled only here; no string code maps to them and no form
                // or detail case exists for them.
                ActivityUtil.startActivity(bundle, ToReturnCardListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 507:
                ActivityUtil.startActivity(bundle, ToReturnECListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 508:
                // Key 508 comes from code "11" and also has form and detail screens.
                ActivityUtil.startActivity(bundle, CInvoking2ListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // job_seal
            case 602:
                ActivityUtil.startActivity(bundle, SealBorrowsListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 603:
                ActivityUtil.startActivity(bundle, SealReturnsListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 604:
                // Key 604 has a list and a detail screen but no form case; 605 on the next case
                // has a list screen only.
                ActivityUtil.startActivity(bundle, SealListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 605:
                ActivityUtil.startActivity(bundle, ToReturnSealListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 606:
                ActivityUtil.startActivity(bundle, EngraveSAListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // job_material
            case 701:
                ActivityUtil.startActivity(bundle, MaterialApplyListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 702:
                ActivityUtil.startActivity(bundle, MaterialReturnsListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 703:
                // Key 703 has list and detail screens, no form case, and no string code that
                // produces it.
                ActivityUtil.startActivity(bundle, MaterialListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // job_run
            case 801:
                ActivityUtil.startActivity(bundle, BidApplyBillListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 802:
                ActivityUtil.startActivity(bundle, IntroduceMsgListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 803:
                ActivityUtil.startActivity(bundle, CustomerLibraryListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 804:
                // Keys 804, 805 and 807 are handled only in this switch; 806 is produced by code
                // "1005" but likewise has no form or detail case.
                ActivityUtil.startActivity(bundle, HitBidListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 805:
                ActivityUtil.startActivity(bundle, EingListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 806:
                ActivityUtil.startActivity(bundle, CompletionEReportListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 807:
                ActivityUtil.startActivity(bundle, BidListSettingActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            // Keys 301, 303 and 408 sit after the run group, but the position of a case label has
            // no effect on matching, so they behave like the other tax and contract cases; they
            // come from codes "28", "41" and "50".
            case 301:
                ActivityUtil.startActivity(bundle, BidDepositListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 303:
                ActivityUtil.startActivity(bundle, PerformanceBondListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 408:
                ActivityUtil.startActivity(bundle, AddedCListActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            default:
                // Unmatched keys land here; for example startListPage(999) shows the message with
                // 999 appended, and no activity starts.
                ToastUtil.showShort("未知参数：" + psTypeKey);
                break;
        }
    }

    /**
     * 根据审批参数pstype启动审批页面
     */
    public static void startApproveFlow(String pstype, String approveId) {
        // The string code is first turned into a key. For example, "1" gives 201, which opens
        // PleaseVacationActivity. A null or unmapped code gives -1, which reaches the default
        // toast in startFlowActivity. toPsTypeKey never returns 302, 304 or 601, so those
        // form pages can only be reached by calling startFlowActivity directly.
        startFlowActivity(toPsTypeKey(pstype), pstype, approveId);
    }


    /**
     * 根据PsTypeKey跳转到审批页面（填写数据页面）
     * 将pstype和approveId存到bundle发送
     */
    public static void startFlowActivity(int psTypeKey, String pstype, String approveId) {
        // Stays null when no case matches, which is how the launch at the end is skipped for
        // unknown keys.
        Class cls = null;
        // Covers a different key set from the list switch: it adds 302, 304 and 601, which have no
        // list case, and lacks 206 to 208, 406, 506, 507, 604, 605, 703 and 804 to 807.
        switch (psTypeKey) {
            // job_office
            case 101:
                cls = WorkTaskActivity.class;
                break;
            case 102:
                cls = WorkReportActivity.class;
                break;
            case 103:
                cls = NotifyOrSendMsgActivity.class;
                break;
            case 104:
                cls = CaseRegisterActivity.class;
                break;
            // job_attendance
            case 201:
                cls = PleaseVacationActivity.class;
                break;
            case 202:
                // The form for 202 is AddPunchClockActivity, while the list and detail switches
                // use the AddPC classes for the same key.
                cls = AddPunchClockActivity.class;
                break;
            case 203:
                cls = AddWorkActivity.class;
                break;
            case 204:
                cls = BusinessTravelActivity.class;
                break;
            // job_tax
            case 301:
                // Reached from code "28" through startApproveFlow; 303 below comes from "41".
                cls = BidDepositActivity.class;
                break;
            // 302 and 304 have no case in startListPage or startDetailPage, so only the form
            // screen exists for them.
            case 302:
                cls = ReturnsBidDepositActivity.class;
                break;
            case 303:
                cls = PerformanceBondActivity.class;
                break;
            case 304:
                cls = ReturnsPerformanceBondActivity.class;
                break;
            // Tax forms 305 to 316 line up key for key with the list and detail cases and with
            // codes "29" to "40".
            case 305:
                cls = EngineeringMoneyActivity.class;
                break;
            case 306:
                cls = PaymentBillActivity.class;
                break;
            case 307:
                cls = OutBusinessMoneyActivity.class;
                break;
            case 308:
                cls = BankGuaranteeActivity.class;
                break;
            case 309:
                cls = ReceivablesActivity.class;
                break;
            case 310:
                cls = EngineeringTaxReceiptActivity.class;
                break;
            case 311:
                cls = EngineeringInvoiceActivity.class;
                break;
            case 312:
                cls = ReimbursementActivity.class;
                break;
            case 313:
                cls = LoanActivity.class;
                break;
            case 314:
                cls = BankOpenAccountActivity.class;
                break;
            case 315:
                cls = TaxPaymentVoucherActivity.class;
                break;
            case 316:
                cls = CostInvoiceActivity.class;
                break;
            // job_contract
            case 401:
                cls = CardContractActivity.class;
                break;
            case 402:
                cls = BranchCompanyContactActivity.class;
                break;
            case 403:
                cls = LaborContractActivity.class;
                break;
            case 404:
                cls = EngineeringContractActivity.class;
                break;
            case 405:
                cls = CommonContractActivity.class;
                break;
            // 406 is not in this switch, so startApproveFlow("1004", id) yields 406 and ends in
            // the default toast, while 408 from code "50" opens AddedContractActivity.
            case 408:
                cls = AddedContractActivity.class;
                break;
            // job_certificate
            case 501:
                cls = CertificateInvokingActivity.class;
                break;
            case 502:
                cls = CertificateReturnsActivity.class;
                break;
            case 503:
                cls = EngineeringPledgesCardActivity.class;
                break;
            // The launch list names the pledge-return form 504; toPsTypeKey gives "54" 505.
            case 504:
            case 505:
                cls = PledgesCardReturnsActivity.class;
                break;
            // 506 and 507 have no form case, so only 501 to 505 and 508 open a certificate form.
            case 508:
                cls = CardInvoking2Activity.class;
                break;
            // job_seal
            case 601:
                cls = LocaleUseSealActivity.class;
                break;
            case 602:
                cls = SealBorrowsActivity.class;
                break;
            case 603:
                cls = SealReturnsActivity.class;
                break;
            // Reached from code "19"; 602 and 603 come from "18" and "17".
            case 606:
                cls = EngraveSealApplyActivity.class;
                break;
            // job_material
            case 701:
                cls = MaterialApplyActivity.class;
                break;
            case 702:
                cls = MaterialReturnsActivity.class;
                break;
            // job_run
            case 801:
                cls = BidApplyBillActivity.class;
                break;
            case 802:
                cls = IntroduceMsgActivity.class;
                break;
            case 803:
                cls = CustomerLibraryActivity.class;
                break;
            // The default is the last label, so its missing break changes nothing. The -1 that
            // toPsTypeKey returns for unknown or null codes shows here as the toast text ending in
            // -1.
            default:
                ToastUtil.showShort("未找到相关流程，请联系管理员添加" + psTypeKey);
        }
        // Only a matched key starts an activity; after the default toast cls is still null, so
        // nothing opens.
        if (cls != null) {
            // The form receives the original string code under "pstype" and the id under
            // "approve_id", not the int key; for example startApproveFlow("28", "9") maps to 301
            // and opens BidDepositActivity with pstype "28" and approve_id "9".
            ActivityUtil.startActivity(EncasementUtil.covBundle(
                    new EncasementUtil.BundleBean("pstype", pstype),
                    new EncasementUtil.BundleBean("approve_id", approveId)),
                    cls, R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * 跳转到详情页面
     *
     * @param psType 流程审批参数
     */
    public static void startDetailPage(int position, String id, String psType, int psTypeKey) {
        // Built by hand with typed puts, so position and psTypeKey arrive as ints and id and
        // psType as strings.
        Bundle bundle = new Bundle();
        // position is only forwarded; this method does not use it to choose the screen.
        bundle.putInt("position", position);
        bundle.putString("id", id);
        // The key here is "psType", while startFlowActivity stores the code under "pstype"; Bundle
        // keys are case-sensitive, so each screen has to read the spelling its own launcher
        // writes.
        bundle.putString("psType", psType);
        bundle.putInt("psTypeKey", psTypeKey);
        Class cls = null;
        // Covers yet another key set: it has 604 and 703, which have no form case, and lacks 302,
        // 304, 406, 506, 507, 601, 605, 804 to 807 and 206 to 208.
        switch (psTypeKey) {
            // job_office
            case 101:
                cls = WorkTaskDetailsActivity.class;
                break;
            case 102:
                cls = WorkReportDetailsActivity.class;
                break;
            case 103:
                cls = NotifySendMsgDetailsActivity.class;
                break;
            case 104:
                cls = CaseRegisterDetailsActivity.class;
                break;
            // job_attendance
            case 201:
                cls = PleaseVacationDActivity.class;
                break;
            case 202:
                cls = AddPCDActivity.class;
                break;
            case 203:
                cls = AddWorkDActivity.class;
                break;
            case 204:
                cls = BusinessTravelDActivity.class;
                break;
            // job_tax
            case 305:
                cls = EMoneyDActivity.class;
                break;
            case 306:
                cls = PaymentBillDActivity.class;
                break;
            case 307:
                cls = OutBMDActivity.class;
                break;
            case 308:
                cls = BankGuaranteeDActivity.class;
                break;
            case 309:
                cls = ReceivablesDActivity.class;
                break;
            case 310:
                cls = ETaxReceiptDActivity.class;
                break;
            case 311:
                cls = EInvoiceDActivity.class;
                break;
            case 312:
                cls = ReimbursementDActivity.class;
                break;
            case 313:
                cls = LoanDActivity.class;
                break;
            case 314:
                cls = BankOADActivity.class;
                break;
            case 315:
                cls = TaxPVoucherDActivity.class;
                break;
            case 316:
                cls = CostInvoiceDActivity.class;
                break;
            // job_contract
            case 401:
                cls = CardContractDActivity.class;
                break;
            case 402:
                cls = BCContactDActivity.class;
                break;
            case 403:
                cls = LaborContractDActivity.class;
                break;
            case 404:
                cls = EContractDActivity.class;
                break;
            case 405:
                cls = CommContractDActivity.class;
                break;
            case 408:
                cls = AddedCDActivity.class;
                break;
            // job_certificate
            case 501:
                cls = CInvokingDActivity.class;
                break;
            case 502:
                cls = CReturnsDActivity.class;
                break;
            case 503:
                cls = EngineeringPledgesCDActivity.class;
                break;
            // Here 504 opens the certificate detail, whereas startFlowActivity maps 504 to the
            // pledge-return form; 505 below has its own detail screen.
            case 504:
                cls = CertificateDActivity.class;
                break;
            case 505:
                cls = PledgesCReturnsDActivity.class;
                break;
            case 508:
                cls = CInvoking2DActivity.class;
                break;
            // job_seal
            case 602:
                cls = SealBorrowsDActivity.class;
                break;
            case 603:
                cls = SealReturnsDActivity.class;
                break;
            case 604:
                cls = SealListDActivity.class;
                break;
            case 606:
                cls = EngraveSADActivity.class;
                break;
            // job_material
            case 701:
                cls = MaterialApplyDActivity.class;
                break;
            case 702:
                cls = MaterialReturnsDActivity.class;
                break;
            case 703:
                cls = MaterialDActivity.class;
                break;
            // job_run
            case 801:
                cls = BidApplyBillDActivity.class;
                break;
            case 802:
                cls = IntroduceMsgDActivity.class;
                break;
            case 803:
                cls = CustomerLibraryDActivity.class;
                break;
            // 301 and 303 are listed after the run group; their place among the labels does not
            // affect matching.
            case 301:
                cls = BidDepositDActivity.class;
                break;
            case 303:
                cls = PerformanceBondDActivity.class;
                break;
            // A different message from the list and form defaults, which lets the toast text show
            // which method got the unknown key.
            default:
                ToastUtil.showShort("未知的PsTypeKey：" + psTypeKey);
        }
        // Skips the launch after the default toast, since cls is still null there.
        if (cls != null) {
            // An explicit Intent whose context is whatever ActivityUtil reports as the top
            // activity, so the detail screen opens on top of the current screen.
            Intent intent = new Intent(ActivityUtil.getTopActivity(), cls);
            intent.putExtras(bundle);
            // startActivityForResult with request code 185 delivers the detail screen's result to
            // onActivityResult of the activity that started it, which has to check for 185 to tell
            // this result from others.
            ActivityUtil.getTopActivity().startActivityForResult(intent, 185);
            // Android applies overridePendingTransition to the transition just started, so it must
            // run right after the launch for the slide pair to take effect.
            ActivityUtil.getTopActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * ps_type 列表参数转psTypeKey参数
     *
     * @param slug ps_type
     * @return psTypeKey，未知时为-1
     */
    @Deprecated
    public static int toPsTypeKey(String slug) {
        // -1 is the sentinel for both a null and an unmapped code; startFlowActivity treats it as
        // unknown and shows its toast.
        int key = -1;
        // A switch on a null String throws NullPointerException, so null returns -1 before the
        // switch is reached.
        if (slug == null) return key;
        // Matching uses String.equals, so only exact codes match; "01" or " 1" returns -1 even
        // though "1" maps to 201.
        switch (slug) {
            // Attendance codes are not consecutive: "1", "2", "5" and "7" give 201, 202, 203 and
            // 204.
            case "1":
                key = 201;
                break;
            case "2":
                key = 202;
                break;
            case "5":
                key = 203;
                break;
            case "7":
                key = 204;
                break;
            // "28" and "41" give 301 and 303; "41" sits outside the run of "29" to "40" that
            // follows.
            case "28":
                key = 301;
                break;
            case "41":
                key = 303;
                break;
            // From here to "40" each code maps to itself plus 276; for example "33" gives 309 and
            // "40" gives 316.
            case "29":
                key = 305;
                break;
            case "30":
                key = 306;
                break;
            case "31":
                key = 307;
                break;
            case "32":
                key = 308;
                break;
            case "33":
                key = 309;
                break;
            case "34":
                key = 310;
                break;
            case "35":
                key = 311;
                break;
            case "36":
                key = 312;
                break;
            case "37":
                key = 313;
                break;
            case "38":
                key = 314;
                break;
            case "39":
                key = 315;
                break;
            case "40":
                key = 316;
                break;
            // Contract codes are not in key order: "46" 401, "47" 402, "1006" 403, "45" 404, "48"
            // 405, "1004" 406 and "50" 408.
            case "46":
                key = 401;
                break;
            case "47":
                key = 402;
                break;
            case "1006":
                key = 403;
                break;
            case "45":
                key = 404;
                break;
            case "48":
                key = 405;
                break;
            case "1004":
                key = 406;
                break;
            case "50":
                key = 408;
                break;
            // The order is reversed relative to the keys: "13" gives 501 and "12" gives 502.
            case "13":
                key = 501;
                break;
            case "12":
                key = 502;
                break;
            // Code "53" gives 503. No code gives 504; "54" jumps to 505, which has list, detail
            // and form pages.
            case "53":
                key = 503;
                break;
            case "54":
                key = 505;
                break;
            // "11" gives 508; getFlowName returns the same name for "11" and "13" although they
            // map to different keys here.
            case "11":
                key = 508;
                break;
            // Seal codes "18", "17" and "19" give 602, 603 and 606; no code gives 601, 604 or 605.
            case "18":
                key = 602;
                break;
            case "17":
                key = 603;
                break;
            case "19":
                key = 606;
                break;
            // Material codes "25" and "26" give 701 and 702; no code gives 703.
            case "25":
                key = 701;
                break;
            case "26":
                key = 702;
                break;
            // Run codes "42", "44" and "1001" give 801, 802 and 803, each of which has list, form
            // and detail screens.
            case "42":
                key = 801;
                break;
            case "44":
                key = 802;
                break;
            case "1001":
                key = 803;
                break;
            // 806 has a list case only, so this code opens a list through startListPage but not a
            // form through startApproveFlow.
            case "1005":
                key = 806;
                break;
            // Office codes "1002", "1003", "23" and "27" give 101 to 104.
            case "1002":
                key = 101;
                break;
            case "1003":
                key = 102;
                break;
            case "23":
                key = 103;
                break;
            case "27":
                key = 104;
                break;
        }
        // Any code not matched above, including the empty string, leaves key at -1.
        return key;
    }


    /**
     * psType 转中文字符
     */
    @Deprecated
    public static String getFlowName(String slug) {
        // Starts empty so codes with no case below return an empty string.
        String TYPENAME = "";
        // Unlike toPsTypeKey there is no null check before this String switch, so a null slug
        // throws NullPointerException.
        switch (slug) {
            case "27":
                TYPENAME = "案件登记";
                break;
            case "1":
                TYPENAME = "请假";
                break;
            case "2":
                TYPENAME = "补卡";
                break;
            case "5":
                TYPENAME = "加班";
                break;
            case "7":
                TYPENAME = "出差";
                break;
            case "28":
                TYPENAME = "投标保证金";
                break;
            case "41":
                TYPENAME = "履约保证金";
                break;
            case "29":
                TYPENAME = "工程款";
                break;
            case "30":
                TYPENAME = "付款单";
                break;
            case "31":
                TYPENAME = "外经证";
                break;
            case "32":
                TYPENAME = "银行保函";
                break;
            case "33":
                TYPENAME = "收款";
                break;
            case "34":
                TYPENAME = "工程税票";
                break;
            case "35":
                TYPENAME = "工程发票";
                break;
            case "36":
                TYPENAME = "报销";
                break;
            case "37":
                TYPENAME = "借款";
                break;
            case "38":
                TYPENAME = "银行开户";
                break;
            case "39":
                TYPENAME = "完税凭证";
                break;
            case "40":
                TYPENAME = "成本发票";
                break;
            case "46":
                TYPENAME = "证件合同";
                break;
            case "47":
                TYPENAME = "分公司合同";
                break;
            case "50":
                TYPENAME = "工程补充合同";
                break;
            case "45":
                TYPENAME = "工程合同";
                break;
            case "48":
                TYPENAME = "通用合同";
                break;
            // "13" falls through to the same name as "11", while toPsTypeKey sends them to 501 and
            // 508.
            case "13":
            case "11":
                TYPENAME = "证件调配Ⅱ";
                break;
            case "12":
                TYPENAME = "证件归还";
                break;
            case "53":
                TYPENAME = "工程押证";
                break;
            case "54":
                TYPENAME = "押证归还";
                break;
            case "18":
                TYPENAME = "印章调配";
                break;
            case "17":
                TYPENAME = "印章归还";
                break;
            case "19":
                TYPENAME = "刻印申请";
                break;
            case "25":
                TYPENAME = "物资领用";
                break;
            case "26":
                TYPENAME = "物资归还";
                break;
            case "42":
                TYPENAME = "投标申请单";
                break;
            case "44":
                TYPENAME = "介绍信";
                break;
            // Codes that toPsTypeKey knows but this switch lacks ("23" and "1001" to "1006")
            // return the empty string here.
            default:
                TYPENAME = "";
        }
        // Never null: the result is either one of the fixed names or the empty string.
        return TYPENAME;
    }

}
