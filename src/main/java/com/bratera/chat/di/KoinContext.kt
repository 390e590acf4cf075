/*
 * Builds a separate Koin application (not the global one) on first use, giving it the Android
 * context and the listed modules. The lazy block reads appContext once and keeps the result, so
 * appContext must be set before koinApp is first read.
 */
package com.bratera.chat.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication

object KoinContext {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which would
     * surface from inside the lazy koinApp initializer.
     */
    lateinit var appContext: Context

    val koinApp: KoinApplication by lazy {
        koinApplication {
            // Level.NONE turns off Koin's own logging.
            androidLogger(Level.NONE)
            androidContext(appContext)
            modules(
                listOf(
                    viewModelModule,
                    useCaseModule,
                    repositoryModule,
                    mapperModule,
                    fetcherModule,
                    networkModule,
                    dbModule,
                    sharedPrefsModule,
                    UtilModule,
                    dataSourceModule
                )
            )
        }
    }
}
