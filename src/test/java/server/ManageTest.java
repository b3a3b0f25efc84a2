package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ManageTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String zhang, li;

    @Before
    public void setUp() throws Exception {
        OaServer.start(0);
        zhang = account("13800000021", "Zhang", "工程部");
        li = account("13800000022", "Li", "");
    }

    @After
    public void tearDown() {
        OaServer.stop();
    }

    private String account(String mobile, String name, String department) throws Exception {
        post(null, "login/verify_code", "phone", mobile);
        post(null, "login/register", "user", mobile, "pass", "pw", "code", OaServer.lastSmsCode(mobile));
        String token = post(null, "login/login", "user", mobile, "pass", "pw").getAsJsonObject("data").get("token").getAsString();
        post(token, "my_information/edit", "name", name, "department_name", department);
        return token;
    }

    private JsonObject post(String token, String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder(token == null ? "" : "token=" + token);
        for (int i = 0; i < kv.length; i += 2)
            body.append('&').append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(OaServer.url() + "/app_new_api/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return JsonParser.parseString(http.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static List<String> names(JsonArray list) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list) out.add(e.getAsJsonObject().get("name").getAsString());
        return out;
    }

    @Test
    public void departmentsCountStaffByStatusAndListThem() throws Exception {
        JsonArray working = post(zhang, "Staff/management", "status", "1").getAsJsonObject("data").getAsJsonArray("result");
        assertEquals("工程部 1", working.get(0).getAsJsonObject().get("name").getAsString() + " " + working.get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals("未分配部门 1", working.get(2).getAsJsonObject().get("name").getAsString() + " " + working.get(2).getAsJsonObject().get("num").getAsInt());
        assertEquals(List.of("Zhang", "王离职"), names(post(zhang, "Staff/management_list", "status", "99", "department_id", "1")
                .getAsJsonObject("data").getAsJsonArray("result")));
        assertEquals(List.of("王离职"), names(post(zhang, "Staff/management_list", "status", "0", "department_id", "1")
                .getAsJsonObject("data").getAsJsonArray("result")));
        assertEquals(List.of("赵挂职"), names(post(zhang, "staff/management_search", "page", "1", "name", "赵")
                .getAsJsonObject("data").getAsJsonArray("result")));
    }

    /** Yesterday at hh:mm, as the punch screens post it (seconds). */
    private static String at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return String.valueOf(c.getTimeInMillis() / 1000);
    }

    private void punch(String token, String time) throws Exception {
        assertEquals("200", post(token, "workrecord/hit_record/normal", "longitude", "118.2", "latitude", "33.4",
                "address", "办公室", "hit_time", time).get("code").getAsString());
    }

    @Test
    public void statisticsAreCountedFromThePunchesHeld() throws Exception {
        post(zhang, "workrecord/sample_edit", "title", "默认", "type", "1", "up_time_1", "09:00", "end_time_1", "18:00",
                "department_id", "", "longitude", "118.2", "latitude", "33.4", "ranger", "500");
        punch(zhang, at(9, 30));   // late
        punch(zhang, at(18, 10));
        punch(li, at(8, 50));      // and no clock-out
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        String day = new SimpleDateFormat("yyyyMMdd").format(c.getTime());

        JsonObject daily = post(zhang, "Attendance/Daily", "date", day).getAsJsonObject("data").getAsJsonObject("result");
        assertEquals(2, daily.get("total").getAsInt());
        assertEquals(2, daily.get("cardNUm").getAsInt());
        assertEquals("Zhang 09:30", daily.getAsJsonObject("lateArr").getAsJsonArray("info").get(0).getAsJsonObject().get("name").getAsString()
                + " " + daily.getAsJsonObject("lateArr").getAsJsonArray("info").get(0).getAsJsonObject().get("lay_time").getAsString());
        assertEquals(0, daily.getAsJsonObject("earlyArr").get("total").getAsInt());
        assertEquals(List.of("Li"), names(daily.getAsJsonObject("absentArr").getAsJsonArray("info")));

        JsonObject month = post(zhang, "Attendance/monthly", "date", day.substring(0, 6)).getAsJsonObject("data").getAsJsonObject("result");
        assertEquals(1, month.get("days").getAsInt());
        assertEquals(1, month.get("late_num").getAsInt());
        assertEquals(1, month.get("absent_num").getAsInt());
        assertEquals(0, month.get("early_num").getAsInt());

        JsonObject late = post(zhang, "Attendance/monthlyInfo", "date", day.substring(0, 6), "type", "late")
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("Zhang", late.get("name").getAsString());
        assertEquals("09:30", late.getAsJsonArray("record").get(0).getAsJsonObject().get("lay_time").getAsString());
        assertEquals("407", post(zhang, "Attendance/monthlyInfo", "date", day.substring(0, 6), "type", "early").get("code").getAsString());
        assertEquals("400", post(zhang, "Attendance/monthlyInfo", "date", day.substring(0, 6), "type", "nap").get("code").getAsString());
    }
}
