/*
 * Exercises the manager's attendance statistics screens against a local backend the fixture
 * starts. Setup registers a second staff member and gives it a department, then signs in a manager
 * who saves a two-shift template. It then records one late clock-in for the second account. The
 * single test opens the daily view, the monthly view and the monthly late-detail list in turn, and
 * checks the counts and rows that follow from that one punch. The server is stopped after each
 * test, so no accounts or punches carry over.
 */
package com.oa.sihongyj.view.activity.manage;

import static com.oa.sihongyj.AccountFixture.post;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Attendance statistics counted from the punches the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class PCStatisticActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        AccountFixture.register("13900000094", "secret1");
        // The token comes from the login reply's data object; it is needed to edit this account's
        // profile and to punch as it, while signIn below yields a separate token used to save the
        // template.
        String wang = JsonParser.parseString(post("login/login", "user", "13900000094", "pass", "secret1"))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        post("my_information/edit", "token", wang, "name", "Wang Fang", "department_name", "工程部");
        String me = AccountFixture.signIn("13900000093", "secret1");
        // The punch below reuses these coordinates, so it falls inside the template's range of
        // 500.
        post("workrecord/sample_edit", "token", me, "title", "默认", "type", "2", "up_time_1", "00:00", "end_time_1", "00:01",
                "up_time_2", "09:00", "end_time_2", "18:00", "department_id", "", "longitude", "118.2", "latitude", "33.4", "ranger", "500");
        // Wang clocks in late today at 09:30; the midnight shift, over at any hour the test runs, Wang has not punched.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 30);
        // hit_time is sent in whole seconds since the epoch; the calendar keeps today's date and
        // the current seconds, so only the hour and minute are fixed at 09:30.
        post("workrecord/hit_record/normal", "token", wang, "longitude", "118.2", "latitude", "33.4",
                "address", "办公室", "hit_time", String.valueOf(c.getTimeInMillis() / 1000));
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dayMonthAndDetailShowTheCounts() {
        PCStatisticActivity day = Robolectric.buildActivity(PCStatisticActivity.class).setup().get();
        // The late label is polled because the screen fills it from an asynchronous reply; once it
        // shows, the other labels are read without waiting.
        waitFor(() -> text(day, R.id.late_tv).equals("迟到 (1)"));
        assertEquals("缺卡 (1)", text(day, R.id.lack_card_tv));
        assertEquals("1人", text(day, R.id.pc_num_tv));
        // Two people are counted, the manager and the second account, and only one of them
        // punched, hence one against two.
        assertEquals("2人", text(day, R.id.num_tv));
        assertEquals("早退 (0)", text(day, R.id.early_tv));
        RecyclerView late = day.findViewById(R.id.prv);
        // The late list gets its own wait, since the RecyclerView lays out its rows only after its
        // adapter receives data.
        waitFor(() -> late.getChildCount() == 1);
        assertEquals("Wang Fang", ((TextView) late.getChildAt(0).findViewById(R.id.top_tv)).getText().toString());
        assertEquals("09:30", ((TextView) late.getChildAt(0).findViewById(R.id.right_tv)).getText().toString());

        PCMonthStatisticActivity month = Robolectric.buildActivity(PCMonthStatisticActivity.class).setup().get();
        waitFor(() -> text(month, R.id.late_tv).equals("1人"));
        assertEquals("1天", text(month, R.id.come_out_day_tv));
        assertEquals("0人", text(month, R.id.early_tv));

        // The detail screen is given the month as yyyyMM in the date extra, a title, and a type
        // key, here late.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), PcMonthStatisticDetActivity.class)
                .putExtra("date", new SimpleDateFormat("yyyyMM").format(new Date()))
                .putExtra("title", "迟到").putExtra("type", "late");
        PcMonthStatisticDetActivity people = Robolectric.buildActivity(PcMonthStatisticDetActivity.class, detail).setup().get();
        RecyclerView rows = people.findViewById(R.id.prv);
        waitFor(() -> rows.getChildCount() == 2); // the person, opened on its record
        // Row 0 is the person with a count of one; row 1 is that person's record, showing the
        // punch time.
        assertEquals("1次", ((TextView) rows.getChildAt(0).findViewById(R.id.num_tv)).getText().toString());
        assertEquals("09:30", ((TextView) rows.getChildAt(1).findViewById(R.id.right_tv)).getText().toString());
    }
}
