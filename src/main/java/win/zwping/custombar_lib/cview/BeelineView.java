/*
 * A plain View shown as a line: setColor fills its whole background, so the line's length and
 * thickness come from the layout.
 */
package win.zwping.custombar_lib.cview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 直线，菜单栏的底部分割线
 */
public class BeelineView extends View {

    public BeelineView(Context context) {
        super(context);
    }

    public BeelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BeelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
