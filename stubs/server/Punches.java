// Stand-in for the app's backend, part three: attendance (the workrecord/... paths). Templates are
// kept as posted; each punch is kept with its time, coordinates, address and photo, and is placed in
// a slot of the caller's template when it arrives; day records, month records and statistics are
// worked out from the punches held.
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
        Punch[] filled = dayPunches(s, p.day, stand.length);
        int pair = 0;
        while (pair < stand.length / 2 - 1 && now >= (stand[pair * 2 + 1] + stand[pair * 2 + 2]) / 2) pair++;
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

    /** The caller's punches of a day by slot (null where none). */
    private Punch[] dayPunches(OaServer.Session s, String day, int slotCount) {
        Punch[] bySlot = new Punch[slotCount];
        for (Punch p : punches)
            if (p.companyId.equals(s.companyId) && p.staffId.equals(s.staffId()) && p.day.equals(day) && p.slot < slotCount)
                bySlot[p.slot] = p;
        return bySlot;
    }

    private Map<String, Object> dayRecord(OaServer.Session s, String date) {
        Map<String, String> t = ruleOf(s);
        if (t == null) return OaServer.error("您所属部门没设置考勤");
        String day = date == null ? "" : date.replace("-", "");
        if (day.length() != 8) return OaServer.error("日期格式错误");
        int[] stand = slots(t);
        Punch[] bySlot = dayPunches(s, day, stand.length);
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
            r.put("budeng_id", "");
            record.add(r);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("day", day);
        data.put("record", record);
        data.put("addwork", new ArrayList<>());
        data.put("leave", new ArrayList<>());
        data.put("travel", new ArrayList<>());
        return OaServer.ok(data);
    }

    /** One day of the caller in a month: its punches by slot, and whether the day is over. */
    private static final class Day {
        String key;
        Punch[] bySlot;
        boolean past;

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

        /** Slots of a day that is over and was worked (has a punch) but left unpunched. */
        boolean missed(int slot) {
            return past && punched() > 0 && bySlot[slot] == null;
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
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        int month = c.get(Calendar.MONTH);
        int slotCount = slots(t).length;
        while (c.get(Calendar.MONTH) == month) {
            Day d = new Day();
            d.key = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
            if (d.key.compareTo(today) > 0) break;
            d.past = d.key.compareTo(today) < 0;
            d.bySlot = dayPunches(s, d.key, slotCount);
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
     * early, missed clock-ins (no_up) and clock-outs (no_end), each count with its entries. Leave,
     * make-up, overtime and travel requests are not counted here (0).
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

    private static String colon(String hhmm) {
        return hhmm.substring(0, 2) + ":" + hhmm.substring(2);
    }
}
