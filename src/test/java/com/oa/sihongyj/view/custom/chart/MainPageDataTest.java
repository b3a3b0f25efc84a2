package com.oa.sihongyj.view.custom.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.json.parse.GsonUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.model.model.MsgListBean;
import com.oa.sihongyj.model.model.RemindBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import server.OaServer;

/**
 * The main page's data as the backend stand-in computes it from the records put into it, read
 * through the app's beans and shown by the app's chart views. (MainFragment itself waits for
 * FlowNavigator and AppUiUtil to build: see src/test/mainpage-pending.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageDataTest {

    private String launcher, approver;
    private String leaveId;

    @Before
    public void setUp() throws Exception {
        OaServer.start(0);
        launcher = account("13900000001");
        approver = account("13900000002");
        String approverId = GsonUtil.fromJson(post("select_company/choose", approver, "company_id", "1"), Choose.class).data.staff_company_id;
        // A leave waits for the approver; a business trip he has approved.
        leaveId = GsonUtil.fromJson(post("process_launch/apply_leave_do", launcher, "type", "1", "approver_order", "0",
                "approver", approverId), Choose.class).data.id;
        String travelId = GsonUtil.fromJson(post("process_launch/business_travel_do", launcher, "approver_order", "0",
                "approver", approverId), Choose.class).data.id;
        post("Approve/index", approver, "id", travelId, "status", "1", "opinion", "好");
    }

    @After
    public void tearDown() {
        OaServer.stop();
    }

    @Test
    public void badgesAndPeopleChartFollowTheRecords() throws Exception {
        MainDataBean.DataBean.ResultBean result = GsonUtil.fromJson(post("Workbench/index", approver), MainDataBean.class).getData().getResult();
        assertEquals(1, result.getApprover_num());
        assertEquals(1, result.getAffair_remind_num());
        assertEquals(0, result.getMine_num());
        assertEquals(12, result.getSuccessful_rate().getLists().size());

        PeopleChart chart = new PeopleChart(RuntimeEnvironment.getApplication());
        chart.setData(result.getPersonnel_dynamic());
        assertEquals("总人数：2人", ((TextView) chart.findViewById(R.id.note_tv)).getText().toString());
        assertEquals("1人", ((TextView) chart.findViewById(R.id.business_tv)).getText().toString());
        assertEquals("0人", ((TextView) chart.findViewById(R.id.please_vacation_tv)).getText().toString());

        // The launcher's own pending leave is his 我发起的 badge.
        assertEquals(1, GsonUtil.fromJson(post("Workbench/index", launcher), MainDataBean.class).getData().getResult().getMine_num());
    }

    @Test
    public void remindersAndNoticesComeFromWaitingAndActedRecords() throws Exception {
        RemindBean remind = GsonUtil.fromJson(post("work/reminders", approver), RemindBean.class);
        assertEquals(1, remind.getData().getList().size());
        assertEquals(201, remind.getData().getList().get(0).getKey());
        assertEquals("请假", remind.getData().getList().get(0).getTitle());
        assertEquals(1, remind.getData().getList().get(0).getNum());

        MsgListBean toApprover = GsonUtil.fromJson(post("my_information/get_notice", approver), MsgListBean.class);
        assertEquals(1, toApprover.getData().size());
        assertEquals(leaveId, toApprover.getData().get(0).getPid());
        assertEquals(201, toApprover.getData().get(0).getPstype_key());

        MsgListBean toLauncher = GsonUtil.fromJson(post("my_information/get_notice", launcher), MsgListBean.class);
        assertEquals(1, toLauncher.getData().size());
        assertTrue(toLauncher.getData().get(0).getContent(), toLauncher.getData().get(0).getContent().contains("同意了您的出差申请"));
    }

    static class Choose {
        Data data;

        static class Data {
            String id;
            String staff_company_id;
        }
    }

    private static String account(String mobile) throws Exception {
        post("login/verify_code", null, "phone", mobile, "type", "1");
        post("login/register", null, "user", mobile, "pass", "pw", "code", OaServer.lastSmsCode(mobile));
        return GsonUtil.fromJson(post("login/login", null, "user", mobile, "pass", "pw"), Login.class).data.token;
    }

    static class Login {
        Data data;

        static class Data {
            String token;
        }
    }

    /** Posts a form as the app does, with the token when one is given. */
    private static String post(String path, String token, String... kv) throws Exception {
        StringBuilder body = new StringBuilder(token == null ? "" : "token=" + token);
        for (int i = 0; i < kv.length; i += 2)
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(OaServer.url() + "/app_new_api/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body();
    }
}
