package win.zwping.nineimg_lib.callback;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 九宫图Item的绑定接口
 * 也可继承{@link win.zwping.nineimg_lib.binder.BaseItemBinder}
 */

public interface ItemBinder {
    /**
     * 绑定Item与其图片列表
     */
    void bind(RecyclerView.ViewHolder holder, ArrayList<String> imglist);
}
