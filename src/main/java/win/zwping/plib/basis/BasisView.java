/*
 * Deprecated View base that overrides the common construction, measure, layout, size, draw, key,
 * touch, focus and window callbacks, each only handing its arguments to the View implementation
 * and returning its result. A subclass therefore sees where each callback sits without any change
 * to default View behaviour. The four constructors map one to one onto View's, the last one
 * needing API 21.
 */
package win.zwping.plib.basis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * description  基础View,列出常用的回调
 */
@Deprecated
public class BasisView extends View {
    public BasisView(Context context) {
        super(context);
    }

    public BasisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BasisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Marked for Lollipop because View only offers the constructor that takes defStyleRes from
     * that API level on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BasisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // custom_binder> View布局实例化完成,Layout布局进行完控间布局之后调用
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    // custom_binder> 测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calling super is what records a measured size; an override that drops this call must
        // call setMeasuredDimension itself, or View throws an IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // custom_binder> 更新layout
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    // custom_binder> 这里已经获取到自身视图的高和宽
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs after layout has assigned a new size, so w and h are the final pixel dimensions
        // here, with oldw and oldh at zero on the first pass.
        super.onSizeChanged(w, h, oldw, oldh);
    }

    // custom_binder> 绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each case only breaks, so every action, whether down, move, cancel or up, ends in
        // super.onTouchEvent, and its return value decides whether the gesture is consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
