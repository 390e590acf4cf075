/*
 * Starts WorkManager manually so that workers are created by Hilt's factory, letting @HiltWorker
 * classes such as EventFlushWorker receive injected dependencies. The factory comes from the
 * singleton component through an entry point. WorkManager.initialize throws if WorkManager is
 * already initialized, so initialize must run once, before any other code sets WorkManager up.
 */
package com.bratera.app.khabarchin.worker

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Helper class to initialize WorkManager with HiltWorkerFactory
 */
object HiltWorkManagerInitializer {
    
    /**
     * Initializes WorkManager with HiltWorkerFactory
     */
    fun initialize(context: Context) {
        // Get the HiltWorkerFactory from the application
        val applicationContext = context.applicationContext
        // fromApplication needs the application context of a Hilt-enabled application to reach the
        // singleton component.
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            WorkManagerInitializerEntryPoint::class.java
        )
        
        // Initialize WorkManager with HiltWorkerFactory
        WorkManager.initialize(
            context,
            Configuration.Builder()
                .setWorkerFactory(entryPoint.hiltWorkerFactory())
                .build()
        )
    }
    
    /**
     * This entry point gives this non-injected object access to the HiltWorkerFactory held in the
     * singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerEntryPoint {
        fun hiltWorkerFactory(): HiltWorkerFactory
    }
}
