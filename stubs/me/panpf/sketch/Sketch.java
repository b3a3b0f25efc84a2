// Stand-in for the Sketch image library (me.panpf.sketch): the entry point. Sketch.with(context)
// gives the one instance, getConfiguration() its configuration and display(uri, view) a display
// request that commit() starts.
package me.panpf.sketch;

import android.content.Context;

public class Sketch {

    private static Sketch instance;

    private final Context context;
    private final Configuration configuration = new Configuration();

    private Sketch(Context context) {
        this.context = context;
    }

    public static synchronized Sketch with(Context context) {
        if (instance == null) instance = new Sketch(context.getApplicationContext());
        return instance;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /** A request that shows the image at uri in the view with the view's own options. */
    public DisplayRequest display(String uri, SketchImageView view) {
        return new DisplayRequest(configuration, view, uri, 0);
    }

    Context getContext() {
        return context;
    }
}
