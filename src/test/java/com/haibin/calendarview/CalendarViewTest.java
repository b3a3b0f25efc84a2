package com.haibin.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.IndexMonthView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    private CalendarView calendar;
    private MonthView grid;
    private final List<b> selections = new ArrayList<>();
    private final List<Boolean> clicks = new ArrayList<>();
    private final List<int[]> months = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As fragment_punch_clock names the app's month view.
        calendar = new CalendarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.month_view, IndexMonthView.class.getName()).build());
        grid = (MonthView) calendar.getChildAt(1);
        calendar.setOnMonthChangeListener((year, month) -> months.add(new int[]{year, month}));
        calendar.setOnDateSelectedListener((date, isClick) -> {
            selections.add(date);
            clicks.add(isClick);
        });
        calendar.a(2024, 3, 1, false); // March 2024 starts on a Friday: 5 days of February lead.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        calendar.draw(new Canvas(Bitmap.createBitmap(700, calendar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        selections.clear();
        clicks.clear();
        months.clear();
    }

    private void tapCell(int index) {
        float x = index % 7 * 100 + 50;
        float y = index / 7 * grid.p + grid.p / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingADayReportsItAsClicked() {
        assertTrue(grid instanceof IndexMonthView);
        tapCell(5 + 14); // 15 March

        assertEquals(1, selections.size());
        assertTrue(clicks.get(0));
        b day = selections.get(0);
        assertEquals(2024, day.a());
        assertEquals(3, day.b());
        assertEquals(15, day.c());
        assertEquals(5, day.j()); // a Friday, as PunchClockFragment's title reads it
        assertEquals(15, calendar.getSelectedCalendar().c());
        assertTrue(months.isEmpty());
    }

    @Test
    public void tappingANextMonthDayMovesToThatMonthAndMarksShow() {
        b mark = new b();
        mark.a(2024);
        mark.b(4);
        mark.c(2);
        mark.d(0xFF36A6FF);
        mark.b("假");
        calendar.setSchemeDate(Collections.singletonList(mark));

        tapCell(5 + 31 + 1); // 2 April, in the last row

        assertEquals(1, months.size());
        assertEquals(2024, months.get(0)[0]);
        assertEquals(4, months.get(0)[1]);
        assertEquals(2, selections.get(0).c());
        assertTrue(clicks.get(0));
        // April's grid now carries the mark on the 2nd, in this month.
        b shown = grid.cells.get(1 + 1); // April 2024 starts on a Monday
        assertEquals(2, shown.c());
        assertTrue(shown.d());
        assertEquals("假", shown.f());
        assertEquals(0xFF36A6FF, shown.h());
        assertFalse(grid.cells.get(0).d());
    }
}
