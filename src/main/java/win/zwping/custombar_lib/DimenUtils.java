/*
 * Converts dp and sp to pixels using the display metrics of the given context, and writes pixel
 * sizes into a view's layout params.
 */
package win.zwping.custombar_lib;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * dp/sp 转 px，及设置控件宽高
 */
public class DimenUtils {

    public static int dp(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
        // 0.5, giving 5 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static float sp(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Sizes in px; 0 leaves that side as it is.
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has no params yet starts at wrap_content on both sides before the given
        // sizes apply.
        if (params == null) params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (width != 0) params.width = width;
        if (height != 0) params.height = height;
        view.setLayoutParams(params);
    }
}
