package cn.qqtheme.framework.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void optionPickerHandsTheChosenIndexAndText() {
        // As PickerUtil.showOptionPicker, starting at the text the field shows.
        List<String> picked = new ArrayList<>();
        c picker = new c(activity, new String[]{"否", "是"});
        picker.a(0f);
        picker.a("是");
        picker.c(true);
        picker.b(14);
        picker.a((index, item) -> picked.add(index + ":" + item));
        picker.l();

        confirm();

        assertEquals(1, picked.size());
        assertEquals("1:是", picked.get(0));
    }

    @Test
    public void datePickerHandsTwoDigitPartsAndKeepsWithinTheRange() {
        List<String> picked = new ArrayList<>();
        a picker = new a(activity);
        picker.c(2020, 1, 1);
        picker.d(2020, 6, 5);
        picker.e(2020, 3, 7);
        picker.a((y, m, d) -> picked.add(y + "-" + m + "-" + d));
        picker.l();
        confirm();

        // A first choice past the end is held at the end.
        a late = new a(activity);
        late.c(2020, 1, 1);
        late.d(2020, 6, 5);
        late.e(2020, 6, 20);
        late.a((y, m, d) -> picked.add(y + "-" + m + "-" + d));
        late.l();
        confirm();

        assertEquals("2020-03-07", picked.get(0));
        assertEquals("2020-06-05", picked.get(1));
    }
}
