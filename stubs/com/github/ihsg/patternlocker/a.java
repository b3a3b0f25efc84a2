// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): one cell of the 3x3 grid.
package com.github.ihsg.patternlocker;

/**
 * A cell of the grid as the drawers receive it: a is its index (0..8, row by row), b and c its
 * centre, d its radius, all in the view's pixels.
 */
public class a {
    public final int a;
    public final float b;
    public final float c;
    public final float d;

    a(int index, float x, float y, float radius) {
        this.a = index;
        this.b = x;
        this.c = y;
        this.d = radius;
    }

    boolean contains(float x, float y) {
        float dx = x - b;
        float dy = y - c;
        return dx * dx + dy * dy <= d * d;
    }
}
