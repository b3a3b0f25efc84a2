package win.zwping.plib.natives.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * description  软键盘
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the keyboard of the activity's window, whichever view has focus.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftInput(view);
    }

    /**
     * Hides the keyboard of the window the view is in.
     */
    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the view and shows the keyboard for it.
     */
    public static void showSoftInput(View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Lets the view take focus in touch mode, so that an EditText does not grab the focus (and the
     * keyboard) when the screen opens.
     */
    public static void transferFocus(View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * 修复软键盘内存泄漏: clears the views of this context that the InputMethodManager still holds
     * after the activity is destroyed. Fields that this platform lacks are skipped.
     */
    public static void fixSoftInputLeaks(Context context) {
        if (context == null) return;
        InputMethodManager imm = imm(context);
        if (imm == null) return;
        for (String name : new String[]{"mLastSrvView", "mServedView", "mNextServedView", "mCurRootView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object obj = field.get(imm);
                if (obj instanceof View && ((View) obj).getContext() == context) field.set(imm, null);
            } catch (Throwable ignored) {
                // not present or not accessible on this platform
            }
        }
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
