// Stand-in for the app's backend, part five: staff management and attendance statistics (the
// Staff/management..., staff/management_search and Attendance/... paths). The staff are the
// company's accounts (status 在职) and the people listed under "_staff" in options.json; the
// statistics are worked out per staff member from the punches the stand-in holds, through the same
// month statistics the punch screens read (workrecord/month_count), and from approved leave,
// overtime and travel records. The approver and participant pickers list the accounts.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Manage {

    /** Rows a page of the staff search (StaffSearchFm pages by 10; page 1 is the first). */
    static final int PAGE_SIZE = 10;
    /** Department id of the staff without a department. */
    static final String NO_DEPARTMENT = "0";
    /** Profile fields of a staff member (StaffManageTwoBean.ResultBean), all text. */
    private static final String[] FIELDS = {"id", "staff_id", "name", "index", "photo", "department_name", "job",
            "sex", "phone", "oa_power", "status", "if_out", "if_shebao", "id_card", "marry", "birthday", "jiguan",
            "politic_cn", "telephone", "address", "emergent_man", "emergent_telephone", "enter_day", "start_day",
            "end_day", "mybank_num", "mybank", "edu_background_cn", "edu_school", "edu_major", "edu_time"};

    private final OaServer server;

    Manage(OaServer server) {
        this.server = server;
    }

    /** The answer for a management path, or null when the path is not one. */
    Map<String, Object> answer(String path, OaServer.Session s, Map<String, String> form) {
        switch (path) {
            case "Staff/management":
                return departments(s, form.get("status"));
            case "Staff/management_list":
                return result(staffOf(s, form.get("status"), form.get("department_id")));
            case "staff/management_search":
                return search(s, form);
            case "staff/approver_list":
                return OaServer.ok(java.util.Collections.singletonMap("appr", people(s, true)));
            case "staff/select_people1":
                return OaServer.ok(peopleByDepartment(s));
            case "Attendance/Daily":
                return daily(s, form.get("date"));
            case "Attendance/monthly":
                return monthly(s, form.get("date"));
            case "Attendance/monthlyInfo":
                return monthlyInfo(s, form.get("date"), form.get("type"));
            default:
                return null;
        }
    }

    private static Map<String, Object> result(Object result) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", result);
        return OaServer.ok(data);
    }

    // ---------------------------------------------------------------- staff

    /** A staff member: the profile map the app reads, and the account behind it (null for "_staff"). */
    private static final class Staff {
        final Map<String, Object> profile = new LinkedHashMap<>();
        OaServer.Account account;

        String get(String field) {
            Object v = profile.get(field);
            return v == null ? "" : v.toString();
        }
    }

    /** The company's staff: its accounts first, then the data file's people. */
    private List<Staff> staff(OaServer.Session s) {
        List<Staff> out = new ArrayList<>();
        for (OaServer.Account a : server.accountsByMobile.values()) {
            String staffId = a.staffIds.get(s.companyId);
            if (staffId == null) continue;
            Staff st = blank();
            for (Map.Entry<String, Object> e : a.info.entrySet())
                if (st.profile.containsKey(e.getKey()) && e.getValue() != null) st.profile.put(e.getKey(), e.getValue());
            st.profile.put("id", staffId);
            st.profile.put("staff_id", staffId);
            st.profile.put("phone", a.mobile);
            st.profile.put("id_card", a.info.getOrDefault("gov_id", ""));
            if (OaServer.isEmpty(st.get("name"))) st.profile.put("name", a.mobile);
            st.account = a;
            out.add(st);
        }
        JsonElement listed = server.options.get("_staff");
        if (listed != null)
            for (JsonElement e : listed.getAsJsonArray()) {
                Staff st = blank();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                    st.profile.put(f.getKey(), f.getValue().getAsString());
                out.add(st);
            }
        for (Staff st : out) {
            char first = Character.toUpperCase(st.get("name").charAt(0));
            st.profile.put("index", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        return out;
    }

    /** The profile of the company's staff member with this id (as 员工管理 shows it), or null. */
    Map<String, Object> profile(OaServer.Session s, String staffId) {
        for (Staff st : staff(s)) if (st.get("id").equals(staffId)) return st.profile;
        return null;
    }

    private static Staff blank() {
        Staff st = new Staff();
        for (String f : FIELDS) st.profile.put(f, "");
        st.profile.put("sex", "1");
        st.profile.put("oa_power", "1");
        st.profile.put("status", "1");
        st.profile.put("if_out", "0");
        st.profile.put("if_shebao", "0");
        st.profile.put("marry", "0");
        return st;
    }

    /**
     * The company's staff who can sign in (its accounts), as the approver and participant pickers
     * read them: id, name, department_name (with photo when not for approvers).
     */
    private List<Map<String, Object>> people(OaServer.Session s, boolean approvers) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Staff st : staff(s)) {
            if (st.account == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.get("id"));
            m.put("name", st.get("name"));
            m.put(approvers ? "department_name" : "photo", st.get(approvers ? "department_name" : "photo"));
            out.add(m);
        }
        return out;
    }

    /** Those people under their departments (the ones without a department last); empty departments left out. */
    private List<Map<String, Object>> peopleByDepartment(OaServer.Session s) {
        Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        for (JsonElement e : server.options.getAsJsonArray("staff/select_department"))
            byId.put(e.getAsJsonObject().get("id").getAsString(), group(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString()));
        byId.put(NO_DEPARTMENT, group(NO_DEPARTMENT, "未分配部门"));
        List<Map<String, Object>> people = people(s, false);
        int i = 0;
        for (Staff st : staff(s)) {
            if (st.account == null) continue;
            @SuppressWarnings("unchecked") List<Object> person = (List<Object>) byId.get(departmentId(st)).get("person");
            person.add(people.get(i++));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : byId.values()) if (!((List<?>) g.get("person")).isEmpty()) out.add(g);
        return out;
    }

    private static Map<String, Object> group(String id, String name) {
        Map<String, Object> department = new LinkedHashMap<>();
        department.put("id", id);
        department.put("name", name);
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("department", department);
        g.put("person", new ArrayList<>());
        return g;
    }

    /** status "1" 在职, "0" 离职, "2" 挂职, "99" (or none) all. */
    private static boolean hasStatus(Staff st, String status) {
        return OaServer.isEmpty(status) || "99".equals(status) || status.equals(st.get("status"));
    }

    private String departmentId(Staff st) {
        for (JsonElement e : server.options.getAsJsonArray("staff/select_department")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("name").getAsString().equals(st.get("department_name"))) return d.get("id").getAsString();
        }
        return NO_DEPARTMENT;
    }

    /** Every department with its count of staff of that status; the staff without one come last. */
    private Map<String, Object> departments(OaServer.Session s, String status) {
        List<Staff> staff = staff(s);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : server.options.getAsJsonArray("staff/select_department"))
            out.add(department(staff, status, e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString()));
        Map<String, Object> none = department(staff, status, NO_DEPARTMENT, "未分配部门");
        if ((Integer) none.get("num") > 0) out.add(none);
        return result(out);
    }

    private Map<String, Object> department(List<Staff> staff, String status, String id, String name) {
        int num = 0;
        for (Staff st : staff) if (hasStatus(st, status) && departmentId(st).equals(id)) num++;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("num", num);
        return m;
    }

    private List<Map<String, Object>> staffOf(OaServer.Session s, String status, String departmentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Staff st : staff(s))
            if (hasStatus(st, status) && departmentId(st).equals(departmentId)) out.add(st.profile);
        return out;
    }

    /** Staff of any status whose name holds the text (none: everyone), by pages of 10. */
    private Map<String, Object> search(OaServer.Session s, Map<String, String> form) {
        String name = form.getOrDefault("name", "");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Staff st : staff(s)) if (st.get("name").contains(name)) hits.add(st.profile);
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
        }
        int from = Math.min(hits.size(), (page - 1) * PAGE_SIZE);
        return result(new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + PAGE_SIZE))));
    }

    // ---------------------------------------------------------------- attendance

    /** A 在职 account's month statistics (workrecord/month_count's data), or null without a template. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> monthCount(OaServer.Session s, Staff st, String date) {
        OaServer.Session as = new OaServer.Session();
        as.account = st.account;
        as.companyId = s.companyId;
        Map<String, String> form = new LinkedHashMap<>();
        form.put("date", date);
        Map<String, Object> reply = server.punches.answer("workrecord/month_count", as, form);
        return reply != null && "200".equals(reply.get("code")) ? (Map<String, Object>) reply.get("data") : null;
    }

    @SuppressWarnings("unchecked")
    private static List<String> entries(Map<String, Object> count, String kind, String prefix) {
        List<String> out = new ArrayList<>();
        for (String e : (List<String>) count.get(kind + "_arr")) if (e.startsWith(prefix)) out.add(e);
        return out;
    }

    /** "20240305" or "202403" -> "2024-03-05" / "2024-03"; null when it is neither. */
    private static String dashed(String date) {
        String d = date == null ? "" : date.replace("-", "").replace(".", "");
        if (!d.matches("\\d{6}(\\d{2})?")) return null;
        return d.substring(0, 4) + "-" + d.substring(4, 6) + (d.length() == 8 ? "-" + d.substring(6) : "");
    }

    private List<Staff> working(OaServer.Session s) {
        List<Staff> out = new ArrayList<>();
        for (Staff st : staff(s)) if (st.account != null && "1".equals(st.get("status"))) out.add(st);
        return out;
    }

    /**
     * One day: total = 在职 staff with a template, cardNUm = those who punched; late and early list
     * each person once with the time of the first such punch; absent lists who missed a punch of a
     * day they worked (the punch screens' rule).
     */
    private Map<String, Object> daily(OaServer.Session s, String date) {
        String day = dashed(date);
        if (day == null || day.length() != 10) return OaServer.error("日期格式错误");
        int total = 0, punched = 0;
        List<Map<String, Object>> late = new ArrayList<>(), early = new ArrayList<>(), absent = new ArrayList<>();
        for (Staff st : working(s)) {
            Map<String, Object> count = monthCount(s, st, day);
            if (count == null) continue;
            total++;
            if (!entries(count, "work", day).isEmpty()) punched++;
            List<String> l = entries(count, "later", day), e = entries(count, "early", day);
            if (!l.isEmpty()) late.add(info(st, l.get(0).substring(11)));
            if (!e.isEmpty()) early.add(info(st, e.get(0).substring(11)));
            if (!entries(count, "no_up", day).isEmpty() || !entries(count, "no_end", day).isEmpty()) {
                Map<String, Object> m = info(st, null);
                m.remove("lay_time");
                absent.add(m);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("total", total);
        r.put("cardNUm", punched);
        r.put("lateArr", group(late));
        r.put("earlyArr", group(early));
        r.put("absentArr", group(absent));
        return result(r);
    }

    private static Map<String, Object> info(Staff st, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", st.get("name"));
        m.put("classes", st.get("department_name"));
        m.put("lay_time", time);
        m.put("photo", st.get("photo"));
        return m;
    }

    private static Map<String, Object> group(List<Map<String, Object>> info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", info.size());
        m.put("info", info);
        return m;
    }

    /** Kind of an approved record for leave, overtime and travel: its pstype code. */
    private static final Map<String, String> RECORD_KINDS = new LinkedHashMap<>();

    static {
        RECORD_KINDS.put("leave", "1");
        RECORD_KINDS.put("addwork", "5");
        RECORD_KINDS.put("travel", "7");
    }

    /** Per 在职 staff member, what the month detail lists for the type: "date" plus lay_time or address. */
    private List<Map<String, String>> records(OaServer.Session s, Staff st, String month, String type) {
        List<Map<String, String>> out = new ArrayList<>();
        switch (type) {
            case "late":
            case "early":
            case "absent": {
                Map<String, Object> count = monthCount(s, st, month);
                if (count == null) break;
                List<String> es = new ArrayList<>();
                if (type.equals("absent")) {
                    es.addAll(entries(count, "no_up", month));
                    es.addAll(entries(count, "no_end", month));
                    Collections.sort(es);
                } else es.addAll(entries(count, type.equals("late") ? "later" : "early", month));
                for (String e : es) {
                    Map<String, String> r = new LinkedHashMap<>();
                    r.put("date", type.equals("absent") ? e : e.substring(0, 10));
                    if (!type.equals("absent")) r.put("lay_time", e.substring(11));
                    out.add(r);
                }
                break;
            }
            case "legwork":
                for (Punches.Punch p : Punches.recorded()) {
                    String day = p.day.substring(0, 4) + "-" + p.day.substring(4, 6) + "-" + p.day.substring(6);
                    if (!p.companyId.equals(s.companyId) || !p.staffId.equals(st.get("staff_id"))
                            || !"1".equals(p.inOut) || !day.startsWith(month)) continue;
                    Map<String, String> r = new LinkedHashMap<>();
                    r.put("date", day + " " + p.time.substring(0, 2) + ":" + p.time.substring(2));
                    r.put("address", p.address);
                    out.add(r);
                }
                break;
            default: {
                OaServer.Session as = new OaServer.Session();
                as.account = st.account;
                as.companyId = s.companyId;
                for (Map<String, Object> rec : server.records.agreedOf(as, RECORD_KINDS.get(type))) {
                    String day = String.valueOf(rec.get("addtime")).substring(0, 10);
                    if (!day.startsWith(month)) continue;
                    Map<String, String> r = new LinkedHashMap<>();
                    r.put("date", day);
                    out.add(r);
                }
            }
        }
        return out;
    }

    private static final String[] TYPES = {"late", "early", "absent", "legwork", "leave", "addwork", "travel"};

    /** The month: days on which anyone punched, and per type how many people it concerns. */
    private Map<String, Object> monthly(OaServer.Session s, String date) {
        String month = dashed(date);
        if (month == null || month.length() != 7) return OaServer.error("日期格式错误");
        Set<String> days = new LinkedHashSet<>();
        for (Punches.Punch p : Punches.recorded())
            if (p.companyId.equals(s.companyId) && p.day.startsWith(month.replace("-", ""))) days.add(p.day);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("days", days.size());
        for (String type : TYPES) {
            int people = 0;
            for (Staff st : working(s)) if (!records(s, st, month, type).isEmpty()) people++;
            r.put(type + "_num", people);
        }
        return result(r);
    }

    /** The people of one type in the month, each with its count and records; 407 when there are none. */
    private Map<String, Object> monthlyInfo(OaServer.Session s, String date, String type) {
        String month = dashed(date);
        if (month == null || month.length() != 7) return OaServer.error("日期格式错误");
        boolean known = false;
        for (String t : TYPES) known |= t.equals(type);
        if (!known) return OaServer.error("统计类型错误");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Staff st : working(s)) {
            List<Map<String, String>> recs = records(s, st, month, type);
            if (recs.isEmpty()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", st.get("name"));
            m.put("photo", st.get("photo"));
            m.put("total", recs.size());
            m.put("record", recs);
            out.add(m);
        }
        if (out.isEmpty()) return OaServer.envelope("407", "暂无数据", null);
        return result(out);
    }
}
