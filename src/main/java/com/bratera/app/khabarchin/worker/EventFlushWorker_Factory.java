/*
 * Constructs EventFlushWorker objects from two values supplied per call, the app context and
 * worker parameters, plus an EventRepository drawn from a provider. It does not implement Factory
 * because get() needs arguments; EventFlushWorker_AssistedFactory_Impl calls get() for each new
 * worker.
 */
package com.bratera.app.khabarchin.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bratera.app.khabarchin.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventFlushWorker_Factory {
  /**
   * Only the repository is injected; context and parameters are never stored, since they differ
   * per worker.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventFlushWorker_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public EventFlushWorker get(Context appContext, WorkerParameters params) {
    // The repository is fetched on every call, so each worker receives whatever the provider hands
    // out at that moment.
    return newInstance(appContext, params, eventRepositoryProvider.get());
  }

  public static EventFlushWorker_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new EventFlushWorker_Factory(eventRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three constructor arguments.
   */
  public static EventFlushWorker newInstance(Context appContext, WorkerParameters params,
      EventRepository eventRepository) {
    return new EventFlushWorker(appContext, params, eventRepository);
  }
}
