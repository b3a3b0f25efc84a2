package com.oa.sihongyj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README: `mvn -q test -Dtest=StartApp`): starts the backend stand-in, runs the
 * manifest's launcher (SplashActivity) through the app's own flow, granting the permissions it
 * asks for, and prints each screen it reaches with its visible texts. Not named *Test, so the
 * normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StartFlow.startServer();
        try {
            StartFlow flow = new StartFlow().launch();
            String last = null;
            for (int i = 0; i < 10; i++) {
                flow.settle();
                String shown = flow.describe();
                if (shown.equals(last)) break;
                System.out.println("showing: " + shown);
                last = shown;
                // A first start shows the guide: page to its end and take its button, as a user would.
                if (flow.current() instanceof com.oa.sihongyj.view.activity.GuidePageActivity) {
                    android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) flow.find(R.id.viewpager);
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    flow.run(500);
                    flow.find(R.id.jump_v).performClick();
                }
            }
            System.out.println();
            System.out.println("=== screen: " + flow.current().getClass().getName());
            for (String text : flow.texts()) System.out.println("    " + text);
        } finally {
            StartFlow.stopServer();
        }
    }
}
