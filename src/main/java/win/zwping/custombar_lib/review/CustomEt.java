package win.zwping.custombar_lib.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 菜单栏的内容框。不可输入时只显示文字，触摸交给父控件，整行点击照常响应
 */
@SuppressLint("AppCompatCustomView")
public class CustomEt extends EditText {

    /**
     * Set by CustomMenuBar from its content_input attribute.
     */
    public boolean inputEnabled = true;

    public CustomEt(Context context) {
        super(context);
    }

    public CustomEt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A display-only field consumes nothing, so the bar underneath receives the click.
        return inputEnabled && super.onTouchEvent(event);
    }
}
