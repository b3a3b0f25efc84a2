// Stand-in for the Sketch image library (me.panpf.sketch): the fade-in way of showing a loaded image.
package me.panpf.sketch.c;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import me.panpf.sketch.display.ImageDisplayer;

public class c implements ImageDisplayer {

    @Override
    public void display(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }
}
