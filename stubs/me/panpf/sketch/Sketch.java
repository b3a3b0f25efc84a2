// Stand-in for the Sketch image library (me.panpf.sketch): the entry point. Sketch.a(context) gives
// the one instance, a() its configuration and a(uri, view) a display request that b() starts.
package me.panpf.sketch;

import android.content.Context;

public class Sketch {

    private static Sketch instance;

    private final Context context;
    private final Configuration configuration = new Configuration();

    private Sketch(Context context) {
        this.context = context;
    }

    public static synchronized Sketch a(Context context) {
        if (instance == null) instance = new Sketch(context.getApplicationContext());
        return instance;
    }

    public Configuration a() {
        return configuration;
    }

    /** A request that shows the image at uri in the view with the view's own options. */
    public DisplayRequest a(String uri, SketchImageView view) {
        return new DisplayRequest(configuration, view, uri, 0);
    }

    Context getContext() {
        return context;
    }
}
