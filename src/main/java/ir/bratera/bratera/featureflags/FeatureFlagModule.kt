/*
 * Tells Hilt's application-wide component how to build the feature-flag preferences wrapper and
 * the repository that uses it, each created once and shared for the app's lifetime.
 */
package ir.bratera.bratera.featureflags

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FeatureFlagModule {

    @Provides
    @Singleton
    fun provideSharePref(@ApplicationContext context: Context):
        FeatureFlagsSharedPreferences {
        // MODE_PRIVATE limits the file to this app, and the name comes from the wrapper's constant
        // so every setup opens the same file.
        val prefs = context.getSharedPreferences(FeatureFlagsSharedPreferences.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
            return FeatureFlagsSharedPreferences(prefs)
    }

    @Provides
    @Singleton
    fun provideRepository(sharedPrefs: FeatureFlagsSharedPreferences): FeatureFlagsRepository {
        // Hilt passes in the singleton from provideSharePref, so the repository shares that one
        // instance.
        return FeatureFlagsRepository(sharedPrefs)
    }
}
