/*
 * Drives the staff management screens against a local backend started for each test: a second
 * account is registered with a department and job, then another account signs in. Rows are found
 * by walking the view tree for the first shown RecyclerView and reading each row's name_tv, so
 * checks see only rows currently laid out. Tests cover the department list with its drill-down to
 * a staff list and a profile, a plain search, and a search whose paged results grow through a
 * pull-up gesture at the list's end.
 */
package com.oa.sihongyj.view.activity.manage;

import static com.oa.sihongyj.AccountFixture.post;
import static com.oa.sihongyj.AccountFixture.run;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Staff management: departments with their counts, a department's staff, search, and a profile. */
@RunWith(RobolectricTestRunner.class)
public class StaffManageActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        AccountFixture.register("13900000092", "secret1");
        String token = JsonParser.parseString(post("login/login", "user", "13900000092", "pass", "secret1"))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // The department and job set here are what the department row, the department's staff list
        // and the profile's department line are later checked against.
        post("my_information/edit", "token", token, "name", "Wang Fang", "department_name", "工程部", "job", "项目经理");
        AccountFixture.signIn("13900000091", "secret1");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    /** The name_tv texts of the rows showing in the first list found under the view. */
    static List<String> names(View root) {
        RecyclerView list = find(root);
        List<String> out = new ArrayList<>();
        // A null list, when nothing is shown yet, gives an empty result, so callers polling
        // through waitFor keep retrying instead of failing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name_tv);
            if (name != null) out.add(name.getText().toString()); // the empty view has none
        }
        return out;
    }

    static RecyclerView find(View v) {
        // isShown requires the view and each ancestor to be visible, so lists on hidden pages are
        // skipped; the walk is depth-first and returns the first match.
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void departmentsOpenTheirStaffAndAProfile() {
        StaffManageActivity manage = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        View root = manage.findViewById(R.id.view_pager);
        waitFor(() -> names(root).contains("工程部 (1)"));
        // Exact order and counts are compared only after the first expected row has appeared.
        assertEquals(List.of("工程部 (1)", "财务部 (0)", "未分配部门 (1)"), names(root));

        // Clicking a row only records the started intent under Robolectric, so the test builds the
        // next activity from that recorded intent.
        find(root).getChildAt(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StaffManageTwoActivity department = Robolectric.buildActivity(StaffManageTwoActivity.class, open).setup().get();
        View list = department.findViewById(R.id.prv);
        waitFor(() -> names(list).equals(List.of("Wang Fang")));

        // The profile activity is likewise built from the intent that the staff row's click
        // recorded.
        find(list).getChildAt(0).performClick();
        StaffDetailsActivity profile = Robolectric.buildActivity(StaffDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("Wang Fang 个人信息", ((TextView) profile.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("工程部 项目经理", ((TextView) profile.findViewById(R.id.department_tv)).getText().toString());
    }

    private static List<String> searchResults(StaffManageActivity manage) {
        View results = searchView(manage);
        // An empty list is returned until the search fragment has a view, so waitFor can poll
        // before the results page exists.
        return results == null ? new ArrayList<>() : names(results);
    }

    private static View searchView(StaffManageActivity manage) {
        for (android.support.v4.app.Fragment f : manage.getSupportFragmentManager().getFragments())
            if (f instanceof com.oa.sihongyj.view.fragment.manage.StaffSearchFm && f.getView() != null) return f.getView();
        return null;
    }

    private static void search(StaffManageActivity manage, String text) {
        EditText search = manage.findViewById(R.id.search_et);
        search.setText(text);
        // Sending the IME search action fires the field's editor-action handler as the keyboard's
        // search key would; run(500) then lets the search proceed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(500);
    }

    @Test
    public void searchFindsStaffOfAnyStatus() {
        StaffManageActivity manage = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        search(manage, "赵");
        // The expected result is a staff member the server already holds, not one registered in
        // setUp.
        waitFor(() -> searchResults(manage).equals(List.of("赵挂职")));
    }

    @Test
    public void aSearchAfterAShortOneStillLoadsItsNextPage() throws Exception {
        // Eleven staff go by their mobiles: 13900000091 and ten more; a page holds ten.
        for (int i = 0; i < 10; i++) AccountFixture.register("1390000010" + i, "secret1");
        StaffManageActivity manage = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        // A first search with a single result comes first, so the next search must still page
        // after a short result set.
        search(manage, "赵");
        waitFor(() -> searchResults(manage).equals(List.of("赵挂职")));

        search(manage, "1390000");
        waitFor(() -> searchResults(manage).contains("13900000091"));
        RecyclerView list = find(searchView(manage));
        // Scrolling to the last loaded row puts the list at its end, so the drag below is taken as
        // a pull to load more rather than a scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        run(100);
        // A finger pulls the list up from its end.
        View refresh = searchView(manage).findViewById(R.id.refresh_layout);
        // The drag starts at 80% of the layout's height and moves up 200 pixels in two steps
        // before release.
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() * 0.8f;
        AccountFixture.touch(refresh, MotionEvent.ACTION_DOWN, x, y);
        AccountFixture.touch(refresh, MotionEvent.ACTION_MOVE, x, y - 100);
        AccountFixture.touch(refresh, MotionEvent.ACTION_MOVE, x, y - 200);
        AccountFixture.touch(refresh, MotionEvent.ACTION_UP, x, y - 200);
        // Eleven items means the first page of ten plus one loaded from the next page; that
        // eleventh row is then scrolled into view and must show its name.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 11);
        list.scrollToPosition(10);
        waitFor(() -> names(searchView(manage)).contains("13900000109"));
    }
}
