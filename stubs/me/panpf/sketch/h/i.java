// Stand-in for the Sketch image library (me.panpf.sketch): a view's display options. a(boolean)
// lets GIFs play, a(int)/b(int) set the loading and error drawables, a(processor) the shape or
// effect, a(transition) how the image appears.
package me.panpf.sketch.h;

import me.panpf.sketch.ImageProcessor;
import me.panpf.sketch.c.b;

public class i {

    private boolean decodeGif;
    private int loadingResId;
    private int errorResId;
    private ImageProcessor processor;
    private b transition;

    public i a(boolean decodeGif) {
        this.decodeGif = decodeGif;
        return this;
    }

    public i a(ImageProcessor processor) {
        this.processor = processor;
        return this;
    }

    public i a(int loadingResId) {
        this.loadingResId = loadingResId;
        return this;
    }

    public i b(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public i a(b transition) {
        this.transition = transition;
        return this;
    }

    public boolean isDecodeGif() {
        return decodeGif;
    }

    public int getLoadingResId() {
        return loadingResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public ImageProcessor getProcessor() {
        return processor;
    }

    public b getTransition() {
        return transition;
    }
}
