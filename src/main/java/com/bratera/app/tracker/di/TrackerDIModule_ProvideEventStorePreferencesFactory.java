/*
 * Obtains the SharedPreferences bound under the EventStoreSharedPrefs qualifier by passing a
 * Context from its provider to the TrackerDIModule. The qualifier metadata lists
 * EventStoreSharedPrefs alongside ApplicationContext. That lets this binding be told apart from
 * other SharedPreferences bindings by qualifier rather than by type.
 */
package com.bratera.app.tracker.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "com.bratera.app.tracker.di.EventStoreSharedPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class TrackerDIModule_ProvideEventStorePreferencesFactory implements Factory<SharedPreferences> {
  private final TrackerDIModule module;

  private final Provider<Context> contextProvider;

  public TrackerDIModule_ProvideEventStorePreferencesFactory(TrackerDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEventStorePreferences(module, contextProvider.get());
  }

  public static TrackerDIModule_ProvideEventStorePreferencesFactory create(TrackerDIModule module,
      Provider<Context> contextProvider) {
    return new TrackerDIModule_ProvideEventStorePreferencesFactory(module, contextProvider);
  }

  // When reached through get, the context comes from contextProvider and is resolved at call time.
  // A null from the module throws instead of being returned.
  public static SharedPreferences provideEventStorePreferences(TrackerDIModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventStorePreferences(context));
  }
}
