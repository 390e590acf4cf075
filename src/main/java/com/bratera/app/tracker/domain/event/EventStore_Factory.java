/*
 * Creates EventStore from a FeatureFlagHelper, a Gson and a SharedPreferences. Each is taken from
 * its Provider when get() is called and passed through newInstance() to the EventStore
 * constructor.
 */
package com.bratera.app.tracker.domain.event;

import android.content.SharedPreferences;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Two qualifiers apply here. The Gson argument comes from the TrackerGson binding and the
 * SharedPreferences argument from the EventStoreSharedPrefs binding, so an unqualified Gson or
 * preferences binding is not used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.bratera.app.tracker.di.TrackerGson",
    "com.bratera.app.tracker.di.EventStoreSharedPrefs"
})
@DaggerGenerated
public final class EventStore_Factory implements Factory<EventStore> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public EventStore_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EventStore get() {
    // Resolution order is feature flags, then Gson, then preferences. Getting the
    // FeatureFlagHelper first may in turn build a GrowthBookSdk, as FeatureFlagHelper_Factory
    // shows.
    return newInstance(featureFlagHelperProvider.get(), gsonProvider.get(), prefsProvider.get());
  }

  public static EventStore_Factory create(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider) {
    return new EventStore_Factory(featureFlagHelperProvider, gsonProvider, prefsProvider);
  }

  public static EventStore newInstance(FeatureFlagHelper featureFlagHelper, Gson gson,
      SharedPreferences prefs) {
    return new EventStore(featureFlagHelper, gson, prefs);
  }
}
