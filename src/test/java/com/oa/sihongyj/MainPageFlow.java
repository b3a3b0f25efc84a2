package com.oa.sihongyj;

import android.widget.EditText;

import com.json.parse.GsonUtil;
import com.oa.sihongyj.view.activity.MainActivity;
import com.oa.sihongyj.view.activity.user.LoginActivity;
import com.oa.sihongyj.view.activity.user.SetGesturePswActivity;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import server.OaServer;
import win.zwping.plib.frame.utils.HawkUtil;

/**
 * Records for the main-page tests, put into the backend stand-in as the app would post them: the
 * launcher (13900000001) asks the approver (13900000002) for a leave, still waiting, and for a
 * business trip, which the approver has agreed to. Then one of them logs in to the main screen.
 */
public final class MainPageFlow {

    public static final String LAUNCHER = "13900000001";
    public static final String APPROVER = "13900000002";
    public static final String PASSWORD = "secret1";

    /** Starts the stand-in and puts the records into it. */
    public static void seed() throws Exception {
        StartFlow.startServer();
        StartFlow.register(LAUNCHER, PASSWORD);
        StartFlow.register(APPROVER, PASSWORD);
        String launcher = token(LAUNCHER);
        String approver = token(APPROVER);
        String approverId = data(post("select_company/choose", approver, "company_id", "1")).staff_company_id;
        post("process_launch/apply_leave_do", launcher, "type", "1", "approver_order", "0", "approver", approverId);
        String travel = data(post("process_launch/business_travel_do", launcher, "approver_order", "0",
                "approver", approverId)).id;
        post("Approve/index", approver, "id", travel, "status", "1", "opinion", "同意");
    }

    /** Logs in through the login screen, chooses the company, skips the gesture step: main shows. */
    public static StartFlow logInToMain(String mobile) {
        HawkUtil.put("GuidePageActivity_FLAG", true);
        StartFlow flow = new StartFlow().launch();
        flow.until(LoginActivity.class);
        ((EditText) flow.find(R.id.user_et)).setText(mobile);
        ((EditText) flow.find(R.id.psw_et)).setText(PASSWORD);
        flow.find(R.id.login_btn).performClick();
        flow.run(1_000);
        flow.clickText("示例建设有限公司");
        flow.until(SetGesturePswActivity.class);
        flow.clickText("跳过");
        flow.until(MainActivity.class);
        flow.run(1_000);
        return flow;
    }

    private static String token(String mobile) throws Exception {
        return data(post("login/login", null, "user", mobile, "pass", PASSWORD)).token;
    }

    static class Reply {
        Data data;
    }

    static class Data {
        String id;
        String token;
        String staff_company_id;
    }

    private static Data data(String json) {
        return GsonUtil.fromJson(json, Reply.class).data;
    }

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
