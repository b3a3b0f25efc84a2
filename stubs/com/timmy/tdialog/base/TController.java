// Stand-in for the TDialog library (com.timmy.tdialog): the settings a TDialog is shown with.
// TController.a is what builders fill (fields under the letters the app's builders write) and
// a(TController) hands them to a dialog's controller.
package com.timmy.tdialog.base;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;

import com.timmy.tdialog.listener.OnBindViewListener;

public class TController {
    public FragmentManager fragmentManager;
    public int layoutRes;
    /** Width and height in px; zero or below means WRAP_CONTENT. */
    public int width;
    public int height;
    public float dimAmount = 0.2f;
    public boolean dimEnabled = true;
    public int gravity = Gravity.CENTER;
    public int[] clickIds;
    public boolean cancelableOutside = true;
    public boolean cancelable = true;
    public com.timmy.tdialog.b.b clickListener;
    public OnBindViewListener bindListener;
    public DialogInterface.OnDismissListener dismissListener;
    /** The view the dialog is placed against (AnchorDialog), not its content. */
    public View anchor;

    public static class a {
        /** Fragment manager the dialog is shown in. */
        public FragmentManager a;
        /** Layout resource of the dialog's content. */
        public int b;
        /** Width in px. */
        public int c;
        /** Height in px. */
        public int d;
        /** Dim amount behind the dialog. */
        public float e = 0.2f;
        /** Gravity of the dialog window. */
        public int f = Gravity.CENTER;
        /** Ids of the views whose clicks reach the click listener. */
        public int[] h;
        /** Whether a touch outside the dialog closes it. */
        public boolean i = true;
        /** Click listener. */
        public com.timmy.tdialog.b.b j;
        /** Bind listener. */
        public OnBindViewListener k;
        /** Whether the background behind the dialog is dimmed at all. */
        public boolean p = true;
        /** Anchor view. */
        public View r;
        /** Whether back (and any cancel) closes the dialog. */
        public boolean cancelable = true;
        public DialogInterface.OnDismissListener dismissListener;

        public void a(TController controller) {
            controller.fragmentManager = a;
            controller.layoutRes = b;
            controller.width = c;
            controller.height = d;
            controller.dimAmount = e;
            controller.gravity = f;
            controller.clickIds = h;
            controller.cancelableOutside = i;
            controller.clickListener = j;
            controller.bindListener = k;
            controller.dimEnabled = p;
            controller.anchor = r;
            controller.cancelable = cancelable;
            controller.dismissListener = dismissListener;
        }
    }
}
