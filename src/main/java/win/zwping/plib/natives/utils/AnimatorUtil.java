package win.zwping.plib.natives.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * description  属性动画
 */
public final class AnimatorUtil {

    private AnimatorUtil() {
    }

    /**
     * 透明度 from → to over duration ms.
     */
    public static void alpha(View view, float from, float to, long duration) {
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration).start();
    }

    /**
     * 旋转角度 from → to over duration ms; 0 ms sets the end angle at once.
     */
    public static void rotation(View view, float from, float to, long duration) {
        ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(duration).start();
    }

    /**
     * Y轴平移 from → to (pixels) over duration ms.
     */
    public static void translationY(View view, float from, float to, long duration) {
        ObjectAnimator.ofFloat(view, "translationY", from, to).setDuration(duration).start();
    }
}
