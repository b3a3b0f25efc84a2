// Stand-in for the Sketch image library (me.panpf.sketch): the zoom helper of a SketchImageView.
// Plain: it keeps the read-mode flag that setReadMode(boolean) sets; no pinch gestures.
package me.panpf.sketch;

public class Zoomer {

    private boolean readMode;

    public void setReadMode(boolean readMode) {
        this.readMode = readMode;
    }

    public boolean isReadMode() {
        return readMode;
    }
}
