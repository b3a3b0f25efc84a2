/*
 * Drives ServiceTelsActivity and CompanyQueryActivity under Robolectric. Each test starts a fresh
 * server through AccountFixture with a signed-in account, and the server is stopped afterwards.
 * The first test waits for two service rows and checks their labels. It then taps the first row,
 * confirms any dialog fragment that is showing, and expects a dial intent for that row's number.
 * The second test starts the query page with a url extra and checks that the web view loaded
 * exactly that address.
 */
package com.oa.sihongyj.view.activity.user;

import static com.oa.sihongyj.AccountFixture.run;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Service phone numbers from the stand-in; a confirmed tap dials. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTelsActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        AccountFixture.signIn("13900000061", "secret1");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    @Test
    public void listsTheNumbersAndDials() {
        // The permission is granted before the activity is built, so it is already in place when
        // the row is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ServiceTelsActivity tels = Robolectric.buildActivity(ServiceTelsActivity.class).setup().get();
        RecyclerView list = tels.findViewById(R.id.prv);
        // Rows arrive after an asynchronous load, so waitFor polls until both children exist
        // before getChildAt(0) and getChildAt(1) are read.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("售后服务", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("王客服 | 4000000001", ((TextView) list.getChildAt(0).findViewById(R.id.tel_tv)).getText().toString());
        assertEquals("4000000002", ((TextView) list.getChildAt(1).findViewById(R.id.tel_tv)).getText().toString());

        list.getChildAt(0).performClick();
        run(300);
        // The dialog is found by scanning every fragment instead of by tag. Each DialogFragment
        // with a live dialog gets its confirm view clicked. If none is showing, nothing is clicked
        // and the intent assertion below fails.
        for (Fragment f : tels.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null)
                ((DialogFragment) f).getDialog().findViewById(R.id.confirm_tv).performClick();
        // The first row's label carries a name and a separator before the number, yet the tel: URI
        // holds only the digits after the separator.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000001", dial.getDataString());
    }

    /** The company query page opens the address it is given in its web view. */
    @Test
    public void companyQueryLoadsItsAddress() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CompanyQueryActivity.class)
                .putExtra("url", "https://www.office-portal.example//home/search_index");
        CompanyQueryActivity query = Robolectric.buildActivity(CompanyQueryActivity.class, start).setup().get();
        // Lets queued main-thread work run before the web view's last loaded URL is read.
        run(100);
        assertEquals("https://www.office-portal.example//home/search_index",
                shadowOf((android.webkit.WebView) query.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
