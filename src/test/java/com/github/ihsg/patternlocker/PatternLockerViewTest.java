package com.github.ihsg.patternlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The gesture-password screens rest on the cells a drawn path reports. */
@RunWith(RobolectricTestRunner.class)
public class PatternLockerViewTest {

    private PatternLockerView view;
    private final List<String> events = new ArrayList<>();
    private List<Integer> completed;

    @Before
    public void setUp() {
        view = new PatternLockerView(RuntimeEnvironment.getApplication());
        // 300 x 300: cell centres at 50, 150, 250 on each axis.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        view.setOnPatternChangedListener(new OnPatternChangedListener() {
            @Override
            public void a(PatternLockerView v) {
                events.add("start");
            }

            @Override
            public void a(PatternLockerView v, List<Integer> hitList) {
                events.add("change" + hitList);
            }

            @Override
            public void b(PatternLockerView v, List<Integer> hitList) {
                events.add("complete");
                completed = hitList;
            }

            @Override
            public void b(PatternLockerView v) {
                events.add("clear");
            }
        });
    }

    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void reportsTheCellsAPathCrossesThenClearsAfterThePause() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);   // on cell 0
        touch(MotionEvent.ACTION_MOVE, 250, 50);  // across 1 onto 2
        touch(MotionEvent.ACTION_MOVE, 50, 250);  // diagonally across 4 onto 6
        touch(MotionEvent.ACTION_UP, 50, 250);

        assertEquals(Arrays.asList(0, 1, 2, 4, 6), completed);
        assertEquals(Arrays.asList("start", "change[0]", "change[0, 1]", "change[0, 1, 2]",
                "change[0, 1, 2, 4]", "change[0, 1, 2, 4, 6]", "complete"), events);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals("complete", events.get(events.size() - 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("clear", events.get(events.size() - 1));
    }

    @Test
    public void aPathBetweenTheCellsCompletesNothing() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, 0, 300);
        touch(MotionEvent.ACTION_UP, 0, 300);

        assertEquals(Arrays.asList("start"), events);
    }

    @Test
    public void theDrawerMarksOnlyThePatternsCellsInTheErrorState() {
        List<String> drawn = new ArrayList<>();
        view.a((canvas, cell, isError) -> drawn.add(cell.a + ":" + isError)).c();
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 50, 250);  // 0, 3, 6
        touch(MotionEvent.ACTION_UP, 50, 250);
        view.a(true);

        view.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));

        assertEquals(Arrays.asList("0:true", "1:false", "2:false", "3:true", "4:false", "5:false",
                "6:true", "7:false", "8:false"), drawn);

        // Clearing by hand drops the error state and tells the listener.
        drawn.clear();
        view.a();
        view.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        assertTrue(drawn.stream().allMatch(s -> s.endsWith(":false")));
        assertEquals("clear", events.get(events.size() - 1));
    }
}
