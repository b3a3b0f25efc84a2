// Stand-in for the picker library's unit helper ConvertUtils (cn.qqtheme.framework.util):
// toPx(context, dp) gives pixels.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {

    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
