// Stand-in for the Sketch image library (me.panpf.sketch): how a loaded image is put into its view.
package me.panpf.sketch.c;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface b {

    void a(ImageView view, Drawable drawable);
}
