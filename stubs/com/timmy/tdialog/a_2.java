// Stand-in for the TDialog library (com.timmy.tdialog), obfuscated name of TDialog itself: a
// support-library DialogFragment that inflates the layout its controller (b_3) names, sizes, dims
// and places its window, runs the bind listener with a holder of the layout, and reports clicks on
// the registered view ids to the click listener. a_2.a is its builder; .a() builds, .j() shows.
package com.timmy.tdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.timmy.tdialog.base.TController;
import com.timmy.tdialog.base.b;

public class a_2 extends TDialog {
    protected TController b_3 = new TController();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(b_3.cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(b_3.layoutRes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        b holder = new b(view);
        if (b_3.bindListener != null) b_3.bindListener.bindView(holder);
        if (b_3.clickIds != null) {
            for (int id : b_3.clickIds) {
                View clickable = view.findViewById(id);
                if (clickable == null) continue;
                clickable.setOnClickListener(v -> {
                    if (b_3.clickListener != null) b_3.clickListener.a(holder, v, this);
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(b_3.cancelableOutside && b_3.cancelable);
        Window window = dialog.getWindow();
        if (window == null) return;
        // The layout draws its own background; the window adds none.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = g() > 0 ? g() : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = f() > 0 ? f() : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = d();
        if (b_3.dimEnabled) {
            lp.dimAmount = e();
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (b_3.dismissListener != null) b_3.dismissListener.onDismiss(dialog);
    }

    /** Shows the dialog in the builder's fragment manager; allowed after the state is saved. */
    public a_2 j() {
        FragmentManager fm = b_3.fragmentManager;
        fm.beginTransaction().add(this, "TDialog").commitAllowingStateLoss();
        return this;
    }

    public a_2 show() {
        return j();
    }

    /** The anchor view the dialog is placed against, or null. */
    public View c() {
        return b_3.anchor;
    }

    /** Gravity of the window. */
    public int d() {
        return b_3.gravity;
    }

    /** Dim amount behind the window. */
    public float e() {
        return b_3.dimAmount;
    }

    /** Height in px; zero or below means WRAP_CONTENT. */
    public int f() {
        return b_3.height;
    }

    /** Width in px; zero or below means WRAP_CONTENT. */
    public int g() {
        return b_3.width;
    }

    /** Screen width of the activity in px. */
    public static int d(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** Screen height of the activity in px. */
    static int screenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /** Builder under its obfuscated name; the same as TDialog.Builder. */
    public static class a extends TDialog.Builder {
        public a(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }
}
