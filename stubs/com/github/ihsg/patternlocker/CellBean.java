// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): one cell of the 3x3 grid.
package com.github.ihsg.patternlocker;

/**
 * A cell of the grid as the drawers receive it: id is its index (0..8, row by row), x and y its
 * centre, radius its radius, all in the view's pixels.
 */
public class CellBean {
    public final int id;
    public final float x;
    public final float y;
    public final float radius;

    CellBean(int id, float x, float y, float radius) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    boolean contains(float x, float y) {
        float dx = x - this.x;
        float dy = y - this.y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
