// Stand-in for the divider library (com.yanyusong.y_divideritemdecoration): a RecyclerView
// decoration that asks getDivider(position) for each item's divider and draws its bottom line.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The divider of the item at position. */
    public abstract Y_Divider getDivider(int position);

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
        // Only a bottom inset is reserved in this stub; the library also reserves space for left,
        // top and right lines.
        outRect.set(0, 0, 0, divider != null && divider.bottomShown ? px(divider.bottomWidthDp) : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
            if (divider == null || !divider.bottomShown) continue;
            paint.setColor(divider.bottomColor);
            int top = child.getBottom();
            canvas.drawRect(child.getLeft() + px(divider.bottomStartPaddingDp), top,
                    child.getRight() - px(divider.bottomEndPaddingDp), top + px(divider.bottomWidthDp), paint);
        }
    }
}
