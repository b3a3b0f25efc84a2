package win.zwping.plib.frame.review.resketch;

import android.widget.ImageView;

import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.SizeCalculator;

/**
 * description：Sketch的图片尺寸计算，大图模式下按屏幕尺寸解码，放大后仍然清晰
 */
public class ImageSizeCalculator extends SizeCalculator {

    @Override
    public int[] calculate(ImageView view) {
        // A zoomable view gets at least the screen size, even when it is laid out smaller.
        if (view instanceof SketchImageView && ((SketchImageView) view).isZoomEnabled()) {
            int[] screen = screenSize(view);
            int[] own = super.calculate(view);
            return new int[]{Math.max(screen[0], own[0]), Math.max(screen[1], own[1])};
        }
        return super.calculate(view);
    }
}
