// Stand-in for the WaveSideBar library (com.nanchen.wavesidebar): a column of index letters; a
// touch on a letter (or a drag onto another) reports that letter to the listener.
package com.nanchen.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of index letters that highlights the letter under the finger and reports each newly
 * touched one to the listener. The real WaveSideBar draws a wave bulge and a bubble with the
 * chosen letter; this stub draws only the letters, with the touched one in blue.
 */
public class WaveSideBarView extends View {

    private String[] items = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnSelectIndexItemListener listener;
    private int touched = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... items) {
        this.items = items;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return items.length == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / items.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < items.length; i++) {
            paint.setColor(i == touched ? Color.parseColor("#37a6ff") : Color.GRAY);
            canvas.drawText(items[i], getWidth() / 2f, getPaddingTop() + h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.length == 0 || itemHeight() <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(items.length - 1, index));
                if (index != touched) {
                    touched = index;
                    invalidate();
                    if (listener != null) listener.onSelectIndexItem(items[index]);
                }
                return true;
            default:
                touched = -1;
                invalidate();
                return true;
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String letter);
    }
}
