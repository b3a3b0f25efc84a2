/*
 * Passes every touch event on the RecyclerView to a gesture detector without consuming it. A
 * single tap that lands on no child calls the listener's reset(); taps on a cell are left to that
 * cell's own click handlers.
 */
package win.zwping.nineimg_lib.adapter;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import win.zwping.nineimg_lib.binder.BaseItemBinder;

public class TouchGestureListener extends RecyclerView.SimpleOnItemTouchListener {

    private GestureDetectorCompat gestureDetector;

    public TouchGestureListener(final RecyclerView recyclerView,
                                final BaseItemBinder listener) {
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            // 点击空白区域时通知监听器
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (listener != null && childView == null) listener.reset();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false keeps the events flowing to the children, so their click listeners still
        // fire.
        return false;
    }
}
