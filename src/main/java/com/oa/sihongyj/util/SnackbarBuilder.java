/*
 * Collects text, color and margin settings for a TSnackbar and applies them when show or one of
 * its colored variants is called. Instances come from create, which attaches to the content view
 * of the current top activity. setText returns the builder for chaining. Each call to show builds
 * a new snackbar from the stored fields and remembers it weakly in lastSnackbar.
 */
package com.oa.sihongyj.util;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.androidadvance.topsnackbar.TSnackbar;

import java.lang.ref.WeakReference;

import win.zwping.plib.natives.utils.ActivityUtil;

public class SnackbarBuilder {

    private View view;
    private CharSequence text;
    private int textColor;
    private int backgroundColor;
    private int backgroundRes;
    private int duration;
    private CharSequence actionText;
    private int actionTextColor;
    private View.OnClickListener actionListener;
    private int bottomMargin;
    /**
     * Shared by all builders and replaced on each show. The weak reference does not keep a shown
     * snackbar alive.
     */
    private static WeakReference<TSnackbar> lastSnackbar;



    private SnackbarBuilder(View view) {
        this.resetDefaults();
        this.view = view;
    }

    private void resetDefaults() {
        text = "";
        // One below Color.BLACK serves as the "not set" marker for every color field. show checks
        // this marker before it applies a color.
        textColor = Color.BLACK - 1;
        backgroundColor = Color.BLACK - 1;
        backgroundRes = -1;
        duration = -1;
        actionText = "";
        actionTextColor = Color.BLACK - 1;
        bottomMargin = 0;
    }


    @Deprecated
    public static SnackbarBuilder create() {
        Activity activity = ActivityUtil.getTopActivity();
        // The activity's android.R.id.content view becomes the parent the snackbar attaches to.
        View base = activity.findViewById(android.R.id.content);
        return new SnackbarBuilder(base);
    }

    public SnackbarBuilder setText(@NonNull CharSequence text) {
        this.text = text;
        return this;
    }

    public void show() {
         if (view == null) return;
        TSnackbar snackbar;
         // A set text color is applied by wrapping the text in a SpannableString with a
         // ForegroundColorSpan over its full length.
         if (textColor != Color.BLACK - 1) {
             SpannableString span = new SpannableString(text);
             span.setSpan(new ForegroundColorSpan(textColor),  0,  span.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
             snackbar = TSnackbar.a(view, span, duration);
         } else {
             snackbar = TSnackbar.a(view, text, duration);
         }
        lastSnackbar = new WeakReference<>(snackbar);
        View sbView = snackbar.a();

        // A background resource takes precedence over a background color. With neither set, the
        // default look stays.
        if (backgroundRes != -1) {
            sbView.setBackgroundResource(backgroundRes);
        } else if (backgroundColor != Color.BLACK - 1) {
            sbView.setBackgroundColor(backgroundColor);
        }
        if (bottomMargin != 0) {
            // The cast expects the snackbar view's layout params to be MarginLayoutParams, and the
            // margin is touched only when it is non-zero.
            ViewGroup.MarginLayoutParams clp = (ViewGroup.MarginLayoutParams) sbView.getLayoutParams();
            clp.bottomMargin = bottomMargin;
        }
        // The action is added only when both a non-empty label and a listener exist.
        if (actionText.length() > 0 && actionListener != null) {
            if (actionTextColor != Color.BLACK - 1) {
                snackbar.a(actionTextColor);
            }
            snackbar.a(actionText, actionListener);
        }
        snackbar.b();
    }

    /**
     * Overwrites the stored colors before showing, so they stay on this builder for any later show
     * call.
     */
    public void showSuccess() {
        backgroundColor = Color.rgb(0x2b, 0xb6, 0x00);
        textColor = Color.WHITE;
        actionTextColor = Color.WHITE;
        show();
    }

    public void showWarning() {
        backgroundColor = Color.rgb(0xff, 0xc1, 0x00);
        textColor = Color.WHITE;
        actionTextColor = Color.WHITE;
        show();
    }

    public void showError() {
        backgroundColor = Color.RED;
        textColor = Color.WHITE;
        actionTextColor = Color.WHITE;
        show();
    }
}
