/*
 * Runs each new-flow form under Robolectric against a test server that AccountFixture starts
 * before each test and stops after it, with one account signed in. Each test opens a form with the
 * pstype extra, sets its menu bars, reason views and multi-selects directly rather than through
 * their pickers, and chooses an approver through the real approver screen. It then taps commit. It
 * checks the success toast, checks that the form finishes where asserted, and finds the record by
 * a field value in the form's job list, queried with the saved token. Several tests then open the
 * record's detail screen with the extras its list would pass and check the shown text. The refusal
 * tests check the title toast and that a marker value never appears in the list.
 */
package com.oa.sihongyj.view.activity.flow;

import static com.oa.sihongyj.AccountFixture.post;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static com.oa.sihongyj.AccountFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.bean.ImageItem;
import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.CustomerLibAdapter;
import com.oa.sihongyj.model.model.CustomCLibBean;
import com.oa.sihongyj.model.model.ModuleMaterialListBean;
import com.oa.sihongyj.model.model.ModuleReturnSealBean;
import com.oa.sihongyj.model.model.ModuleWaitUseSealBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.model.model.RequireBean;
import com.oa.sihongyj.view.activity.flow.attendance.AddPunchClockActivity;
import com.oa.sihongyj.view.activity.flow.attendance.AddWorkActivity;
import com.oa.sihongyj.view.activity.flow.attendance.BusinessTravelActivity;
import com.oa.sihongyj.view.activity.flow.attendance.PleaseVacationActivity;
import com.oa.sihongyj.view.activity.flow.material.MaterialApplyActivity;
import com.oa.sihongyj.view.activity.flow.material.MaterialReturnsActivity;
import com.oa.sihongyj.view.activity.flow.office.CaseRegisterActivity;
import com.oa.sihongyj.view.activity.flow.run.BidApplyBillActivity;
import com.oa.sihongyj.view.activity.flow.run.CustomerLibraryActivity;
import com.oa.sihongyj.view.activity.flow.run.IntroduceMsgActivity;
import com.oa.sihongyj.view.activity.flow.seal.EngraveSealApplyActivity;
import com.oa.sihongyj.view.activity.flow.seal.LocaleUseSealActivity;
import com.oa.sihongyj.view.activity.flow.seal.SealBorrowsActivity;
import com.oa.sihongyj.view.activity.flow.seal.SealReturnsActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.AddPCDActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.BusinessTravelDActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.PleaseVacationDActivity;
import com.oa.sihongyj.view.activity.job.office.details.CaseRegisterDetailsActivity;
import com.oa.sihongyj.view.activity.job.run.details.BidApplyBillDActivity;
import com.oa.sihongyj.view.activity.job.run.details.CustomerLibraryDActivity;
import com.oa.sihongyj.view.activity.job.seal.details.EngraveSADActivity;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.nineimg_lib.NineImg;
import win.zwping.nineimg_lib.DisplayNineImgActivity;

/**
 * Attendance, office, business, material and seal forms, each opened as the new-flow
 * list opens it and filled with the values typed here, the approver picked on the approver screen:
 * the backend stand-in holds the record with the form's fields and it shows in the form's own job
 * list; an empty required field gets the form's message and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowsTest {

    /**
     * Session token saved in setUp; every list query through post sends it, so each lookup reads
     * the job lists of the signed-in account.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // The server is started before signing in, and tearDown stops it after every test, so each
        // test signs in against a server started for it.
        AccountFixture.startServer();
        token = AccountFixture.signIn("13900000151", "flowpass1");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    /**
     * Builds the form with the extras the launch list passes: pstype picks the flow kind and
     * approve_id is empty. setup() drives the activity through create, start and resume. The
     * looper then runs for 1500 ms so the startup requests finish before the test fills any field.
     */
    private <T extends Activity> T open(Class<T> form, String pstype) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), form)
                .putExtra("pstype", pstype).putExtra("approve_id", "");
        T activity = Robolectric.buildActivity(form, intent).setup().get();
        // option lists, the approval template and the approvers come from the stand-in
        AccountFixture.run(1500);
        return activity;
    }

    /**
     * Rows are later fetched by index with getChildAt, so the view is first measured at an exact
     * 1080 width and at most 1920 high. It is then laid out at its measured height so its visible
     * children exist and can take clicks.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Taps the approvers' plus cell, picks the first approver on the approver screen, comes back. */
    private static void chooseApprover(Activity form) {
        CommApprovalPeopleView approvers = form.findViewById(R.id.comm_ap_v);
        // A one-element array lets the lambda below hand the found intent back, since a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> { // the approvers come from the stand-in; until then the plus cell only toasts
            // Each poll lays the grid out again and clicks its last child, the plus cell; before
            // the approvers load, that click only toasts and starts nothing.
            layOut(approvers.nineImg);
            approvers.nineImg.getChildAt(approvers.nineImg.getChildCount() - 1).performClick();
            // Drains every queued start-for-result, not just the first, keeping the latest one
            // that names a component.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(form).getNextStartedActivityForResult()) != null; )
                if (next.intent.getComponent() != null) started[0] = next.intent; // not a permission request
            return started[0] != null;
        });
        Intent pick = started[0];
        // The plus cell must lead to the approver screen; any other target fails here before the
        // screen is built from the same intent.
        assertEquals(ApprovalPeopleActivity.class.getName(), pick.getComponent().getClassName());
        ApprovalPeopleActivity screen = Robolectric.buildActivity(ApprovalPeopleActivity.class, pick).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        layOut(list);
        list.getChildAt(0).performClick(); // step mode picks one at a time and closes
        // If the tap on the first row left the screen open, its commit button confirms the choice,
        // so both the single-pick and confirm paths end with a result intent.
        if (!screen.isFinishing()) screen.findViewById(R.id.commit_btn).performClick();
        // Feeds the screen's result intent back to the form, which receives it in onActivityResult
        // as if the user had returned from that screen.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // After one pick the view reports "1", the same value the tests later expect in each
        // record's approver field.
        assertEquals("1", approvers.getStrings());
    }

    /** Hands the form one picked image, as the image picker returns it. */
    private static void attachImage(Activity form) throws Exception {
        // Writes a real PNG into the app cache so the upload has bytes to send; the 40x30 size is
        // not square, which the image-viewer check in the punch-clock test relies on.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem(file.getAbsolutePath());
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(item));
        // Delivers the result through onActivityResult with the request and result codes and the
        // extra_result_items list that the form reads.
        shadowOf(form).callOnActivityResult(1001, 1004, new Intent().putExtra("extra_result_items", items));
    }

    /**
     * Sets a menu bar's text without opening its picker; for choice bars the tests also set a tag,
     * which the forms send as the chosen key.
     */
    private static void bar(Activity form, int id, String text) {
        ((DefaultMenuBar) form.findViewById(id)).setContent(text);
    }

    private static void commit(Activity form) {
        form.findViewById(R.id.commit_btn).performClick();
    }

    /** 提交 with the title still empty is refused: the toast asks for it, the form stays and nothing reaches the list. */
    private void assertUntitledRefused(Activity form, String listPath, String marker) throws Exception {
        // Running the looper 500 ms after the tap gives any request the tap would start time to
        // finish, so the list check below covers it.
        commit(form);
        AccountFixture.run(500);
        assertEquals("请输入申请标题", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The marker is a value typed only into this form, so its absence from the job list shows
        // that no record was stored by the untitled tap.
        assertFalse(post(listPath, "token", token).contains(marker));
    }

    /** The record with this title in the given job list, or null. */
    private JsonObject inList(String listPath, String title) throws Exception {
        // Looks the record up by its title field.
        return inList(listPath, "title", title);
    }

    /** The record whose field key holds value in the given job list, or null. */
    private JsonObject inList(String listPath, String key, String title) throws Exception {
        // The list's data is either the row array itself or an object whose first array-valued
        // member holds the rows, for example {"data":{"total":2,"list":[...]}} picks list; Gson
        // keeps members in insertion order, so "first" is stable.
        JsonElement data = JsonParser.parseString(post(listPath, "token", token)).getAsJsonObject().get("data");
        JsonElement rows = data.isJsonArray() ? data : data.getAsJsonObject().entrySet().stream()
                .map(e -> e.getValue()).filter(JsonElement::isJsonArray).findFirst().orElse(null);
        // When no array is found, or no row has the key with a matching string value, the result
        // is null; with duplicates the earliest row wins.
        if (rows != null)
            for (JsonElement r : rows.getAsJsonArray())
                if (r.getAsJsonObject().has(key) && title.equals(r.getAsJsonObject().get(key).getAsString()))
                    return r.getAsJsonObject();
        return null;
    }

    /** What the record's detail screen shows, opened with the extras its list gives (FlowNavigator.startDetailPage). */
    private <T extends Activity> T detail(Class<T> screen, JsonObject rec, int psTypeKey) {
        // Passes position -1 with the record's own id and pstype, and psTypeKey selects which
        // detail kind the screen loads; setup() starts its detail request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("position", -1)
                .putExtra("id", field(rec, "id")).putExtra("psType", field(rec, "pstype")).putExtra("psTypeKey", psTypeKey);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertShows(Activity screen, String... texts) throws Exception {
        // Delegates to StartFlow.assertShows with the expected texts as a list.
        StartFlow.assertShows(screen, Arrays.asList(texts));
    }

    private static String field(JsonObject rec, String name) {
        // An absent field makes get return null, so the test fails with a NullPointerException
        // instead of comparing.
        return rec.get(name).getAsString();
    }

    private static void reason(Activity form, int id, String text) {
        ((CommReasonView) form.findViewById(id)).setContent(text);
    }

    /** Puts one chosen item into a form's multi-select, as its selection screen leaves it. */
    private static void select(Activity form, int id, MultiMultiModuleBean item) {
        ((CommMultiSelectView) form.findViewById(id)).setData(Collections.singletonList(item.setSelect(true)));
    }

    // ---- attendance

    @Test
    public void punchClockFormWithAnAccessoryLaunchesItsFlow() throws Exception {
        // The pstype passed here is the one the launch list uses for this form; the detail screen
        // below is opened with its own psTypeKey.
        AddPunchClockActivity form = open(AddPunchClockActivity.class, "2");
        bar(form, R.id.title_bar, "补卡：一月二日");
        bar(form, R.id.remedy_date_bar, "2025-01-02 08:30");
        DefaultMenuBar order = form.findViewById(R.id.order_count_bar);
        order.setTag(1); // the second of the stand-in's order counts (type_data/budeng_type)
        order.setContent("下班");
        ((CommReasonView) form.findViewById(R.id.comm_reason_v)).setContent("忘记打卡");
        // The approver is chosen before the image is attached, and both happen before commit, so
        // the upload and the launch go out in one submit.
        chooseApprover(form);
        attachImage(form);
        commit(form);
        waitForToast("补卡条添加成功，请等待审批人审批");
        // The form closing is part of success; the refusal tests assert the opposite.
        assertTrue(form.isFinishing());
        // The punch list row is found by the title typed above, and each later field check reads
        // that same row.
        JsonObject rec = inList("user_launch/budeng", "补卡：一月二日");
        assertEquals("2025-01-02 08:30", field(rec, "day"));
        assertEquals("下班", field(rec, "period"));
        assertEquals("忘记打卡", field(rec, "reason"));
        // The approver field holds what the approver view reported after the pick.
        assertEquals("1", field(rec, "approver"));
        // the detail lists the uploaded image by the stand-in's address; tapping it opens it
        AddPCDActivity shown = detail(AddPCDActivity.class, rec, 202);
        assertShows(shown, "下班");
        // The image grid has no id in the detail layout used here, so it is found by type under
        // the content root.
        NineImg images = StartFlow.findView(shown.findViewById(android.R.id.content), NineImg.class);
        assertEquals(1, images.getCurrentData().size());
        // The grid holds the URL returned by the server, not the local path handed in by
        // attachImage.
        String url = images.getCurrentData().get(0);
        layOut(images);
        images.getChildAt(0).performClick();
        Intent open = shadowOf(shown).getNextStartedActivity();
        // Tapping the first cell must open the grid's viewer, passing a list that holds just this
        // one URL.
        assertEquals(DisplayNineImgActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Collections.singletonList(url), open.getStringArrayListExtra("list"));
        // Fetches the URL with the JDK HTTP client to prove the server really serves the upload:
        // status 200 and a non-empty body.
        HttpResponse<byte[]> served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, served.statusCode());
        assertTrue(served.body().length > 0);
        // the viewer's page shows it: the picked image is 40x30, the loading and error marks are square
        ImageView page = Robolectric.buildActivity(DisplayNineImgActivity.class, open).setup().get()
                .findViewById(R.id.nine_img_pager).findViewWithTag(0);
        // Polls until the page's drawable is wider than tall, which only the decoded 40x30 picture
        // is, so a placeholder never passes.
        waitFor(() -> page.getDrawable() != null && page.getDrawable().getIntrinsicWidth() > page.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void punchClockFormWithoutTitleSendsNothing() throws Exception {
        // Every field but the title is filled and an approver is chosen, so the missing title
        // alone is what refuses the submit.
        AddPunchClockActivity form = open(AddPunchClockActivity.class, "2");
        bar(form, R.id.remedy_date_bar, "2025-01-02 08:30");
        ((CommReasonView) form.findViewById(R.id.comm_reason_v)).setContent("忘记打卡");
        chooseApprover(form);
        // The reason text serves as the marker that must not reach the punch list.
        assertUntitledRefused(form, "user_launch/budeng", "忘记打卡");
    }

    /** The leave form reports a sent leave as sent (its presenter once reported it as a failed approver load). */
    @Test
    public void leaveFormLaunchesItsFlow() throws Exception {
        PleaseVacationActivity form = open(PleaseVacationActivity.class, "1");
        bar(form, R.id.title_bar, "年假三天");
        bar(form, R.id.pv_start_date_bar, "2025-02-03 09:00");
        bar(form, R.id.pv_end_date_bar, "2025-02-05 18:00");
        bar(form, R.id.time_length_bar, "24");
        DefaultMenuBar type = form.findViewById(R.id.pv_type_bar);
        // The tag is the leave-type key the form sends, and the content is the name shown; the
        // record's type field is checked against the name.
        type.setTag(3);
        type.setContent("年假");
        ((CommReasonView) form.findViewById(R.id.comm_reason_v)).setContent("回家");
        chooseApprover(form);
        commit(form);
        waitForToast("请假发起成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/leave", "年假三天");
        assertEquals("年假", field(rec, "type"));
        assertEquals("2025-02-05 18:00", field(rec, "etime"));
        // The hours typed as "24" come back on the detail screen with a unit appended, as "24小时".
        assertShows(detail(PleaseVacationDActivity.class, rec, 201), "24小时");
    }

    /** Opened while the server is out of reach, the leave form has no types: tapping the type bar opens nothing. */
    @Test
    public void leaveTypeBarDoesNothingWhenTheTypesFailedToLoad() {
        // outOfReach makes the startup requests fail while the form opens, so its type options
        // never arrive.
        PleaseVacationActivity form = AccountFixture.outOfReach(() -> open(PleaseVacationActivity.class, "1"));
        form.findViewById(R.id.pv_type_bar).performClick();
        AccountFixture.run(500);
        // No picker dialog appeared and the form stayed open, so the tap on the empty type bar is
        // ignored without a crash.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(form.isFinishing());
    }

    @Test
    public void overtimeFormLaunchesItsFlow() throws Exception {
        AddWorkActivity form = open(AddWorkActivity.class, "5");
        bar(form, R.id.title_bar, "周六加班");
        bar(form, R.id.start_date_bar, "2025-02-08 09:00");
        bar(form, R.id.end_date_bar, "2025-02-08 17:00");
        // The length is typed with its unit and stored unchanged in the record's long field.
        bar(form, R.id.time_length_bar, "8小时");
        reason(form, R.id.comm_reason_v, "赶工期");
        chooseApprover(form);
        commit(form);
        waitForToast("加班条添加成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/addwork", "周六加班");
        assertEquals("2025-02-08 09:00", field(rec, "stime"));
        assertEquals("8小时", field(rec, "long"));
        assertEquals("赶工期", field(rec, "reason"));
        assertEquals("1", field(rec, "approver"));
    }

    @Test
    public void businessTripFormLaunchesItsFlow() throws Exception {
        BusinessTravelActivity form = open(BusinessTravelActivity.class, "7");
        bar(form, R.id.title_bar, "南京出差");
        bar(form, R.id.start_date_bar, "2025-03-03 08:00");
        bar(form, R.id.end_date_bar, "2025-03-04 18:00");
        // Typed as the bare number "2", the trip length is shown on the detail screen as "2天".
        bar(form, R.id.time_length_bar, "2");
        bar(form, R.id.address_bar, "南京");
        reason(form, R.id.comm_reason_v, "参加评审");
        chooseApprover(form);
        commit(form);
        waitForToast("出差条添加成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/business_travel", "南京出差");
        assertEquals("参加评审", field(rec, "reason"));
        assertShows(detail(BusinessTravelDActivity.class, rec, 204), "南京", "2天");
    }

    // ---- office

    @Test
    public void caseRegisterFormLaunchesItsFlow() throws Exception {
        CaseRegisterActivity form = open(CaseRegisterActivity.class, "27");
        bar(form, R.id.title_bar, "合同纠纷登记");
        bar(form, R.id.receive_date_bar, "2025-03-01 10:00");
        bar(form, R.id.hold_court_date_bar, "2025-04-01 09:30");
        DefaultMenuBar type = form.findViewById(R.id.type_bar);
        // The case-type key goes in the tag and its name in the text; the detail check expects the
        // name back.
        type.setTag(1);
        type.setContent("民事");
        bar(form, R.id.city_bar, "宿迁");
        ((CommReasonView) form.findViewById(R.id.comm_content_v)).setContent("欠款未付");
        chooseApprover(form);
        commit(form);
        waitForToast("案件登记成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/case_register", "合同纠纷登记");
        assertEquals("宿迁", field(rec, "case_city"));
        assertEquals("欠款未付", field(rec, "case_describe"));
        assertShows(detail(CaseRegisterDetailsActivity.class, rec, 104), "民事");
    }

    // ---- business

    @Test
    public void introduceLetterFormLaunchesItsFlowAndRefusesAnEmptyBar() throws Exception {
        // All fields except the title are filled first, so the same form can be refused and then
        // sent once the title is added.
        IntroduceMsgActivity form = open(IntroduceMsgActivity.class, "44");
        bar(form, R.id.name_bar, "城区道路改造");
        bar(form, R.id.company_bar, "泗洪县住建局");
        bar(form, R.id.permission_staff_bar, "王五");
        bar(form, R.id.permission_staff_number_bar, "320000199001010000");
        bar(form, R.id.date_bar, "2025-05-06");
        bar(form, R.id.valid_date_bar, "7");
        ((CommReasonView) form.findViewById(R.id.event_bar)).setContent("办理施工许可");
        chooseApprover(form);
        assertUntitledRefused(form, "user_launch/introduce_letter", "泗洪县住建局"); // the title is still empty
        // Setting the title on the same refused form and tapping commit again proves the refusal
        // left the rest of the input intact.
        bar(form, R.id.title_bar, "介绍信：住建局");
        commit(form);
        waitForToast("介绍信保存成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/introduce_letter", "介绍信：住建局");
        assertEquals("泗洪县住建局", field(rec, "receive_unit"));
        assertEquals("办理施工许可", field(rec, "dispose_thing"));
    }

    @Test
    public void bidApplyFormLaunchesItsFlow() throws Exception {
        BidApplyBillActivity form = open(BidApplyBillActivity.class, "42");
        bar(form, R.id.title_bar, "投标：城区道路");
        bar(form, R.id.name_bar, "城区道路改造");
        DefaultMenuBar type = form.findViewById(R.id.type_bar);
        type.setTag(2);
        type.setContent("市政工程");
        DefaultMenuBar mode = form.findViewById(R.id.mode_bar);
        mode.setTag(1);
        mode.setContent("公开招标");
        bar(form, R.id.construction_unit_bar, "泗洪县住建局");
        bar(form, R.id.money_bar, "120");
        DefaultMenuBar partner = form.findViewById(R.id.partner_bar);
        // This bar's tag is a String rather than an int, and it comes back unchanged as the
        // record's customer_id "3".
        partner.setTag("3");
        partner.setContent("宿迁建工");
        // Only a requirement id is given; the selection screen would normally supply the rest of
        // the item.
        select(form, R.id.comm_multi_select_v, new MultiMultiModuleBean().setRequireBean(new RequireBean.DataBean().setId("11")));
        chooseApprover(form);
        commit(form);
        waitForToast("投标申请单保存成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/bid", "投标：城区道路");
        assertEquals("城区道路改造", field(rec, "project_name"));
        assertEquals("泗洪县住建局", field(rec, "developers"));
        assertEquals("3", field(rec, "customer_id"));
        // The third text is not typed anywhere in this test, so the detail screen must fill it
        // from the record for the chosen requirement.
        assertShows(detail(BidApplyBillDActivity.class, rec, 801), "公开招标", "市政工程", "一级");
    }

    /** The customer library has no approvers: it is kept as typed. */
    @Test
    public void customerFormSavesTheCustomer() throws Exception {
        // No approver is chosen; commit still saves, and the record is later found by
        // customer_name because this form has no title bar.
        CustomerLibraryActivity form = open(CustomerLibraryActivity.class, "1001");
        bar(form, R.id.name_bar, "宿迁建工");
        bar(form, R.id.liaisons_bar, "赵六");
        bar(form, R.id.tel_bar, "13900000999");
        DefaultMenuBar quality = form.findViewById(R.id.quality_bar);
        quality.setTag(3);
        quality.setContent("3星");
        reason(form, R.id.address_bar, "宿迁市宿城区");
        // a new customer starts with one project-experience row, filled as its row views fill it
        RecyclerView rows = form.findViewById(R.id.ex_rv);
        // The first row's bean is edited directly in the adapter's data, which commit reads.
        CustomCLibBean row = ((CustomerLibAdapter) rows.getAdapter()).getData().get(0);
        row.setName("城东安置房");
        row.setTypeId(2); // the type picker sets its key and its name
        row.setType("市政工程");
        row.setMoney("300\""); // a quote typed into the money still leaves the rows readable
        row.setStartDate("2024-01-01");
        row.setEndDate("2024-12-31");
        commit(form);
        waitForToast("客户库保存成功");
        JsonObject rec = inList("user_launch/customer", "customer_name", "宿迁建工");
        assertEquals("赵六", field(rec, "liaison"));
        assertEquals("13900000999", field(rec, "tel"));
        // Quality is stored as the tag key, "3", not as the shown text "3星".
        assertEquals("3", field(rec, "quality"));
        assertEquals("宿迁市宿城区", field(rec, "address"));
        assertShows(detail(CustomerLibraryDActivity.class, rec, 803), "城东安置房", "市政工程");
    }

    /** Deleting the middle of three experience rows and adding one keeps the other rows' names. */
    @Test
    public void customerFormKeepsRowNamesAcrossDeleteAndAdd() {
        CustomerLibraryActivity form = open(CustomerLibraryActivity.class, "1001");
        // Two taps on add plus the row a new form starts with make three rows.
        AccountFixture.click(form.findViewById(R.id.add_tv));
        AccountFixture.click(form.findViewById(R.id.add_tv));
        RecyclerView rows = form.findViewById(R.id.ex_rv);
        layOut(rows);
        String[] names = {"城东安置房", "城西学校", "城北医院"};
        // The names go through each row's text box, so they reach the beans only through the rows'
        // own listeners.
        for (int i = 0; i < 3; i++)
            ((CustomMenuBar) rows.getChildAt(i).findViewById(R.id.name_bar)).getContentEt().setText(names[i]);
        // Deleting the middle row, then running the looper, lets the adapter settle before the
        // views are laid out again and reused.
        AccountFixture.click(rows.getChildAt(1).findViewById(R.id.delete));
        AccountFixture.run(1000);
        layOut(rows);
        AccountFixture.click(form.findViewById(R.id.add_tv));
        AccountFixture.run(1000);
        layOut(rows);
        List<CustomCLibBean> data = ((CustomerLibAdapter) rows.getAdapter()).getData();
        // Three rows again: the first keeps its name, the old third moves to index 1 with its
        // name, and the new row is last.
        assertEquals(3, data.size());
        assertEquals("城东安置房", data.get(0).getName());
        assertEquals("城北医院", data.get(1).getName());
    }

    // ---- materials

    @Test
    public void materialReturnFormLaunchesItsFlow() throws Exception {
        MaterialReturnsActivity form = open(MaterialReturnsActivity.class, "26");
        bar(form, R.id.title_bar, "归还电钻");
        ModuleMaterialListBean.DataBean drill = new ModuleMaterialListBean.DataBean();
        // Only the material id is set; the item is marked selected directly, as the selection
        // screen leaves it.
        drill.setId("7");
        ((CommMultiSelectView) form.findViewById(R.id.comm_seal_v))
                .setData(Collections.singletonList(new MultiMultiModuleBean().setmListBean(drill).setSelect(true)));
        chooseApprover(form);
        commit(form);
        waitForToast("物资归还信息保存成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/apply_sku_back", "归还电钻");
        // claim_details is a JSON string, and the id must appear in it as a number; the message
        // argument prints the actual value on failure.
        assertTrue(field(rec, "claim_details"), field(rec, "claim_details").contains("\"sku_id\":7"));
    }

    /** An empty title is refused even with a material and an approver chosen; then the titled one is sent. */
    @Test
    public void materialApplyFormLaunchesItsFlow() throws Exception {
        MaterialApplyActivity form = open(MaterialApplyActivity.class, "25");
        reason(form, R.id.remarks_bar, "工地用");
        ModuleMaterialListBean.DataBean drill = new ModuleMaterialListBean.DataBean();
        drill.setId("7");
        drill.setNum(5); // in stock
        // select marks the item chosen, so no separate setSelect call is needed here.
        select(form, R.id.comm_seal_v, new MultiMultiModuleBean().setmListBean(drill));
        // The rows live in the multi-select view's own list, looked up under that view.
        RecyclerView rows = form.findViewById(R.id.comm_seal_v).findViewById(R.id.rv);
        layOut(rows);
        assertFalse(rows.getChildAt(0).findViewById(R.id.pc_num_et).isShown()); // a certificate's stepper, not this row's
        ((CustomMenuBar) rows.getChildAt(0).findViewById(R.id.input_bar)).getContentEt().setText("2"); // the count typed in the row's box
        chooseApprover(form);
        assertUntitledRefused(form, "user_launch/apply_sku", "工地用"); // the title is still empty
        bar(form, R.id.title_bar, "领用电钻");
        commit(form);
        waitForToast("物资申请信息保存成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/apply_sku", "领用电钻");
        // The exact pair shows that the count typed into the row's box, 2, was sent rather than
        // the stock of 5.
        assertTrue(field(rec, "claim_details"), field(rec, "claim_details").contains("{\"sku_id\":7,\"sku_num\":2}"));
        assertEquals("工地用", field(rec, "remarks"));
        // No row with an empty title exists, which confirms the refused tap from a second angle
        // besides the marker check.
        assertNull(inList("user_launch/apply_sku", "title", "")); // the untitled tap sent nothing
    }

    // ---- seals

    @Test
    public void engraveSealFormLaunchesItsFlow() throws Exception {
        EngraveSealApplyActivity form = open(EngraveSealApplyActivity.class, "19");
        bar(form, R.id.title_bar, "刻制合同章");
        bar(form, R.id.text_bar, "泗洪建设合同专用章");
        DefaultMenuBar type = form.findViewById(R.id.type_bar);
        type.setTag(2);
        type.setContent("合同章");
        chooseApprover(form);
        commit(form);
        waitForToast("刻印申请保存成功，请等待审批人审批");
        // Seal engraving is listed under seal_made/index instead of a user_launch path, and its
        // record carries an action field.
        JsonObject rec = inList("seal_made/index", "刻制合同章");
        assertEquals("泗洪建设合同专用章", field(rec, "words"));
        // The record's do field reads "add" for a newly launched engraving.
        assertEquals("add", field(rec, "do"));
        assertShows(detail(EngraveSADActivity.class, rec, 606), "合同章");
    }

    @Test
    public void onSiteSealUseFormLaunchesItsFlow() throws Exception {
        // On-site use and lending share pstype "18", and both records land in the sealusing list,
        // told apart by title.
        LocaleUseSealActivity form = open(LocaleUseSealActivity.class, "18");
        bar(form, R.id.title_bar, "现场用公章");
        reason(form, R.id.remarks_bar, "签合同");
        ModuleWaitUseSealBean.DataBean seal = new ModuleWaitUseSealBean.DataBean();
        seal.setId("4");
        // The seal is picked as a waiting-to-use item and only its id matters; it comes back as
        // seal_id "4".
        select(form, R.id.comm_seal_v, new MultiMultiModuleBean().setWaitSeALBean(seal));
        chooseApprover(form);
        commit(form);
        waitForToast("现场印章借出信息保存成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/sealusing", "现场用公章");
        assertEquals("4", field(rec, "seal_id"));
        assertEquals("签合同", field(rec, "remarks"));
    }

    @Test
    public void sealLendingFormLaunchesItsFlow() throws Exception {
        SealBorrowsActivity form = open(SealBorrowsActivity.class, "18");
        bar(form, R.id.title_bar, "借合同章");
        bar(form, R.id.date_bar, "2025-06-30");
        ModuleWaitUseSealBean.DataBean seal = new ModuleWaitUseSealBean.DataBean();
        seal.setId("6");
        select(form, R.id.comm_seal_v, new MultiMultiModuleBean().setWaitSeALBean(seal));
        chooseApprover(form);
        commit(form);
        waitForToast("印章调配信息保存成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/sealusing", "借合同章");
        assertEquals("6", field(rec, "seal_id"));
        // The return date typed into the date bar is stored as back_day.
        assertEquals("2025-06-30", field(rec, "back_day"));
    }

    @Test
    public void sealReturnFormLaunchesItsFlow() throws Exception {
        SealReturnsActivity form = open(SealReturnsActivity.class, "17");
        bar(form, R.id.title_bar, "归还合同章");
        bar(form, R.id.odd_number_bar, "SF1234567");
        ModuleReturnSealBean.DataBean seal = new ModuleReturnSealBean.DataBean();
        seal.setId("6");
        // The return item carries a second id beside its own; both are sent.
        seal.setX_id("9");
        select(form, R.id.comm_seal_v, new MultiMultiModuleBean().setReturnSealBean(seal));
        chooseApprover(form);
        commit(form);
        waitForToast("印章归还信息保存成功，请等待审批人审批");
        JsonObject rec = inList("user_launch/sealbackdo", "归还合同章");
        // seal_id joins the two ids with a bar, X_id first: X_id 9 and id 6 give "9|6".
        assertEquals("9|6", field(rec, "seal_id"));
        assertEquals("SF1234567", field(rec, "express"));
    }
}
