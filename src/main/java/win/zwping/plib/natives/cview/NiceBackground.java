/*
 * A RelativeLayout whose background is a single GradientDrawable with a solid color and rounded
 * corners. Every constructor runs initView, which reads the radius and color from XML attributes
 * when they are given and installs the drawable. onSizeChanged sets the corners later when no
 * radius was set, and the color setter changes the same drawable in place.
 */
package win.zwping.plib.natives.cview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import win.zwping.plib.R;

/**
 * description：圆角背景的RelativeLayout，背景色可随时更换
 * Without a radius attribute the corners are half the shorter side, so the view is a circle or a
 * pill.
 */
public class NiceBackground extends RelativeLayout {

    private final GradientDrawable background = new GradientDrawable();
    /**
     * -1 means no radius attribute, so the corners follow the size; any value of 0 or more stays
     * fixed.
     */
    private float radius = -1;

    public NiceBackground(Context context) {
        super(context);
        initView(null);
    }

    public NiceBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public NiceBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        int color = 0;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.NiceBackground);
            try {
                // A missing attribute leaves -1 and keeps the automatic corners; the color
                // defaults to 0, which is fully transparent.
                radius = array.getDimension(R.styleable.NiceBackground_radius, -1);
                color = array.getColor(R.styleable.NiceBackground_radiusBackgroundColor, 0);
            } finally {
                array.recycle();
            }
        }
        background.setColor(color);
        if (radius >= 0) background.setCornerRadius(radius);
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 200×80 px view gets 40 px corners, which makes a pill.
        if (radius < 0) background.setCornerRadius(Math.min(w, h) / 2f);
    }

    /**
     * 设置圆角背景的颜色，圆角不变
     */
    public void setRadiusBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }
}
