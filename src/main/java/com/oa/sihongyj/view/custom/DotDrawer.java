package com.oa.sihongyj.view.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

import com.github.ihsg.patternlocker.CellBean;
import com.github.ihsg.patternlocker.IHitCellView;

/**
 * 修改后的 point
 */
public class DotDrawer implements IHitCellView {

    @ColorInt
    private int normalColor;
    @ColorInt
    private int activeColor;
    /**
     * One Paint is reused and recoloured for every circle of every cell.
     */
    private Paint paint = new Paint();

    public DotDrawer() {
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @ColorInt
    public int getNormalColor() {
        return this.normalColor;
    }

    public DotDrawer setNormalColor(@ColorInt int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    @ColorInt
    public int getActiveColor() {
        return this.activeColor;
    }

    public DotDrawer setActiveColor(@ColorInt int activeColor) {
        this.activeColor = activeColor;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull CellBean cell, boolean isInLockedCells) {
        // Circles are drawn largest first, so the smaller, more opaque ones paint over the larger
        // ones. The radii are cell.radius, 2/3 of it and 1/3 of it. The masks AND the alpha byte rather
        // than scale it: an opaque colour ends at alpha 0x14 (about 8%) or 0x43 (about 26%).
        int canvasState = canvas.save();

        // Draw bg cycle.
        paint.setColor(pickColor(isInLockedCells) & 0x14ffffff); // 8%
        canvas.drawCircle(cell.x, cell.y, cell.radius, paint);

        // Draw big cycle.
        paint.setColor(pickColor(isInLockedCells) & 0x43ffffff);    // 25%
        canvas.drawCircle(cell.x, cell.y, cell.radius * 2 / 3, paint);

        // Draw small cycle.
        paint.setColor(pickColor(isInLockedCells));
        canvas.drawCircle(cell.x, cell.y, cell.radius / 3, paint);

        canvas.restoreToCount(canvasState);
    }

    @ColorInt
    private int pickColor(boolean useActiveColor) {
        return useActiveColor ? this.getActiveColor() : this.getNormalColor();
    }
}
