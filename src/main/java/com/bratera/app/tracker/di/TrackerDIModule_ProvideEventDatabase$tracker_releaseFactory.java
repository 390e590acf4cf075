/*
 * Produces the EventDatabase from an application Context and an EventConverters instance, both
 * pulled from providers only when get runs, and hands them to the TrackerDIModule. The qualifier
 * metadata lists ApplicationContext, the only qualifier this binding involves. The static helper
 * lets a caller that already holds both inputs skip the factory and still get the null check.
 */
package com.bratera.app.tracker.di;

import android.content.Context;

import com.bratera.app.khabarchin.data.datasource.local.EventConverters;
import com.bratera.app.khabarchin.data.datasource.local.EventDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory implements Factory<EventDatabase> {
  private final TrackerDIModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<EventConverters> eventConvertersProvider;

  public TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory(TrackerDIModule module,
      Provider<Context> appContextProvider, Provider<EventConverters> eventConvertersProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.eventConvertersProvider = eventConvertersProvider;
  }

  /**
   * Java evaluates arguments left to right, so the context is resolved before the converters.
   * Nothing is cached, so each call builds through the module again despite the Singleton scope
   * metadata.
   */
  @Override
  public EventDatabase get() {
    return provideEventDatabase$tracker_release(module, appContextProvider.get(), eventConvertersProvider.get());
  }

  public static TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory create(
      TrackerDIModule module, Provider<Context> appContextProvider,
      Provider<EventConverters> eventConvertersProvider) {
    return new TrackerDIModule_ProvideEventDatabase$tracker_releaseFactory(module, appContextProvider, eventConvertersProvider);
  }

  public static EventDatabase provideEventDatabase$tracker_release(TrackerDIModule instance,
      Context appContext, EventConverters eventConverters) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDatabase$tracker_release(appContext, eventConverters));
  }
}
