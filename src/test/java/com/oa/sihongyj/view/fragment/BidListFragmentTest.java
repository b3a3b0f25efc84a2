/*
 * Hosts BidListFragment in a plain FragmentActivity against a fresh server with a signed-in
 * account, and reads the list by collecting each attached row's title text. The first test
 * refreshes, then narrows by region and category through picker dialogs, each set by turning its
 * NumberPicker and pressing the positive button. It also checks that a later refresh clears both
 * conditions. The second test opens the second tab, expects the empty message, saves push settings
 * with the stored token, and reopens the tab to see the matching tenders. The tall screen
 * qualifier gives the list room to attach all five rows at once.
 */
package com.oa.sihongyj.view.fragment;

import static com.oa.sihongyj.AccountFixture.run;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The bid tab: the stand-in's tenders, narrowed by the region and category chosen, and those the push setting recommends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class BidListFragmentTest {
    /**
     * Kept from setUp so the second test can post push settings for the same account.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        token = AccountFixture.signIn("13900000081", "secret1");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    /**
     * Reads only children currently attached to the RecyclerView, so rows not laid out are missing
     * from the result. Children without title_tv are skipped rather than failing.
     */
    public static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title_tv);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /** Turns the open picker's wheel to the option and confirms. */
    public static void pick(int option) {
        // Waits until a dialog exists and is showing, so a picker opened by the preceding click is
        // ready before its wheel is turned. The latest dialog is taken to be that picker.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // If the dialog holds no NumberPicker, wheel returns null and this line throws a
        // NullPointerException.
        wheel(dialog.getWindow().getDecorView()).setValue(option);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Searches the view tree depth-first and returns the first NumberPicker it meets, or null when
     * the subtree has none.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    @Test
    public void showsTheTendersOfTheChosenRegionAndCategory() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BidListFragment tab = new BidListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        ((SmartRefreshLayout) host.findViewById(R.id.refresh_layout)).autoRefresh();
        // The unfiltered list holds five tenders. The first title is checked to pin the order.
        waitFor(() -> titles(list).size() == 5);
        assertEquals("宁波市学校教学设备政府采购", titles(list).get(0));

        host.findViewById(R.id.address_tv).performClick();
        run(100);
        pick(1); // 浙江省
        // Lists are compared position by position, so this waits on both the filtered content and
        // its order.
        waitFor(() -> titles(list).equals(List.of("宁波市学校教学设备政府采购", "杭州市河道整治水利工程招标")));

        host.findViewById(R.id.more_tv).performClick();
        run(100);
        pick(0); // 工程建设
        waitFor(() -> titles(list).equals(List.of("杭州市河道整治水利工程招标")));
        // After the category pick, the region label still shows the earlier choice, so the two
        // conditions combine instead of replacing each other.
        assertEquals("浙江省", ((TextView) host.findViewById(R.id.address_tv)).getText().toString());
        ((SmartRefreshLayout) host.findViewById(R.id.refresh_layout)).autoRefresh(); // a refresh drops every condition
        // The empty region label shows that the refresh dropped the condition and did not just
        // reload with it.
        waitFor(() -> titles(list).size() == 5 && ((TextView) host.findViewById(R.id.address_tv)).getText().length() == 0);
    }

    /** The recommended tab shows the server's word until a push setting is saved, then the tenders it matches. */
    @Test
    public void recommendedTabNeedsAPushSetting() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BidListFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // The null check covers empty_tv not having been inflated yet when polling starts.
        host.findViewById(R.id.tab2_tv).performClick();
        waitFor(() -> host.findViewById(R.id.empty_tv) != null && "您还未设置招标推送，请先到招标推送设置中设置"
                .equals(((TextView) host.findViewById(R.id.empty_tv)).getText().toString()));

        // The push setting is saved with the stored token directly through the server, not through
        // any screen.
        AccountFixture.post("bid/set_send", "token", token, "qua_ids", "1,2,", "bid_province", "1", "money", "500",
                "bid_weixin_notice", "0", "bid_city", "102,103");
        // Tapping the tab again makes it load again, now with a saved setting.
        host.findViewById(R.id.tab2_tv).performClick();
        waitFor(() -> titles(list).equals(List.of("苏州工业园区厂房建设工程施工招标", "宿迁市泗洪县城区道路改造工程施工招标")));
    }
}
