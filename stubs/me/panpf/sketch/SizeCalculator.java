// Stand-in for the Sketch image library (me.panpf.sketch): works out the largest size an image is
// decoded at for a view. Subclasses may change the rule.
package me.panpf.sketch;

import android.util.DisplayMetrics;
import android.widget.ImageView;

public class SizeCalculator {

    /** {max width, max height} in pixels: the view's size once laid out, else the screen's. */
    public int[] calculate(ImageView view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) return screenSize(view);
        return new int[]{width, height};
    }

    protected int[] screenSize(ImageView view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return new int[]{Math.max(1, metrics.widthPixels), Math.max(1, metrics.heightPixels)};
    }
}
