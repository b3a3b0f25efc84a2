// Stand-in for the divider library (com.yanyusong.y_divideritemdecoration): one item's divider,
// made by Y_DividerBuilder.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {

    boolean bottomShown;
    int bottomColor;
    float bottomWidthDp;
    float bottomStartPaddingDp;
    float bottomEndPaddingDp;

    Y_Divider() {
    }
}
