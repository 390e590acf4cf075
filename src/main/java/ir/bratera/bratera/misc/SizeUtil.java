/*
 * Scales a base size for the current screen, using the width reported by ScreenUtility to pick a
 * multiplier between 0.75 and 4.
 */
package ir.bratera.bratera.misc;

import android.app.Activity;

public class SizeUtil {
    private float decoration;
    private final Activity activity;

    public SizeUtil(Activity activity) {
        this.activity = activity;
    }

    // Scales the given size by a factor chosen from the screen width bucket
    public float getNormalSize(float normalSizeForAppModernDrawable) {

        ScreenUtility screenUtility = new ScreenUtility(activity);
        float density = screenUtility.getWidth();

        // Example with a width of 1000: the tests against 320, 480 and 720 fail and the fourth
        // (below 1080) matches, so a base of 10 becomes 20.
        if (density < 320 | density == 240)
            decoration = (float) (normalSizeForAppModernDrawable * 0.75);
        else if (density < 480 | density == 320)
            decoration = normalSizeForAppModernDrawable;
        else if (density < 720 | density == 480)
            decoration = (float) (normalSizeForAppModernDrawable * 1.5);
        else if (density < 1080 | density == 720)
            decoration = normalSizeForAppModernDrawable * 2;
        else if (density < 1440 | density == 1080)
            decoration = normalSizeForAppModernDrawable * 3;
        else if (density >= 1440)
            decoration = normalSizeForAppModernDrawable * 4;
        // The result is also stored in the decoration field and overwritten on each call. A NaN
        // width matches no branch, so the previous value is returned (0 on the first call).
        return decoration;
    }

    public static SizeUtil createSize(Activity activity) {
        return new SizeUtil(activity);
    }
}
