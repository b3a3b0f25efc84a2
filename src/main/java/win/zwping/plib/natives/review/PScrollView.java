/*
 * A ScrollView that, from each constructor, switches off horizontal fading edges and enables
 * fill-viewport. It adds no attributes or public methods of its own.
 */
package win.zwping.plib.natives.review;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * description：统一ScrollView布局、关闭横向渐变边缘、填充整个视口
 */
public class PScrollView extends ScrollView {

    public PScrollView(Context context) {
        super(context);
        initView();
    }

    public PScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setHorizontalFadingEdgeEnabled(false);
        // With fill-viewport on, a child shorter than the ScrollView is stretched to the viewport
        // height instead of keeping its measured height.
        setFillViewport(true);
    }
}
