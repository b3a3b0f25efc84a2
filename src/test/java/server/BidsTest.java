package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BidsTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String token;

    @Before
    public void setUp() throws Exception {
        OaServer.start(0);
        post("login/verify_code", "phone", "13800000011");
        post("login/register", "user", "13800000011", "pass", "pw", "code", OaServer.lastSmsCode("13800000011"));
        token = post("login/login", "user", "13800000011", "pass", "pw").getAsJsonObject("data").get("token").getAsString();
    }

    @After
    public void tearDown() {
        OaServer.stop();
    }

    private JsonObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder(token == null ? "" : "token=" + token);
        for (int i = 0; i < kv.length; i += 2)
            body.append('&').append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(OaServer.url() + "/app_new_api/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return JsonParser.parseString(http.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** Ids of the tenders a list path answers, in order. */
    private List<String> ids(String path, String... kv) throws Exception {
        List<String> ids = new ArrayList<>();
        for (com.google.gson.JsonElement e : post(path, kv).getAsJsonArray("data"))
            ids.add(e.getAsJsonObject().get("id").getAsString());
        return ids;
    }

    @Test
    public void listFiltersByProvinceTitleCategoryAndDates() throws Exception {
        assertEquals(List.of("5", "4", "3", "2", "1"), ids("bid/index", "page", "0", "province", "null", "title", "",
                "start_day", "", "end_day", "", "my_classify", "", "my_stage", "1"));
        assertEquals(List.of("3", "1"), ids("bid/index", "page", "0", "province", "1", "my_classify", "1", "my_stage", "1"));
        assertEquals(List.of("4"), ids("bid/index", "page", "0", "province", "null", "title", "水利", "my_stage", "1"));
        // The date picker sends unpadded parts; both ends are inclusive.
        assertEquals(List.of("2", "1"), ids("bid/index", "page", "0", "start_day", "2024-3-5", "end_day", "2024-3-12", "my_stage", "1"));
    }

    @Test
    public void recommendedTabNeedsAPushSettingAndShowsWhatItMatches() throws Exception {
        assertEquals("408", post("bid/index", "page", "0", "my_stage", "2").get("code").getAsString());
        assertEquals("400", post("bid/set_send", "qua_ids", "", "bid_province", "1").get("code").getAsString());
        assertEquals("200", post("bid/set_send", "qua_ids", "1,2,", "bid_province", "1", "money", "500",
                "bid_weixin_notice", "0", "bid_city", "102,103").get("code").getAsString());
        assertEquals(List.of("3", "1"), ids("bid/index", "page", "0", "my_stage", "2"));
        assertEquals(List.of("3", "1"), ids("bid/send", "page", "0"));
        JsonObject rs = post("bid/get_send_ini").getAsJsonObject("data").getAsJsonObject("rs");
        assertEquals("江苏省", rs.get("bid_province_name").getAsString());
        assertEquals("宿迁市,苏州市", rs.get("bid_city_name").getAsString());
    }

    @Test
    public void collectingPutsTheTenderInTheFolderAndUncollectingTakesItOut() throws Exception {
        assertEquals("200", post("bid/collect_do", "bid_id", "3", "type", "0").get("code").getAsString());
        JsonArray folder = post("bid/collect", "page", "0").getAsJsonArray("data");
        assertEquals(1, folder.size());
        assertEquals(1, folder.get(0).getAsJsonObject().get("if_collect").getAsInt());
        assertEquals(List.of("3"), ids("bid/collect", "page", "0"));
        post("bid/collect_do", "bid_id", "3", "type", "1");
        assertEquals(List.of(), ids("bid/collect", "page", "0"));
        assertEquals("400", post("bid/collect_do", "bid_id", "99", "type", "0").get("code").getAsString());
    }
}
