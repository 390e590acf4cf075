/*
 * Registers the EventFlushWorker assisted factory in Hilt's singleton component so worker creation
 * can find it by name.
 */
package com.bratera.app.khabarchin.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = EventFlushWorker.class)
public interface EventFlushWorker_HiltModule {
  /**
   * Binds the factory into a map keyed by the worker's fully qualified class name; a lookup with
   * any other string misses this entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.bratera.app.khabarchin.worker.EventFlushWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      EventFlushWorker_AssistedFactory factory);
}
