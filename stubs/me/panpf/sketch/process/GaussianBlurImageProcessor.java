// Stand-in for the Sketch image library (me.panpf.sketch): the blur effect. Plain: the image is
// shrunk eight times and stretched back with filtering, which blurs it.
package me.panpf.sketch.process;

import android.graphics.Bitmap;

import me.panpf.sketch.ImageProcessor;

public class GaussianBlurImageProcessor extends ImageProcessor {

    private static final int FACTOR = 8;

    public static GaussianBlurImageProcessor b() {
        return new GaussianBlurImageProcessor();
    }

    @Override
    public Bitmap process(Bitmap source) {
        int width = Math.max(1, source.getWidth() / FACTOR);
        int height = Math.max(1, source.getHeight() / FACTOR);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
