// Stand-in for the Sketch image library (me.panpf.sketch): the base of the shape and effect
// processors (me.panpf.sketch.shaper.*, me.panpf.sketch.process.*) that turn a decoded bitmap into
// the one shown.
package me.panpf.sketch;

import android.graphics.Bitmap;

public abstract class ImageProcessor {

    public abstract Bitmap process(Bitmap source);

    /** Tells processed results apart in Glide's cache. */
    public String key() {
        return getClass().getName();
    }
}
