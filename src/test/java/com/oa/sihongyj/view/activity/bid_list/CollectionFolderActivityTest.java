/*
 * Hosts the bid list fragment in a bare activity and opens the second tender's detail from the
 * intent its click starts. It collects that tender from the detail bar's menu, then opens the
 * collection folder. The folder must list only that tender with its star on, and tapping the star
 * must turn it off.
 */
package com.oa.sihongyj.view.activity.bid_list;

import static com.oa.sihongyj.AccountFixture.waitFor;
import static com.oa.sihongyj.view.fragment.BidListFragmentTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.fragment.BidListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A tender opens from the bid tab, is collected there and then shows in the collection folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CollectionFolderActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        AccountFixture.signIn("13900000082", "secret1");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    @Test
    public void collectedTenderIsFoundInTheFolder() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its recycler view and refresh layout can be
        // found on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BidListFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        ((SmartRefreshLayout) host.findViewById(R.id.refresh_layout)).autoRefresh();
        // All five tenders the backend holds must be shown before the row at index 1 is clicked.
        waitFor(() -> titles(list).size() == 5);

        list.getChildAt(1).performClick();
        // Robolectric records the started intent instead of opening the screen, so the detail is
        // built from that intent by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BidDetailsActivity details = Robolectric.buildActivity(BidDetailsActivity.class, open).setup().get();
        assertEquals("杭州市河道整治水利工程招标", ((TextView) details.findViewById(R.id.title_tv)).getText().toString());
        DefaultBar bar = details.findViewById(R.id.bar);
        bar.getMenuLayout().performClick();
        // Collecting goes to the backend; the menu image turning selected shows that the answer
        // has come back.
        waitFor(() -> bar.getMenuImg().isSelected());

        Intent folder = new Intent(RuntimeEnvironment.getApplication(), CollectionFolderActivity.class).putExtra("origin", true);
        CollectionFolderActivity collection = Robolectric.buildActivity(CollectionFolderActivity.class, folder).setup().get();
        RecyclerView collected = collection.findViewById(R.id.recycler_view);
        // Waits for exactly one row, since only the tender collected above is in this account's
        // folder.
        waitFor(() -> titles(collected).size() == 1);
        assertEquals(List.of("杭州市河道整治水利工程招标"), titles(collected));
        assertTrue(collected.getChildAt(0).findViewById(R.id.collection_state_iv).isSelected());

        // Uncollecting from the folder turns the row's star off.
        collected.getChildAt(0).findViewById(R.id.collection_state_iv).performClick();
        waitFor(() -> !collected.getChildAt(0).findViewById(R.id.collection_state_iv).isSelected());
    }
}
