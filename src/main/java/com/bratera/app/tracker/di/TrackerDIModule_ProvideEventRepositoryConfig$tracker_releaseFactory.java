/*
 * Hands out the EventRepositoryConfig that the TrackerDIModule builds, with no dependencies of its
 * own. get delegates to the static method, which calls the module and fails fast on a null result.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.khabarchin.data.EventRepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory implements Factory<EventRepositoryConfig> {
  private final TrackerDIModule module;

  public TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory(
      TrackerDIModule module) {
    this.module = module;
  }

  /**
   * No state beyond the module reference is kept, so each call invokes the module method afresh
   * and may yield a new config object.
   */
  @Override
  public EventRepositoryConfig get() {
    return provideEventRepositoryConfig$tracker_release(module);
  }

  public static TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory create(
      TrackerDIModule module) {
    return new TrackerDIModule_ProvideEventRepositoryConfig$tracker_releaseFactory(module);
  }

  public static EventRepositoryConfig provideEventRepositoryConfig$tracker_release(
      TrackerDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepositoryConfig$tracker_release());
  }
}
