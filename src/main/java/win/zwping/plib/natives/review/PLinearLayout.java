/*
 * A LinearLayout that reads a normal and a selected background color from its XML attributes and
 * paints one of them once, during construction, according to isSelected at that moment. Nothing
 * shown here repaints the background when the selected state changes later.
 */
package win.zwping.plib.natives.review;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import win.zwping.plib.R;

/**
 * description：【LinearLayout】
 */

public class PLinearLayout extends LinearLayout {

    /**
     * -1 marks a color missing from the XML; both colors must be present for either to be applied.
     */
    private int normalColor, selectColor;

    public PLinearLayout(Context context) {
        super(context);
        initView(null);
    }

    public PLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PLinearLayout);
            try {
                normalColor = array.getColor(R.styleable.PLinearLayout_normalBackgroundColor, -1);
                selectColor = array.getColor(R.styleable.PLinearLayout_selectBackgroundColor, -1);
            } finally {
                // Recycling in finally returns the TypedArray to the pool even if reading a color
                // throws.
                array.recycle();
            }
        }

        // With no attrs both fields stay 0, which passes this check, so the background is set to 0
        // (fully transparent).
        if (normalColor == -1 || selectColor == -1) return;
        setBackgroundColor(isSelected() ? selectColor : normalColor);
    }
}
