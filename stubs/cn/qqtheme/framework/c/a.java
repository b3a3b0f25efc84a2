// Stand-in for the picker library's unit helper (cn.qqtheme.framework): a(context, dp) gives pixels.
package cn.qqtheme.framework.c;

import android.content.Context;

public class a {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
