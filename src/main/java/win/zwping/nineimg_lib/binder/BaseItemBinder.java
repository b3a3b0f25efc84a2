package win.zwping.nineimg_lib.binder;

import android.content.Context;
import android.view.View;

import win.zwping.nineimg_lib.callback.ItemBinder;

/**
 * {@link ItemBinder}的基类,其余回调均为空实现
 * 也可不继承该类直接对接口{@link ItemBinder}进行实现
 */
public abstract class BaseItemBinder implements ItemBinder {

    /**
     * @param context 上下文
     */
    public void init(Context context) {
    }

    /**
     * Empty by default, like init and the click callbacks. Subclasses override only what they
     * need, while bind stays abstract from ItemBinder.
     */
    public void reset() {
    }

    /**
     * 九宫图整个Item的点击回调
     *
     * @param itemPos Item在RecyclerView中的位置
     */
    public void onItemClick(View view, int itemPos) {
    }

    /**
     * 单张图片的点击回调
     *
     * @param imgUrl 被点击的图源
     */
    public void onImageClick(String imgUrl){}
}
