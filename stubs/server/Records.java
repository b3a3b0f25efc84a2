// Stand-in for the app's backend, part two: the records (approval forms and the like). A launch path
// stores the posted fields as a record; list, detail, approve, delete and cancel paths answer from
// the stored records. Which path does what to which kind is the one TABLE below: each area adds its
// rows there.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Records {

    enum Role {
        /** Stores the posted fields as a new record of the route's kind. */
        LAUNCH,
        /** Records of one kind; slug "mine" = launched by the caller, "deal" = the caller approves, else all. */
        KIND_LIST,
        /** Records the caller launched; slug "no_end" = still pending, "end" = finished, else all. */
        LAUNCHED_LIST,
        /** Records for the caller to approve; slug "done" = approved by the caller but not finished, else waiting. */
        TODO_LIST,
        /** One record by the form field "id". */
        DETAIL,
        /**
         * Approval by the form fields "id", "status" (1 agree, 2 reject) and "opinion" (required to
         * reject); an agreement keeps the certificates it names (certification_id, ...).
         */
        APPROVE,
        /** Removes the record named by the route's id field; only its launcher may. */
        DELETE,
        /** Replaces the posted fields of the record named by the form field "id"; only its launcher may. */
        EDIT,
        /** Marks the record named by the route's id field as cancelled (logout "1"). */
        CANCEL,
        /** The main page's counts, charts and short lists, computed from the records (MainDataBean). */
        WORKBENCH,
        /** Per flow kind, how many records wait for the caller (RemindBean). */
        REMINDERS,
        /** Notices for the caller: records waiting for him, and what approvers did to his (MsgListBean). */
        NOTICES,
        /** Sets the status of the record named by the route's id field to the form field "status"; only its launcher may. */
        SET_STATUS,
        /** Staff out on site (StaffComeOutListBean): agreed certificate distributions that name an out address. */
        APPEAR_LIST,
        /** One of those by the form field "id" (StaffComeOutDetBean). */
        APPEAR_DETAIL,
        /** A staff member's card by the form field "staff_company_id" (StaffCardDetBean). */
        STAFF_CARD,
        /**
         * Won bid applications (pstype 42 whose field win is "1"), by the slug as KIND_LIST; arg
         * "won" = all of them, "building" = not yet completed, "completed" = field completed "1".
         */
        WON_BIDS
    }

    static final class Route {
        final Role role;
        /** pstype code of the kind (LAUNCH, KIND_LIST), or the id field (DELETE, CANCEL). */
        final String arg;
        final int pstypeKey;
        final String pstypeCn;

        Route(Role role, String arg, int pstypeKey, String pstypeCn) {
            this.role = role;
            this.arg = arg;
            this.pstypeKey = pstypeKey;
            this.pstypeCn = pstypeCn;
        }
    }

    /** path (after /app_new_api/) -> what it does. */
    static final Map<String, Route> TABLE = new HashMap<>();

    static {
        // Launches: kind = pstype code; pstype_key and name as FlowNavigator.toPsTypeKey / getFlowName give them.
        launch("process_launch/apply_leave_do", "1", 201, "请假");
        launch("process_launch/budeng_do", "2", 202, "补卡");
        launch("process_launch/addwork_do", "5", 203, "加班");
        launch("process_launch/business_travel_do", "7", 204, "出差");
        // Lists of one kind (JobAttendanceModelImpl).
        row("user_launch/leave", Role.KIND_LIST, "1");
        row("user_launch/budeng", Role.KIND_LIST, "2");
        row("user_launch/addwork", Role.KIND_LIST, "5");
        row("user_launch/business_travel", Role.KIND_LIST, "7");
        // Office (ApplyWorkModelImpl launches, JobOfficeModelImpl lists and deletes). Tasks, reports
        // and notices have no approvers: they keep the status they are posted with.
        launch("process_launch/case_register_do", "27", 104, "案件登记");
        launch("process_launch/task_do", "1002", 101, "工作任务");
        launch("process_launch/report_do", "1003", 102, "工作报告");
        launch("process_launch/message_do", "23", 103, "通知公告");
        row("user_launch/case_register", Role.KIND_LIST, "27");
        row("user_launch/task", Role.KIND_LIST, "1002");
        row("user_launch/report", Role.KIND_LIST, "1003");
        row("user_launch/message", Role.KIND_LIST, "23");
        row("edit_process/task_del", Role.DELETE, "id");
        row("edit_process/task_edit", Role.SET_STATUS, "id");
        row("edit_process/report_edit", Role.EDIT, null);
        row("edit_process/message_edit", Role.EDIT, null);
        row("edit_process/customer_edit", Role.EDIT, null);
        row("edit_process/labor_contract_edit", Role.EDIT, null);
        row("edit_process/report_del", Role.DELETE, "id");
        row("edit_process/message_del", Role.DELETE, "id");
        // Seals, materials and business (ApplySeal/Material/RunModelImpl launches, JobSeal/Material/
        // RunModelImpl lists). Seal use on site and seal lending both post to Seal_do, so both are
        // stored as lending (印章调配) and show in its list.
        launch("process_launch/Seal_do", "18", 602, "印章调配");
        launch("process_launch/sealusing_back_do", "17", 603, "印章归还");
        launch("process_launch/seal_made", "19", 606, "刻印申请");
        launch("process_launch/apply_sku_do", "25", 701, "物资领用");
        launch("process_launch/apply_sku_back_do", "26", 702, "物资归还");
        launch("process_launch/bid_do", "42", 801, "投标申请单");
        launch("process_launch/introduce_letter_do", "44", 802, "介绍信");
        launch("process_launch/customer_do", "1001", 803, "客户库");
        row("user_launch/sealusing", Role.KIND_LIST, "18");
        row("user_launch/sealbackdo", Role.KIND_LIST, "17");
        row("seal_made/index", Role.KIND_LIST, "19");
        row("user_launch/apply_sku", Role.KIND_LIST, "25");
        row("user_launch/apply_sku_back", Role.KIND_LIST, "26");
        row("user_launch/bid", Role.KIND_LIST, "42");
        row("user_launch/introduce_letter", Role.KIND_LIST, "44");
        row("user_launch/customer", Role.KIND_LIST, "1001");
        // The contract and bid forms choose their partner among the customers.
        row("related/choose_customer", Role.KIND_LIST, "1001");
        // Certificates, contracts, finance and tax (ApplyCertificate/Contract/TaxModelImpl launches,
        // JobCard/Contract/TaxModelImpl lists). Returns of a deposit or bond post to the launch path
        // of the deposit or bond, so they are stored as that kind.
        launch("process_launch/distribute_do", "13", 501, "证件调配");
        launch("process_launch/distribute_back_do", "12", 502, "证件归还");
        launch("process_launch/yazheng_book_do", "53", 503, "工程押证");
        launch("process_launch/yazheng_back_do", "54", 505, "押证归还");
        launch("Distribute2/edit", "11", 508, "证件调配Ⅱ");
        launch("process_launch/contract_certificate_do", "46", 401, "证件合同");
        launch("process_launch/contract_branch_company_do", "47", 402, "分公司合同");
        launch("process_launch/labor_contract_do", "1006", 403, "劳务合同");
        launch("process_launch/project_contract_do", "45", 404, "工程合同");
        launch("process_launch/contract_common_do", "48", 405, "通用合同");
        launch("process_launch/apply_contract_laowu_do", "50", 408, "工程补充合同");
        launch("process_launch/bid_deposit_do", "28", 301, "投标保证金");
        launch("process_launch/perform_bond_do", "41", 303, "履约保证金");
        launch("process_launch/project_fund_do", "29", 305, "工程款");
        launch("process_launch/pay_bill_do", "30", 306, "付款单");
        launch("process_launch/wjz_do", "31", 307, "外经证");
        launch("process_launch/bank_letter_do", "32", 308, "银行保函");
        launch("process_launch/gather_do", "33", 309, "收款");
        launch("process_launch/project_tax_receipt_do", "34", 310, "工程税票");
        launch("process_launch/project_invoice_do", "35", 311, "工程发票");
        launch("process_launch/reimburse_do", "36", 312, "报销");
        launch("process_launch/borrow_do", "37", 313, "借款");
        launch("process_launch/open_bank_account_do", "38", 314, "银行开户");
        launch("process_launch/tax_record_do", "39", 315, "完税凭证");
        launch("process_launch/cost_invoice_do", "40", 316, "成本发票");
        row("user_launch/deploy", Role.KIND_LIST, "13");
        row("user_launch/distributeback", Role.KIND_LIST, "12");
        row("user_launch/ya_zheng", Role.KIND_LIST, "53");
        row("user_launch/ya_zheng_back", Role.KIND_LIST, "54");
        row("Distribute2/index", Role.KIND_LIST, "11");
        row("user_launch/cert_contract", Role.KIND_LIST, "46");
        row("user_launch/branch_company", Role.KIND_LIST, "47");
        row("user_launch/labor_contract", Role.KIND_LIST, "1006");
        row("user_launch/project_contract", Role.KIND_LIST, "45");
        row("user_launch/common_contract", Role.KIND_LIST, "48");
        row("Contract/SideLetterList", Role.KIND_LIST, "50");
        row("user_launch/bid_deposit", Role.KIND_LIST, "28");
        row("user_launch/perform_bond", Role.KIND_LIST, "41");
        row("user_launch/project_fund", Role.KIND_LIST, "29");
        row("user_launch/pay_bill", Role.KIND_LIST, "30");
        row("user_launch/waijingzheng", Role.KIND_LIST, "31");
        row("user_launch/bank_letter", Role.KIND_LIST, "32");
        row("user_launch/gather", Role.KIND_LIST, "33");
        row("user_launch/project_tax_receipt", Role.KIND_LIST, "34");
        row("user_launch/project_invoice", Role.KIND_LIST, "35");
        row("user_launch/reimburse", Role.KIND_LIST, "36");
        row("user_launch/borrow", Role.KIND_LIST, "37");
        row("user_launch/open_bank_account", Role.KIND_LIST, "38");
        row("user_launch/tax_record", Role.KIND_LIST, "39");
        row("user_launch/cost_invoice", Role.KIND_LIST, "40");
        row("edit_process/labor_contract_del", Role.DELETE, "id");
        // Job lists' own actions and "to return" lists (JobCard/Contract/Seal/Run/TaxModelImpl):
        // a to-return list shows the lending records of its kind (certificates: Certificates, seals:
        // Stock, which also deletes materials); logouts mark the record cancelled.
        row("edit_process/labor_contract_logout", Role.CANCEL, "id");
        row("edit_process/bid_logout", Role.CANCEL, "aid");
        row("edit_process/bank_account_logout", Role.CANCEL, "aid");
        row("edit_process/customer_del", Role.DELETE, "id");
        // Lists across kinds, detail and actions (JobModelImpl).
        row("user_launch/all_process", Role.LAUNCHED_LIST, null);
        row("user_launch/dealing", Role.TODO_LIST, null);
        row("user_launch/get_detail", Role.DETAIL, null);
        row("Approve/index", Role.APPROVE, null);
        row("edit_process/del_process", Role.DELETE, "id");
        row("edit_process/process_logout", Role.CANCEL, "aid");
        // Main page, reminders and messages (UserInfoModelImpl).
        row("Workbench/index", Role.WORKBENCH, null);
        row("Workbench/appear_list", Role.APPEAR_LIST, null);
        row("Workbench/appear_detail", Role.APPEAR_DETAIL, null);
        row("staff/certification", Role.STAFF_CARD, null);
        row("work/reminders", Role.REMINDERS, null);
        row("my_information/get_notice", Role.NOTICES, null);
        // Won bids, building and completed projects (JobModelImpl), as the main page counts them.
        row("user_launch/win_bid", Role.WON_BIDS, "won");
        row("user_launch/building_contruction", Role.WON_BIDS, "building");
        row("user_launch/completed_contruction", Role.WON_BIDS, "completed");
    }

    private static void launch(String path, String pstype, int pstypeKey, String pstypeCn) {
        TABLE.put(path, new Route(Role.LAUNCH, pstype, pstypeKey, pstypeCn));
    }

    private static void row(String path, Role role, String arg) {
        TABLE.put(path, new Route(role, arg, 0, null));
    }

    /** Rows per page when the app sends "page" (BaseJobListActivity pages by 10; page 0 and 1 are the first). */
    static final int PAGE_SIZE = 10;

    private final OaServer server;
    private final Certificates certificates;
    private final Stock stock;
    private final Related related;
    /** Newest first. */
    private final List<Map<String, Object>> records = new ArrayList<>();
    private int nextId = 1;

    Records(OaServer server) {
        this.server = server;
        this.certificates = new Certificates(server);
        this.stock = new Stock(server);
        this.related = new Related(server);
    }

    /** The answer for a route of the table, or null when the table has no such path. */
    Map<String, Object> answer(String path, OaServer.Session s, Map<String, String> form) {
        Map<String, Object> fromCertificates = certificates.answer(path, s, form, records);
        if (fromCertificates != null) return fromCertificates;
        Map<String, Object> fromStock = stock.answer(path, s, form, records);
        if (fromStock != null) return fromStock;
        Map<String, Object> fromRelated = related.answer(path, s, form, records);
        if (fromRelated != null) return fromRelated;
        Route r = TABLE.get(path);
        if (r == null) return null;
        switch (r.role) {
            case LAUNCH:
                return launch(r, s, form);
            case DETAIL: {
                if ("604".equals(form.get("pstype_key")) || "703".equals(form.get("pstype_key"))) return stock.item(s, form, records);
                Map<String, Object> rec = find(s, form.get("id"));
                return rec == null ? OaServer.error("记录不存在") : OaServer.ok(withApprovers(rec));
            }
            case APPROVE:
                return approve(s, form);
            case DELETE: {
                Map<String, Object> rec = find(s, form.get(r.arg));
                if (rec == null) return OaServer.error("记录不存在");
                if (!s.staffId().equals(rec.get("sc_id"))) return OaServer.error("只能删除自己发起的记录");
                records.remove(rec);
                return OaServer.envelope("200", "删除成功", null);
            }
            case SET_STATUS: {
                Map<String, Object> rec = find(s, form.get(r.arg));
                if (rec == null) return OaServer.error("记录不存在");
                if (!s.staffId().equals(rec.get("sc_id"))) return OaServer.error("只能修改自己发起的记录");
                rec.put("status", form.get("status"));
                return OaServer.envelope("200", "修改成功", null);
            }
            case EDIT: {
                Map<String, Object> rec = find(s, form.get("id"));
                if (rec == null) return OaServer.error("记录不存在");
                if (!s.staffId().equals(rec.get("sc_id"))) return OaServer.error("只能修改自己发起的记录");
                for (Map.Entry<String, String> e : form.entrySet())
                    if (!e.getKey().equals("token") && !e.getKey().equals("id")) rec.put(e.getKey(), e.getValue());
                return OaServer.envelope("200", "修改成功", null);
            }
            case CANCEL: {
                Map<String, Object> rec = find(s, form.get(r.arg));
                if (rec == null) return OaServer.error("记录不存在");
                // bid_logout posts status 1 to cancel and 0 to restore, bank_account_logout type 1
                // and 2; the other lists post the record's logout as it stands, which they turn over.
                boolean bank = path.endsWith("bank_account_logout");
                boolean cancel = path.endsWith("bid_logout") ? "1".equals(form.get("status"))
                        : bank ? !"2".equals(form.get("type")) : !"1".equals(form.get("status"));
                rec.put("logout", cancel ? "1" : "0");
                if (cancel && form.containsKey("used_money")) rec.put("used_money", form.get("used_money"));
                if (bank) {
                    // The account's detail lists each cancel (type 1, with its time as remark) and restore (type 2).
                    Map<String, Object> act = new LinkedHashMap<>();
                    act.put("type", cancel ? 1 : 2);
                    act.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    act.put("sname", displayName(s.account));
                    act.put("remark", form.getOrDefault("remark", ""));
                    act.put("reason", form.getOrDefault("reason", ""));
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> acts = (List<Map<String, Object>>) rec.computeIfAbsent("logout_info", k -> new ArrayList<>());
                    acts.add(act);
                }
                return OaServer.envelope("200", cancel ? "作废成功" : "恢复成功", null);
            }
            case APPEAR_LIST:
                return OaServer.ok(Collections.singletonMap("result", Collections.singletonMap("appear_list", appearances(s, null))));
            case APPEAR_DETAIL: {
                List<Map<String, Object>> one = appearances(s, form.get("id"));
                return one.isEmpty() ? OaServer.error("记录不存在") : OaServer.ok(Collections.singletonMap("result", one.get(0)));
            }
            case STAFF_CARD:
                return staffCard(s, form.get("staff_company_id"));
            case WORKBENCH:
                return OaServer.ok(Collections.singletonMap("result", workbench(s)));
            case REMINDERS:
                return OaServer.ok(Collections.singletonMap("list", reminders(s)));
            case NOTICES:
                return OaServer.ok(notices(s));
            default:
                return OaServer.ok(list(r, s, form));
        }
    }

    // ---------------------------------------------------------------- main page, reminders, notices

    /** pstype codes of the kinds the main page counts (FlowNavigator.toPsTypeKey: 801, 101, 103). */
    static final String BID_APPLY = "42", WORK_TASK = "1002", NOTICE = "23", LEAVE = "1", TRAVEL = "7";

    private List<Map<String, Object>> ofCompany(OaServer.Session s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : records)
            if (s.companyId.equals(rec.get("company_id"))) out.add(rec);
        return out;
    }

    /** The caller's own agreed records of the kind (pstype), newest first. */
    List<Map<String, Object>> agreedOf(OaServer.Session s, String pstype) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : ofCompany(s))
            if (pstype.equals(rec.get("pstype")) && "1".equals(rec.get("status")) && s.staffId().equals(rec.get("sc_id"))) out.add(rec);
        return out;
    }

    private static int count(List<Map<String, Object>> recs, String pstype, String status) {
        int n = 0;
        for (Map<String, Object> rec : recs)
            if (pstype.equals(rec.get("pstype")) && (status == null || status.equals(rec.get("status")))) n++;
        return n;
    }

    private static String text(Map<String, Object> rec, String field) {
        Object v = rec.get(field);
        return v == null ? "" : v.toString();
    }

    private static double number(Map<String, Object> rec, String field) {
        try {
            return Double.parseDouble(text(rec, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** MainDataBean.data.result: every count comes from the caller's company's records. */
    private Map<String, Object> workbench(OaServer.Session s) {
        String me = s.staffId();
        List<Map<String, Object>> recs = ofCompany(s);
        Map<String, Object> result = new LinkedHashMap<>();
        int todo = 0, minePending = 0;
        for (Map<String, Object> rec : recs) {
            if (awaits(rec, me)) todo++;
            if (me.equals(rec.get("sc_id")) && "0".equals(rec.get("status"))) minePending++;
        }
        result.put("approver_num", todo);
        result.put("mine_num", minePending);
        int remind = 0;
        for (Map<String, Object> m : reminders(s)) remind += (Integer) m.get("num");
        result.put("affair_remind_num", remind);

        // Bids: a bid application (pstype 42) is won when its field win is "1"; a won bid is
        // finished when its field completed is "1".
        int bids = 0, won = 0, building = 0, finished = 0;
        double wonMoney = 0;
        List<Map<String, Object>> bidProjects = new ArrayList<>();
        for (Map<String, Object> rec : recs) {
            if (!BID_APPLY.equals(rec.get("pstype"))) continue;
            bids++;
            if ("1".equals(rec.get("win"))) {
                won++;
                wonMoney += number(rec, "bid_fee_temp");
                if ("1".equals(rec.get("completed"))) finished++;
                else building++;
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", rec.get("id"));
            p.put("pstype", rec.get("pstype"));
            p.put("project_name", text(rec, "project_name"));
            p.put("win", text(rec, "win"));
            p.put("bid_fee_temp", text(rec, "bid_fee_temp"));
            bidProjects.add(p);
        }
        Map<String, Object> bidTotal = new LinkedHashMap<>();
        bidTotal.put("bid_num", bids);
        bidTotal.put("win_bid_num", won);
        bidTotal.put("no_completed_num", building);
        bidTotal.put("completed_num", finished);
        result.put("bid_total", bidTotal);

        Map<String, Object> projectCost = new LinkedHashMap<>();
        projectCost.put("total", won);
        projectCost.put("in_the", building);
        projectCost.put("completed", finished);
        result.put("project_cost", projectCost);

        // Bids and wins per month, the twelve months up to this one, oldest first.
        List<Map<String, Object>> months = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -11);
        for (int i = 0; i < 12; i++, c.add(java.util.Calendar.MONTH, 1)) {
            String ym = new SimpleDateFormat("yyyy-MM").format(c.getTime());
            int total = 0, win = 0;
            for (Map<String, Object> rec : recs)
                if (BID_APPLY.equals(rec.get("pstype")) && text(rec, "addtime").startsWith(ym)) {
                    total++;
                    if ("1".equals(rec.get("win"))) win++;
                }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month", (c.get(java.util.Calendar.MONTH) + 1) + "月");
            m.put("calendar", c.get(java.util.Calendar.YEAR) + "年" + (c.get(java.util.Calendar.MONTH) + 1) + "月");
            m.put("total", total);
            m.put("winnum", win);
            m.put("rate", (total == 0 ? 0 : win * 100 / total) + "%");
            months.add(m);
        }
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("total_money", String.valueOf(Math.round(wonMoney)));
        rate.put("lists", months);
        result.put("successful_rate", rate);

        // Staff of the company; today's punches as 考勤统计 counts them (Attendance/Daily); approved
        // leave (1) and business travel (7) records.
        int staff = 0;
        for (OaServer.Account a : server.accountsByMobile.values())
            if (a.staffIds.containsKey(s.companyId)) staff++;
        Map<String, String> today = Collections.singletonMap("date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
        Map<?, ?> daily = (Map<?, ?>) ((Map<?, ?>) server.manage.answer("Attendance/Daily", s, today).get("data")).get("result");
        Map<String, Object> people = new LinkedHashMap<>();
        people.put("total_num", staff);
        people.put("sign_num", daily.get("cardNUm"));
        people.put("late_num", ((Map<?, ?>) daily.get("lateArr")).get("total"));
        people.put("leave_num", count(recs, LEAVE, "1"));
        people.put("travel_num", count(recs, TRAVEL, "1"));
        people.put("absent_num", ((Map<?, ?>) daily.get("absentArr")).get("total"));
        result.put("personnel_dynamic", people);

        result.put("certificate_status", certificates.states(s, records));
        result.put("enterprise_certificate", certificates.counts());
        // Money: agreed receipts (33) in, agreed payment bills (30) and expense claims (36) out.
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("income", related.agreedTotal(s, records, "33", "source_detial", "detail_money"));
        fee.put("expend", related.agreedTotal(s, records, "30", null, "pay_money")
                + related.agreedTotal(s, records, "36", "reimburse_detial", "sub_money"));
        result.put("balance_fee", fee);

        result.put("bid_project", bidProjects);
        result.put("task", titled(recs, WORK_TASK));
        result.put("message", titled(recs, NOTICE));
        result.put("appear_list", appearances(s, null));
        return result;
    }

    /** Work tasks or notices as the main page lists them: id, title, create_time. */
    private static List<Map<String, Object>> titled(List<Map<String, Object>> recs, String pstype) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : recs) {
            if (!pstype.equals(rec.get("pstype"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", rec.get("id"));
            m.put("title", text(rec, "title").isEmpty() ? rec.get("pstype_cn") : text(rec, "title"));
            m.put("create_time", rec.get("addtime"));
            out.add(m);
        }
        return out;
    }

    /** One entry per flow kind with records waiting for the caller; it opens that kind's list with slug "deal". */
    private List<Map<String, Object>> reminders(OaServer.Session s) {
        Map<Object, Map<String, Object>> byKind = new LinkedHashMap<>();
        for (Map<String, Object> rec : ofCompany(s)) {
            if (!awaits(rec, s.staffId())) continue;
            Map<String, Object> m = byKind.get(rec.get("pstype_key"));
            if (m == null) {
                m = new LinkedHashMap<>();
                m.put("key", rec.get("pstype_key"));
                m.put("slug", "deal");
                m.put("title", rec.get("pstype_cn"));
                m.put("img_url", "");
                m.put("num", 0);
                byKind.put(rec.get("pstype_key"), m);
            }
            m.put("num", (Integer) m.get("num") + 1);
        }
        return new ArrayList<>(byKind.values());
    }

    /** Newest first: a record waiting for the caller, or an approver's act on the caller's record. */
    private List<Map<String, Object>> notices(OaServer.Session s) {
        String me = s.staffId();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : ofCompany(s)) {
            if (awaits(rec, me))
                out.add(notice(rec, text(rec, "name"), "提交了" + rec.get("pstype_cn") + "申请，等待您审批", text(rec, "addtime")));
            if (me.equals(rec.get("sc_id")))
                for (Map.Entry<String, Map<String, String>> act : acted(rec).entrySet()) {
                    OaServer.Account a = server.accountByStaffId(act.getKey());
                    out.add(notice(rec, a == null ? "" : displayName(a),
                            act.getValue().get("status") + "了您的" + rec.get("pstype_cn") + "申请", act.getValue().get("approve_time")));
                }
        }
        out.sort((x, y) -> text(y, "addtime").compareTo(text(x, "addtime")));
        return out;
    }

    private static Map<String, Object> notice(Map<String, Object> rec, String name, String content, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pid", rec.get("id"));
        m.put("pstype", rec.get("pstype"));
        m.put("pstype_key", rec.get("pstype_key"));
        m.put("name", name);
        m.put("content", content);
        m.put("addtime", time);
        return m;
    }

    private Map<String, Object> launch(Route r, OaServer.Session s, Map<String, String> form) {
        Map<String, Object> rec = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : form.entrySet())
            if (!e.getKey().equals("token")) rec.put(e.getKey(), e.getValue());
        String id = String.valueOf(nextId++);
        rec.put("id", id);
        rec.put("aid", id);
        rec.put("approve_id", id);
        rec.put("pstype", r.arg);
        rec.put("pstype_key", r.pstypeKey);
        rec.put("pstype_cn", r.pstypeCn);
        rec.put("status", form.containsKey("approver") ? "0" : form.getOrDefault("status", "0"));
        rec.put("logout", "0");
        rec.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        rec.put("company_id", s.companyId);
        rec.put("sc_id", s.staffId());
        rec.put("name", displayName(s.account));
        rec.put("sname", displayName(s.account));
        // The office lists name the launcher and the time as these.
        rec.put("staff_company_id", s.staffId());
        rec.put("staff_company_name", displayName(s.account));
        rec.put("create_time", rec.get("addtime"));
        rec.put("department_name", s.account.info.get("department_name"));
        rec.put("approve_order", form.getOrDefault("approver_order", "0"));
        rec.put("approver", form.getOrDefault("approver", ""));
        // staff id -> {flag "1", status "同意"/"驳回", opinion, approve_time} once that approver acted
        rec.put("_acted", new LinkedHashMap<String, Map<String, String>>());
        records.add(0, rec);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        return OaServer.envelope("200", "提交成功", data);
    }

    private Map<String, Object> approve(OaServer.Session s, Map<String, String> form) {
        Map<String, Object> rec = find(s, form.get("id"));
        if (rec == null) return OaServer.error("记录不存在");
        if (!awaits(rec, s.staffId())) return OaServer.error("当前无需您审批");
        boolean agree = "1".equals(form.get("status"));
        // A rejection must say why.
        if (!agree && OaServer.isEmpty(form.get("opinion"))) return OaServer.error("驳回时请填写审批意见");
        Map<String, String> act = new LinkedHashMap<>();
        act.put("flag", "1");
        act.put("status", agree ? "同意" : "驳回");
        act.put("opinion", form.getOrDefault("opinion", ""));
        act.put("approve_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        acted(rec).put(s.staffId(), act);
        // A distribution Ⅱ's approver agrees with the certificates he chose for it (CInvoking2DActivity).
        for (String f : new String[]{"certification_id", "qualification_id", "licence_id"})
            if (agree && !OaServer.isEmpty(form.get(f))) rec.put(f, form.get(f));
        if (!agree) rec.put("status", "2");
        else if (acted(rec).keySet().containsAll(approvers(rec))) rec.put("status", "1");
        // ETBean: data.status is the record's status as a number (0 = still waiting for others).
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", Integer.parseInt((String) rec.get("status")));
        return OaServer.envelope("200", "审批成功", data);
    }

    private List<Map<String, Object>> list(Route r, OaServer.Session s, Map<String, String> form) {
        String me = s.staffId();
        // The tab: slug, or range (tasks, reports), or type (the certificate returns send their tab so).
        String slug = form.getOrDefault("slug", form.getOrDefault("range", form.getOrDefault("type", "")));
        String people = TABS.get(slug);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : records) {
            if (!s.companyId.equals(rec.get("company_id"))) continue;
            boolean mine = me.equals(rec.get("sc_id"));
            boolean keep;
            switch (r.role) {
                case KIND_LIST:
                    keep = r.arg.equals(rec.get("pstype")) && (people == null || ids(rec, people).contains(me));
                    break;
                case WON_BIDS:
                    keep = BID_APPLY.equals(rec.get("pstype")) && "1".equals(rec.get("win"))
                            && (r.arg.equals("won") || r.arg.equals("completed") == "1".equals(rec.get("completed")))
                            && (people == null || ids(rec, people).contains(me));
                    break;
                case LAUNCHED_LIST:
                    keep = mine && (slug.equals("no_end") ? "0".equals(rec.get("status"))
                            : !slug.equals("end") || !"0".equals(rec.get("status")));
                    break;
                default: // TODO_LIST
                    keep = slug.equals("done")
                            ? acted(rec).containsKey(me) && "0".equals(rec.get("status"))
                            : awaits(rec, me);
                    break;
            }
            if (!keep || !matchesFilters(rec, form)) continue;
            Map<String, Object> shown = withApprovers(rec);
            if (passes(filters, rec, shown, form)) out.add(shown);
        }
        return page(out, form);
    }

    /**
     * The tabs of the kind lists (slug, or range) that list the caller's own: the field naming the
     * caller, as launcher (mine; my: the tasks and reports 我创建的, 我的), approver (deal), a
     * task's 负责人 (main), a task's participant or a report's copied person (join; approver:
     * 我批阅的). Other tabs (all) list every record of the kind.
     */
    static final Map<String, String> TABS = Map.of("mine", "sc_id", "my", "sc_id", "deal", "approver",
            "main", "m_person", "join", "person", "approver", "person");

    /** A list filter: whether a row, as stored and as the app gets it, passes the value the app sent. */
    interface Filter {
        boolean test(Map<String, Object> stored, Map<String, Object> shown, String value);
    }

    /** Typed text: the field as the app gets it holds the text. */
    static Filter text(String field) {
        return (stored, shown, v) -> text(shown, field).contains(v);
    }

    /** A picked option: the stored field is the key, or index, that the picker leaves in the view's tag. */
    static Filter key(String field) {
        return (stored, shown, v) -> v.equals(text(stored, field));
    }

    /**
     * A picked due state of the field's day (as the app gets it), numbered from the code of "soon":
     * soon - 1 not yet passed (soon ones too), soon within half a year from today (the app's
     * AppUiUtil.isDueSoon), soon + 1 passed (before today, as Certificates counts overdue ones).
     */
    static Filter due(String field, int soon) {
        return (stored, shown, v) -> {
            String day = padDate(text(shown, field));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Calendar half = java.util.Calendar.getInstance();
            half.add(java.util.Calendar.MONTH, 6);
            int state = day.isEmpty() || day.compareTo(f.format(half.getTime())) > 0 ? -1 : day.compareTo(f.format(new Date())) < 0 ? 1 : 0;
            int n = Integer.parseInt(v) - soon;
            return n < 0 ? state <= 0 : n == state;
        };
    }

    /** True when the row passes each filter of the lookup that the form fills. */
    static boolean passes(Map<String, Filter> lookup, Map<String, Object> stored, Map<String, Object> shown, Map<String, String> form) {
        for (Map.Entry<String, String> e : form.entrySet())
            if (lookup.containsKey(e.getKey()) && !OaServer.isEmpty(e.getValue()) && !lookup.get(e.getKey()).test(stored, shown, e.getValue())) return false;
        return true;
    }

    /** The rows that pass the lookup's filters. */
    static List<Map<String, Object>> passing(Map<String, Filter> lookup, List<Map<String, Object>> rows, Map<String, String> form) {
        rows.removeIf(row -> !passes(lookup, row, row, form));
        return rows;
    }

    /**
     * The kind lists' filters beyond matchesFilters, by the form field each list's filter dialog
     * fills (the list activities' loadData): typed text; a picked option (the state pickers' index
     * 0 审批中, 1 已审批, 2 已驳回 is the status code, the cancel pickers' 0 正常/未注销, 1 已取消/
     * 已注销 the logout code); a day (send_date); the letter's end (deadline: 1 即将到期, 2 已过期);
     * a department's id in staff/select_department, the launcher's department.
     */
    private final Map<String, Filter> filters = new HashMap<>();

    {
        for (String f : new String[]{"title", "person", "m_person", "project_name", "cert_name", "major", "bcompany_ownner",
                "bcompany_name", "A_name", "B_name", "leader", "contract_party_name"})
            filters.put(f, text(f));
        filters.put("notice_title", text("title"));
        filters.put("dp_title", text("title"));
        filters.put("dp_name", text("title"));
        filters.put("sc_person", text("staff_company_name"));
        filters.put("sender", text("name"));
        filters.put("dp_word", text("words"));
        // The common contracts' rows show contract_party_leader under 签约方名称.
        filters.put("party_name", text("contract_party_leader"));
        for (String f : new String[]{"case_type", "status", "logout", "project_type", "deposit_type", "letter_type", "account_type"})
            filters.put(f, key(f));
        filters.put("approve", key("status"));
        filters.put("dp_status", key("status"));
        filters.put("my_type", key("type"));
        filters.put("dp_type", key("type"));
        filters.put("send_date", (stored, shown, v) -> text(stored, "addtime").startsWith(padDate(v)));
        filters.put("deadline", due("effect_end_date", 1));
        filters.put("department", (stored, shown, v) -> inDepartment(stored, v));
    }

    /** True when the record's launcher was of the department with this id (staff/select_department) as he launched it. */
    private boolean inDepartment(Map<String, Object> rec, String id) {
        for (JsonElement d : server.options.getAsJsonArray("staff/select_department"))
            if (d.getAsJsonObject().get("id").getAsString().equals(id)) return d.getAsJsonObject().get("name").getAsString().equals(rec.get("department_name"));
        return false;
    }

    // ------------------------------------------------ shared by the parts that list from the records

    /** The page the form field page asks for, PAGE_SIZE rows a page (page 0 and 1 are the first); all rows when none is asked. */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> form) {
        if (OaServer.isEmpty(form.get("page"))) return rows;
        int from = Math.min(rows.size(), (Math.max(1, Integer.parseInt(form.get("page"))) - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** The rows with the search key in any text field (all of them when the key is empty). */
    static List<Map<String, Object>> search(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows)
            if (OaServer.isEmpty(key) || row.values().stream().anyMatch(v -> v instanceof String && ((String) v).contains(key))) out.add(row);
        return out;
    }

    /** The comma-separated values of a record's field. */
    static List<String> ids(Map<String, Object> rec, String field) {
        Object v = rec.get(field);
        return v == null || v.toString().isEmpty() ? new ArrayList<>() : Arrays.asList(v.toString().split(","));
    }

    /**
     * True when an agreed record of the kind, newer than rec, names the id in its field: alone, or
     * as "id|record" with rec's id, as the return forms send what they chose.
     */
    static boolean given(List<Map<String, Object>> records, Map<String, Object> rec, String pstype, String field, String id) {
        for (Map<String, Object> back : records) {
            if (back == rec) return false; // records are newest first
            if (pstype.equals(back.get("pstype")) && "1".equals(back.get("status")) && rec.get("company_id").equals(back.get("company_id"))
                    && (ids(back, field).contains(id) || ids(back, field).contains(id + "|" + rec.get("id")))) return true;
        }
        return false;
    }

    /** The list filters the app sends: keyname (any field), name (launcher), customer_name, type, date range. */
    private static boolean matchesFilters(Map<String, Object> rec, Map<String, String> form) {
        String keyname = form.get("keyname");
        if (!OaServer.isEmpty(keyname)) {
            boolean hit = false;
            for (Object v : rec.values()) hit |= v instanceof String && ((String) v).contains(keyname);
            if (!hit) return false;
        }
        String name = form.get("name");
        if (!OaServer.isEmpty(name) && !String.valueOf(rec.get("name")).contains(name)) return false;
        String customer = form.get("customer_name");
        if (!OaServer.isEmpty(customer) && !text(rec, "customer_name").contains(customer)) return false;
        String type = form.containsKey("pstype") ? form.get("pstype") : form.get("ptypes");
        if (!OaServer.isEmpty(type) && !type.equals(rec.get("pstype"))) return false;
        String day = ((String) rec.get("addtime")).substring(0, 10);
        String start = form.get("start_day");
        String end = form.get("end_day");
        if (!OaServer.isEmpty(start) && day.compareTo(padDate(start)) < 0) return false;
        return OaServer.isEmpty(end) || day.compareTo(padDate(end)) <= 0;
    }

    /** "2024-3-5" -> "2024-03-05" (the app's pickers join the parts unpadded). */
    private static String padDate(String d) {
        String[] p = d.split("-");
        if (p.length != 3) return d;
        return p[0] + "-" + (p[1].length() < 2 ? "0" : "") + p[1] + "-" + (p[2].length() < 2 ? "0" : "") + p[2];
    }

    private Map<String, Object> find(OaServer.Session s, String id) {
        for (Map<String, Object> rec : records)
            if (rec.get("id").equals(id) && s.companyId.equals(rec.get("company_id"))) return rec;
        return null;
    }

    private static List<String> approvers(Map<String, Object> rec) {
        String a = (String) rec.get("approver");
        return a.isEmpty() ? Collections.emptyList() : Arrays.asList(a.split(","));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> acted(Map<String, Object> rec) {
        return (Map<String, Map<String, String>>) rec.get("_acted");
    }

    /**
     * True while the record is pending and waits for this approver: any approver who has not acted
     * when approve_order is "0" (同步审批), only the first who has not acted when it is "1" (逐级审批).
     */
    private static boolean awaits(Map<String, Object> rec, String staffId) {
        if (!"0".equals(rec.get("status")) || acted(rec).containsKey(staffId)) return false;
        for (String a : approvers(rec)) {
            if (a.equals(staffId)) return true;
            if ("1".equals(rec.get("approve_order")) && !acted(rec).containsKey(a)) return false;
        }
        return false;
    }

    /** A copy for the app: without the internal _acted map, with approver_detail as ApproverDetailBean reads it. */
    private Map<String, Object> withApprovers(Map<String, Object> rec) {
        Map<String, Object> copy = new LinkedHashMap<>(rec);
        copy.remove("_acted");
        List<Map<String, Object>> detail = new ArrayList<>();
        detail.add(approverEntry((String) rec.get("sc_id"), "发起", "1", "", (String) rec.get("addtime")));
        for (String a : approvers(rec)) {
            Map<String, String> act = acted(rec).get(a);
            detail.add(act == null
                    ? approverEntry(a, "审批中", "0", "", "")
                    : approverEntry(a, act.get("status"), "1", act.get("opinion"), act.get("approve_time")));
        }
        copy.put("approver_detail", detail);
        derive(copy);
        return copy;
    }

    /**
     * Fields the server works out from what the forms post, on the copy the app gets (the stored
     * record keeps what was posted): "null" (a bar left empty) as no value; logout_cn from logout
     * (a bid application's as its list names it); the uploaded files (accessory_url) from
     * file_upload; per kind, fields the screens read under other names, option keys and staff ids
     * as names, row lists posted as JSON text as lists with their totals, and the linked record
     * (related_module, its id and name); the certificates, seals or materials a record names
     * (Certificates.expand, Stock.expand).
     */
    private void derive(Map<String, Object> rec) {
        rec.replaceAll((k, v) -> "null".equals(v) ? "" : v);
        Object pstype = rec.get("pstype");
        boolean out = "1".equals(rec.get("logout"));
        rec.put("logout_cn", BID_APPLY.equals(pstype) ? (out ? "已取消" : "正常") : out ? "已注销" : "未注销");
        if (rec.containsKey("file_upload")) rec.put("accessory_url", accessories(rec));
        switch (String.valueOf(pstype)) {
            case LEAVE:
                nameOption(rec, "type", "type_data/leave");
                alias(rec, "long", "longtime");
                break;
            case "2":
                nameOption(rec, "period", "type_data/budeng_type");
                break;
            case "5":
                alias(rec, "long", "longtime");
                break;
            case TRAVEL:
                alias(rec, "long", "longtime");
                alias(rec, "address", "out_address");
                break;
            case "27": {
                nameOption(rec, "case_type", "type_data/case_type");
                Map<String, Object> linked = linked(rec, text(rec, "related_module_id"));
                if (linked != null) rec.put("related_module_detail", Map.of("id", linked.get("id"), "pstype", linked.get("pstype")));
                break;
            }
            case WORK_TASK:
                rec.put("m_person", names(rec, "m_person"));
                rec.put("person", names(rec, "person"));
                break;
            case "1003":
                // A work report posted with status 1 is published (完成); its detail shows the status as that text.
                rec.put("status_cn", "1".equals(rec.get("status")) ? "完成" : "未完成");
                rec.put("status", rec.get("status_cn"));
                // The form posts the copied people as staff ids and the type as the option's key; the
                // detail reads them as person_id and type_id, and their names as person and type.
                rec.put("person_id", rec.get("person"));
                rec.put("person", names(rec, "person"));
                rec.put("type_id", rec.get("type"));
                nameOption(rec, "type", "type_data/report_type");
                break;
            case NOTICE: {
                List<String> departments = new ArrayList<>();
                for (JsonElement d : server.options.getAsJsonArray("staff/select_department"))
                    if (ids(rec, "department_id").contains(d.getAsJsonObject().get("id").getAsString()))
                        departments.add(d.getAsJsonObject().get("name").getAsString());
                rec.put("department_cn", String.join(",", departments));
                break;
            }
            case BID_APPLY: {
                nameOption(rec, "bid_mode", "type_data/business_mode");
                nameOption(rec, "project_type", "type_data/project", "project_type_cn");
                List<String> quals = new ArrayList<>();
                for (String id : ids(rec, "quatify_req")) {
                    JsonObject node = Bids.findNode(server.options.getAsJsonObject("type_data/qual_type_json"), id);
                    quals.add(node == null ? id : node.get("name").getAsString());
                }
                rec.put("quatify_req", String.join(",", quals));
                Map<String, Object> customer = linked(rec, text(rec, "customer_id"));
                if (customer != null) rec.put("customer_id_name", customer.get("customer_name"));
                break;
            }
            case "44":
                // Valid from effect_date for effect_days days, the first day counted.
                try {
                    java.util.Calendar c = java.util.Calendar.getInstance();
                    c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(padDate(text(rec, "effect_date"))));
                    c.add(java.util.Calendar.DAY_OF_MONTH, Integer.parseInt(text(rec, "effect_days").trim()) - 1);
                    rec.put("effect_end_date", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                } catch (java.text.ParseException | NumberFormatException e) {
                    rec.put("effect_end_date", "");
                }
                break;
            case "1001": {
                // The projects are posted as JSON text; each row names its type (type_name, or its key's name).
                List<Map<String, Object>> projects = Related.rows(rec, "detail");
                for (Map<String, Object> p : projects)
                    p.put("project_type", text(p, "type_name").isEmpty() ? related.optionName("type_data/project", text(p, "type")) : p.get("type_name"));
                rec.put("detail", projects);
                break;
            }
            case "17":
            case "25":
            case "26":
                // The seal return and material lists name the applicant and the department so.
                rec.put("staff_name", rec.get("name"));
                rec.put("d_name", rec.get("department_name"));
                break;
            case "19":
                rec.put("staff_name", rec.get("name"));
                nameOption(rec, "type", "type_data/seal_type", "type_name");
                break;
            case "13":
            case "11":
                nameOption(rec, "type", "type_data/distribute");
                alias(rec, "project_from", "related_module");
                alias(rec, "project_id", "related_module_id");
                break;
            case "53":
                alias(rec, "project_id", "related_module_id");
                break;
            case "46":
                String certType = related.certType(related.option("type_data/cert_type"), text(rec, "cert_type"));
                if (!certType.isEmpty()) rec.put("cert_type", certType);
                rec.put("cert_type_name", rec.get("cert_type"));
                nameOption(rec, "pay_way", "type_data/cert_pay_type");
                String end = padDate(text(rec, "end_date"));
                rec.put("cert_status", !end.isEmpty() && end.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0 ? "已过期" : "正常");
                break;
            case "45": {
                nameOption(rec, "project_type", "type_data/project", "project_type_cn");
                Map<String, Object> customer = linked(rec, text(rec, "customer_id"));
                if (customer != null) rec.put("customer_name", customer.get("customer_name"));
                Map<String, Object> bid = linked(rec, text(rec, "bid_id"));
                rec.put("completed", bid != null && "1".equals(bid.get("completed")) ? "已竣工" : "在建");
                gathered(rec, "contract_money");
                break;
            }
            case Related.COMMON_CONTRACT:
                alias(rec, "title", "contract_name");
                nameOption(rec, "contract_type", "type_data/contract_type", "contract_type_name");
                gathered(rec, "money");
                break;
            case "50":
                alias(rec, "title", "contract_name");
                nameOption(rec, "class_type", "type_data/laowu_major", "class_type_name");
                nameOption(rec, "contract_type", "type_data/contract_from", "contract_type_name");
                nameOption(rec, "contract_from", "type_data/laowu_type", "contract_from_name");
                nameOption(rec, "price_type", "type_data/price_type", "price_type_name");
                alias(rec, "project", "related_module_id");
                break;
            case Related.BID_DEPOSIT:
            case Related.PERFORM_BOND:
                deposit(rec);
                break;
            case Related.PROJECT_FUND: {
                List<Map<String, Object>> pays = Related.rows(rec, "pay_detial");
                for (int i = 0; i < pays.size(); i++) {
                    Map<String, Object> p = pays.get(i);
                    p.put("pay_id", String.valueOf(i + 1));
                    p.put("aid", rec.get("id"));
                    Map<String, Object> invoice = linked(rec, text(p, "pay_invoice_id")), contract = linked(rec, text(p, "common_contract_id"));
                    p.put("pay_invoice_id_cn", invoice == null ? "" : "成本发票-" + text(invoice, "invoice_no"));
                    p.put("common_contract_id_cn", contract == null ? "" : "通用合同-" + text(contract, "title"));
                    // The fund type is the key of a type and the subtype the key of one of its children.
                    for (JsonElement t : related.option("type_data/project_funds"))
                        if (t.getAsJsonObject().get("key").getAsString().equals(text(p, "project_fund_type"))) {
                            p.put("project_fund_type", t.getAsJsonObject().get("value").getAsString());
                            String sub = text(p, "project_fund_stype");
                            p.put("project_fund_stype", "");
                            for (JsonElement c : t.getAsJsonObject().getAsJsonArray("child"))
                                if (c.getAsJsonObject().get("key").getAsString().equals(sub)) p.put("project_fund_stype", c.getAsJsonObject().get("value").getAsString());
                        }
                }
                List<Map<String, Object>> deductions = new ArrayList<>();
                for (Map<String, Object> d : Related.rows(rec, "deduct_detial")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("d_id", String.valueOf(deductions.size() + 1));
                    m.put("aid", rec.get("id"));
                    m.put("project", related.optionName("type_data/deduct_money_proj", text(d, "deduct_project")));
                    m.put("type", related.optionName("type_data/deduct_money_type", text(d, "deduct_type")));
                    m.put("money", text(d, "deduct_money"));
                    m.put("remark", text(d, "deduct_remark"));
                    deductions.add(m);
                }
                rec.put("pay_detail", pays);
                rec.put("deduction_detail", deductions);
                rec.put("total_pay", Related.sum(pays, "pay_money"));
                rec.put("total_deduct", Related.sum(deductions, "money"));
                // What the company keeps of the money that came in: its deductions.
                rec.put("this_income", rec.get("total_deduct"));
                break;
            }
            case "30":
                nameOption(rec, "pay_mode", "type_data/common_pay_way", "pay_mode_name");
                nameOption(rec, "pay_type", "type_data/pay_type", "pay_type_name");
                break;
            case "31":
                // What the cancellation recorded as used (edit_process/process_logout).
                rec.putIfAbsent("used_money", "0");
                break;
            case "32":
                nameOption(rec, "letter_type", "type_data/bank_letter_type");
                break;
            case Related.GATHER:
                rows(rec, "source_detial", "detail", "d_id", "detail_type", "type_data/gather_type", "detail_money", "gather_money");
                break;
            case "35":
                nameOption(rec, "issue_type", "type_data/issue_type");
                nameOption(rec, "tax_rate", "type_data/tax_rate1");
                break;
            case "36":
                rows(rec, "reimburse_detial", "detail", "detail_id", "rtype", "type_data/reimburse_type", "sub_money", "money");
                break;
            case "37":
                // Nothing in the app repays a loan.
                rec.put("return_paid", "0");
                break;
            case "38":
                nameOption(rec, "account_type", "type_data/bank_account_type");
                break;
            case Related.TAX_RECORD: {
                rows(rec, "tax_detial", "detail", "d_id", "type", "type_data/tax_type", "sub_money", "tax_money");
                // A row's rate is its tax against the sale amount.
                BigDecimal sale = Related.money(text(rec, "sale_money"));
                for (Object row : (List<?>) rec.get("detail")) {
                    @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) row;
                    m.put("tax_rate", sale.signum() == 0 ? "" : Related.plain(Related.money(text(m, "sub_money"))
                            .multiply(BigDecimal.valueOf(100)).divide(sale, 2, java.math.RoundingMode.HALF_UP)));
                }
                break;
            }
            case Related.COST_INVOICE:
                nameOption(rec, "invoice_type", "type_data/invoice_type");
                nameOption(rec, "goods_type", "type_data/goods_type");
                // The form posts the rate's name already.
                alias(rec, "tax_rate", "tax_rate_name");
                break;
            default:
                break;
        }
        // A linked record (related_module: its kind's pstype code, related_module_id: its id) is
        // named by its project or title; a form that posts the id alone links the kind of that record.
        Map<String, Object> linked = linked(rec, text(rec, "related_module_id"));
        if (linked != null && text(rec, "related_module").isEmpty()) rec.put("related_module", linked.get("pstype"));
        if (linked != null && !"0".equals(rec.get("related_module")))
            rec.put("related_module_name", text(linked, "project_name").isEmpty() ? text(linked, "title") : text(linked, "project_name"));
        if (Related.PERFORM_BOND.equals(pstype) && text(rec, "is_clear").isEmpty()) rec.put("is_clear", "0");
        certificates.expand(rec, records);
        stock.expand(rec, records);
    }

    /**
     * A deposit's or bond's fields: its kind's name as the launch menu names it (deposit_type 1
     * paid, 2 returned); the payee as the detail reads it (the deposit form posts receipt*); the
     * payment way's name; the rows (source_detial) and their total; what was paid and what agreed
     * returns gave back (a return: what its deposit paid, and what it gave back once agreed); the
     * deposit a return gives back (deposited_cn), and a bond's origin (project_from).
     */
    private void deposit(Map<String, Object> rec) {
        boolean isReturn = "2".equals(rec.get("deposit_type"));
        String key = String.valueOf((Integer) rec.get("pstype_key") + (isReturn ? 1 : 0));
        for (JsonElement sort : server.options.getAsJsonObject("process_launch/index").getAsJsonArray("process_list"))
            for (JsonElement kind : sort.getAsJsonObject().getAsJsonArray("sub"))
                if (key.equals(kind.getAsJsonObject().get("key").getAsString()))
                    rec.put("deposit_type_name", kind.getAsJsonObject().get("name").getAsString());
        for (String f : new String[]{"", "_account", "_bank"}) alias(rec, "receipt" + f, "accept" + f);
        alias(rec, "company_receipt_account", "company_accept_account");
        alias(rec, "project_from", "related_module");
        nameOption(rec, "pay_way", "type_data/pay_way", "pay_way_name");
        List<Map<String, Object>> detail = Related.sources(rec);
        for (int i = 0; i < detail.size(); i++) {
            detail.get(i).put("d_id", String.valueOf(i + 1));
            detail.get(i).put("aid", rec.get("id"));
        }
        rec.put("detail", detail);
        rec.put("total_money", Related.sum(detail, "source_money"));
        Map<String, Object> paid = isReturn ? linked(rec, text(rec, "deposited_id")) : rec;
        if (isReturn && paid != null) rec.put("deposited_cn", text(paid, "title"));
        BigDecimal returned = BigDecimal.ZERO;
        for (Map<String, Object> back : records)
            if (paid != null && back.get("pstype").equals(paid.get("pstype")) && paid.get("id").equals(back.get("deposited_id"))
                    && "1".equals(back.get("status")) && (!isReturn || back.get("id").equals(rec.get("id"))))
                returned = returned.add(Related.money(Related.sum(Related.sources(back), "source_money")));
        rec.put("paid", paid == null ? "0" : Related.sum(Related.sources(paid), "source_money"));
        rec.put("return_paid", Related.plain(returned));
    }

    /**
     * A detail's rows posted as JSON text under from: as a list under to, each numbered (idField)
     * with the record's id (aid) and its type field's key named from the option list, and the sum
     * of their amounts as the record's total.
     */
    private void rows(Map<String, Object> rec, String from, String to, String idField, String typeField, String options,
                      String amount, String total) {
        List<Map<String, Object>> rows = Related.rows(rec, from);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put(idField, String.valueOf(i + 1));
            rows.get(i).put("aid", rec.get("id"));
            nameOption(rows.get(i), typeField, options);
        }
        rec.put(to, rows);
        rec.put(total, Related.sum(rows, amount));
    }

    /** What agreed receipts (33) linked to this contract brought in (gather_money_cn), and what its amount field still waits for. */
    private void gathered(Map<String, Object> rec, String amount) {
        BigDecimal in = BigDecimal.ZERO;
        for (Map<String, Object> r : records)
            if (Related.GATHER.equals(r.get("pstype")) && "1".equals(r.get("status")) && rec.get("company_id").equals(r.get("company_id"))
                    && rec.get("id").equals(r.get("related_module_id")))
                in = in.add(Related.money(Related.sum(Related.rows(r, "source_detial"), "detail_money")));
        rec.put("gather_money_cn", Related.plain(in));
        rec.put("collect_wait_cn", Related.plain(Related.money(text(rec, amount)).subtract(in)));
    }

    /** The uploaded files that file_upload names (their ids, comma-separated), as the details list them. */
    private List<Map<String, Object>> accessories(Map<String, Object> rec) {
        List<Map<String, Object>> files = new ArrayList<>();
        for (String id : ids(rec, "file_upload")) {
            OaServer.Upload up = server.uploads.get(id.trim());
            if (up == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("file_id", up.id);
            m.put("file_name", up.name);
            m.put("temp_url", server.fileUrl(up.id));
            files.add(m);
        }
        return files;
    }

    /** The names of the staff whose ids the field holds, comma-separated (an id stays where no account has it). */
    private String names(Map<String, Object> rec, String field) {
        List<String> names = new ArrayList<>();
        for (String id : ids(rec, field)) {
            OaServer.Account a = server.accountByStaffId(id);
            names.add(a == null ? id : displayName(a));
        }
        return String.join(",", names);
    }

    /** The record of rec's company with this id, or null. */
    private Map<String, Object> linked(Map<String, Object> rec, String id) {
        for (Map<String, Object> r : records)
            if (r.get("id").equals(id) && r.get("company_id").equals(rec.get("company_id"))) return r;
        return null;
    }

    /** Copies the field under the name a screen reads, where the form posts it under another. */
    private static void alias(Map<String, Object> rec, String from, String to) {
        if (!text(rec, from).isEmpty() && text(rec, to).isEmpty()) rec.put(to, rec.get(from));
    }

    /** Replaces the field's value, an option's key as the form posts it, with that option's name in the list. */
    private void nameOption(Map<String, Object> rec, String field, String options) {
        nameOption(rec, field, options, field);
    }

    /** Puts the name of the option whose key the field holds under the name to (nothing when no option has it). */
    private void nameOption(Map<String, Object> rec, String field, String options, String to) {
        String name = related.optionName(options, text(rec, field));
        if (!name.isEmpty()) rec.put(to, name);
    }

    private Map<String, Object> approverEntry(String staffId, String status, String flag, String opinion, String time) {
        OaServer.Account a = server.accountByStaffId(staffId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", staffId);
        m.put("name", a == null ? "" : displayName(a));
        m.put("dname", a == null ? "" : a.info.get("department_name"));
        m.put("photo", a == null ? "" : a.info.get("photo"));
        m.put("status", status);
        m.put("flag", flag);
        m.put("opinion", opinion);
        m.put("approve_time", time);
        return m;
    }

    /** Certificate distributions (pstype 13, 11) of the caller's company, agreed and with an out address; one when id is given. */
    private List<Map<String, Object>> appearances(OaServer.Session s, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : ofCompany(s)) {
            if (!Arrays.asList("13", "11").contains(rec.get("pstype")) || !"1".equals(rec.get("status"))
                    || text(rec, "out_address").isEmpty() || id != null && !id.equals(rec.get("id"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", rec.get("id"));
            m.put("distribute_id", rec.get("id"));
            m.put("name", rec.get("name"));
            m.put("staff_company_id", rec.get("sc_id"));
            m.put("cert_name", text(rec, "title"));
            m.put("out_address", rec.get("out_address"));
            m.put("addtime_format", rec.get("addtime"));
            m.put("addtime", rec.get("addtime"));
            m.put("project_name", text(rec, "project_name"));
            m.put("related_module_id", rec.get("id"));
            m.put("pstype", rec.get("pstype"));
            m.put("remarks", text(rec, "remarks"));
            out.add(m);
        }
        return out;
    }

    /** The card: the person's staff profile (as 员工管理 shows it) and the library's certificates of that person. */
    private Map<String, Object> staffCard(OaServer.Session s, String staffId) {
        OaServer.Account a = server.accountByStaffId(staffId);
        Map<String, Object> profile = server.manage.profile(s, staffId);
        if (a == null || profile == null) return OaServer.error("员工不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", displayName(a));
        m.put("sex", a.info.get("sex"));
        m.put("id_card", a.info.get("gov_id"));
        m.put("telephone", a.mobile);
        m.put("address", profile.get("address"));
        m.put("if_shebao", profile.get("if_shebao"));
        m.put("if_out", profile.get("if_out"));
        m.put("status_cn", "1".equals(profile.get("status")) ? "在职" : "0".equals(profile.get("status")) ? "离职" : "挂职");
        m.put("cert_info", certificates.heldBy(s, (String) a.info.get("gov_id"), a.mobile, records));
        return OaServer.ok(m);
    }

    /** The profile name, or the mobile while no name is set. */
    private static String displayName(OaServer.Account a) {
        Object name = a.info.get("name");
        return name == null || name.toString().isEmpty() ? a.mobile : name.toString();
    }
}
