// Stand-in for the TDialog library (com.timmy.tdialog): the settings a TDialog is shown with.
// TController.TParams is what builders fill and apply(TController) hands them to a dialog's
// controller (p and r are still the obfuscated field names the app's builders write).
package com.timmy.tdialog.base;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;

import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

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
    public OnViewClickListener clickListener;
    public OnBindViewListener bindListener;
    public DialogInterface.OnDismissListener dismissListener;
    /** The view the dialog is placed against (AnchorDialog), not its content. */
    public View anchor;

    public static class TParams {
        /** Fragment manager the dialog is shown in. */
        public FragmentManager mFragmentManager;
        /** Layout resource of the dialog's content. */
        public int mLayoutRes;
        /** Width in px. */
        public int mWidth;
        /** Height in px. */
        public int mHeight;
        /** Dim amount behind the dialog. */
        public float mDimAmount = 0.2f;
        /** Gravity of the dialog window. */
        public int mGravity = Gravity.CENTER;
        /** Ids of the views whose clicks reach the click listener. */
        public int[] ids;
        /** Whether a touch outside the dialog closes it. */
        public boolean mIsCancelableOutside = true;
        /** Click listener. */
        public OnViewClickListener mOnViewClickListener;
        /** Bind listener. */
        public OnBindViewListener bindViewListener;
        /** Whether the background behind the dialog is dimmed at all. */
        public boolean p = true;
        /** Anchor view. */
        public View r;
        /** Whether back (and any cancel) closes the dialog. */
        public boolean cancelable = true;
        public DialogInterface.OnDismissListener dismissListener;

        public void apply(TController controller) {
            controller.fragmentManager = mFragmentManager;
            controller.layoutRes = mLayoutRes;
            controller.width = mWidth;
            controller.height = mHeight;
            controller.dimAmount = mDimAmount;
            controller.gravity = mGravity;
            controller.clickIds = ids;
            controller.cancelableOutside = mIsCancelableOutside;
            controller.clickListener = mOnViewClickListener;
            controller.bindListener = bindViewListener;
            controller.dimEnabled = p;
            controller.anchor = r;
            controller.cancelable = cancelable;
            controller.dismissListener = dismissListener;
        }
    }
}
