// Stand-in for the app's backend, part eight: the "related" choices, the records of one kind a form
// links to. related/common_info lists the agreed records of the kind the app names by its pstype
// code (bid applications, contracts, letters, finance records) for the related-module screen; the
// finance forms' choices list the paid bid deposits and performance bonds still to be returned, and
// the agreed tax vouchers, cost invoices, receipts, common contracts and project funds of a project.
// Every row is a record the stand-in holds; amounts and names are worked out from its posted fields.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Related {

    private final OaServer server;

    Related(OaServer server) {
        this.server = server;
    }

    static final String BID_DEPOSIT = "28", PERFORM_BOND = "41", PROJECT_FUND = "29", GATHER = "33",
            TAX_RECORD = "39", COST_INVOICE = "40", COMMON_CONTRACT = "48";

    /** The answer for a related path, or null when the path is not one of them. */
    Map<String, Object> answer(String path, OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        switch (path) {
            case "related/common_info":
                return OaServer.ok(page(ofKind(s, form, records), form.get("search"), form));
            case "related/choose_bid_deposit":
                return OaServer.ok(page(bidDeposits(s, records), form.get("name"), form));
            case "related/choose_perform_bond":
                return OaServer.ok(page(bonds(s, records), form.get("name"), form));
            case "related/choose_tax_record":
                return OaServer.ok(ofProject(s, form, records, TAX_RECORD, "project_id", form.get("project_id"), "sname", form.get("apply_sname")));
            case "related/choose_cost_invoice":
                return OaServer.ok(costInvoices(s, form, records));
            case "related/choose_receipts":
                return OaServer.ok(ofProject(s, form, records, GATHER, "related_module_id", form.get("related_module_id"), "pay_person", form.get("pay_person")));
            case "related/choose_general_contract":
                return OaServer.ok(ofProject(s, form, records, COMMON_CONTRACT, "related_module_id", form.get("related_module_id"), null, null));
            case "related/choose_project_fund":
                return OaServer.ok(ofProject(s, form, records, PROJECT_FUND, "project_id", form.get("project_id"), null, null));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------------------- choices

    /**
     * The related-module screen's list: agreed records of the kind the form field type names (its
     * pstype code), of the record the form field related_module_id names when it is given (the
     * project fund form asks the common contracts of its project contract so).
     */
    private List<Map<String, Object>> ofKind(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        String link = form.get("related_module_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : agreed(s, records, form.getOrDefault("type", "")))
            if (OaServer.isEmpty(link) || link.equals(text(rec, "related_module_id"))) out.add(row(rec, true));
        return out;
    }

    /**
     * Agreed records of the kind whose field names the project (or other record) the form gives,
     * and whose field who holds the name the form gives; both filters apply only when given. The
     * common contracts keep addtime as text: the contract number screen shows it as it comes.
     */
    private List<Map<String, Object>> ofProject(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records,
                                                       String pstype, String field, String id, String who, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : agreed(s, records, pstype))
            if ((OaServer.isEmpty(id) || id.equals(text(rec, field)))
                    && (who == null || OaServer.isEmpty(name) || text(rec, who).contains(name)))
                out.add(row(rec, !COMMON_CONTRACT.equals(pstype)));
        return out;
    }

    /** A project's agreed cost invoices, of the applicant and opened (else launched) between stime and etime when those are given. */
    private List<Map<String, Object>> costInvoices(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        String id = form.get("project_id"), name = form.get("apply_sname");
        String start = padDate(form.get("stime")), end = padDate(form.get("etime"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : agreed(s, records, COST_INVOICE)) {
            String day = padDate(text(rec, "open_date"));
            if (day.isEmpty()) day = text(rec, "addtime").substring(0, 10);
            if ((OaServer.isEmpty(id) || id.equals(text(rec, "project_id"))) && (OaServer.isEmpty(name) || text(rec, "sname").contains(name))
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) out.add(row(rec, true));
        }
        return out;
    }

    /**
     * Paid bid deposits (deposit_type other than "2") that are agreed and that no return names
     * yet: a return (the same kind, deposit_type "2", deposited_id the deposit) takes the deposit
     * off while it is pending or agreed, so it cannot be asked back twice (BeBidDepositDetailsBean).
     */
    private List<Map<String, Object>> bidDeposits(OaServer.Session s, List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : agreed(s, records, BID_DEPOSIT)) {
            if (isReturn(rec) || !returnsOf(records, rec).isEmpty()) continue;
            Map<String, Object> m = row(rec, true);
            List<Map<String, Object>> detail = sources(rec);
            m.put("total_money", sum(detail, "source_money"));
            // The deposit form posts the company's receiving account under this name.
            m.put("company_accept_account", text(rec, "company_receipt_account"));
            m.put("detail", detail);
            out.add(m);
        }
        return out;
    }

    /**
     * Paid performance bonds that are agreed and not yet returned in full (BePerformanceBondDepositBean).
     * A bond may come back in parts: each return's rows line up with the bond's source rows (the
     * return form sends back the rows it was given, with the amounts refunded), so a row offers
     * what its source paid less what pending or agreed returns claim of it; return_paid is what
     * agreed returns gave back. A pending or agreed return marked cleared (is_clear "1"), or returns
     * that claim all the bond paid, take the bond off.
     */
    private List<Map<String, Object>> bonds(OaServer.Session s, List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : agreed(s, records, PERFORM_BOND)) {
            if (isReturn(rec)) continue;
            List<Map<String, Object>> returns = returnsOf(records, rec);
            List<Map<String, Object>> detail = sources(rec);
            String paid = sum(detail, "source_money");
            BigDecimal returned = BigDecimal.ZERO;
            boolean cleared = false;
            for (Map<String, Object> back : returns) {
                cleared |= "1".equals(back.get("is_clear"));
                List<Map<String, Object>> rows = sources(back);
                for (int i = 0; i < rows.size() && i < detail.size(); i++) {
                    BigDecimal left = money(text(detail.get(i), "source_money")).subtract(money(text(rows.get(i), "source_money")));
                    detail.get(i).put("source_money", plain(left.max(BigDecimal.ZERO)));
                }
                if ("1".equals(back.get("status"))) returned = returned.add(money(sum(rows, "source_money")));
            }
            String left = sum(detail, "source_money");
            if (cleared || !returns.isEmpty() && money(left).signum() <= 0) continue;
            for (int i = 0; i < detail.size(); i++) {
                detail.get(i).put("d_id", String.valueOf(i + 1));
                detail.get(i).put("aid", rec.get("id"));
            }
            Map<String, Object> m = row(rec, true);
            m.put("total_money", paid);
            m.put("paid", paid);
            m.put("return_paid", plain(returned));
            m.put("deposit_money", left);
            m.put("detail", detail);
            out.add(m);
        }
        return out;
    }

    // ------------------------------------------------------------------------------------- rows

    /**
     * A record as the choice beans read it: its posted text fields, addtime in seconds when
     * seconds is set (the choice screens build labels from it with Long.valueOf), and the fields
     * worked out for its kind: a project fund's payments and deductions, a receipt's amount, a tax
     * voucher's tax, a common contract's name, an invoice's issue type name, a certificate
     * contract's type and payment names and end date in seconds (its row compares it with the clock).
     */
    private Map<String, Object> row(Map<String, Object> rec, boolean seconds) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : rec.entrySet())
            if (e.getValue() instanceof String && !e.getKey().startsWith("_")) m.put(e.getKey(), e.getValue());
        if (seconds) m.put("addtime", seconds(text(rec, "addtime")));
        switch (text(rec, "pstype")) {
            case PROJECT_FUND:
                m.put("total_pay", sum(rows(rec, "pay_detial"), "pay_money"));
                m.put("total_deduct", sum(rows(rec, "deduct_detial"), "deduct_money"));
                break;
            case GATHER:
                m.put("gather_money", sum(rows(rec, "source_detial"), "detail_money"));
                break;
            case TAX_RECORD:
                m.put("tax_money", sum(rows(rec, "tax_detial"), "sub_money"));
                break;
            case COMMON_CONTRACT: // its form posts the contract's name as title
                m.put("contract_name", text(rec, "title"));
                break;
            case "35":
                m.put("issue_type_name", optionName("type_data/issue_type", text(rec, "issue_type")));
                break;
            case "46":
                m.put("cert_type_name", certType(option("type_data/cert_type"), text(rec, "cert_type")));
                m.put("pay_way_name", optionName("type_data/cert_pay_type", text(rec, "pay_way")));
                String end = padDate(text(rec, "end_date"));
                m.put("end_date", end.isEmpty() ? "" : seconds(end + " 00:00:00"));
                break;
            default:
                break;
        }
        return m;
    }

    /** A deposit's or bond's money rows (source_detial: source, source_money, source_account, source_bank). */
    static List<Map<String, Object>> sources(Map<String, Object> rec) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows(rec, "source_detial")) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String f : new String[]{"source", "source_money", "source_account", "source_bank"}) m.put(f, text(r, f));
            out.add(m);
        }
        return out;
    }

    /** A field holding a JSON array of objects, as the forms post their detail rows; none when it holds none. */
    static List<Map<String, Object>> rows(Map<String, Object> rec, String field) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(text(rec, field));
        } catch (RuntimeException e) {
            return out;
        }
        if (!parsed.isJsonArray()) return out;
        for (JsonElement e : parsed.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                m.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
            out.add(m);
        }
        return out;
    }

    // ---------------------------------------------------------------------------------- records

    /** Agreed, not cancelled records of the kind in the caller's company, newest first. */
    private List<Map<String, Object>> agreed(OaServer.Session s, List<Map<String, Object>> records, String pstype) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : records)
            if (s.companyId.equals(rec.get("company_id")) && pstype.equals(rec.get("pstype"))
                    && "1".equals(rec.get("status")) && !"1".equals(rec.get("logout"))) out.add(rec);
        return out;
    }

    /**
     * What the agreed records of the kind in the caller's company post in all: the field of their
     * detail rows (detail names the field holding the rows) or the field itself (detail null).
     */
    double agreedTotal(OaServer.Session s, List<Map<String, Object>> records, String pstype, String detail, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> rec : agreed(s, records, pstype))
            total = total.add(money(detail == null ? text(rec, field) : sum(rows(rec, detail), field)));
        return total.doubleValue();
    }

    /** A deposit or bond return: posted to the same launch path with deposit_type "2". */
    private boolean isReturn(Map<String, Object> rec) {
        return "2".equals(rec.get("deposit_type"));
    }

    /** Returns of the deposit or bond that are pending or agreed (not rejected, not cancelled). */
    private List<Map<String, Object>> returnsOf(List<Map<String, Object>> records, Map<String, Object> paid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> back : records)
            if (isReturn(back) && paid.get("pstype").equals(back.get("pstype")) && paid.get("company_id").equals(back.get("company_id"))
                    && text(paid, "id").equals(text(back, "deposited_id"))
                    && !"2".equals(back.get("status")) && !"1".equals(back.get("logout"))) out.add(back);
        return out;
    }

    // ------------------------------------------------------------------------------------ lists

    /** The rows with the search key in any text field, on the page asked for. */
    private List<Map<String, Object>> page(List<Map<String, Object>> all, String key, Map<String, String> form) {
        return Records.page(Records.search(all, key), form);
    }

    // ----------------------------------------------------------------------------------- values

    private static String text(Map<String, Object> rec, String field) {
        Object v = rec.get(field);
        return v == null ? "" : v.toString();
    }

    /** An amount as the forms post it ("1,200.50" from a formatted bar too); zero when it is none. */
    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    static String sum(List<Map<String, Object>> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> r : rows) total = total.add(money(text(r, field)));
        return plain(total);
    }

    /** "yyyy-MM-dd HH:mm:ss" as epoch seconds; the text unchanged when it is not one. */
    private String seconds(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (ParseException e) {
            return time;
        }
    }

    /** "2024-3-5" -> "2024-03-05" (the app's pickers join the parts unpadded); "" for null. */
    private String padDate(String d) {
        if (d == null) return "";
        String[] p = d.trim().split("-");
        if (p.length != 3) return d.trim();
        return p[0] + "-" + (p[1].length() < 2 ? "0" : "") + p[1] + "-" + (p[2].length() < 2 ? "0" : "") + p[2];
    }

    /** An option list of options.json (empty when it has none of that name). */
    JsonArray option(String path) {
        return server.options.has(path) ? server.options.getAsJsonArray(path) : new JsonArray();
    }

    /** The value of the option with the key in the list ({"key","value"}), or "" when none has it. */
    String optionName(String path, String key) {
        for (JsonElement e : option(path)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("key").getAsString().equals(key)) return o.get("value").getAsString();
        }
        return "";
    }

    /** The name of the certificate type with the id anywhere in the type tree ({"id","name","child"}). */
    String certType(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id)) return o.get("name").getAsString();
            String below = o.has("child") ? certType(o.getAsJsonArray("child"), id) : "";
            if (!below.isEmpty()) return below;
        }
        return "";
    }
}
