package com.timmy.tdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TDialogTest {

    @Test
    public void clickOnARegisteredViewReachesTheListenerWithThatView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<View> clicked = new ArrayList<>();
        List<a_2> dialogs = new ArrayList<>();

        a_2 dialog = new a_2.a(activity.getSupportFragmentManager())
                .a(android.R.layout.simple_list_item_2)
                .a(activity, 0.8f)
                .a(0.5f)
                .a(false)
                .a(new int[]{android.R.id.text1})
                .a(holder -> holder.a(android.R.id.text1, "confirm"))
                .a((holder, view, baseDialog) -> {
                    clicked.add(view);
                    dialogs.add(baseDialog);
                })
                .a()
                .j();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
        TextView confirm = dialog.getView().findViewById(android.R.id.text1);
        assertEquals("confirm", confirm.getText().toString());
        confirm.performClick();
        // text2 is not registered, so its click goes nowhere.
        dialog.getView().findViewById(android.R.id.text2).performClick();

        assertEquals(1, clicked.size());
        assertSame(confirm, clicked.get(0));
        assertSame(dialog, dialogs.get(0));
    }

    @Test
    public void notCancelableDialogIgnoresBackAndKeepsShowing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a_2 dialog = new TDialog.Builder(activity.getSupportFragmentManager())
                .a(android.R.layout.simple_list_item_1).a(false).b(false).a().j();
        ShadowLooper.idleMainLooper();

        dialog.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
        dialog.dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
