// Stand-in for the app's backend, part three: attendance (the workrecord/... paths). Templates are
// kept as posted; each punch is kept with its time, coordinates, address and photo, and is placed in
// a slot of the caller's template when it arrives; day records, month records and statistics are
// worked out from the punches held and the caller's agreed leave, make-up (补卡, which fills the
// slot it names), overtime and travel records.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Punches {

    /** Result of a slot: on time, late (clock-in after its time), early (clock-out before its time). */
    public static final String NORMAL = "1", LATE = "2", EARLY = "3";
    /** pstype code of the make-up request (补卡). */
    private static final String BUDENG = "2";
    /** The day record's and month count's kinds of agreed requests, by their pstype codes. */
    private static final Map<String, String> REQUESTS = new LinkedHashMap<>();

    static {
        REQUESTS.put("addwork", "5");
        REQUESTS.put("leave", "1");
        REQUESTS.put("travel", "7");
        REQUESTS.put("budeng", BUDENG);
    }

    private final OaServer server;
    /** Newest first. */
    private final List<Map<String, String>> templates = new ArrayList<>();
    private final List<Punch> punches = new ArrayList<>();
    private int nextTemplateId = 1;

    /** A punch as held: who, when, where, and the slot of the template it filled. */
    public static final class Punch {
        public String companyId;
        public String staffId;
        /** yyyyMMdd and HHmm of the punch, in the server's time zone. */
        public String day;
        public String time;
        public String longitude;
        public String latitude;
        public String address;
        public String picture;
        /** "0" in the office, "1" outside (with a photo). */
        public String inOut;
        /** Index of the template slot it filled: 0 first clock-in, 1 first clock-out, ... */
        public int slot;
        /** NORMAL, LATE or EARLY. */
        public String result;
        /** Id of the agreed 补卡 that filled the slot (not a punch held), else null. */
        public String budengId;
    }

    Punches(OaServer server) {
        this.server = server;
    }

    /** The answer for an attendance path, or null when the path is not one. */
    Map<String, Object> answer(String path, OaServer.Session s, Map<String, String> form) {
        switch (path) {
            case "workrecord/template":
                return rule(s);
            case "workrecord/hit_record/normal":
                return punch(s, form, "0");
            case "workrecord/hit_record/waiqin":
                return punch(s, form, "1");
            case "workrecord/day_record":
                return dayRecord(s, form.get("date"));
            case "workrecord/month_record":
                return monthRecord(s, form.get("date"));
            case "workrecord/month_count":
                return monthCount(s, form.get("date"));
            case "workrecord/sample_set":
                return templateList(s);
            case "workrecord/get_sample_info": {
                Map<String, String> t = template(s, form.get("id"));
                if (t == null) return OaServer.error("考勤模板不存在");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("result", templateForApp(t));
                return OaServer.ok(data);
            }
            case "workrecord/sample_edit":
                return editTemplate(s, form);
            case "workrecord/sample_del": {
                Map<String, String> t = template(s, form.get("id"));
                if (t == null) return OaServer.error("考勤模板不存在");
                templates.remove(t);
                return OaServer.envelope("200", "删除成功", null);
            }
            default:
                return null;
        }
    }

    /** The punches the running server holds, oldest first. */
    public static List<Punch> recorded() {
        synchronized (OaServer.class) {
            return new ArrayList<>(OaServer.get().punches.punches);
        }
    }

    // ---------------------------------------------------------------- templates

    private static final String[] TIME_FIELDS = {"up_time_1", "end_time_1", "up_time_2", "end_time_2", "up_time_3", "end_time_3"};
    private static final String[] TEXT_FIELDS = {"title", "type", "longitude", "latitude", "address", "ranger", "department_id"};

    private Map<String, Object> editTemplate(OaServer.Session s, Map<String, String> form) {
        Map<String, String> t;
        if ("mod".equals(form.get("action"))) {
            t = template(s, form.get("id"));
            if (t == null) return OaServer.error("考勤模板不存在");
        } else {
            t = new LinkedHashMap<>();
            t.put("id", String.valueOf(nextTemplateId++));
            t.put("company_id", s.companyId);
            templates.add(0, t);
        }
        for (String f : TEXT_FIELDS) t.put(f, form.getOrDefault(f, ""));
        // Times come as HH:mm; a pair the type leaves out comes empty and is kept as "00:00".
        for (String f : TIME_FIELDS) t.put(f, OaServer.isEmpty(form.get(f)) ? "00:00" : form.get(f));
        return OaServer.envelope("200", "保存成功", null);
    }

    private Map<String, Object> templateList(OaServer.Session s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> t : templates)
            if (s.companyId.equals(t.get("company_id"))) list.add(templateForApp(t));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", list);
        return OaServer.ok(data);
    }

    private Map<String, String> template(OaServer.Session s, String id) {
        for (Map<String, String> t : templates)
            if (t.get("id").equals(id) && s.companyId.equals(t.get("company_id"))) return t;
        return null;
    }

    /** A template as the list and detail read it: the fields, and department as [{id, name}]. */
    private Map<String, Object> templateForApp(Map<String, String> t) {
        Map<String, Object> m = new LinkedHashMap<>(t);
        m.remove("company_id");
        m.remove("department_id");
        List<Map<String, String>> departments = new ArrayList<>();
        for (String id : t.get("department_id").split(",")) {
            if (id.isEmpty()) continue;
            Map<String, String> d = new LinkedHashMap<>();
            d.put("id", id);
            d.put("name", departmentName(id));
            departments.add(d);
        }
        m.put("department", departments);
        return m;
    }

    private String departmentName(String id) {
        for (JsonElement e : server.options.getAsJsonArray("staff/select_department")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("id").getAsString().equals(id)) return d.get("name").getAsString();
        }
        return "";
    }

    /**
     * The caller's template: the newest of the company's that names the caller's department, else
     * the newest that names none (it applies to all).
     */
    private Map<String, String> ruleOf(OaServer.Session s) {
        Object dept = s.account.info.get("department_name");
        Map<String, String> forAll = null;
        for (Map<String, String> t : templates) {
            if (!s.companyId.equals(t.get("company_id"))) continue;
            if (t.get("department_id").isEmpty()) {
                if (forAll == null) forAll = t;
                continue;
            }
            for (String id : t.get("department_id").split(","))
                if (dept != null && !dept.toString().isEmpty() && departmentName(id).equals(dept.toString())) return t;
        }
        return forAll;
    }

    private Map<String, Object> rule(OaServer.Session s) {
        Map<String, String> t = ruleOf(s);
        if (t == null) return OaServer.error("您所属部门没设置考勤");
        Map<String, Object> template = new LinkedHashMap<>();
        for (String f : new String[]{"title", "type", "longitude", "latitude", "address", "ranger"}) template.put(f, t.get(f));
        // The punch screens compare times as HHmm numbers.
        for (String f : TIME_FIELDS) template.put(f, t.get(f).replace(":", ""));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("template", template);
        return OaServer.ok(data);
    }

    /** Scheduled times of the template's slots as HHmm minutes-of-day: up1, end1, up2, end2, ... */
    private static int[] slots(Map<String, String> t) {
        int pairs = Math.max(1, Math.min(3, parseInt(t.get("type"), 1)));
        int[] minutes = new int[pairs * 2];
        for (int i = 0; i < minutes.length; i++) minutes[i] = minutes(t.get(TIME_FIELDS[i]).replace(":", ""));
        return minutes;
    }

    // ---------------------------------------------------------------- punches

    /**
     * Places the punch as the punch screen does: a pair runs until halfway between its clock-out
     * and the next clock-in; up to the clock-in time it is an on-time clock-in, between the two
     * times a late clock-in while that is missing (else an early clock-out), afterwards an on-time
     * clock-out. A slot already punched is refused as a repeat.
     */
    private Map<String, Object> punch(OaServer.Session s, Map<String, String> form, String inOut) {
        Map<String, String> t = ruleOf(s);
        if (t == null) return OaServer.error("您所属部门没设置考勤");
        if (OaServer.isEmpty(form.get("longitude")) || OaServer.isEmpty(form.get("latitude")))
            return OaServer.error("缺少打卡位置");
        if ("1".equals(inOut) && OaServer.isEmpty(form.get("picture"))) return OaServer.error("外勤打卡须上传照片");
        long seconds = OaServer.isEmpty(form.get("hit_time")) ? System.currentTimeMillis() / 1000 : Long.parseLong(form.get("hit_time"));
        Date when = new Date(seconds * 1000);
        Punch p = new Punch();
        p.companyId = s.companyId;
        p.staffId = s.staffId();
        p.day = new SimpleDateFormat("yyyyMMdd").format(when);
        p.time = new SimpleDateFormat("HHmm").format(when);
        p.longitude = form.get("longitude");
        p.latitude = form.get("latitude");
        p.address = form.getOrDefault("address", "");
        p.picture = form.getOrDefault("picture", "");
        p.inOut = inOut;

        int[] stand = slots(t);
        int now = minutes(p.time);
        Punch[] filled = dayPunches(s, p.day, stand);
        int pair = pair(stand, now);
        int up = stand[pair * 2], end = stand[pair * 2 + 1];
        if (now <= up) {
            p.slot = pair * 2;
            p.result = NORMAL;
        } else if (now < end) {
            p.slot = filled[pair * 2] == null ? pair * 2 : pair * 2 + 1;
            p.result = p.slot == pair * 2 ? LATE : EARLY;
        } else {
            p.slot = pair * 2 + 1;
            p.result = NORMAL;
        }
        if (filled[p.slot] != null) return OaServer.error("重复打卡，该时段已打卡");
        punches.add(p);
        return OaServer.envelope("200", "打卡成功", null);
    }

    /** The pair of the template's slots a time (minutes of the day) falls in: until halfway to the next pair's clock-in. */
    private static int pair(int[] stand, int now) {
        int pair = 0;
        while (pair < stand.length / 2 - 1 && now >= (stand[pair * 2 + 1] + stand[pair * 2 + 2]) / 2) pair++;
        return pair;
    }

    /**
     * The caller's punches of a day by slot (null where none); a slot left unpunched is filled by
     * an agreed 补卡 of that day naming it: its period (1 clock-in, 2 clock-out) of the pair its
     * time falls in.
     */
    private Punch[] dayPunches(OaServer.Session s, String day, int[] stand) {
        Punch[] bySlot = new Punch[stand.length];
        for (Punch p : punches)
            if (p.companyId.equals(s.companyId) && p.staffId.equals(s.staffId()) && p.day.equals(day) && p.slot < stand.length)
                bySlot[p.slot] = p;
        String shown = dashed(day);
        for (Map<String, Object> rec : requests(s, BUDENG, shown, shown)) {
            String[] hm = (text(rec, "day").trim() + " :").split(" ", 2)[1].split(":");
            int at = parseInt(hm.length > 0 ? hm[0].trim() : "", 0) * 60 + parseInt(hm.length > 1 ? hm[1].trim() : "", 0);
            int slot = pair(stand, at) * 2 + ("2".equals(rec.get("period")) ? 1 : 0);
            if (bySlot[slot] != null) continue;
            Punch p = new Punch();
            p.companyId = s.companyId;
            p.staffId = s.staffId();
            p.day = day;
            p.time = hhmm(at);
            p.address = "";
            p.picture = "";
            p.inOut = "0";
            p.slot = slot;
            p.result = NORMAL;
            p.budengId = text(rec, "id");
            bySlot[slot] = p;
        }
        return bySlot;
    }

    /**
     * The caller's agreed requests of the kind (pstype) whose days meet from..to (yyyy-MM-dd): a
     * 补卡's day, or the days from stime to etime of the others.
     */
    private List<Map<String, Object>> requests(OaServer.Session s, String pstype, String from, String to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : server.records.agreedOf(s, pstype)) {
            String start = dateOf(text(rec, BUDENG.equals(pstype) ? "day" : "stime"));
            String end = BUDENG.equals(pstype) || text(rec, "etime").isEmpty() ? start : dateOf(text(rec, "etime"));
            if (!start.isEmpty() && start.compareTo(to) <= 0 && end.compareTo(from) >= 0) out.add(rec);
        }
        return out;
    }

    private Map<String, Object> dayRecord(OaServer.Session s, String date) {
        Map<String, String> t = ruleOf(s);
        if (t == null) return OaServer.error("您所属部门没设置考勤");
        String day = date == null ? "" : date.replace("-", "");
        if (day.length() != 8) return OaServer.error("日期格式错误");
        int[] stand = slots(t);
        Punch[] bySlot = dayPunches(s, day, stand);
        List<Map<String, Object>> record = new ArrayList<>();
        for (int i = 0; i < stand.length; i++) {
            Punch p = bySlot[i];
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("type", i % 2 == 0 ? 1 : 2);
            r.put("stand", hhmm(stand[i]));
            r.put("record", p == null ? "" : p.time);
            r.put("result", p == null ? "" : p.result);
            r.put("address", p == null ? "" : p.address);
            r.put("picture", p == null ? "" : p.picture);
            r.put("in_out", p == null ? "0" : p.inOut);
            r.put("budeng_id", p == null || p.budengId == null ? "" : p.budengId);
            record.add(r);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("day", day);
        data.put("record", record);
        // The agreed overtime, leave and travel of the day: their times and hours as posted.
        for (Map.Entry<String, String> kind : REQUESTS.entrySet()) {
            if (kind.getValue().equals(BUDENG)) continue;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : requests(s, kind.getValue(), dashed(day), dashed(day))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("stime", text(rec, "stime"));
                m.put("etime", text(rec, "etime"));
                m.put("long_time", text(rec, "long"));
                list.add(m);
            }
            data.put(kind.getKey(), list);
        }
        return OaServer.ok(data);
    }

    /** One day of the caller in a month: its punches by slot, and which of its slots are over. */
    private static final class Day {
        String key;
        Punch[] bySlot;
        /** Per slot: every slot of a day before today; of today, those whose time has come (as the punch tab shows 缺卡). */
        boolean[] over;

        int punched() {
            int n = 0;
            for (Punch p : bySlot) if (p != null) n++;
            return n;
        }

        int count(String result) {
            int n = 0;
            for (Punch p : bySlot) if (p != null && p.result.equals(result)) n++;
            return n;
        }

        /** Slots that are over, of a day that was worked (has a punch), but left unpunched. */
        boolean missed(int slot) {
            return over[slot] && punched() > 0 && bySlot[slot] == null;
        }
    }

    /** The days of the month of date (yyyyMM..., extra characters ignored) up to today. */
    private List<Day> month(OaServer.Session s, Map<String, String> t, String date) {
        List<Day> days = new ArrayList<>();
        String digits = date == null ? "" : date.replace("-", "");
        if (digits.length() < 6) return null;
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyyMMdd").parse(digits.substring(0, 6) + "01"));
        } catch (ParseException e) {
            return null;
        }
        Date at = new Date();
        String today = new SimpleDateFormat("yyyyMMdd").format(at);
        int now = minutes(new SimpleDateFormat("HHmm").format(at));
        int month = c.get(Calendar.MONTH);
        int[] stand = slots(t);
        while (c.get(Calendar.MONTH) == month) {
            Day d = new Day();
            d.key = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
            if (d.key.compareTo(today) > 0) break;
            d.over = new boolean[stand.length];
            for (int i = 0; i < stand.length; i++) d.over[i] = d.key.compareTo(today) < 0 || stand[i] <= now;
            d.bySlot = dayPunches(s, d.key, stand);
            days.add(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * count: days worked, late clock-ins, early clock-outs, missed punches; record: each day with
     * value 0 (no punch), 1 (all punches on time) or 2 (late, early or a punch missed).
     */
    private Map<String, Object> monthRecord(OaServer.Session s, String date) {
        Map<String, String> t = ruleOf(s);
        if (t == null) return OaServer.error("您所属部门没设置考勤");
        List<Day> days = month(s, t, date);
        if (days == null) return OaServer.error("日期格式错误");
        int work = 0, late = 0, early = 0, absent = 0;
        List<Map<String, Object>> record = new ArrayList<>();
        for (Day d : days) {
            int missed = 0;
            for (int i = 0; i < d.bySlot.length; i++) if (d.missed(i)) missed++;
            if (d.punched() > 0) work++;
            late += d.count(LATE);
            early += d.count(EARLY);
            absent += missed;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("key", d.key);
            r.put("value", d.punched() == 0 ? 0 : d.count(LATE) + d.count(EARLY) + missed == 0 ? 1 : 2);
            record.add(r);
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("work", work);
        count.put("late", late);
        count.put("early", early);
        count.put("absent", absent);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", count);
        data.put("record", record);
        return OaServer.ok(data);
    }

    /**
     * The month's statistics: days worked (work), days with every punch on time (allwork), late,
     * early, missed clock-ins (no_up) and clock-outs (no_end), and the agreed leave, make-up,
     * overtime and travel requests whose days meet the month (listed by their start), each count
     * with its entries.
     */
    private Map<String, Object> monthCount(OaServer.Session s, String date) {
        Map<String, String> t = ruleOf(s);
        if (t == null) return OaServer.error("您所属部门没设置考勤");
        List<Day> days = month(s, t, date);
        if (days == null) return OaServer.error("日期格式错误");
        Map<String, List<String>> arrs = new LinkedHashMap<>();
        for (String k : new String[]{"work", "allwork", "later", "early", "no_up", "no_end", "leave", "budeng", "addwork", "travel"})
            arrs.put(k, new ArrayList<>());
        int[] stand = slots(t);
        for (Day d : days) {
            String shown = d.key.substring(0, 4) + "-" + d.key.substring(4, 6) + "-" + d.key.substring(6);
            boolean allOnTime = d.punched() == d.bySlot.length;
            if (d.punched() > 0) arrs.get("work").add(shown);
            for (int i = 0; i < d.bySlot.length; i++) {
                Punch p = d.bySlot[i];
                if (p != null && p.result.equals(LATE)) arrs.get("later").add(shown + " " + colon(p.time));
                if (p != null && p.result.equals(EARLY)) arrs.get("early").add(shown + " " + colon(p.time));
                if (d.missed(i)) arrs.get(i % 2 == 0 ? "no_up" : "no_end").add(shown + " " + colon(hhmm(stand[i])));
                allOnTime &= p != null && p.result.equals(NORMAL);
            }
            if (allOnTime) arrs.get("allwork").add(shown);
        }
        String digits = date.replace("-", ""), month = digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-";
        for (Map.Entry<String, String> kind : REQUESTS.entrySet())
            for (Map<String, Object> rec : requests(s, kind.getValue(), month + "01", month + "31"))
                arrs.get(kind.getKey()).add(text(rec, BUDENG.equals(kind.getValue()) ? "day" : "stime"));
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : arrs.entrySet()) {
            data.put(e.getKey() + "_num", e.getValue().size());
            data.put(e.getKey() + "_arr", e.getValue());
        }
        return OaServer.ok(data);
    }

    // ---------------------------------------------------------------- times

    private static int parseInt(String s, int orElse) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return orElse;
        }
    }

    /** "0930" -> 570. */
    private static int minutes(String hhmm) {
        int v = parseInt(hhmm, 0);
        return v / 100 * 60 + v % 100;
    }

    /** 570 -> "0930". */
    private static String hhmm(int minutes) {
        return String.format("%02d%02d", minutes / 60, minutes % 60);
    }

    /** yyyyMMdd -> yyyy-MM-dd. */
    private static String dashed(String day) {
        return day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
    }

    /** The date of a posted time, "2024-3-5 09:00" -> "2024-03-05" (the app's pickers join the parts unpadded). */
    private static String dateOf(String time) {
        String[] p = time.trim().split(" ")[0].split("-");
        return p.length != 3 ? "" : p[0] + "-" + (p[1].length() < 2 ? "0" : "") + p[1] + "-" + (p[2].length() < 2 ? "0" : "") + p[2];
    }

    private static String text(Map<String, Object> rec, String field) {
        Object v = rec.get(field);
        return v == null ? "" : v.toString();
    }

    private static String colon(String hhmm) {
        return hhmm.substring(0, 2) + ":" + hhmm.substring(2);
    }
}
