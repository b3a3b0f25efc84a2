/*
 * Signs in, edits the user's name, department and job through the server, and only then hosts
 * MeFragment in a bare AppCompatActivity. This order matters because the fragment must load the
 * edited profile. One test waits for the card to show those values. The other grants
 * READ_CONTACTS, taps the address book row, and expects ABCService to be started along with
 * AddressListActivity.
 */
package com.oa.sihongyj.view.fragment;

import static com.oa.sihongyj.AccountFixture.click;
import static com.oa.sihongyj.AccountFixture.post;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.oa.sihongyj.service.ABCService;
import com.oa.sihongyj.view.activity.user.AddressListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Me tab: the signed-in user's card from the stand-in, and the way into the address book. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        String token = AccountFixture.signIn("13900000081", "secret1");
        // Edited before the fragment is added, so its first load already returns these values.
        post("my_information/edit", "token", token, "name", "Zhao Min", "department_name", "工程部", "job", "经理");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    /**
     * Throws if the id is absent from the current layout, so callers wait for the view first.
     */
    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserFromTheStandIn() {
        waitFor(() -> host.findViewById(R.id.name_tv) != null && text(R.id.name_tv).equals("Zhao Min"));
        // The job line joins the department and the job title with a single space.
        assertEquals("工程部 经理", text(R.id.job_tv));
    }

    /** With contacts readable, the address book entry starts ABCService and opens the book. */
    @Test
    public void addressBookEntryOpensTheBook() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the tap, so the entry takes the path that starts the service and opens
        // the book.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        waitFor(() -> host.findViewById(R.id.address_list_rl) != null);
        click(host.findViewById(R.id.address_list_rl));
        // getNextStartedService and getNextStartedActivity each take from their own queue, so
        // these two checks do not depend on which was started first.
        assertEquals(ABCService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(AddressListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
