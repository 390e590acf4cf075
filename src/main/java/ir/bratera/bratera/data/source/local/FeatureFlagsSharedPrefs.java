/*
 * Keeps the app's feature flags in memory and stores them as a JSON string in a private
 * SharedPreferences file. getInstance creates one shared instance on first use, which loads the
 * flags from that string. The flags carry the latest product and vendor category versions. The
 * should-update checks compare those versions with the ones last recorded, and the update methods
 * record the latest ones, so the checks turn false until new flags arrive.
 */
package ir.bratera.bratera.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ir.bratera.bratera.App;
import ir.bratera.bratera.featureflags.domain.model.FeatureFlags;

public class FeatureFlagsSharedPrefs {

    private static FeatureFlagsSharedPrefs INSTANCE;
    private final SharedPreferences sharedPreferences;
    /**
     * Replaced by saveFeatureFlags and read by the version checks, so they see new flags at once,
     * before the asynchronous disk write finishes.
     */
    private FeatureFlags featureFlags;

    private FeatureFlagsSharedPrefs() {
        sharedPreferences = App.getContext().getSharedPreferences("featureFlagsSharedPrefs", Context.MODE_PRIVATE);
        String featureFlagsStr = sharedPreferences.getString("featureFlags", null);
        if (featureFlagsStr != null) {
            featureFlags = new Gson().fromJson(featureFlagsStr, FeatureFlags.class);
        } else {
            this.featureFlags = new FeatureFlags();
        }
    }

    public static FeatureFlagsSharedPrefs getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FeatureFlagsSharedPrefs();
        }
        return INSTANCE;
    }

    public void saveFeatureFlags(FeatureFlags featureFlags) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("featureFlags", new Gson().toJson(featureFlags));
        editor.apply();
        this.featureFlags = featureFlags;
    }

    public boolean shouldUpdateProductCategory() {
        // A version never recorded reads as -1. With a latest version of 3 and nothing stored, -1
        // != 3, so this returns true. After updateCurrentProductCategoryVersion stores 3, it
        // returns false.
        int currentVersion = sharedPreferences.getInt("currentProductCategoryVersion", -1);
        return featureFlags.getLatestProductCategoryVersion() != currentVersion;
    }

    public boolean shouldUpdateVendorCategory() {
        int currentVersion = sharedPreferences.getInt("currentVendorCategoryVersion", -1);
        return featureFlags.getLatestVendorCategoryVersion() != currentVersion;
    }

    public void updateCurrentProductCategoryVersion() {
        // Copies the version from the in-memory flags, so saveFeatureFlags must run first for the
        // newest value to be recorded; apply writes to disk asynchronously.
        int latestVersion = featureFlags.getLatestProductCategoryVersion();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("currentProductCategoryVersion", latestVersion);
        editor.apply();
    }

    public void updateCurrentVendorCategoryVersion() {
        int latestVersion = featureFlags.getLatestVendorCategoryVersion();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("currentVendorCategoryVersion", latestVersion);
        editor.apply();
    }

    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }
}
