/*
 * Checks the punch calendar screen. With an office template added and one on-time punch posted for
 * a neighbouring day, today shows no punch and no address. Tapping that day's cell on the month
 * grid then shows one punch with its address and time. tapDay finds the cell by working out its
 * row and column from the month's first weekday, and draws the grid once before touching it.
 * PunchTestSupport supplies the sign-in, the server calls, the clock advance and the cleanup after
 * each test.
 */
package com.oa.sihongyj.view.fragment;

import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.ADDRESS;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LAT;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LON;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.activity.punch.PunchClockCalendarActivity;
import com.oa.sihongyj.view.activity.punch.PunchTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The punch calendar: tapping a day shows that day's punches. */
@RunWith(RobolectricTestRunner.class)
public class PunchClockFragmentTest {

    @After
    public void tearDown() {
        PunchTestSupport.tearDown();
    }

    /** Taps the day's cell on the calendar's month grid. */
    private static void tapDay(View calendarView, Calendar day) {
        // Child 1 of the calendar view is taken as the month grid.
        View month = ((ViewGroup) calendarView).getChildAt(1);
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Zero-based cell index with Sunday in the first column, since DAY_OF_WEEK is 1 for
        // Sunday. Example: a month starting on Wednesday (4) and day 10 gives 3 + 9 = 12, which is
        // row 1, column 5.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Rows needed for the leading blanks plus every day of the month. Example: a Wednesday
        // start (3 blanks) and 31 days gives ceil(34 / 7.0) = 5.
        int rows = (int) Math.ceil((first.get(Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(Calendar.DAY_OF_MONTH)) / 7.0);
        // Centre of the cell. For cell 12 on a 700-wide grid, x = (5 + 0.5) * 100 = 550.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * month.getHeight() / rows;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, act as a short tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingAnotherDayShowsThatDaysPunches() throws Exception {
        String token = PunchTestSupport.signIn();
        PunchTestSupport.addOfficeTemplate(token);
        // A punch on another day of this month, at 08:50 (on time).
        Calendar other = Calendar.getInstance();
        // Steps back one day, or forward when today is the 1st, so the chosen day stays in this
        // month and differs from today.
        other.add(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 1);
        other.set(Calendar.HOUR_OF_DAY, 8);
        other.set(Calendar.MINUTE, 50);
        // hit_time is sent in whole seconds, hence the division of the millisecond time by 1000.
        assertEquals("200", PunchTestSupport.post("workrecord/hit_record/normal", "token", token,
                "hit_time", String.valueOf(other.getTimeInMillis() / 1000), "longitude", String.valueOf(LON),
                "latitude", String.valueOf(LAT), "address", ADDRESS).get("code").getAsString());

        PunchClockCalendarActivity screen = Robolectric.buildActivity(PunchClockCalendarActivity.class).setup().get();
        PunchTestSupport.advance(300);
        View count = screen.findViewById(R.id.punch_clock_count_tv);
        waitFor("today's records", () -> PunchTestSupport.shows(count, "今日未打卡"));
        assertFalse(PunchTestSupport.shows(screen.findViewById(R.id.recycler_view), ADDRESS));

        tapDay(screen.findViewById(R.id.calendarView), other);
        waitFor("that day's records", () -> PunchTestSupport.shows(count, "该日期打卡一次"));
        waitFor("that day's punch", () -> PunchTestSupport.shows(screen.findViewById(R.id.recycler_view), ADDRESS)
                && PunchTestSupport.shows(screen.findViewById(R.id.recycler_view), "08:50"));
    }
}
