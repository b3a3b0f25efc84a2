/*
 * Gives ImageLoader implementations do-nothing defaults for three extra hooks, so a subclass only
 * has to write createView and loadImage plus the hooks it needs; createPlaceholder yields null
 * unless overridden.
 */
package win.zwping.nineimg_lib.loader;

import android.content.Context;
import android.view.View;

import win.zwping.nineimg_lib.adapter.NineImgViewHolder;
import win.zwping.nineimg_lib.callback.ImageLoader;

/**
 * {@link win.zwping.nineimg_lib.callback.ImageLoader}的基类,其余回调均为空实现
 */

public abstract class BaseImageLoader implements ImageLoader{

    public void attachInfo(Context context, NineImgViewHolder holder) {
    }

    /**
     * 创建图片占位View
     * @return 默认返回null
     */
    public View createPlaceholder(Context context) {
        return null;
    }

    /**
     * @param imgUrl 图源
     * @param img 占位View
     */
    public void showImage(Context context, String imgUrl, View img) {
    }
}
