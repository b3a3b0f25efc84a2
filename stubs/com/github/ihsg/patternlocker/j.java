// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): the cell drawer.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

/**
 * Draws one cell. The boolean is true for a cell of the drawn pattern while the view shows the
 * error state.
 */
public interface j {
    void a(Canvas canvas, a cell, boolean isInLockedCells);
}
