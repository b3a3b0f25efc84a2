// Stand-in for the TDialog library (com.timmy.tdialog), obfuscated name of TListDialog.Builder:
// collects the list dialog's layout and list orientation, size, gravity, cancel flag, click ids
// and listeners, its adapter and item listener; a() builds the TListDialog.
package com.timmy.tdialog.a.a;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;

import com.timmy.tdialog.base.TController;
import com.timmy.tdialog.base.c;
import com.timmy.tdialog.list.TListDialog;

public class a_2 {
    private final TController.a params = new TController.a();
    private c<?> adapter;
    private c.a<?> itemClickListener;
    private int orientation = LinearLayoutManager.VERTICAL;

    public a_2(FragmentManager fragmentManager) {
        params.a = fragmentManager;
    }

    /** Layout holding the RecyclerView, and the list's orientation (LinearLayoutManager.*). */
    public a_2 a(@LayoutRes int layoutRes, int orientation) {
        params.b = layoutRes;
        this.orientation = orientation;
        return this;
    }

    /** Width as a fraction of the activity's screen width. */
    public a_2 a(Activity activity, float widthFraction) {
        params.c = (int) (com.timmy.tdialog.a_2.d(activity) * widthFraction);
        return this;
    }

    /** Height as a fraction of the activity's screen height. */
    public a_2 b(Activity activity, float heightFraction) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        params.d = (int) (metrics.heightPixels * heightFraction);
        return this;
    }

    /** Gravity of the window (Gravity.*). */
    public a_2 a(int gravity) {
        params.f = gravity;
        return this;
    }

    /** Whether a touch outside the dialog closes it. */
    public a_2 a(boolean cancelableOutside) {
        params.i = cancelableOutside;
        return this;
    }

    /** Views whose clicks reach the click listener. */
    public a_2 a(@IdRes int[] viewIds) {
        params.h = viewIds;
        return this;
    }

    public a_2 a(com.timmy.tdialog.b.b listener) {
        params.j = listener;
        return this;
    }

    public a_2 a(c<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public a_2 a(c.a<?> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public TListDialog a() {
        TListDialog dialog = new TListDialog();
        dialog.setUp(params, adapter, itemClickListener, orientation);
        return dialog;
    }
}
