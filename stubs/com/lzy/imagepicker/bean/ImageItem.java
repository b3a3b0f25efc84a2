// Stand-in for the ImagePicker library (com.lzy.imagepicker): a picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * path and b both hold the image file's path (the callers read it under either name).
 */
public class ImageItem implements Serializable {
    public String path;
    public String b;

    public ImageItem(String path) {
        this.path = path;
        this.b = path;
    }
}
