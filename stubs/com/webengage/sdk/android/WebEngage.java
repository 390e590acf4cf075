package com.webengage.sdk.android;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the WebEngage SDK's entry class (com.webengage:android-sdk, not served by the registry).
 * Events, the push registration id and user attributes are written to the log instead of being sent.
 */
public final class WebEngage {

    static final String TAG = "WebEngage";

    private static final WebEngage INSTANCE = new WebEngage();

    private final Analytics analytics = new Analytics();
    private final User user = new User();

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }

    public void setRegistrationID(String registrationId) {
        Log.d(TAG, "registration id " + registrationId);
    }

    /** Stand-in for WebEngage's event tracker. */
    public static final class Analytics {
        public void track(String eventName) {
            Log.d(TAG, "event " + eventName);
        }

        public void track(String eventName, Map<String, ?> attributes) {
            Log.d(TAG, "event " + eventName + " " + attributes);
        }
    }

    /** Stand-in for WebEngage's user profile. */
    public static final class User {
        public void setAttribute(String key, Object value) {
            Log.d(TAG, "user attribute " + key + "=" + value);
        }

        public void setPhoneNumber(String phoneNumber) {
            Log.d(TAG, "user phone " + phoneNumber);
        }

        public void setFirstName(String firstName) {
            Log.d(TAG, "user first name " + firstName);
        }

        public void login(String userId) {
            Log.d(TAG, "user login " + userId);
        }
    }
}
