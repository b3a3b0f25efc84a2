/*
 * Checks the monthly statistics screen against counts the server derives from two punches and two
 * leave requests, one of them approved. There is no setUp: the test signs in and adds the template
 * itself, but it still relies on PunchTestSupport.tearDown to stop the server. After the counts
 * are read from the bars' hints, clicking the late bar and the leave bar must show lists holding
 * the punch time and the leave start.
 */
package com.oa.sihongyj.view.activity.punch;

import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.ADDRESS;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LAT;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LON;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The month's statistics are worked out from the punches and the agreed requests the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    @After
    public void tearDown() {
        PunchTestSupport.tearDown();
    }

    /**
     * Posts a punch straight to the server, not through a screen; hit_time is in seconds since the
     * epoch, and the place is the template's centre, so it is in range.
     */
    private static void punchAt(String token, Calendar when) throws Exception {
        assertEquals("200", PunchTestSupport.post("workrecord/hit_record/normal", "token", token,
                "hit_time", String.valueOf(when.getTimeInMillis() / 1000), "longitude", String.valueOf(LON),
                "latitude", String.valueOf(LAT), "address", ADDRESS).get("code").getAsString());
    }

    @Test
    public void lateClockInIsCountedAndListedUnderLate() throws Exception {
        String token = PunchTestSupport.signIn();
        PunchTestSupport.addOfficeTemplate(token);
        // Today: in at 09:40 (late for 09:00), out at 18:05.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 9);
        day.set(Calendar.MINUTE, 40);
        punchAt(token, day);
        day.set(Calendar.HOUR_OF_DAY, 18);
        day.set(Calendar.MINUTE, 5);
        // The same calendar is reused, so the second punch keeps today's date with the hour and
        // minute reset to 18:05.
        punchAt(token, day);
        // A leave for this afternoon, agreed (the only account approves its own), and one still waiting.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // Choosing company 1 returns this account's staff_company_id, which is passed as the
        // approver of both leaves.
        String me = PunchTestSupport.post("select_company/choose", "token", token, "company_id", "1")
                .getAsJsonObject("data").get("staff_company_id").getAsString();
        // Two identical afternoon leaves are filed and only the first, at i == 0, is approved with
        // status 1, so a leave count of one means the waiting request is not counted.
        for (int i = 0; i < 2; i++) {
            String leave = PunchTestSupport.post("process_launch/apply_leave_do", "token", token, "type", "1", "title", "事假",
                    "stime", today + " 14:00", "etime", today + " 18:00", "long", "4", "approver_order", "0", "approver", me)
                    .getAsJsonObject("data").get("id").getAsString();
            if (i == 0) PunchTestSupport.post("Approve/index", "token", token, "id", leave, "status", "1", "opinion", "同意");
        }

        StatisticsActivity screen = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        // Each count sits in its bar's content field hint; the late count is polled because the
        // screen fills it from a network reply.
        waitFor("the counts", () -> "1 次".equals(String.valueOf(screen.laterBar.getContentEt().getHint())));
        assertEquals("1 次", String.valueOf(screen.pcBar.getContentEt().getHint()));
        assertEquals("0 次", String.valueOf(screen.allPcBar.getContentEt().getHint()));
        // Early leave is 0 because the out punch at 18:05 comes after the 18:00 shift end.
        assertEquals("0 次", String.valueOf(screen.leaveEarlyBar.getContentEt().getHint()));
        assertEquals("1 次", String.valueOf(screen.pleaseVacationBar.getContentEt().getHint()));

        screen.laterBar.performClick();
        waitFor("the late list", () -> screen.laterRecyclerView.getVisibility() == View.VISIBLE);
        // The list becomes visible before its rows are bound, so the clock runs 100 ms more before
        // the text is checked.
        PunchTestSupport.advance(100);
        assertTrue(PunchTestSupport.shows(screen.laterRecyclerView, today + " 09:40"));
        screen.pleaseVacationBar.performClick();
        waitFor("the leave list", () -> PunchTestSupport.shows(screen.pleaseVacationRecyclerView, today + " 14:00"));
    }
}
