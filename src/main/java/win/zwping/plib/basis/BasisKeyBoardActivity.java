/*
 * Activity base that, when mAutoHideKeyboard is set, hides the soft keyboard on a touch-down
 * outside the focused EditText and again on pause; on destroy it always calls
 * KeyboardUtil.fixSoftInputLeaks, whatever the flag says.
 */
package win.zwping.plib.basis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * description 自动收放键盘
 */
public class BasisKeyBoardActivity extends BasisLifeCycleActivity {

    /**
     * 是否自动隐藏键盘,默认为false
     */
    protected boolean mAutoHideKeyboard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardUtil.transferFocus(findViewById(android.R.id.content));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down action is checked, so a drag or a lift never hides the keyboard; super
        // still receives every event afterwards, so touches reach their views as usual.
        if (mAutoHideKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtil.hideSoftInput(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAutoHideKeyboard)
            KeyboardUtil.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtil.fixSoftInputLeaks(this);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，
     * 来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v     获取到的焦点
     * @param event ev
     * @return true：隐藏      false：不隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            final int top, bottom, right, left;
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            left = leftTop[0];
            top = leftTop[1];
            bottom = top + v.getHeight();
            right = left + v.getWidth();
            // Bounds are exclusive: with left 100, width 300, top 200 and height 50, a touch at x
            // 50 or exactly x 100 counts as outside and returns true, while a touch at 250,220
            // keeps the keyboard open.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
            // 保留点击EditText的事件
        }
        return false;
    }
}
