/*
 * Exercises the address book screen against the server that AccountFixture starts. setUp registers
 * two colleagues and posts a name and department for each through my_information/edit, then signs
 * in a third account and gives it a profile too, so the lists hold three people in two
 * departments. The helpers find the RecyclerView inside the fragment of a given pager page and
 * read the name_tv of each laid-out row. One test checks the person list, the search filter,
 * opening a colleague's card and dialing. The other turns the pager to the department page and
 * reads which rows the open group shows.
 */
package com.oa.sihongyj.view.activity.user;

import static com.oa.sihongyj.AccountFixture.click;
import static com.oa.sihongyj.AccountFixture.post;
import static com.oa.sihongyj.AccountFixture.run;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.oa.sihongyj.view.fragment.user.ALDepartmentFragment;
import com.oa.sihongyj.view.fragment.user.ALFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The address book: colleagues by person and by department, search, and a colleague's card. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        // Two accounts end up in 工程部, counting the signed-in user, and one in 财务部, so the
        // department page has one group of two people and one group of one.
        colleague("13900000072", "Wang Fang", "工程部", "13911112222");
        colleague("13900000073", "Li Lei", "财务部", "");
        // The token that signIn returns authorizes the profile edit that puts this user into 工程部
        // beside the first colleague.
        String me = AccountFixture.signIn("13900000071", "secret1");
        post("my_information/edit", "token", me, "name", "Chen Jie", "department_name", "工程部");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    /**
     * Registers the account, logs in straight through login/login, and reads data.token from the
     * JSON reply, because my_information/edit needs that token to change the account's name,
     * department and telephone.
     */
    private static void colleague(String mobile, String name, String department, String telephone) throws Exception {
        AccountFixture.register(mobile, "secret1");
        String token = JsonParser.parseString(post("login/login", "user", mobile, "pass", "secret1"))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        post("my_information/edit", "token", token, "name", name, "department_name", department, "telephone", telephone);
    }

    /** The name_tv texts of the rows showing in a list. */
    private static List<String> names(RecyclerView list) {
        // Only rows that are attached as children are counted, so a row that is scrolled off or
        // not yet laid out is missing from the result.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name_tv);
            // Rows without a name_tv, such as a department header, are skipped instead of failing.
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    /** The list of the page's fragment (0: by person, 1: by department), or null before it shows. */
    private static RecyclerView listIn(AddressListActivity book, int page) {
        // Any page other than 0 maps to the department fragment, so only 0 and 1 are meaningful
        // here.
        Class<?> type = page == 0 ? ALFragment.class : ALDepartmentFragment.class;
        // The fragment must already have a view, because a pager page that has not been created
        // yet has none; the first match is the one returned.
        for (Fragment f : book.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return find(f.getView());
        return null;
    }

    /**
     * Searches the view tree depth first and returns the first RecyclerView it meets, or null if
     * the tree has none.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void listsSearchesAndOpensAColleague() {
        AddressListActivity book = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // The rows load asynchronously from the server, so waitFor polls until the list exists and
        // has three children, one for each account.
        waitFor(() -> listIn(book, 0) != null && listIn(book, 0).getChildCount() == 3);
        RecyclerView people = listIn(book, 0);
        assertEquals(List.of("Chen Jie", "Li Lei", "Wang Fang"), names(people));

        EditText search = book.findViewById(R.id.search_et);
        search.setText("Wang");
        // Firing IME_ACTION_SEARCH starts the search the way the keyboard's search key would, and
        // run(100) lets the filtered result settle before the same RecyclerView is read again.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(100);
        assertEquals(List.of("Wang Fang"), names(people));

        // Robolectric only records the started activity, so the card is built by hand from the
        // captured intent to check what it shows.
        people.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserInfoActivity card = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        assertEquals("Wang Fang", ((TextView) card.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("工程部", ((TextView) card.findViewById(R.id.department_tv)).getText().toString());
        // The telephone posted as 13911112222 is shown split 3-4-4, as "139 1111 2222".
        assertEquals("139 1111 2222", ((TextView) card.findViewById(R.id.tel_tv)).getText().toString());

        // CALL_PHONE is granted first so the call button goes on to start the dial intent, which
        // keeps the spaced number in its tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(card.findViewById(R.id.call_btn));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:139 1111 2222", dial.getDataString());
    }

    @Test
    public void groupsByDepartment() {
        AddressListActivity book = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ViewPager pager = book.findViewById(R.id.view_pager);
        // The fragment for page 1 is only created once the pager moves to it, so until then listIn
        // returns null.
        pager.setCurrentItem(1);
        // At least three rows are needed before reading: the header of the open group, one or more
        // of its people, and the next header.
        waitFor(() -> listIn(book, 1) != null && listIn(book, 1).getChildCount() >= 3);
        RecyclerView groups = listIn(book, 1);
        // The first department starts open: its header, then its people.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView department = groups.getChildAt(i).findViewById(R.id.department_tv);
            TextView name = groups.getChildAt(i).findViewById(R.id.name_tv);
            // A row with a name_tv is read as a person and any other row as a department header,
            // so a row that has neither view would throw here.
            rows.add(name != null ? name.getText().toString() : department.getText().toString());
        }
        // Departments come in the stand-in's order; only the first is open.
        if (rows.get(0).equals("工程部")) {
            assertEquals(4, rows.size());
            assertEquals(java.util.Set.of("Wang Fang", "Chen Jie"), new java.util.HashSet<>(rows.subList(1, 3)));
            assertEquals("财务部", rows.get(3));
        } else
            assertEquals(List.of("财务部", "Li Lei", "工程部"), rows);
    }
}
