/*
 * Declares a Dagger assisted factory that builds EventFlushWorker instances through the
 * WorkerAssistedFactory contract.
 */
package com.bratera.app.khabarchin.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface EventFlushWorker_AssistedFactory extends
    WorkerAssistedFactory<EventFlushWorker> {
}
