// Stand-in for the status-bar library ImmersionBar (com.gyf.barlibrary): collects a status-bar
// colour, dark-text and fit flags for an activity's (or a dialog's) window and sets them on init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps what the chained calls set and applies it to the window only in init(). The colour
 * resource resolves to a colour, or to transparent when none is set. A transparent bar, or a
 * status-bar view, adds layout-fullscreen. Dark text sets the light-status-bar flag from Android
 * M; below M, with an alpha above 0, it darkens the colour instead: alpha 0.2 scales each channel
 * by 0.8 and raises opacity to at least 51. The status-bar view is resized to the system's
 * status_bar_height dimension, or to 0 when that is not found.
 */
public class ImmersionBar {

    private final Window window;
    private int statusBarColorRes;
    private boolean darkFont;
    private float darkAlpha;
    private boolean fitsSystemWindows;
    private int statusBarViewId;
    private boolean keyboardEnable;

    private ImmersionBar(Window window) {
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity.getWindow());
    }

    public static ImmersionBar with(Fragment fragment, Dialog dialog) {
        return new ImmersionBar(dialog.getWindow());
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return statusBarDarkFont(darkFont, 0f);
    }

    /** Dark status-bar text; where the system can't draw dark text the bar is darkened by alpha instead. */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        this.darkFont = darkFont;
        this.darkAlpha = alpha;
        return this;
    }

    /** A view in the layout that stands under the (transparent) status bar, sized to its height. */
    public ImmersionBar statusBarView(int viewId) {
        this.statusBarViewId = viewId;
        return this;
    }

    /** Lets the window shrink for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    public void init() {
        if (window == null) return;
        int color = statusBarColorRes != 0 ? ContextCompat.getColor(window.getContext(), statusBarColorRes) : Color.TRANSPARENT;
        boolean lightBarSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (darkFont && !lightBarSupported && darkAlpha > 0) {
            float a = darkAlpha;
            color = Color.argb(Math.max(Color.alpha(color), (int) (255 * a)), (int) (Color.red(color) * (1 - a)),
                    (int) (Color.green(color) * (1 - a)), (int) (Color.blue(color) * (1 - a)));
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (color == Color.TRANSPARENT || statusBarViewId != 0) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont && lightBarSupported) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        if (fitsSystemWindows) {
            ViewGroup content = window.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) content.getChildAt(0).setFitsSystemWindows(true);
        }
        if (statusBarViewId != 0) {
            View bar = window.findViewById(statusBarViewId);
            if (bar != null && bar.getLayoutParams() != null) {
                bar.getLayoutParams().height = statusBarHeight();
                bar.requestLayout();
            }
        }
        if (keyboardEnable) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** The real library drops its per-window record here; this one keeps none. */
    public void destroy() {
    }

    private int statusBarHeight() {
        int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNavigationBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return real.widthPixels > usable.widthPixels || real.heightPixels > usable.heightPixels;
    }

    public static boolean isNavigationAtBottom(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                || activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
