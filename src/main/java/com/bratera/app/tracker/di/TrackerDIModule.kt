/*
 * Binds the tracker's singletons for Hilt: the Room event database and its DAO, the event and
 * validator repositories, a private SharedPreferences file, the feature-flag SDK and a Gson
 * instance. Providing the Gson also initializes TrackerUtils, so that object's Gson-dependent
 * helpers work only after something has requested the @TrackerGson binding.
 */
package com.bratera.app.tracker.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.eventvalidator.data.ValidatorRepositoryImpl
import com.bratera.app.eventvalidator.domain.ValidatorRepository
import com.bratera.app.khabarchin.data.EventRepositoryConfig
import com.bratera.app.khabarchin.data.EventRepositoryImpl
import com.bratera.app.khabarchin.data.datasource.local.EventConverters
import com.bratera.app.khabarchin.data.datasource.local.EventDatabase
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao
import com.bratera.app.khabarchin.domain.EventRepository
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import com.bratera.app.tracker.core.deeplink.DefaultDeepLinkDataProvider
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TrackerDIModule {

    @Provides
    @Singleton
    fun provideDeepLinkDataProvider(): DeepLinkDataProvider {
        return DefaultDeepLinkDataProvider()
    }

    /**
     * The DAO comes from the singleton database, so every injected DAO shares one Room instance.
     */
    @Provides
    @Singleton
    internal fun provideEventDao(eventDatabase: EventDatabase): EventDao = eventDatabase.eventDao()

    /**
     * The converter instance is injected and registered on the builder, so Room uses this object
     * rather than building its own.
     */
    @Provides
    @Singleton
    internal fun provideEventDatabase(
        @ApplicationContext appContext: Context,
        eventConverters: EventConverters
    ): EventDatabase =
        Room.databaseBuilder(
            appContext,
            EventDatabase::class.java,
            "event.db"
        )
            .addTypeConverter(eventConverters)
            .build()

    /**
     * Reusable lets Hilt cache the bound instance but does not promise a single one across the
     * app.
     */
    @Provides
    @Reusable
    internal fun provideEventRepository(eventRepositoryImpl: EventRepositoryImpl): EventRepository =
        eventRepositoryImpl

    @Provides
    @Reusable
    internal fun provideEventRepositoryConfig() = EventRepositoryConfig()

    @Provides
    @Singleton
    internal fun provideEventValidatorRepository(repositoryImpl: ValidatorRepositoryImpl): ValidatorRepository =
        repositoryImpl

    /**
     * Opens the private file named by EVENT_SHARED_PREFS_NAME; the qualifier keeps this binding
     * apart from other SharedPreferences bindings.
     */
    @Provides
    @Reusable
    @EventStoreSharedPrefs
    fun provideEventStorePreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(EVENT_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideGrowthBookSdk(
        @ApplicationContext context: Context,
        featureFlagService: FeatureFlagApiDataSource,
        currentUserManager: CurrentUserManager
    ): GrowthBookSdk {
        return GrowthBookSdk(context, featureFlagService, currentUserManager)
    }

    /**
     * LONG_OR_DOUBLE turns numbers parsed into untyped values into Long when they are whole and
     * Double otherwise, so 5 reads as 5L and 2.5 as 2.5 instead of both being Double.
     */
    @Provides
    @Singleton
    @TrackerGson
    fun provideTrackerGson(): Gson {
        val gson = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()

        // Side effect on a global: TrackerUtils keeps this Gson for its conversion helpers.
        TrackerUtils.init(gson)

        return gson
    }

    companion object {
        private const val EVENT_SHARED_PREFS_NAME: String = "event_prefs"
    }
}
