/*
 * Builds two CustomMenuBars from attribute sets that differ only in menu_content_input, and lays
 * them out in a 480 by 800 column. It then taps the middle of each one's content field by
 * dispatching events from the bar itself. The read-only bar shows its more view, has a disabled
 * content field and counts one click. The input bar hides the more view, keeps the field enabled,
 * and its listener sees no click. tap idles the main looper after the events so that posted click
 * handling runs before the counts are read.
 */
package win.zwping.custombar_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomMenuBarTest {

    @Test
    public void tapOnReadOnlyContentReachesTheBarButAnInputBarKeepsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomMenuBar picker = bar(activity, "false");
        CustomMenuBar input = bar(activity, "true");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // Measures and lays out by hand so that sizes and window positions exist before tap
        // computes its coordinates.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // An array lets the lambdas increment the counts. Index 0 belongs to the read-only bar and
        // index 1 to the input bar.
        final int[] clicks = new int[2];
        picker.setOnClickListener(v -> clicks[0]++);
        input.setOnClickListener(v -> clicks[1]++);

        assertEquals(View.VISIBLE, picker.getMoreV().getVisibility());
        assertEquals(View.GONE, input.getMoreV().getVisibility());
        assertFalse(picker.getContentEt().isEnabled());
        assertEquals("类型", picker.getTitle());

        tap(picker, picker.getContentEt());
        tap(input, input.getContentEt());
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);
        assertTrue(input.getContentEt().isEnabled());
    }

    private CustomMenuBar bar(Activity activity, String input) {
        // menu_content_input is given as the string true or false, the same way a layout attribute
        // would supply it.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.menu_title_text, "类型")
                .addAttribute(R.attr.menu_content_hint_text, "请选择")
                .addAttribute(R.attr.menu_content_input, input)
                .build();
        return new CustomMenuBar(activity, attrs);
    }

    /** A finger down and up on the middle of target, dispatched from the bar as the system does. */
    private void tap(CustomMenuBar bar, View target) {
        int[] barAt = new int[2], targetAt = new int[2];
        bar.getLocationInWindow(barAt);
        target.getLocationInWindow(targetAt);
        // Converts the target's window position into the bar's own coordinates, because the bar
        // receives the events. Example: a bar at (0,100) and a field at (120,110) sized 300 by 40
        // give (270, 30).
        float x = targetAt[0] - barAt[0] + target.getWidth() / 2f;
        float y = targetAt[1] - barAt[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        bar.dispatchTouchEvent(down);
        bar.dispatchTouchEvent(up);
        // A view's click on ACTION_UP is posted to the main looper, so idling runs it before the
        // counters are checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
