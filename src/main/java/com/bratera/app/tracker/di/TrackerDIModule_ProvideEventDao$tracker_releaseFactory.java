/*
 * Builds an EventDao by resolving an EventDatabase from its provider and passing it to the
 * TrackerDIModule. The database is fetched only when get runs, not at construction, so creating
 * this factory builds nothing. The static method checks the module's result for null.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.khabarchin.data.datasource.local.EventDatabase;
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideEventDao$tracker_releaseFactory implements Factory<EventDao> {
  private final TrackerDIModule module;

  private final Provider<EventDatabase> eventDatabaseProvider;

  public TrackerDIModule_ProvideEventDao$tracker_releaseFactory(TrackerDIModule module,
      Provider<EventDatabase> eventDatabaseProvider) {
    this.module = module;
    this.eventDatabaseProvider = eventDatabaseProvider;
  }

  /**
   * This class caches nothing: each call asks eventDatabaseProvider again and reruns the module
   * method, even though the scope metadata says Singleton.
   */
  @Override
  public EventDao get() {
    return provideEventDao$tracker_release(module, eventDatabaseProvider.get());
  }

  public static TrackerDIModule_ProvideEventDao$tracker_releaseFactory create(TrackerDIModule module,
      Provider<EventDatabase> eventDatabaseProvider) {
    return new TrackerDIModule_ProvideEventDao$tracker_releaseFactory(module, eventDatabaseProvider);
  }

  public static EventDao provideEventDao$tracker_release(TrackerDIModule instance,
      EventDatabase eventDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDao$tracker_release(eventDatabase));
  }
}
