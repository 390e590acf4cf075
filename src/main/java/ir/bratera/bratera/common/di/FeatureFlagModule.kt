/*
 * Builds feature flag dependencies by hand: provideSharePref returns
 * FeatureFlagsSharedPrefs.getInstance(), and provideRepository wraps whatever prefs object it is
 * passed.
 */
package ir.bratera.bratera.common.di

import ir.bratera.bratera.data.source.local.FeatureFlagsSharedPrefs
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository

object FeatureFlagModule {

    fun provideSharePref(): FeatureFlagsSharedPrefs =
        FeatureFlagsSharedPrefs.getInstance()

    fun provideRepository(sharedPrefs: FeatureFlagsSharedPrefs): FeatureFlagsRepository =
        FeatureFlagsRepository(sharedPrefs)

}
