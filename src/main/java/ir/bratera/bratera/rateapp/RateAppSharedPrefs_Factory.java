/*
 * Builds RateAppSharedPrefs from a Context that the qualifier metadata marks as the application
 * context, so the prefs are not tied to one activity. get() calls the provider and newInstance
 * each time, giving a new object per call.
 */
package ir.bratera.bratera.rateapp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RateAppSharedPrefs_Factory implements Factory<RateAppSharedPrefs> {
    private final Provider<Context> contextProvider;

    public RateAppSharedPrefs_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public RateAppSharedPrefs get() {
        return newInstance(this.contextProvider.get());
    }

    public static RateAppSharedPrefs_Factory create(Provider<Context> contextProvider) {
        return new RateAppSharedPrefs_Factory(contextProvider);
    }

    /**
     * Usable directly when a caller already holds the application context.
     */
    public static RateAppSharedPrefs newInstance(Context context) {
        RateAppSharedPrefs rateAppSharedPrefs = new RateAppSharedPrefs(context);
        return rateAppSharedPrefs;
    }
}
