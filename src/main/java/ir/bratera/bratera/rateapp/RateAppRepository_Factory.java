/*
 * Creates RateAppRepository instances. On each call, get() takes a RateAppSharedPrefs and a
 * FeedbackApiDataSource from their providers and passes them to newInstance, which calls the
 * constructor with the prefs first.
 */
package ir.bratera.bratera.rateapp;

import com.bratera.app.api.feedback.source.FeedbackApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppRepository_Factory implements Factory<RateAppRepository> {
    private final Provider<FeedbackApiDataSource> dataSourceProvider;
    private final Provider<RateAppSharedPrefs> sharedPrefsProvider;

    /**
     * Arguments come in constructor order, prefs then data source, which is the reverse of the
     * field declarations; create() must keep the same order.
     */
    public RateAppRepository_Factory(Provider<RateAppSharedPrefs> sharedPrefsProvider, Provider<FeedbackApiDataSource> dataSourceProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public RateAppRepository get() {
        return newInstance(this.sharedPrefsProvider.get(), this.dataSourceProvider.get());
    }

    public static RateAppRepository_Factory create(Provider<RateAppSharedPrefs> sharedPrefsProvider, Provider<FeedbackApiDataSource> dataSourceProvider) {
        return new RateAppRepository_Factory(sharedPrefsProvider, dataSourceProvider);
    }

    public static RateAppRepository newInstance(RateAppSharedPrefs sharedPrefs, FeedbackApiDataSource dataSource) {
        return new RateAppRepository(sharedPrefs, dataSource);
    }
}
