// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: plain
// views that keep the data sets and draw simple bars, lines and slices.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;

public final class Utils {

    private Utils() {
    }

    /** The number with digitCount decimals, with thousands separators when separateThousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder("0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) pattern.append('0');
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        if (separateThousands) {
            format.setGroupingUsed(true);
            format.setGroupingSize(3);
        }
        return format.format(number);
    }
}
