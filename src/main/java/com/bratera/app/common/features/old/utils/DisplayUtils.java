/*
 * Converts dp to whole pixels with the system display density, truncating the fraction: 10 dp at
 * density 2.75 gives 27.
 */
package com.bratera.app.common.features.old.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DisplayUtils {

    public static int dpToPixel(int dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }
}
