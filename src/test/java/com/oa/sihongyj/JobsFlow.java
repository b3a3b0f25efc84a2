package com.oa.sihongyj;

import android.content.Intent;
import android.widget.EditText;

import com.json.parse.GsonUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import server.OaServer;

/**
 * Records for the job list tests, launched into the backend stand-in as the app posts them: the
 * launcher (13900000001) asks the approver (13900000002). The approver then logs in to the main
 * screen and opens a list.
 */
public final class JobsFlow {

    public static final String LAUNCHER = "13900000001";
    public static final String APPROVER = "13900000002";
    public static final String PASSWORD = "secret1";
    private static String launcherToken, approverToken, approverId;

    public static void start() throws Exception {
        StartFlow.startServer();
        StartFlow.register(LAUNCHER, PASSWORD);
        StartFlow.register(APPROVER, PASSWORD);
        launcherToken = data(post("login/login", null, "user", LAUNCHER, "pass", PASSWORD)).token;
        approverToken = data(post("login/login", null, "user", APPROVER, "pass", PASSWORD)).token;
        approverId = data(post("select_company/choose", approverToken, "company_id", "1")).staff_company_id;
        post("select_company/choose", launcherToken, "company_id", "1");
    }

    /** Launches a record for the approver at this path (process_launch/...); returns its id. */
    public static String launch(String path, String... fields) throws Exception {
        String[] kv = new String[fields.length + 4];
        System.arraycopy(fields, 0, kv, 0, fields.length);
        kv[fields.length] = "approver_order";
        kv[fields.length + 1] = "0";
        kv[fields.length + 2] = "approver";
        kv[fields.length + 3] = approverId;
        return data(post(path, launcherToken, kv)).id;
    }

    /** Posts a record as the launcher, with no approver (tasks, reports, notices); returns its id. */
    public static String launchPlain(String path, String... fields) throws Exception {
        return data(post(path, launcherToken, fields)).id;
    }

    /** The launcher's name from now on, as his profile screen posts it. */
    public static void renameLauncher(String name) throws Exception {
        post("my_information/edit", launcherToken, "name", name);
    }

    /** The launcher changes his record (edit_process/..._edit), as its edit form would post it. */
    public static void edit(String path, String... fields) throws Exception {
        post(path, launcherToken, fields);
    }

    /** The approver agrees to the record in the stand-in, as his approval screen would post it. */
    public static void agree(String id) throws Exception {
        post("Approve/index", approverToken, "id", id, "status", "1", "opinion", "同意");
    }

    /** The record's status in the stand-in, as its launcher sees it. */
    public static String status(String id) throws Exception {
        return data(post("user_launch/get_detail", launcherToken, "id", id)).status;
    }

    /** True while the stand-in still holds the record. */
    public static boolean exists(String id) throws Exception {
        return data(post("user_launch/get_detail", launcherToken, "id", id)) != null;
    }

    /** The approver on the main screen, then the given list opened over it. */
    public static StartFlow openAsApprover(Class<?> list) {
        return openAs(APPROVER, list);
    }

    /** This user on the main screen, then the given list opened over it. */
    public static StartFlow openAs(String mobile, Class<?> list) {
        StartFlow flow = MainPageFlow.logInToMain(mobile);
        flow.current().startActivity(new Intent(flow.current(), list));
        flow.run(2_000);
        return flow;
    }

    /** Types the opinion into the open opinion dialog and confirms it. */
    public static void confirmOpinion(StartFlow flow, String opinion) {
        flow.run(500);
        ((EditText) flow.find(R.id.opinion_et)).setText(opinion);
        flow.find(R.id.confirm_tv).performClick();
        flow.run(1_000);
    }

    /** The rows the showing job list's current tab holds. */
    public static int rows(StartFlow flow) {
        return ((BaseJobListActivity) flow.current()).getCurrentAdapter().getData().size();
    }

    /** Opens the list's filter (筛选), types the text into the box and confirms (确定). */
    public static void filter(StartFlow flow, int box, String text) {
        flow.clickText("筛选");
        flow.run(500);
        ((EditText) flow.find(box)).setText(text);
        flow.find(R.id.search_tv).performClick();
        flow.run(1_000);
    }

    /** Opens the list's filter (筛选), takes the first option of the box's picker and confirms (确定). */
    public static void pick(StartFlow flow, int box) {
        flow.clickText("筛选");
        flow.run(500);
        flow.find(box).performClick();
        flow.confirmPicker();
        flow.find(R.id.search_tv).performClick();
        flow.run(1_000);
    }

    static class Reply {
        Data data;
    }

    static class Data {
        String id;
        String token;
        String staff_company_id;
        String status;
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
