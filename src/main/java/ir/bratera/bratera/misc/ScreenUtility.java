/*
 * Reads the display size from the activity's resources once, at construction, so an existing
 * instance keeps those pixel values even if the display later changes.
 */
package ir.bratera.bratera.misc;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The size of the activity's display, in pixels.
 */
public class ScreenUtility {

    private final float width;
    private final float height;

    public ScreenUtility(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
