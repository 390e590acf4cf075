/*
 * Exposes EventRepositoryImpl under the EventRepository interface by passing the implementation,
 * resolved from its provider, through the TrackerDIModule. The module method decides what is
 * returned. This class only resolves the input and rejects a null result. Its scope metadata is
 * Reusable rather than Singleton, which permits reuse of an instance but does not require it.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.khabarchin.data.EventRepositoryImpl;
import com.bratera.app.khabarchin.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideEventRepository$tracker_releaseFactory implements Factory<EventRepository> {
  private final TrackerDIModule module;

  private final Provider<EventRepositoryImpl> eventRepositoryImplProvider;

  public TrackerDIModule_ProvideEventRepository$tracker_releaseFactory(TrackerDIModule module,
      Provider<EventRepositoryImpl> eventRepositoryImplProvider) {
    this.module = module;
    this.eventRepositoryImplProvider = eventRepositoryImplProvider;
  }

  @Override
  public EventRepository get() {
    return provideEventRepository$tracker_release(module, eventRepositoryImplProvider.get());
  }

  public static TrackerDIModule_ProvideEventRepository$tracker_releaseFactory create(
      TrackerDIModule module, Provider<EventRepositoryImpl> eventRepositoryImplProvider) {
    return new TrackerDIModule_ProvideEventRepository$tracker_releaseFactory(module, eventRepositoryImplProvider);
  }

  /**
   * This is a static entry point that takes an already-built implementation. It throws
   * NullPointerException if the module returns null.
   */
  public static EventRepository provideEventRepository$tracker_release(TrackerDIModule instance,
      EventRepositoryImpl eventRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepository$tracker_release(eventRepositoryImpl));
  }
}
