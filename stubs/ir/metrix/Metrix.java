package ir.metrix;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Metrix analytics SDK's entry class (the SDK is not served by the registry).
 * Events and user attributes are written to the log instead of being sent.
 */
public final class Metrix {

    private static final String TAG = "Metrix";

    private Metrix() {
    }

    public static void newEvent(String slug) {
        Log.d(TAG, "event " + slug);
    }

    public static void newEvent(String slug, Map<String, String> attributes) {
        Log.d(TAG, "event " + slug + " " + attributes);
    }

    public static void addUserAttributes(Map<String, String> attributes) {
        Log.d(TAG, "user attributes " + attributes);
    }
}
