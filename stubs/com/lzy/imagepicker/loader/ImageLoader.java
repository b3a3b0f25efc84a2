// Stand-in for the ImagePicker library (com.lzy.imagepicker): the image loader the app hands it.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void a(Activity activity, String path, ImageView imageView, int width, int height);

    void b(Activity activity, String path, ImageView imageView, int width, int height);
}
