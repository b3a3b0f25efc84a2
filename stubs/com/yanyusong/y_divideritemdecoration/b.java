// Stand-in for the divider library (com.yanyusong.y_divideritemdecoration): one item's divider,
// made by the builder `c`.
package com.yanyusong.y_divideritemdecoration;

public class b {

    boolean bottomShown;
    int bottomColor;
    float bottomWidthDp;
    float bottomStartPaddingDp;
    float bottomEndPaddingDp;

    b() {
    }
}
