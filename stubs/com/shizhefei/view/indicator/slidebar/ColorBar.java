// Stand-in for the tab indicator library (com.shizhefei.view.indicator): a bar of one colour drawn
// under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;

    public ColorBar(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    /** Draws the bar along the bottom edge of a tab spanning left to right. */
    public void draw(Canvas canvas, int left, int right, int bottom) {
        canvas.drawRect(left, bottom - height, right, bottom, paint);
    }
}
