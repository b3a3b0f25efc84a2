package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

public class OaServerTest {
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void setUp() throws Exception {
        OaServer.start(0);
    }

    @After
    public void tearDown() {
        OaServer.stop();
    }

    /** Posts a url-encoded form (key, value, key, value, ...) the way the app does. */
    private JsonObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(OaServer.url() + "/app_new_api/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return JsonParser.parseString(http.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private void register(String mobile, String pass) throws Exception {
        post("login/verify_code", "phone", mobile, "type", "1");
        assertEquals("200", post("login/register", "user", mobile, "pass", pass,
                "code", OaServer.lastSmsCode(mobile)).get("code").getAsString());
    }

    private String login(String mobile, String pass) throws Exception {
        return post("login/login", "user", mobile, "pass", pass).getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void registerThenLoginChecksThePassword() throws Exception {
        register("13800000001", "secret1");

        JsonObject ok = post("login/login", "user", "13800000001", "pass", "secret1", "device", "android");
        assertEquals("200", ok.get("code").getAsString());
        assertTrue(ok.getAsJsonObject("data").get("token").getAsString().length() > 0);
        assertEquals(1, ok.getAsJsonObject("data").getAsJsonArray("company_list").size());

        JsonObject wrong = post("login/login", "user", "13800000001", "pass", "secret2");
        assertEquals("401", wrong.get("code").getAsString());
        assertEquals("用户名或密码错误", wrong.get("info").getAsString());
    }

    @Test
    public void registerNeedsTheSmsCodeSentToThatMobile() throws Exception {
        post("login/verify_code", "phone", "13800000002", "type", "1");
        String code = OaServer.lastSmsCode("13800000002");
        String wrongCode = code.equals("000000") ? "000001" : "000000";
        assertEquals("400", post("login/register", "user", "13800000002", "pass", "p", "code", wrongCode).get("code").getAsString());
        assertEquals("400", post("login/register", "user", "13800000003", "pass", "p", "code", code).get("code").getAsString());
        assertEquals("200", post("login/register", "user", "13800000002", "pass", "p", "code", code).get("code").getAsString());
    }

    @Test
    public void callsWithoutOrWithUnknownTokenGet501() throws Exception {
        register("13800000004", "pw");
        String token = login("13800000004", "pw");
        assertEquals("501", post("my_information/index").get("code").getAsString());
        assertEquals("501", post("my_information/index", "token", token + "x").get("code").getAsString());
        JsonObject info = post("my_information/index", "token", token);
        assertEquals("200", info.get("code").getAsString());
        assertEquals("13800000004", info.getAsJsonObject("data").getAsJsonObject("info").get("phone").getAsString());
    }

    @Test
    public void launchedRecordIsListedAndApprovalChangesItsStatus() throws Exception {
        register("13800000005", "a");
        register("13800000006", "b");
        String launcher = login("13800000005", "a");
        String approver = login("13800000006", "b");
        String approverId = post("select_company/choose", "token", approver, "company_id", "1")
                .getAsJsonObject("data").get("staff_company_id").getAsString();

        String id = post("process_launch/apply_leave_do", "token", launcher, "type", "1", "title", "事假一天",
                "approver_order", "0", "approver", approverId).getAsJsonObject("data").get("id").getAsString();

        JsonArray launched = post("user_launch/all_process", "token", launcher, "slug", "all", "page", "0").getAsJsonArray("data");
        assertEquals(1, launched.size());
        assertEquals("请假", launched.get(0).getAsJsonObject().get("pstype_cn").getAsString());
        assertEquals(1, post("user_launch/dealing", "token", approver, "slug", "will").getAsJsonArray("data").size());
        assertEquals(0, post("user_launch/dealing", "token", launcher, "slug", "will").getAsJsonArray("data").size());
        assertEquals("400", post("Approve/index", "token", launcher, "id", id, "status", "1").get("code").getAsString());

        JsonObject et = post("Approve/index", "token", approver, "id", id, "status", "1", "opinion", "同意");
        assertEquals(1, et.getAsJsonObject("data").get("status").getAsInt());
        JsonObject detail = post("user_launch/get_detail", "token", launcher, "id", id).getAsJsonObject("data");
        assertEquals("1", detail.get("status").getAsString());
        assertEquals("事假一天", detail.get("title").getAsString());
        assertEquals("同意", detail.getAsJsonArray("approver_detail").get(1).getAsJsonObject().get("status").getAsString());
        assertEquals(0, post("user_launch/dealing", "token", approver, "slug", "will").getAsJsonArray("data").size());
    }

    @Test
    public void multipartUploadKeepsTheFileAndServesItBack() throws Exception {
        register("13800000007", "pw");
        String token = login("13800000007", "pw");
        String b = "XyZ";
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token + "\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"up_file\"; filename=\"a.png\"\r\n"
                + "Content-Type: image/png\r\n\r\nPNGDATA\r\n--" + b + "--\r\n";
        HttpRequest req = HttpRequest.newBuilder(URI.create(OaServer.url() + "/app_new_api/oss_sts_secret/upload"))
                .header("Content-Type", "multipart/form-data; boundary=" + b)
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        JsonObject data = JsonParser.parseString(http.send(req, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("data");
        assertNotNull(data.get("file_id"));
        assertEquals(7, data.get("file_size").getAsInt());
        String got = http.send(HttpRequest.newBuilder(URI.create(data.get("file_url").getAsString())).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertEquals("PNGDATA", got);
    }
}
