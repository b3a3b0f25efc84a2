// Stand-in for the divider library (com.yanyusong.y_divideritemdecoration): builds a Y_Divider;
// setBottomSideLine(shown, color, widthDp, startPaddingDp, endPaddingDp) sets the bottom line,
// create() makes it.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {

    private final Y_Divider divider = new Y_Divider();

    public Y_DividerBuilder setBottomSideLine(boolean shown, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.bottomShown = shown;
        divider.bottomColor = color;
        divider.bottomWidthDp = widthDp;
        divider.bottomStartPaddingDp = startPaddingDp;
        divider.bottomEndPaddingDp = endPaddingDp;
        return this;
    }

    public Y_Divider create() {
        return divider;
    }
}
