/*
 * Koin module declaring the same two feature-flag singletons; androidContext() only works if Koin
 * was started with an Android context.
 */
package ir.bratera.bratera.featureflags

import android.content.Context

import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val featureFlagDIComponent = module {
    single {
        FeatureFlagsSharedPreferences(
            sharedPreferences = androidContext().getSharedPreferences(
                FeatureFlagsSharedPreferences.SHARED_PREFS_NAME,
                Context.MODE_PRIVATE,
            ),
        )
    }
    single {
        // get resolves the preferences single declared above, so both definitions must be loaded
        // together.
        FeatureFlagsRepository(get<FeatureFlagsSharedPreferences>())
    }
}
