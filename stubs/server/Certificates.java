// Stand-in for the app's backend, part six: the company's certificate library ("_certificates" in
// options.json: personal certificates of their holders, qualifications, licences) and the lists the
// app reads from it: the classes with counts, a part's certificates, a chart key's certificates, one
// certificate with its holder's others, and the certificates lent or pledged by agreed records and
// not yet given back; a certificate's state is 借出 or 押证 while one of those has it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Certificates {

    /** The part of a distribution or return that names the certificates of each db. */
    private static final Map<String, String> ID_FIELD = new LinkedHashMap<>();

    static {
        ID_FIELD.put("cert", "certification_id");
        ID_FIELD.put("qual", "qualification_id");
        ID_FIELD.put("licen", "licence_id");
    }

    /**
     * The library lists' filters (CardDetailsListActivity, TypeCardListActivity) on a certificate's
     * fields: if_out (0 不能出场, 1 可以出场), cert_name (the holder, the rows' 所属人), type_id (a
     * leaf of type_data/cert_type), status (a type of type_data/distribute: an agreed distribution
     * of that type has it out, lent_type).
     */
    private static final Map<String, Records.Filter> LIBRARY = Map.of("if_out", Records.key("if_out"), "cert_name", Records.text("holder"),
            "type_id", Records.key("type_id"), "status", Records.key("lent_type"));

    /**
     * The to-return lists' filters (ToReturnCardListActivity: lent certificates; ToReturnECListActivity:
     * pledged holders) on their rows: time_status (1 待归还中, 2 即将逾期, 3 逾期未归还 by back_day),
     * dp_title the title, dp_name the borrower (lent) or the pledged holder (pledged), zj_p_name the
     * certificate's holder, zj_name its name, dp_sqname the pledge's applicant.
     */
    private static final Map<String, Records.Filter> LENT = Map.of("time_status", Records.due("back_day", 2), "dp_title", Records.text("title"),
            "dp_name", Records.text("sq_name"), "zj_p_name", Records.text("cs_name"), "zj_name", Records.text("name"));
    private static final Map<String, Records.Filter> PLEDGED = Map.of("time_status", Records.due("back_day", 2), "dp_title", Records.text("title"),
            "dp_name", Records.text("name"), "dp_sqname", Records.text("sq_name"));

    private final OaServer server;

    Certificates(OaServer server) {
        this.server = server;
    }

    private List<JsonObject> library() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.options.getAsJsonArray("_certificates")) out.add(e.getAsJsonObject());
        return out;
    }

    private static String text(JsonObject c, String field) {
        return c.has(field) ? c.get(field).getAsString() : "";
    }

    private JsonObject byId(String id) {
        for (JsonObject c : library()) if (text(c, "id").equals(id)) return c;
        return null;
    }

    /** The answer for a certificate path, or null when the path is not one of them. */
    Map<String, Object> answer(String path, OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        switch (path) {
            case "user_launch/certification":
                return OaServer.ok(classes());
            case "user_launch/certification_detail":
                return part(s, form, records);
            case "Workbench/enterprise_certificate_list":
                return OaServer.ok(java.util.Collections.singletonMap("result", ofChartKey(s, form, records)));
            case "user_launch/get_detail":
                return "cert".equals(form.get("db")) ? detail(s, form.get("id"), records) : null;
            case "user_launch/distribute_wait":
                return OaServer.ok(Records.passing(LENT, lent(s, form, records), form));
            case "user_launch/wait_ya_zheng":
                return OaServer.ok(Records.passing(PLEDGED, pledged(s, form, records), form));
            case "related/choose_certification":
                return OaServer.ok(java.util.Collections.singletonMap("list", page(free(s, "cert", records), form)));
            case "related/choose_qualification":
                return OaServer.ok(java.util.Collections.singletonMap("list", page(free(s, "qual", records), form)));
            case "related/choose_licence":
                return OaServer.ok(java.util.Collections.singletonMap("list", page(free(s, "licen", records), form)));
            case "related/choose_certification_back":
                return OaServer.ok(page(toGiveBack(s, "cert", records), form));
            case "related/choose_qualification_back":
                return OaServer.ok(page(toGiveBack(s, "qual", records), form));
            case "related/choose_licence_back":
                return OaServer.ok(page(toGiveBack(s, "licen", records), form));
            case "related/choose_pend_cert":
                return OaServer.ok(page(holders(s, records), form));
            case "related/choose_pend_cert_back":
                return OaServer.ok(page(pledged(s, java.util.Collections.singletonMap("slug", "mine"), records), form));
            default:
                return null;
        }
    }

    /** Personal certificate classes with how many the company holds (CardListBean). */
    private List<Map<String, Object>> classes() {
        Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
        for (JsonObject c : library()) {
            if (!"cert".equals(text(c, "db"))) continue;
            Map<String, Object> m = byType.computeIfAbsent(text(c, "type"), t -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("type", t);
                n.put("name", text(c, "name"));
                n.put("num", "0");
                return n;
            });
            m.put("num", String.valueOf(Integer.parseInt((String) m.get("num")) + 1));
        }
        return new ArrayList<>(byType.values());
    }

    /**
     * One part (db) of the library, with the parts' counts; of one class, or in one state
     * (STATES), when slug is given.
     */
    private Map<String, Object> part(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        String db = form.getOrDefault("db", "");
        if (!ID_FIELD.containsKey(db)) return OaServer.error("没有这类证件");
        String type = form.get("slug");
        List<String> overdue = overdue(s, records);
        Map<String, String> status = status(s, records);
        List<Map<String, Object>> lent = lent(s, java.util.Collections.singletonMap("db", db), records);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String d : ID_FIELD.keySet()) out.put(d + "_num", "0");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject c : library()) {
            String d = text(c, "db");
            Map<String, Object> f = fields(c, lent);
            out.put(d + "_num", String.valueOf(Integer.parseInt((String) out.get(d + "_num")) + 1));
            if (!d.equals(db) || !OaServer.isEmpty(type) && !type.equals(text(c, "type"))
                    && !(Arrays.asList(STATES).contains(type) && inState(c, type, overdue, status.get(text(c, "id")))) || !matches(c, form.get("keyname"))
                    || !Records.passes(LIBRARY, f, f, form)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", text(c, "id"));
            m.put("name", text(c, "name"));
            m.put("code", text(c, "code"));
            m.put("date", text(c, "date"));
            m.put("status", status.get(text(c, "id")));
            if (d.equals("cert")) {
                m.put("staff_name", text(c, "holder"));
                m.put("sex", sex(c));
                m.put("shebao", "1".equals(text(c, "shebao")) ? "有" : "无");
                m.put("if_out", text(c, "if_out"));
            }
            rows.add(m);
        }
        out.put("data_list", rows);
        return OaServer.ok(out);
    }

    /** Personal certificates of a main-page chart key (TypeCardListBean), with its filters. */
    private List<Map<String, Object>> ofChartKey(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        Map<String, String> status = status(s, records);
        List<Map<String, Object>> lent = lent(s, java.util.Collections.singletonMap("db", "cert"), records);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : library()) {
            Map<String, Object> f = fields(c, lent);
            if (!"cert".equals(text(c, "db")) || !text(c, "slug").equals(form.get("slug")) || !matches(c, form.get("keyname"))
                    || !Records.passes(LIBRARY, f, f, form)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cert_id", text(c, "id"));
            m.put("book_name", text(c, "name"));
            m.put("book_code", text(c, "code"));
            m.put("expiry_date", text(c, "date"));
            m.put("status_cn", status.get(text(c, "id")));
            m.put("name", text(c, "holder"));
            m.put("sex", text(c, "sex"));
            m.put("if_shebao", text(c, "shebao"));
            m.put("if_out", text(c, "if_out"));
            out.add(m);
        }
        return out;
    }

    /** A certificate's fields, with the type of the agreed distribution that has it out (lent_type, from its lent rows). */
    private static Map<String, Object> fields(JsonObject c, List<Map<String, Object>> lent) {
        Map<String, Object> m = Stock.fields(c);
        for (Map<String, Object> row : lent) if (text(c, "id").equals(row.get("x_id"))) m.put("lent_type", row.get("type"));
        return m;
    }

    /** A personal certificate with its holder and the holder's other certificates (CertificateDBean). */
    private Map<String, Object> detail(OaServer.Session s, String id, List<Map<String, Object>> records) {
        JsonObject c = byId(id);
        if (c == null || !"cert".equals(text(c, "db"))) return OaServer.error("证书不存在");
        Map<String, String> status = status(s, records);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("sc_status", text(c, "sc_status"));
        m.put("sname", text(c, "holder"));
        m.put("name", text(c, "name"));
        m.put("sex", sex(c));
        m.put("id_card", text(c, "id_card"));
        m.put("phone", text(c, "phone"));
        m.put("address", text(c, "address"));
        m.put("shebao", "1".equals(text(c, "shebao")) ? "有" : "无");
        m.put("out", "1".equals(text(c, "if_out")) ? "能" : "否");
        m.put("code", text(c, "code"));
        m.put("zy_code", text(c, "zy_code"));
        m.put("date", text(c, "date"));
        m.put("status", status.get(id));
        m.put("remarks", text(c, "remarks"));
        List<Map<String, Object>> others = new ArrayList<>();
        for (JsonObject o : library())
            if (!text(o, "holder_id").isEmpty() && text(o, "holder_id").equals(text(c, "holder_id")) && !text(o, "id").equals(id))
                others.add(held(o, status));
        m.put("list", others);
        m.put("accessory_url", new ArrayList<>());
        return OaServer.ok(m);
    }

    /** A personal certificate as a holder's list shows it (CertificateDBean's list, StaffCardDetBean's cert_info). */
    private static Map<String, Object> held(JsonObject o, Map<String, String> status) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("name", text(o, "name"));
        n.put("code", text(o, "code"));
        n.put("zy_code", text(o, "zy_code"));
        n.put("end_day", text(o, "date"));
        n.put("status", status.get(text(o, "id")));
        n.put("remarks", text(o, "remarks"));
        return n;
    }

    /** The personal certificates of the holder with this id card (when one is given) or mobile. */
    List<Map<String, Object>> heldBy(OaServer.Session s, String idCard, String mobile, List<Map<String, Object>> records) {
        Map<String, String> status = status(s, records);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : library())
            if ("cert".equals(text(c, "db")) && (!OaServer.isEmpty(idCard) && idCard.equals(text(c, "id_card")) || text(c, "phone").equals(mobile)))
                out.add(held(c, status));
        return out;
    }

    /**
     * Certificate id -> its state now: 借出 while an agreed lending has it out, 押证 while an agreed
     * pledge holds it, else as the library stores it.
     */
    private Map<String, String> status(OaServer.Session s, List<Map<String, Object>> records) {
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonObject c : library()) out.put(text(c, "id"), text(c, "status"));
        for (String db : ID_FIELD.keySet())
            for (Map<String, Object> row : lent(s, java.util.Collections.singletonMap("db", db), records)) out.put((String) row.get("x_id"), "借出");
        for (Map<String, Object> row : pledged(s, new LinkedHashMap<>(), records))
            for (String id : Records.ids(row, "cert_ids")) out.put(id, "押证");
        return out;
    }

    /**
     * Certificates of the db part lent by agreed distributions (pstype 13, and 11 with what its
     * approver chose) of the caller's company and not named by an agreed return (12) launched
     * after; slug "mine" = distributions the caller launched (ToReturnCListBean).
     */
    private List<Map<String, Object>> lent(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        String db = OaServer.isEmpty(form.get("db")) ? "cert" : form.get("db");
        String field = ID_FIELD.getOrDefault(db, "certification_id");
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> lendings = agreed(s, form, records, "13");
        lendings.addAll(agreed(s, form, records, "11"));
        for (Map<String, Object> rec : lendings) {
            for (String id : Records.ids(rec, field)) {
                JsonObject c = byId(id);
                if (c == null || Records.given(records, rec, "12", field, id)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", rec.get("id"));
                m.put("title", rec.get("title"));
                m.put("sq_name", rec.get("name"));
                m.put("cs_name", text(c, "holder"));
                m.put("name", text(c, "name"));
                m.put("code", text(c, "code"));
                m.put("type", rec.getOrDefault("type", ""));
                m.put("back_day", rec.getOrDefault("back_day", ""));
                // As the return form's certificate choice reads them: x_id the certificate, id the distribution.
                m.put("x_id", id);
                m.put("distribute_id", rec.get("id"));
                m.put("sname", text(c, "holder"));
                m.put("staff_name", text(c, "holder"));
                m.put("backday", rec.getOrDefault("back_day", ""));
                out.add(m);
            }
        }
        return out;
    }

    /**
     * Holders pledged by agreed engineering pledges (pstype 53) of the caller's company, with their
     * pledged certificates, until an agreed pledge return (54) names the holder; slug "mine" =
     * pledges the caller launched (ToReturnECListBean).
     */
    private List<Map<String, Object>> pledged(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : agreed(s, form, records, "53")) {
            for (String holder : Records.ids(rec, "person_ids")) {
                if (Records.given(records, rec, "54", "staff_id", holder)) continue;
                String name = "";
                List<String> certs = new ArrayList<>(), ids = new ArrayList<>();
                for (String id : pledgedCerts(rec)) {
                    JsonObject c = byId(id);
                    if (c == null || !holder.equals(text(c, "holder_id"))) continue;
                    name = text(c, "holder");
                    certs.add(text(c, "name"));
                    ids.add(id);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", rec.get("id"));
                m.put("title", rec.get("title"));
                m.put("sq_name", rec.get("name"));
                m.put("name", name);
                m.put("cert_name", String.join(",", certs));
                m.put("back_day", rec.getOrDefault("back_day", ""));
                // As the pledge return form's choice reads them: x_id the holder, id the pledge.
                m.put("x_id", holder);
                m.put("yazheng_id", rec.get("id"));
                m.put("backday", rec.getOrDefault("back_day", ""));
                m.put("certifications", String.join(",", certs));
                m.put("cert_ids", String.join(",", ids));
                out.add(m);
            }
        }
        return out;
    }

    /** Agreed records of the kind in the caller's company, newest first; slug "mine" = the caller's own. */
    private static List<Map<String, Object>> agreed(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records, String pstype) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : records)
            if (s.companyId.equals(rec.get("company_id")) && pstype.equals(rec.get("pstype")) && "1".equals(rec.get("status"))
                    && (!"mine".equals(form.get("slug")) || s.staffId().equals(rec.get("sc_id")))
                    && (OaServer.isEmpty(form.get("keyname")) || String.valueOf(rec.get("title")).contains(form.get("keyname"))))
                out.add(rec);
        return out;
    }

    /** Certificates of the db part not lent by an agreed distribution, to choose for a new one. */
    private List<Map<String, Object>> free(OaServer.Session s, String db, List<Map<String, Object>> records) {
        List<Object> lent = new ArrayList<>();
        for (Map<String, Object> row : lent(s, java.util.Collections.singletonMap("db", db), records)) lent.add(row.get("x_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : library()) {
            if (!db.equals(text(c, "db")) || lent.contains(text(c, "id"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", text(c, "id"));
            m.put("name", text(c, "name"));
            m.put("code", text(c, "code"));
            m.put("date", text(c, "date"));
            m.put("end_day", text(c, "date"));
            m.put("staff_name", text(c, "holder"));
            out.add(m);
        }
        return out;
    }

    /** What the caller borrowed of the db part and has still to give back, to choose for a return. */
    private List<Map<String, Object>> toGiveBack(OaServer.Session s, String db, List<Map<String, Object>> records) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("slug", "mine");
        form.put("db", db);
        return lent(s, form, records);
    }

    /** Holders with their personal certificates not pledged by an agreed pledge, to choose for a new one. */
    private List<Map<String, Object>> holders(OaServer.Session s, List<Map<String, Object>> records) {
        List<Object> pledgedHolders = new ArrayList<>();
        for (Map<String, Object> row : pledged(s, new LinkedHashMap<>(), records)) pledgedHolders.add(row.get("x_id"));
        Map<String, Map<String, Object>> byHolder = new LinkedHashMap<>();
        for (JsonObject c : library()) {
            String holder = text(c, "holder_id");
            if (holder.isEmpty() || pledgedHolders.contains(holder)) continue;
            Map<String, Object> m = byHolder.computeIfAbsent(holder, h -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("id", h);
                n.put("name", text(c, "holder"));
                n.put("sex", text(c, "sex"));
                n.put("id_card", text(c, "id_card"));
                n.put("if_out", text(c, "if_out"));
                n.put("if_shebao", text(c, "shebao"));
                n.put("status", text(c, "sc_status"));
                n.put("cert", new ArrayList<Map<String, Object>>());
                return n;
            });
            Map<String, Object> cert = new LinkedHashMap<>();
            cert.put("id", text(c, "id"));
            cert.put("code", text(c, "code"));
            cert.put("staff_company_id", holder);
            cert.put("name", text(c, "name"));
            @SuppressWarnings("unchecked") List<Map<String, Object>> certs = (List<Map<String, Object>>) m.get("cert");
            certs.add(cert);
        }
        return new ArrayList<>(byHolder.values());
    }

    /** The rows a choice screen's search key (form field name) finds, on the page asked for. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> form) {
        return Records.page(Records.search(all, form.get("name")), form);
    }

    /** A pledge's certificate ids: the form sends them as "a|b" per holder, the holders joined by commas. */
    private static List<String> pledgedCerts(Map<String, Object> rec) {
        List<String> out = new ArrayList<>();
        for (String group : Records.ids(rec, "cert_ids")) out.addAll(Arrays.asList(group.split("\\|")));
        return out;
    }

    private static boolean matches(JsonObject c, String keyname) {
        if (OaServer.isEmpty(keyname)) return true;
        for (Map.Entry<String, JsonElement> e : c.entrySet()) if (e.getValue().getAsString().contains(keyname)) return true;
        return false;
    }

    private static String sex(JsonObject c) {
        return "1".equals(text(c, "sex")) ? "男" : "女";
    }

    /** The main page's certificate states, in the order its statistic chart shows them. */
    static final String[] STATES = {"expire_soon", "expired", "overdue", "idle", "lent", "pledged"};

    /**
     * Whether a certificate is in the state: past its date (expired), within half a year of it
     * (expire_soon), lent past an agreed distribution's return day (overdue, ids given), or, by its
     * status now, 闲置 (idle), 借出 (lent) or 押证 (pledged).
     */
    private static boolean inState(JsonObject c, String state, List<String> overdue, String status) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MONTH, 6);
        String date = text(c, "date");
        switch (state) {
            case "expired":
                return !date.isEmpty() && date.compareTo(today) < 0;
            case "expire_soon":
                return date.compareTo(today) >= 0 && date.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(soon.getTime())) <= 0;
            case "overdue":
                return overdue.contains(text(c, "id"));
            default:
                return status.equals(state.equals("idle") ? "闲置" : state.equals("lent") ? "借出" : "押证");
        }
    }

    /** Ids of personal certificates still lent by agreed distributions whose return day has passed. */
    private List<String> overdue(OaServer.Session s, List<Map<String, Object>> records) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<String> out = new ArrayList<>();
        for (Map<String, Object> rec : agreed(s, new LinkedHashMap<>(), records, "13")) {
            String back = String.valueOf(rec.getOrDefault("back_day", ""));
            if (back.isEmpty() || back.compareTo(today) >= 0) continue;
            for (String id : Records.ids(rec, "certification_id")) if (!Records.given(records, rec, "12", "certification_id", id)) out.add(id);
        }
        return out;
    }

    /** The main page's certificate_status: personal certificates, and how many are in each state. */
    Map<String, Object> states(OaServer.Session s, List<Map<String, Object>> records) {
        List<String> overdue = overdue(s, records);
        Map<String, String> status = status(s, records);
        int total = 0;
        List<Map<String, Object>> lists = new ArrayList<>();
        for (String state : STATES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", state);
            m.put("num", 0);
            lists.add(m);
        }
        for (JsonObject c : library()) {
            if (!"cert".equals(text(c, "db"))) continue;
            total++;
            for (Map<String, Object> m : lists)
                if (inState(c, (String) m.get("type"), overdue, status.get(text(c, "id")))) m.put("num", (Integer) m.get("num") + 1);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", total);
        out.put("lists", lists);
        return out;
    }

    /**
     * The certificates a record names, as its detail reads them: a distribution (13) or
     * distribution Ⅱ (11) lists them by part, a return (12) under detail, from its "certificate|
     * distribution" choices; a pledge (53) and a pledge return (54) list the holders under detail.
     */
    void expand(Map<String, Object> rec, List<Map<String, Object>> records) {
        Object pstype = rec.get("pstype");
        if ("13".equals(pstype) || "11".equals(pstype) || "12".equals(pstype)) {
            Map<String, Object> parts = "12".equals(pstype) ? new LinkedHashMap<>() : rec;
            String[] fields = ID_FIELD.values().toArray(new String[0]);
            String[] names = {"certification", "qualification", "licence"};
            for (int i = 0; i < names.length; i++) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (String choice : Records.ids(rec, fields[i])) {
                    String[] pair = choice.split("\\|");
                    JsonObject c = byId(pair[0]);
                    if (c == null) continue;
                    Map<String, Object> lending = pair.length > 1 ? recordById(records, pair[1]) : rec;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", text(c, "id"));
                    m.put("x_id", text(c, "id"));
                    m.put("x_id_type", text(c, "db"));
                    m.put("distribute_id", lending == null ? "" : lending.get("id"));
                    m.put("name", text(c, "name"));
                    m.put("code", text(c, "code"));
                    m.put("zy_code", text(c, "zy_code"));
                    m.put("end_day", text(c, "date"));
                    m.put("status", text(c, "status"));
                    m.put("back_day", lending == null ? "" : lending.getOrDefault("back_day", ""));
                    m.put("sname", text(c, "holder"));
                    m.put("staff_name", text(c, "holder"));
                    rows.add(m);
                }
                parts.put(names[i], rows);
            }
            if ("12".equals(pstype)) rec.put("detail", parts);
        } else if ("53".equals(pstype)) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String holder : Records.ids(rec, "person_ids")) {
                Map<String, Object> m = new LinkedHashMap<>();
                List<String> certs = new ArrayList<>();
                for (String id : pledgedCerts(rec)) {
                    JsonObject c = byId(id);
                    if (c == null || !holder.equals(text(c, "holder_id"))) continue;
                    m.put("staff_name", text(c, "holder"));
                    certs.add(text(c, "name"));
                }
                m.put("cert_names", String.join(",", certs));
                m.put("back_day", rec.getOrDefault("back_day", ""));
                rows.add(m);
            }
            rec.put("detail", rows);
            // The pledge lists name the applicant as staff_name.
            rec.put("staff_name", rec.get("name"));
        } else if ("54".equals(pstype)) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String choice : Records.ids(rec, "staff_id")) {
                String[] pair = choice.split("\\|");
                Map<String, Object> pledge = pair.length > 1 ? recordById(records, pair[1]) : null;
                for (JsonObject c : library()) {
                    if (!pair[0].equals(text(c, "holder_id"))) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("staff_name", text(c, "holder"));
                    m.put("id_card", text(c, "id_card"));
                    m.put("back_day", pledge == null ? "" : pledge.getOrDefault("back_day", ""));
                    rows.add(m);
                    break;
                }
            }
            rec.put("detail", rows);
        }
    }

    private static Map<String, Object> recordById(List<Map<String, Object>> records, String id) {
        for (Map<String, Object> rec : records) if (rec.get("id").equals(id)) return rec;
        return null;
    }

    /** The main page's enterprise_certificate counts: personal certificates per chart key, and the total. */
    Map<String, Object> counts() {
        Map<String, Object> cert = new LinkedHashMap<>();
        for (String k : new String[]{"total", "builder", "secondary_builder", "survey", "superior", "architect",
                "cost", "three", "nine", "job_title", "noc", "other"})
            cert.put(k, 0);
        for (JsonObject c : library()) {
            if (!"cert".equals(text(c, "db"))) continue;
            String key = "secondary".equals(text(c, "slug")) ? "secondary_builder" : text(c, "slug");
            cert.put("total", (Integer) cert.get("total") + 1);
            if (cert.containsKey(key)) cert.put(key, (Integer) cert.get(key) + 1);
        }
        return cert;
    }
}
