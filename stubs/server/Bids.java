// Stand-in for the app's backend, part four: tenders (the bid/... paths). The tenders, provinces
// with their cities and the company's qualifications come from options.json ("_bids",
// "bid/getAllCity", "bid/get_company_qualification"); each staff member's collected tenders and
// push setting live in memory. The pushed tenders are those the push setting matches. The
// qualification requirements a bid may name are the "type_data/qual_type_json" tree.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Bids {

    /** Tenders a page (the bid list and the collection folder page by 10; page 0 and 1 are the first). */
    static final int PAGE_SIZE = 10;

    private final OaServer server;
    /** company:staff -> collected tender ids, newest first. */
    private final Map<String, LinkedHashSet<String>> collected = new HashMap<>();
    /** company:staff -> push setting as set_send posted it. */
    private final Map<String, Map<String, String>> settings = new HashMap<>();

    Bids(OaServer server) {
        this.server = server;
    }

    /** The answer for a tender path, or null when the path is not one. */
    Map<String, Object> answer(String path, OaServer.Session s, Map<String, String> form) {
        switch (path) {
            case "bid/index":
                return list(s, form);
            case "bid/collect":
                return page(s, collectedTenders(s), form);
            case "bid/send": {
                Map<String, String> setting = settings.get(key(s));
                if (setting == null) return noSetting();
                List<JsonObject> pushed = new ArrayList<>();
                for (JsonObject t : tenders()) if (matchesSetting(t, setting)) pushed.add(t);
                return page(s, pushed, form);
            }
            case "bid/collect_do":
                return collect(s, form);
            case "bid/get_send_ini":
                return OaServer.ok(settingForApp(settings.get(key(s))));
            case "bid/set_send":
                return saveSetting(s, form);
            case "related/choose_big_qualification":
                return OaServer.ok(qualificationLevel(server.options.getAsJsonObject("type_data/qual_type_json"), null));
            case "related/choose_child_qualification":
                return OaServer.ok(qualificationLevel(server.options.getAsJsonObject("type_data/qual_type_json"), form.get("id")));
            default:
                return null;
        }
    }

    /**
     * The qualification requirements a tender may ask for (the "type_data/qual_type_json" tree):
     * the children of the node with this id (of the root when id is null), as id and name; a leaf
     * has none.
     */
    private static List<Map<String, Object>> qualificationLevel(JsonObject root, String id) {
        JsonObject node = id == null ? root : findNode(root, id);
        List<Map<String, Object>> out = new ArrayList<>();
        if (node == null) return out;
        for (JsonElement e : node.getAsJsonArray("child")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.getAsJsonObject().get("id").getAsString());
            m.put("name", e.getAsJsonObject().get("name").getAsString());
            out.add(m);
        }
        return out;
    }

    static JsonObject findNode(JsonObject node, String id) {
        for (JsonElement e : node.getAsJsonArray("child")) {
            JsonObject child = e.getAsJsonObject();
            JsonObject found = id.equals(child.get("id").getAsString()) ? child : findNode(child, id);
            if (found != null) return found;
        }
        return null;
    }

    private static String key(OaServer.Session s) {
        return s.companyId + ":" + s.staffId();
    }

    private List<JsonObject> tenders() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.options.getAsJsonArray("_bids")) list.add(e.getAsJsonObject());
        // Newest first.
        list.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        return list;
    }

    private JsonObject tender(String id) {
        for (JsonObject t : tenders()) if (t.get("id").getAsString().equals(id)) return t;
        return null;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    /** 408 is the reply the list screens show as their empty text. */
    private static Map<String, Object> noSetting() {
        return OaServer.envelope("408", "您还未设置招标推送，请先到招标推送设置中设置", null);
    }

    /**
     * The bid list and its filters: province (a province key; "null" or empty is any), start_day
     * and end_day (yyyy-M-d, inclusive), title (part of the title), my_classify ("1" 工程建设, "2"
     * 政府采购, empty any) and my_stage ("2" only what the push setting matches, else all).
     */
    private Map<String, Object> list(OaServer.Session s, Map<String, String> form) {
        Map<String, String> setting = null;
        if ("2".equals(form.get("my_stage"))) {
            setting = settings.get(key(s));
            if (setting == null) return noSetting();
        }
        String province = form.getOrDefault("province", "");
        String title = form.getOrDefault("title", "");
        String classify = form.getOrDefault("my_classify", "");
        String start = padDate(form.getOrDefault("start_day", ""));
        String end = padDate(form.getOrDefault("end_day", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tenders()) {
            if (!province.isEmpty() && !province.equals("null") && !province.equals(text(t, "province"))) continue;
            if (!title.isEmpty() && !text(t, "title").contains(title)) continue;
            if (!classify.isEmpty() && !classify.equals(text(t, "classify"))) continue;
            if (!start.isEmpty() && text(t, "time").compareTo(start) < 0) continue;
            if (!end.isEmpty() && text(t, "time").compareTo(end) > 0) continue;
            if (setting != null && !matchesSetting(t, setting)) continue;
            out.add(t);
        }
        return page(s, out, form);
    }

    /** Province, a listed city (none or "0" = any), at least the money, and one shared qualification. */
    private static boolean matchesSetting(JsonObject t, Map<String, String> setting) {
        if (!text(t, "province").equals(setting.get("bid_province"))) return false;
        List<String> cities = ids(setting.get("bid_city"));
        if (!cities.isEmpty() && !cities.contains("0") && !cities.contains(text(t, "city"))) return false;
        double money = parse(setting.get("money"));
        if (money > 0 && parse(text(t, "money")) < money) return false;
        List<String> quals = ids(setting.get("qua_ids"));
        for (String q : ids(text(t, "qua"))) if (quals.contains(q)) return true;
        return false;
    }

    private Map<String, Object> page(OaServer.Session s, List<JsonObject> tenders, Map<String, String> form) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
        }
        Set<String> mine = collected.getOrDefault(key(s), new LinkedHashSet<>());
        List<Map<String, Object>> data = new ArrayList<>();
        int from = Math.min(tenders.size(), (page - 1) * PAGE_SIZE);
        for (JsonObject t : tenders.subList(from, Math.min(tenders.size(), from + PAGE_SIZE))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", text(t, "id"));
            m.put("base_id", text(t, "base_id"));
            m.put("title", text(t, "title"));
            m.put("address", text(t, "address"));
            m.put("time", text(t, "time"));
            m.put("if_collect", mine.contains(text(t, "id")) ? 1 : 0);
            data.add(m);
        }
        return OaServer.ok(data);
    }

    private List<JsonObject> collectedTenders(OaServer.Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : collected.getOrDefault(key(s), new LinkedHashSet<>())) {
            JsonObject t = tender(id);
            if (t != null) out.add(t);
        }
        return out;
    }

    /** type is the tender's state before the tap: "0" collects it, "1" takes it out. */
    private Map<String, Object> collect(OaServer.Session s, Map<String, String> form) {
        String id = form.get("bid_id");
        if (OaServer.isEmpty(id) || tender(id) == null) return OaServer.error("标讯不存在");
        LinkedHashSet<String> mine = collected.computeIfAbsent(key(s), k -> new LinkedHashSet<>());
        if ("1".equals(form.get("type"))) {
            mine.remove(id);
            return OaServer.envelope("200", "取消收藏成功", null);
        }
        if (!"0".equals(form.get("type"))) return OaServer.error("收藏类型错误");
        LinkedHashSet<String> newestFirst = new LinkedHashSet<>();
        newestFirst.add(id);
        newestFirst.addAll(mine);
        mine.clear();
        mine.addAll(newestFirst);
        return OaServer.envelope("200", "收藏成功", null);
    }

    private Map<String, Object> saveSetting(OaServer.Session s, Map<String, String> form) {
        if (ids(form.get("qua_ids")).isEmpty()) return OaServer.error("请最少选择一条资质");
        if (province(form.get("bid_province")) == null) return OaServer.error("请选择招标城市");
        Map<String, String> setting = new LinkedHashMap<>();
        for (String f : new String[]{"qua_ids", "bid_province", "money", "bid_weixin_notice", "bid_city"})
            setting.put(f, form.getOrDefault(f, ""));
        settings.put(key(s), setting);
        return OaServer.envelope("200", "设置成功", null);
    }

    /** BidListSettingBean's data: rs (the setting with its names) and my_quals; all empty before a setting. */
    private Map<String, Object> settingForApp(Map<String, String> setting) {
        Map<String, String> set = setting == null ? new HashMap<>() : setting;
        Map<String, Object> rs = new LinkedHashMap<>();
        JsonObject province = province(set.get("bid_province"));
        rs.put("bid_province", set.getOrDefault("bid_province", ""));
        rs.put("bid_province_name", province == null ? "" : text(province, "value"));
        List<String> cityNames = new ArrayList<>();
        for (String id : ids(set.get("bid_city")))
            if (province != null)
                for (JsonElement c : province.getAsJsonArray("city"))
                    if (text(c.getAsJsonObject(), "key").equals(id)) cityNames.add(text(c.getAsJsonObject(), "value"));
        rs.put("bid_city", set.getOrDefault("bid_city", ""));
        rs.put("bid_city_name", String.join(",", cityNames));
        rs.put("bid_money", set.getOrDefault("money", ""));
        rs.put("bid_weixin_notice", set.getOrDefault("bid_weixin_notice", ""));
        rs.put("bid_qualification", set.getOrDefault("qua_ids", ""));
        List<Map<String, String>> quals = new ArrayList<>();
        List<String> chosen = ids(set.get("qua_ids"));
        for (JsonElement e : server.options.getAsJsonArray("bid/get_company_qualification")) {
            JsonObject q = e.getAsJsonObject();
            if (!chosen.contains(text(q, "id"))) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", text(q, "id"));
            m.put("name", text(q, "name"));
            quals.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rs", rs);
        data.put("my_quals", quals);
        return data;
    }

    private JsonObject province(String key) {
        if (OaServer.isEmpty(key)) return null;
        for (JsonElement e : server.options.getAsJsonArray("bid/getAllCity"))
            if (text(e.getAsJsonObject(), "key").equals(key)) return e.getAsJsonObject();
        return null;
    }

    /** "1,2," -> [1, 2]. */
    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        for (String id : Arrays.asList(joined.split(","))) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** "2024-3-5" -> "2024-03-05" (the date picker joins the parts unpadded). */
    private static String padDate(String d) {
        String[] p = d.split("-");
        if (p.length != 3) return d;
        return p[0] + "-" + (p[1].length() < 2 ? "0" : "") + p[1] + "-" + (p[2].length() < 2 ? "0" : "") + p[2];
    }
}
