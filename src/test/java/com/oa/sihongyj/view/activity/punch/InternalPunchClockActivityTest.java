/*
 * Tests the in-office punch screen, whose button depends on the device's fix falling inside the
 * template's 200 m circle. Setup matches the outside punch test. Each test waits for the template
 * title, then pushes a fix with moveTo, about 55 m off in one case and about 1.1 km in the other.
 * The in-range test also punches, then checks the record, the row and the calendar screen's view
 * of the day.
 */
package com.oa.sihongyj.view.activity.punch;

import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.ADDRESS;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LAT;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LON;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.oa.sihongyj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Punches;

/** In-office punch: the device's fix inside the template's circle lets the user punch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PunchTestSupport.PlaceGeocoder.class)
public class InternalPunchClockActivityTest {

    @Before
    public void setUp() throws Exception {
        PunchTestSupport.addOfficeTemplate(PunchTestSupport.signIn());
        PunchTestSupport.grantPermissions();
    }

    @After
    public void tearDown() {
        PunchTestSupport.tearDown();
    }

    /**
     * The rule must show before the fix arrives; moveTo then delivers the fix to the running
     * location requests, and only after that is the button awaited.
     */
    private InternalPunchClockActivity openInRange() throws Exception {
        InternalPunchClockActivity screen = Robolectric.buildActivity(InternalPunchClockActivity.class).setup().get();
        waitFor("the rule", () -> screen.userStateTv.getText().toString().equals("总部考勤"));
        // The fix comes in about 55 m north of the office.
        PunchTestSupport.moveTo(LAT + 0.0005, LON);
        waitFor("the punch button", () -> screen.pcBtn.isEnabled());
        return screen;
    }

    @Test
    public void punchInsideTheCircleIsRecordedAndShownOnTheCalendar() throws Exception {
        InternalPunchClockActivity screen = openInRange();

        screen.pcBtn.performClick();
        waitFor("the punch", () -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, Punches.recorded().size());
        Punches.Punch punch = Punches.recorded().get(0);
        // Latitude is compared with the fix to within 1e-9, not with the geocoded point 0.0001
        // further north.
        assertEquals(LAT + 0.0005, Double.parseDouble(punch.latitude), 1e-9);
        assertEquals(LON, Double.parseDouble(punch.longitude), 1e-9);
        assertEquals(ADDRESS, punch.address);
        // inOut 0 marks a punch inside the circle.
        assertEquals("0", punch.inOut);
        waitFor("the punched row", () -> PunchTestSupport.shows(screen.recyclerView, ADDRESS));

        PunchClockCalendarActivity calendar = Robolectric.buildActivity(PunchClockCalendarActivity.class).setup().get();
        // The main looper's clock runs on 300 ms before the day's records are polled.
        PunchTestSupport.advance(300);
        View records = calendar.findViewById(R.id.recycler_view);
        waitFor("the day's records", () -> PunchTestSupport.shows(records, ADDRESS));
        // The day's count line must report one punch.
        assertTrue(PunchTestSupport.shows(calendar.findViewById(R.id.punch_clock_count_tv), "今日打卡一次"));
    }

    @Test
    public void aFixOutsideTheCircleKeepsTheButtonOff() throws Exception {
        InternalPunchClockActivity screen = Robolectric.buildActivity(InternalPunchClockActivity.class).setup().get();
        waitFor("the rule", () -> screen.userStateTv.getText().toString().equals("总部考勤"));

        PunchTestSupport.moveTo(LAT + 0.01, LON); // about 1.1 km away
        waitFor("the warning", () -> "当前位置不在打卡范围".equals(ShadowToast.getTextOfLatestToast()));

        // The only fix lies outside the circle, so the button stays disabled and no punch reaches
        // the server.
        assertFalse(screen.pcBtn.isEnabled());
        assertTrue(Punches.recorded().isEmpty());
    }
}
