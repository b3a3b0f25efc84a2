/*
 * Runs two lazy tabs in a real activity under Robolectric. It counts the lazy hooks each tab
 * receives to check that content is built only on a tab's first show, and that resume and pause
 * follow whichever tab is shown. Host supplies the container frame the tabs are added into. Each
 * hide-all-then-show-one pair acts as one tab switch.
 */
package win.zwping.plib.basis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import win.zwping.plib.natives.utils.FragmentUtil;

/** Tabs as MainActivity keeps them: added hidden, then one shown at a time. */
@RunWith(RobolectricTestRunner.class)
public class BasisLazyFragmentTest {

    /**
     * Id given to Host's frame in code and passed to each add, so both tabs go into that frame.
     */
    static final int CONTAINER = 0x7f7f0001;

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(CONTAINER);
            setContentView(frame);
        }
    }

    public static class Tab extends BasisLazyFragment {
        /**
         * Each lazy hook bumps one of these, so the assertions see how many times each hook ran
         * for this tab.
         */
        int created, resumed, paused;

        @Override
        protected void onCreateViewLazy(Bundle savedInstanceState) {
            created++;
            // The content view is supplied only here, the step the test expects to run just once,
            // on the tab's first show.
            setContentView(new TextView(getContext()));
        }

        @Override
        protected void onResumeLazy() {
            resumed++;
        }

        @Override
        protected void onPauseLazy() {
            paused++;
        }
    }

    @Test
    public void viewIsBuiltWhenFirstShownAndResumeFollowsTheShownTab() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        Tab first = new Tab();
        Tab second = new Tab();
        FragmentUtil.add(fm, first, CONTAINER, true);
        FragmentUtil.add(fm, second, CONTAINER, true);
        // Adding alone must build nothing for either tab.
        assertEquals(0, first.created + second.created);

        FragmentUtil.hide(fm);
        FragmentUtil.show(first);
        assertEquals(1, first.created);
        assertEquals(1, first.resumed);
        assertTrue(first.isVisible());
        assertEquals(0, second.created);

        FragmentUtil.hide(fm);
        FragmentUtil.show(second);
        // Switching away pauses the first tab once, and the newly shown tab is built and resumed.
        assertEquals(1, first.paused);
        assertEquals(1, second.created);
        assertEquals(1, second.resumed);

        FragmentUtil.hide(fm);
        FragmentUtil.show(first);
        // Showing the first tab again resumes it a second time but does not rebuild it, so created
        // stays at 1.
        assertEquals(1, first.created);
        assertEquals(2, first.resumed);
    }
}
