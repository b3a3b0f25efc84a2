// Stand-in for the divider library (com.yanyusong.y_divideritemdecoration): builds a divider (`b`);
// a(shown, color, widthDp, startPaddingDp, endPaddingDp) sets the bottom line, a() makes it.
package com.yanyusong.y_divideritemdecoration;

public class c {

    private final b divider = new b();

    public c a(boolean shown, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.bottomShown = shown;
        divider.bottomColor = color;
        divider.bottomWidthDp = widthDp;
        divider.bottomStartPaddingDp = startPaddingDp;
        divider.bottomEndPaddingDp = endPaddingDp;
        return this;
    }

    public b a() {
        return divider;
    }
}
