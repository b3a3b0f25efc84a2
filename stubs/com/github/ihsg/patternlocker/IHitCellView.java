// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): the cell drawer.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

/**
 * Draws one cell. The boolean is true for a cell of the drawn pattern while the view shows the
 * error state.
 */
public interface IHitCellView {
    void draw(Canvas canvas, CellBean cellBean, boolean isError);
}
