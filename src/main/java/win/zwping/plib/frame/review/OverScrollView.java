/*
 * SmartRefreshLayout that switches on pure scroll mode in every constructor, after the superclass
 * has finished its own setup, so instances inflated from XML and instances built in code start in
 * the same mode.
 */
package win.zwping.plib.frame.review;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 纯滚动模式的SmartRefreshLayout
 */

public class OverScrollView extends SmartRefreshLayout {
    public OverScrollView(Context context) {
        super(context);
        defaultConfig();
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultConfig();
    }

    public OverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultConfig();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OverScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        defaultConfig();
    }

    private void defaultConfig() {
        setEnablePureScrollMode(true);
    }
}
