/*
 * Implements the worker factory interface by forwarding the two runtime arguments, context and
 * parameters, to EventFlushWorker_Factory, which adds the injected repository. The static create
 * wraps a single instance in a Provider for the dependency graph.
 */
package com.bratera.app.khabarchin.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventFlushWorker_AssistedFactory_Impl implements
    EventFlushWorker_AssistedFactory {
  private final EventFlushWorker_Factory delegateFactory;

  EventFlushWorker_AssistedFactory_Impl(EventFlushWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventFlushWorker create(Context appContext, WorkerParameters params) {
    // Context and params arrive from the caller when work is created; the delegate supplies the
    // injected part.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<EventFlushWorker_AssistedFactory> create(
      EventFlushWorker_Factory delegateFactory) {
    // InstanceFactory returns this same object on every get(), so all lookups share one
    // implementation.
    return InstanceFactory.create(new EventFlushWorker_AssistedFactory_Impl(delegateFactory));
  }
}
