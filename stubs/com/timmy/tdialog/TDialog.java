// Stand-in for the TDialog library (com.timmy.tdialog): TDialog is the dialog type the app's
// listeners name; every dialog built is an a_2 (the obfuscated name, which does the work).
// TDialog.Builder collects the settings under both the obfuscated and the readable method names
// the app calls; a()/create() build, and the dialog's j()/show() show it.
package com.timmy.tdialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.timmy.tdialog.base.TController;
import com.timmy.tdialog.listener.OnBindViewListener;

public class TDialog extends DialogFragment {

    public static class Builder {
        protected final TController.a params = new TController.a();

        public Builder(FragmentManager fragmentManager) {
            params.a = fragmentManager;
        }

        /** Layout of the dialog's content. */
        public Builder a(@LayoutRes int layoutRes) {
            params.b = layoutRes;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            return a(layoutRes);
        }

        /** Width as a fraction of the activity's screen width. */
        public Builder a(Activity activity, float widthFraction) {
            params.c = (int) (a_2.d(activity) * widthFraction);
            return this;
        }

        /** Height in px. */
        public Builder b(int height) {
            params.d = height;
            return this;
        }

        /** Width in px. */
        public Builder c(int width) {
            params.c = width;
            return this;
        }

        /** Gravity of the window (Gravity.*). */
        public Builder d(int gravity) {
            params.f = gravity;
            return this;
        }

        public Builder a(float dimAmount) {
            params.e = dimAmount;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            return a(dimAmount);
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder a(boolean cancelableOutside) {
            params.i = cancelableOutside;
            return this;
        }

        /** Whether the dialog can be closed at all (back key, outside touch). */
        public Builder b(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /** Views whose clicks reach the click listener. */
        public Builder a(@IdRes int... viewIds) {
            params.h = viewIds;
            return this;
        }

        public Builder addOnClickListener(@IdRes int... viewIds) {
            return a(viewIds);
        }

        public Builder a(com.timmy.tdialog.b.b listener) {
            params.j = listener;
            return this;
        }

        public Builder setOnViewClickListener(com.timmy.tdialog.b.b listener) {
            return a(listener);
        }

        public Builder a(OnBindViewListener listener) {
            params.k = listener;
            return this;
        }

        public Builder a(com.timmy.tdialog.b.a listener) {
            params.k = listener;
            return this;
        }

        public Builder a(DialogInterface.OnDismissListener listener) {
            params.dismissListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            return a(listener);
        }

        public a_2 a() {
            a_2 dialog = new a_2();
            params.a(dialog.b_3);
            return dialog;
        }

        public a_2 create() {
            return a();
        }
    }
}
