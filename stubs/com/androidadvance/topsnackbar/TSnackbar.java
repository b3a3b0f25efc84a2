// Stand-in for the top-snackbar library (com.androidadvance.topsnackbar): a message bar with an
// optional action, shown along the top of the screen's content for a while. a(view, text,
// duration) makes it, a() gives its view, a(color) the action's text colour, a(text, listener)
// the action, b() shows it. Durations as Snackbar's: -1 short, 0 long, -2 until the action.
package com.androidadvance.topsnackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TSnackbar {

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView message;
    private final Button action;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.parseColor("#323232"));
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad, pad);
        message = new TextView(parent.getContext());
        message.setTextColor(Color.WHITE);
        message.setText(text);
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        action = new Button(parent.getContext());
        action.setBackgroundColor(Color.TRANSPARENT);
        action.setVisibility(View.GONE);
        view.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public static TSnackbar a(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    /** The nearest FrameLayout at or above the view (the screen's content frame at the latest). */
    private static ViewGroup findParent(View view) {
        View v = view;
        while (v != null) {
            if (v instanceof FrameLayout) return (ViewGroup) v;
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return (ViewGroup) view.getRootView();
    }

    public View a() {
        return view;
    }

    public TSnackbar a(int actionTextColor) {
        action.setTextColor(actionTextColor);
        return this;
    }

    public TSnackbar a(CharSequence text, View.OnClickListener listener) {
        action.setText(text);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public void b() {
        if (view.getParent() == null) parent.addView(view);
        view.bringToFront();
        if (duration != -2) handler.postDelayed(this::dismiss, duration == 0 ? 2750 : duration > 0 ? duration : 1500);
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (view.getParent() == parent) parent.removeView(view);
    }
}
