// Stand-in for the ImagePicker library (com.lzy.imagepicker): the picker's settings. Only the
// number of images and multi-select are used (by ui.ImageGridActivity); the stand-in neither
// crops nor shows its own grid, so the other settings are only kept.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {

    /** Result code of ui.ImageGridActivity when images were picked. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Extra holding the ArrayList of bean.ImageItem picked. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private boolean crop;
    private boolean saveRectangle;
    private boolean showCamera;
    private int selectLimit = 9;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;

    public static synchronized ImagePicker a() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Multi-select. */
    public void c(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** Crop after picking. */
    public void b(boolean crop) {
        this.crop = crop;
    }

    /** Keep the crop rectangular. */
    public void d(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    /** Show the camera button. */
    public void a(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** Most images picked at once; 0 or less puts no limit. */
    public void a(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /** Crop frame width. */
    public void d(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    /** Crop frame height. */
    public void e(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /** Cropped image width. */
    public void b(int outPutX) {
        this.outPutX = outPutX;
    }

    /** Cropped image height. */
    public void c(int outPutY) {
        this.outPutY = outPutY;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }
}
