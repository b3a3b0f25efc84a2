/*
 * Checks AppUiUtil under Robolectric: the confirm and list dialogs it shows as a fragment tagged
 * "TDialog" on a bare AppCompatActivity, the version comparison, the formatting of server times
 * and empty values, and whether the logged-in staff member is the current approver. Each dialog
 * test taps a view inside the dialog, then looks the tag up again to see that the dialog has gone.
 */
package com.oa.sihongyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import win.zwping.plib.frame.utils.HawkUtil;

@RunWith(RobolectricTestRunner.class)
public class AppUiUtilTest {

    /**
     * Runs pending main-looper work first, so a show or dismiss still queued has taken effect;
     * null means no dialog is showing.
     */
    private static Fragment shownDialog(AppCompatActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentByTag("TDialog");
    }

    @Test
    public void confirmDialogCallsBackOnlyOnConfirmAndClosesEitherWay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] confirmed = {0};

        // Cancel comes first: the counter must stay 0 and the dialog must still close.
        AppUiUtil.showMessageConfirmDialog(activity, "确认提交吗?", () -> confirmed[0]++);
        Fragment dialog = shownDialog(activity);
        dialog.getView().findViewById(R.id.cancel_tv).performClick();
        assertEquals(0, confirmed[0]);
        assertTrue(shownDialog(activity) == null);

        // The same counter on a second dialog: confirm raises it to exactly 1.
        AppUiUtil.showDeleteConfirmDialog(activity, () -> confirmed[0]++);
        shownDialog(activity).getView().findViewById(R.id.confirm_tv).performClick();
        assertEquals(1, confirmed[0]);
        assertTrue(shownDialog(activity) == null);
    }

    @Test
    public void listDialogByAnAnchorHandsBackTheTappedRowsText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View anchor = activity.findViewById(android.R.id.content);
        String[] picked = {null};

        AppUiUtil.showStringListDialog(activity, anchor, Arrays.asList("编辑", "删除"), item -> picked[0] = item);
        Fragment dialog = shownDialog(activity);
        RecyclerView rv = dialog.getView().findViewById(R.id.item_rv);
        // Measuring 400 wide and up to 800 tall, then laying out, binds the rows, so position 1
        // (the "删除" row) has a view holder instead of null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 400, 800);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("删除", picked[0]);
        assertTrue(shownDialog(activity) == null);
    }

    @Test
    public void versionIsOutdatedWhenEitherGivenVersionBeatsTheInstalledOne() {
        // The manifest's versionName is "1.0", read as 10 once the dots go.
        assertFalse(AppUiUtil.isVersionOutdated("1.0", "1.0"));
        // Without dots, 0.9 and 1.0 give 9 and 10, neither above the installed 10; 1.1 gives 11,
        // and 1.2 gives 12 even though the other is 0.1.
        assertFalse(AppUiUtil.isVersionOutdated("0.9", "1.0"));
        assertTrue(AppUiUtil.isVersionOutdated("0.9", "1.1"));
        assertTrue(AppUiUtil.isVersionOutdated("1.2", "0.1"));
    }

    @Test
    public void serverTimesAreFormattedAndEmptyValuesShowAsDash() {
        TimeZone zone = TimeZone.getDefault();
        // Pinned to GMT+8 so epoch 1500000000 (02:40 UTC) falls at 10:40 on 2017-07-14; the
        // finally restores the zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            // Ten digits are epoch seconds; anything else is taken as already formatted.
            assertEquals("2017-07-14", AppUiUtil.formatDate("1500000000"));
            assertEquals("2017-07-14 10:40:00", AppUiUtil.formatDateTime("1500000000"));
            assertEquals("2019-01-02", AppUiUtil.formatDate("2019-01-02"));
        } finally {
            TimeZone.setDefault(zone);
        }
        // "0" gives empty text instead of a 1970 date, and "930" is padded to four digits and
        // split as 09:30.
        assertEquals("", AppUiUtil.formatDate("0"));
        assertEquals("09:30", AppUiUtil.formatHourMinute("930"));
        // These helpers return a CharSequence, hence toString before comparing.
        assertEquals("--", AppUiUtil.valueOrDash(null).toString());
        assertEquals("金额：--", AppUiUtil.concatOrDash("金额：", "").toString());
        assertEquals("金额：12", AppUiUtil.concatOrDash("金额：", "12").toString());
    }

    /**
     * Built through Gson from JSON, so only id, status and flag are set on the bean.
     */
    private static ApproverDetailBean approver(String id, String status, String flag) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"status\":\"" + status + "\",\"flag\":\"" + flag + "\"}",
                ApproverDetailBean.class);
    }

    @Test
    public void onlyTheLoggedInStaffsOpenStepMakesTheFormTheirsToApprove() {
        // The logged-in staff id comes from Hawk; staff 7 owns the second step, the one with
        // status 审批中 and flag "0".
        HawkUtil.put("STAFF_COMPANY_ID", "7");
        List<ApproverDetailBean> pending = Arrays.asList(approver("3", "发起", "1"), approver("7", "审批中", "0"));
        assertTrue(AppUiUtil.isCurrentApprover("0", pending));
        // A finished form, another staff member, or a rejection anywhere in the chain: not theirs.
        assertFalse(AppUiUtil.isCurrentApprover("1", pending));
        // The same chain, but staff 8 owns none of its steps.
        HawkUtil.put("STAFF_COMPANY_ID", "8");
        assertFalse(AppUiUtil.isCurrentApprover("0", pending));
        HawkUtil.put("STAFF_COMPANY_ID", "7");
        assertFalse(AppUiUtil.isCurrentApprover("0", Arrays.asList(approver("5", "驳回", "1"), approver("7", "审批中", "0"))));
    }
}
