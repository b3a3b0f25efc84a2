package win.zwping.nineimg_lib.callback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import win.zwping.nineimg_lib.adapter.NineImgViewHolder;

/**
 * 图片加载接口,分为创建视图与加载图片两步
 */

public interface ImageLoader {
    /**
     * 创建显示图片的控件
     *
     * @return 如:ImageView
     */
    View createView(ViewGroup parent);

    /**
     * 加载图片
     *
     * @param holder 承载该view的ViewHolder
     * @param imgUri 显示的图片资源的地址
     */
    void loadImage(Context context, NineImgViewHolder holder, String imgUri);
}
