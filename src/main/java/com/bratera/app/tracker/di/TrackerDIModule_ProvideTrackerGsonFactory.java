/*
 * Supplies the Gson bound under the TrackerGson qualifier, a binding distinct from an unqualified
 * Gson. It asks the TrackerDIModule for the instance on each get and rejects a null result.
 */
package com.bratera.app.tracker.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.tracker.di.TrackerGson")
@DaggerGenerated
public final class TrackerDIModule_ProvideTrackerGsonFactory implements Factory<Gson> {
  private final TrackerDIModule module;

  public TrackerDIModule_ProvideTrackerGsonFactory(TrackerDIModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideTrackerGson(module);
  }

  public static TrackerDIModule_ProvideTrackerGsonFactory create(TrackerDIModule module) {
    return new TrackerDIModule_ProvideTrackerGsonFactory(module);
  }

  /**
   * With no dependencies, the module alone decides how this Gson is configured.
   */
  public static Gson provideTrackerGson(TrackerDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerGson());
  }
}
