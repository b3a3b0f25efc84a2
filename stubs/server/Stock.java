// Stand-in for the app's backend, part seven: the company's seals and materials ("user_launch/seal"
// and "user_launch/sku" in options.json) as the records use them. A seal is in use while an agreed
// lending (pstype 18) names it and no agreed return (17) has given it back, under review while a
// lending waits, or cancelled (9) by the seal list; a material's stock falls by agreed applications
// (25) and rises by agreed returns (26), and the material list's delete takes a material away. The
// forms' choice screens, the seal and material lists, the to-return seals and the details' seal and
// material rows come from that.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Stock {

    static final String LENDING = "18", SEAL_RETURN = "17", APPLY = "25", SKU_RETURN = "26";

    /**
     * The seals-to-return list's filters (ToReturnSealListActivity): the lending's title and applicant (调配申请人),
     * the seal's keeper (印章保管人, sent as name) and the return state (backing, soon, expire by back_day).
     */
    private static final Map<String, Records.Filter> LENT = Map.of("title", Records.text("title"), "sqname", Records.text("sname"),
            "name", Records.text("saver_sc_id"), "type", (stored, shown, v) -> Records.due("back_day", 2).test(stored, shown,
                    String.valueOf(1 + Arrays.asList("backing", "soon", "expire").indexOf(v))));

    /** The seal list's 印章状态 filter (SealListActivity): the picked state's tag is the status code (0, 1, 8, 9), sent as type. */
    private static final Map<String, Records.Filter> SEALS = Map.of("type", Records.key("status"));

    private final OaServer server;
    /** Seal id -> status set by the seal list's cancel ("9") or restore ("0"). */
    private final Map<String, String> sealStatus = new HashMap<>();
    /** Material ids deleted by the material list (edit_process/sku_del). */
    private final Set<String> deletedSkus = new HashSet<>();

    Stock(OaServer server) {
        this.server = server;
    }

    /** The answer for a seal or material path, or null when the path is not one of them. */
    Map<String, Object> answer(String path, OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        switch (path) {
            case "user_launch/seal":
                return OaServer.ok(Records.passing(SEALS, filter(seals(s, records), form.get("name"), form.get("keyname")), form));
            case "edit_process/seal_cancel": {
                if (library("user_launch/seal", form.get("id")) == null) return OaServer.error("印章不存在");
                sealStatus.put(form.get("id"), "9".equals(form.get("type")) ? "9" : "0");
                return OaServer.envelope("200", "操作成功", null);
            }
            case "staff/seal": {
                List<Map<String, Object>> idle = new ArrayList<>();
                for (Map<String, Object> seal : seals(s, records)) if ("0".equals(seal.get("status"))) idle.add(seal);
                return OaServer.ok(Records.page(filter(idle, form.get("name"), null), form));
            }
            case "staff/seal_back":
                return OaServer.ok(Records.page(filter(lentSeals(s, records, true), form.get("name"), null), form));
            case "user_launch/sealback":
                return OaServer.ok(Records.passing(LENT, filter(lentSeals(s, records, "mine".equals(form.get("slug"))), null, form.get("keyname")), form));
            case "edit_process/sku_del": {
                if (library("user_launch/sku", form.get("id")) == null) return OaServer.error("记录不存在");
                deletedSkus.add(form.get("id"));
                return OaServer.envelope("200", "删除成功", null);
            }
            case "user_launch/sku":
                return OaServer.ok(filter(materials(s.companyId, records), form.get("name"), form.get("keyname")));
            case "related/choose_sku": {
                List<Map<String, Object>> inStock = new ArrayList<>();
                for (Map<String, Object> m : materials(s.companyId, records))
                    if (Integer.parseInt((String) m.get("num")) > 0) {
                        Map<String, Object> row = new LinkedHashMap<>(m);
                        row.put("num", Integer.parseInt((String) m.get("num")));
                        inStock.add(row);
                    }
                return OaServer.ok(Records.page(filter(inStock, form.get("name"), null), form));
            }
            case "related/choose_sku_back":
                return OaServer.ok(Records.page(filter(held(s, records), form.get("name"), null), form));
            default:
                return null;
        }
    }

    /** A seal or material by id; null for a deleted material. */
    private JsonObject library(String part, String id) {
        if ("user_launch/sku".equals(part) && deletedSkus.contains(id)) return null;
        for (JsonElement e : server.options.getAsJsonArray(part))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A library entry's fields as strings. */
    static Map<String, Object> fields(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), e.getValue().getAsString());
        return m;
    }

    private static String text(Map<String, Object> rec, String field) {
        Object v = rec.get(field);
        return v == null ? "" : v.toString();
    }

    private static List<Map<String, Object>> ofKind(String companyId, List<Map<String, Object>> records, String pstype) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : records)
            if (companyId.equals(rec.get("company_id")) && pstype.equals(rec.get("pstype"))) out.add(rec);
        return out;
    }

    // ------------------------------------------------------------------------------------ seals

    /** The seals with their state: cancelled, in use (agreed lending not given back), under review, or idle. */
    private List<Map<String, Object>> seals(OaServer.Session s, List<Map<String, Object>> records) {
        List<Object> lent = new ArrayList<>();
        for (Map<String, Object> row : lentSeals(s, records, false)) lent.add(row.get("x_id"));
        List<Object> asked = new ArrayList<>();
        for (Map<String, Object> rec : ofKind(s.companyId, records, LENDING)) if ("0".equals(rec.get("status"))) asked.addAll(Records.ids(rec, "seal_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : server.options.getAsJsonArray("user_launch/seal")) {
            Map<String, Object> seal = fields(e.getAsJsonObject());
            String id = (String) seal.get("id");
            String status = sealStatus.getOrDefault(id, (String) seal.get("status"));
            if (!"9".equals(status)) status = lent.contains(id) ? "1" : asked.contains(id) ? "8" : status;
            seal.put("status", status);
            out.add(seal);
        }
        return out;
    }

    /**
     * Seals lent by agreed lendings of the company (the caller's own when mine) and not given back:
     * one row per seal, x_id the seal, id the lending, as the return form's choice sends them back
     * ("seal|lending"); with the lending's title, applicant and return day (ToReturnSealListBean).
     */
    private List<Map<String, Object>> lentSeals(OaServer.Session s, List<Map<String, Object>> records, boolean mine) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> lendings = ofKind(s.companyId, records, LENDING);
        for (Map<String, Object> rec : lendings) {
            if (!"1".equals(rec.get("status")) || mine && !s.staffId().equals(rec.get("sc_id"))) continue;
            for (String id : Records.ids(rec, "seal_id")) {
                JsonObject seal = library("user_launch/seal", id);
                if (seal == null || Records.given(records, rec, SEAL_RETURN, "seal_id", id)) continue;
                Map<String, Object> m = fields(seal);
                m.put("x_id", id);
                m.put("id", rec.get("id"));
                m.put("title", rec.get("title"));
                m.put("sname", rec.get("name"));
                m.put("back_day", text(rec, "back_day"));
                out.add(m);
            }
        }
        return out;
    }

    // -------------------------------------------------------------------------------- materials

    /** sku id -> quantity over the agreed records of the kind (of the caller only when staffId is given). */
    private static Map<String, Integer> moved(String companyId, List<Map<String, Object>> records, String pstype, String staffId) {
        Map<String, Integer> out = new HashMap<>();
        for (Map<String, Object> rec : ofKind(companyId, records, pstype)) {
            if (!"1".equals(rec.get("status")) || staffId != null && !staffId.equals(rec.get("sc_id"))) continue;
            for (Map.Entry<String, Integer> line : lines(rec).entrySet()) out.merge(line.getKey(), line.getValue(), Integer::sum);
        }
        return out;
    }

    /** A record's claim_details ([{"sku_id":7,"sku_num":2}, …]) as sku id -> quantity. */
    private static Map<String, Integer> lines(Map<String, Object> rec) {
        Map<String, Integer> out = new LinkedHashMap<>();
        if (text(rec, "claim_details").isEmpty()) return out;
        for (JsonElement line : JsonParser.parseString(text(rec, "claim_details")).getAsJsonArray())
            out.merge(line.getAsJsonObject().get("sku_id").getAsString(), line.getAsJsonObject().get("sku_num").getAsInt(), Integer::sum);
        return out;
    }

    /** The materials with their stock now: num in store, num_use handed out. */
    private List<Map<String, Object>> materials(String companyId, List<Map<String, Object>> records) {
        Map<String, Integer> out = moved(companyId, records, APPLY, null), back = moved(companyId, records, SKU_RETURN, null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : server.options.getAsJsonArray("user_launch/sku")) {
            Map<String, Object> m = fields(e.getAsJsonObject());
            if (deletedSkus.contains(m.get("id"))) continue;
            int net = out.getOrDefault(m.get("id"), 0) - back.getOrDefault(m.get("id"), 0);
            m.put("num", String.valueOf(Integer.parseInt((String) m.get("num")) - net));
            m.put("num_use", String.valueOf(Integer.parseInt((String) m.get("num_use")) + net));
            list.add(m);
        }
        return list;
    }

    /** What the caller took by agreed applications and has not returned, per material. */
    private List<Map<String, Object>> held(OaServer.Session s, List<Map<String, Object>> records) {
        Map<String, Integer> out = moved(s.companyId, records, APPLY, s.staffId()), back = moved(s.companyId, records, SKU_RETURN, s.staffId());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> taken : out.entrySet()) {
            int num = taken.getValue() - back.getOrDefault(taken.getKey(), 0);
            JsonObject sku = library("user_launch/sku", taken.getKey());
            if (num <= 0 || sku == null) continue;
            Map<String, Object> m = fields(sku);
            m.put("sku_id", taken.getKey());
            m.put("num", num);
            list.add(m);
        }
        return list;
    }

    // ---------------------------------------------------------------------------------- details

    /**
     * A seal (pstype_key 604) or a material (703) by the form field id (SealListDBean,
     * MaterialDBean); a material with its agreed applications (领用) and returns (归还).
     */
    Map<String, Object> item(OaServer.Session s, Map<String, String> form, List<Map<String, Object>> records) {
        boolean seal = "604".equals(form.get("pstype_key"));
        for (Map<String, Object> item : seal ? seals(s, records) : materials(s.companyId, records)) {
            if (!item.get("id").equals(form.get("id"))) continue;
            item.put("accessory_url", new ArrayList<>());
            if (seal) return OaServer.ok(item);
            List<Map<String, Object>> moves = new ArrayList<>();
            for (Map<String, Object> rec : records) {
                if (!s.companyId.equals(rec.get("company_id")) || !Arrays.asList(APPLY, SKU_RETURN).contains(rec.get("pstype"))
                        || !"1".equals(rec.get("status")) || !lines(rec).containsKey(form.get("id"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", APPLY.equals(rec.get("pstype")) ? "2" : "1"); // 1 入库 (a return), 2 出库 (an application)
                m.put("code", rec.get("id"));
                m.put("create_time", rec.get("addtime"));
                m.put("num_in", String.valueOf(lines(rec).get(form.get("id"))));
                m.put("price", "");
                m.put("remark", text(rec, "title"));
                moves.add(m);
            }
            item.put("detail", moves);
            return OaServer.ok(item);
        }
        return OaServer.error("记录不存在");
    }

    /** The seals or materials a record names, as its detail reads them (sealusing, sealusing_back, sku_detail). */
    void expand(Map<String, Object> rec, List<Map<String, Object>> records) {
        Object pstype = rec.get("pstype");
        if (LENDING.equals(pstype) || SEAL_RETURN.equals(pstype)) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String choice : Records.ids(rec, "seal_id")) {
                String[] pair = choice.split("\\|");
                JsonObject seal = library("user_launch/seal", pair[0]);
                if (seal == null) continue;
                Map<String, Object> lending = rec;
                if (pair.length > 1) for (Map<String, Object> r : records) if (r.get("id").equals(pair[1])) lending = r;
                Map<String, Object> m = fields(seal);
                m.put("back_day", text(lending, "back_day"));
                rows.add(m);
            }
            rec.put(LENDING.equals(pstype) ? "sealusing" : "sealusing_back", rows);
        } else if (APPLY.equals(pstype) || SKU_RETURN.equals(pstype)) {
            Map<String, Object> stock = new HashMap<>();
            for (Map<String, Object> m : materials((String) rec.get("company_id"), records)) stock.put((String) m.get("id"), m.get("num"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> line : lines(rec).entrySet()) {
                JsonObject sku = library("user_launch/sku", line.getKey());
                if (sku == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", sku.get("name").getAsString());
                m.put("code", sku.get("code").getAsString());
                m.put("type", sku.get("asset").getAsString());
                m.put("num", line.getValue());
                m.put("num_ava", Integer.parseInt((String) stock.get(line.getKey())));
                rows.add(m);
            }
            rec.put("sku_detail", rows);
        }
    }

    // ------------------------------------------------------------------------------------ lists

    /** Rows whose text holds the name and the key word (either may be empty). */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String name, String keyname) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows)
            if ((OaServer.isEmpty(name) || text(row, "name").contains(name))
                    && (OaServer.isEmpty(keyname) || row.values().stream().anyMatch(v -> String.valueOf(v).contains(keyname)))) out.add(row);
        return out;
    }

}
