/*
 * Holds one static method, prepare, whose body does nothing.
 */
package com.bratera.app.feature.mediapicker.bottomsheet;

public final class BottomSheetUtils {
    public static void prepare() {
    }
}
