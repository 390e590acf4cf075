/*
 * Hilt bindings that open the private preferences file for shared data and provide
 * SharedDataManagerImpl as the app-wide SharedDataManager.
 */
package com.bratera.app.util.shareddata.di

import android.content.Context
import android.content.SharedPreferences
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.SharedDataManagerImpl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class SharedDataDIModule {

    companion object {
        /**
         * Every model saved through the manager goes into this one file.
         */
        private const val SHARED_DATA_SHARED_PREFS_NAME = "shared_data_prefs"
    }

    @Provides
    @SharedDataSharedPrefs
    internal fun provideSharedDataSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences =
        context.getSharedPreferences(SHARED_DATA_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    @Provides
    @Reusable
    internal fun provideSharedDataManager(sharedDataManagerImpl: SharedDataManagerImpl): SharedDataManager {
        // Reusable lets Dagger cache this instance but does not guarantee that only one exists.
        return sharedDataManagerImpl
    }

}
