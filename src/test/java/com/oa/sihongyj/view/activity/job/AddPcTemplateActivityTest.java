/*
 * Runs the punch template screens as Robolectric activities built directly, with PunchTestSupport
 * handling sign-in, permissions, the device position and main-thread advancing. The geocoder
 * shadow from PunchTestSupport is installed through @Config. A template is filled in
 * AddPcTemplateActivity and its place is picked on the PcTemplateMapActivity that the form starts.
 * After the save, the template is read back from the server by a direct post. The template list
 * and its detail are then built to see it again. Cleanup is left to PunchTestSupport.tearDown.
 */
package com.oa.sihongyj.view.activity.job;

import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.ADDRESS;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LAT;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LON;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.PLACE;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.oa.sihongyj.view.activity.punch.PunchTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Adding a punch template, its place chosen on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PunchTestSupport.PlaceGeocoder.class)
public class AddPcTemplateActivityTest {

    @After
    public void tearDown() {
        PunchTestSupport.tearDown();
    }

    /**
     * Depth-first walk of a view tree that collects each NumberPicker in the order it sits in the
     * tree. pick relies on that order to set the wheels.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
    }

    /** Turns the wheels of the picker showing to these values and confirms. */
    private static void pick(int... values) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> found = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), found);
        // values[i] goes to the i-th wheel found. More values than wheels throws from get, and
        // fewer leave the remaining wheels as they were.
        for (int i = 0; i < values.length; i++) found.get(i).setValue(values[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the positive-button handler has updated the bar before the next
        // step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void templateWithAPlaceFromTheMapIsSavedAndListed() throws Exception {
        // The returned token is needed later for the direct post to workrecord/sample_set.
        String token = PunchTestSupport.signIn();
        PunchTestSupport.grantPermissions();
        PunchTestSupport.standAt(LAT, LON);
        AddPcTemplateActivity screen = Robolectric.buildActivity(AddPcTemplateActivity.class).setup().get();
        // Lets the screen's startup work run before any field is touched.
        PunchTestSupport.advance(200);

        screen.titleBar.getContentEt().setText("总部考勤");
        screen.findViewById(com.oa.sihongyj.R.id.commit_btn).performClick(); // a field left empty: its hint says so
        assertEquals("请选择考勤方式", ShadowToast.getTextOfLatestToast());
        // Runs only what is already due before the mode bar is opened.
        PunchTestSupport.advance(0);
        screen.modeBar.performClick();
        pick(0); // 1天1次上下班
        screen.firstTime1Bar.performClick();
        // Hour 9 and minute 0, saved below as 09:00. The end time 18, 0 becomes 18:00.
        pick(9, 0);
        screen.firstTime2Bar.performClick();
        pick(18, 0);
        screen.radioBar.getContentEt().setText("300");

        // The place: the map opens at the device's fix and lists the places around it.
        screen.addressBar.performClick();
        // The address bar starts the map through an intent, so the test reads that started intent
        // and checks its target before building the map from it.
        Intent toMap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PcTemplateMapActivity.class.getName(), toMap.getComponent().getClassName());
        // Built from the same intent, so the map gets whatever extras the form put in it.
        PcTemplateMapActivity map = Robolectric.buildActivity(PcTemplateMapActivity.class, toMap).setup().get();
        waitFor("the places near the fix", () -> PunchTestSupport.shows(map.prv, PLACE));
        // Choosing the first listed place writes address and place name together into the form's
        // address bar.
        map.prv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ADDRESS + PLACE, screen.addressBar.getContent());

        screen.findViewById(com.oa.sihongyj.R.id.commit_btn).performClick();
        waitFor("the save", () -> "考勤模板保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The only template saved in this test is element 0 of data.result. page is sent as -1, as
        // it stands.
        JsonObject saved = PunchTestSupport.post("workrecord/sample_set", "token", token, "page", "-1")
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("总部考勤", saved.get("title").getAsString());
        // Wheel position 0 on the mode picker is saved as type 1.
        assertEquals("1", saved.get("type").getAsString());
        assertEquals("09:00", saved.get("up_time_1").getAsString());
        assertEquals("18:00", saved.get("end_time_1").getAsString());
        assertEquals("300", saved.get("ranger").getAsString());
        // The saved latitude is the fix plus 0.0001 while the longitude equals the fix. Both are
        // compared within 1e-9.
        assertEquals(LAT + 0.0001, saved.get("latitude").getAsDouble(), 1e-9);
        assertEquals(LON, saved.get("longitude").getAsDouble(), 1e-9);

        // The list shows it; its detail shows the place.
        PcTemplateActivity list = Robolectric.buildActivity(PcTemplateActivity.class).setup().get();
        waitFor("the list", () -> PunchTestSupport.shows(list.prv, "总部考勤"));
        list.prv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail is built without the row's intent, so what it shows has to load on its own.
        // It is waited for until the address appears.
        PcTemplateDActivity detail = Robolectric.buildActivity(PcTemplateDActivity.class).setup().get();
        waitFor("the detail", () -> PunchTestSupport.shows(detail.addressCb2, ADDRESS + PLACE));
        // The 300 typed as range comes back with 米 appended.
        assertEquals(true, PunchTestSupport.shows(detail.rangeCb1, "300米"));
    }
}
