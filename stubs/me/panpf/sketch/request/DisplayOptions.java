// Stand-in for the Sketch image library (me.panpf.sketch): a view's display options.
// setDecodeGifImage(boolean) lets GIFs play, setLoadingImage(int)/setErrorImage(int) set the
// loading and error drawables, a(processor) the shape or effect, setDisplayer(displayer) how the
// image appears.
package me.panpf.sketch.request;

import me.panpf.sketch.ImageProcessor;
import me.panpf.sketch.display.ImageDisplayer;

public class DisplayOptions {

    private boolean decodeGif;
    private int loadingResId;
    private int errorResId;
    private ImageProcessor processor;
    private ImageDisplayer transition;

    public DisplayOptions setDecodeGifImage(boolean decodeGif) {
        this.decodeGif = decodeGif;
        return this;
    }

    public DisplayOptions a(ImageProcessor processor) {
        this.processor = processor;
        return this;
    }

    public DisplayOptions setLoadingImage(int loadingResId) {
        this.loadingResId = loadingResId;
        return this;
    }

    public DisplayOptions setErrorImage(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public DisplayOptions setDisplayer(ImageDisplayer transition) {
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

    public ImageDisplayer getTransition() {
        return transition;
    }
}
